/*
 * Static factories and apply helpers behind the composite IOFunction classes. Each factory first
 * rejects a null second argument with NullPointerException, then builds an IOFunctionWrapper or
 * ComposedIOFunction with mode 0 for andThen or 1 for compose, or an IOStep with a fixed int tag.
 * The apply helpers are what the composites' apply methods call: the chain variants run the first
 * function then the second, the nested variants run them in reverse.
 */
package aldaza;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public abstract class IOFunctions {
    public static IOConsumer consumeAfter(IOFunction iOFunction, Consumer consumer) {
        Objects.requireNonNull(consumer);
        return new IOStep(iOFunction, consumer, 17);
    }

    public static IOConsumer consumeAfterIO(IOFunction iOFunction, IOConsumer iOConsumer) {
        Objects.requireNonNull(iOConsumer);
        return new IOStep(iOFunction, iOConsumer, 19);
    }

    public static IOFunction andThenFunction(IOFunction iOFunction, Function function) {
        Objects.requireNonNull(function);
        // Mode 0 makes the given function run on the IOFunction's result.
        return new IOFunctionWrapper(iOFunction, function, 0);
    }

    public static IOFunction andThenIOFunction(IOFunction iOFunction, IOFunction iOFunction2) {
        Objects.requireNonNull(iOFunction2);
        return new ComposedIOFunction(iOFunction, iOFunction2, 0);
    }

    public static IOFunction composeFunction(IOFunction iOFunction, Function function) {
        Objects.requireNonNull(function);
        // Mode 1 makes the given function run first, its output feeding the IOFunction.
        return new IOFunctionWrapper(iOFunction, function, 1);
    }

    public static IOFunction composeIOFunction(IOFunction iOFunction, IOFunction iOFunction2) {
        Objects.requireNonNull(iOFunction2);
        return new ComposedIOFunction(iOFunction, iOFunction2, 1);
    }

    public static IOSupplier composeSupplier(IOFunction iOFunction, Supplier supplier) {
        Objects.requireNonNull(supplier);
        return new IOStep(iOFunction, supplier, 16);
    }

    public static IOSupplier composeIOSupplier(IOFunction iOFunction, IOSupplier iOSupplier) {
        Objects.requireNonNull(iOSupplier);
        return new IOStep(iOFunction, iOSupplier, 18);
    }

    public static Object applyChain(IOFunction iOFunction, IOFunction iOFunction2, Object obj) throws IOException {
        // The first function's result, null included, goes straight to the second; an exception
        // from the first skips the second.
        return iOFunction2.apply(iOFunction.apply(obj));
    }

    public static Object applyChainFunction(IOFunction iOFunction, Function function, Object obj) throws IOException {
        return function.apply(iOFunction.apply(obj));
    }

    public static void consumeAppliedIO(IOFunction iOFunction, IOConsumer iOConsumer, Object obj) throws IOException {
        iOConsumer.accept(iOFunction.apply(obj));
    }

    public static void consumeApplied(IOFunction iOFunction, Consumer consumer, Object obj) throws IOException {
        consumer.accept(iOFunction.apply(obj));
    }

    public static Object applyNested(IOFunction iOFunction, IOFunction iOFunction2, Object obj) throws IOException {
        // Reverse of applyChain: the second argument runs first on obj.
        return iOFunction.apply(iOFunction2.apply(obj));
    }

    public static Object applyNestedFunction(IOFunction iOFunction, Function function, Object obj) throws IOException {
        return iOFunction.apply(function.apply(obj));
    }

    /**
     * The supplier is read on every call, so each call may apply the function to a fresh value.
     */
    public static Object applySuppliedIO(IOFunction iOFunction, IOSupplier iOSupplier) throws IOException {
        return iOFunction.apply(iOSupplier.get());
    }

    public static Object applySupplied(IOFunction iOFunction, Supplier supplier) throws IOException {
        return iOFunction.apply(supplier.get());
    }

    public static IOFunction identityFunction() {
        // Builds a new instance on every call, tagged 9.
        return new IdentityIOFunction(9);
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public static Object identity(Object obj) {
        return obj;
    }
}
