/*
 * Joins an IOFunction with a plain java.util.function.Function into one IOFunction. apply hands
 * both and the input to IOFunctions.applyChainFunction when mode is 0 and to applyNestedFunction
 * for any other mode. The remaining andThen and compose overloads ignore mode and wrap this
 * instance through IOFunctions factories, so chains nest. IOFunctions.andThenFunction builds mode
 * 0 and composeFunction mode 1 after rejecting a null Function; only base's apply declares
 * IOException, while the plain Function can fail only with an unchecked exception.
 */
package aldaza;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class IOFunctionWrapper implements IOFunction {
    // 0 applies base then other; any other value applies other then base.
    public final int mode;
    /**
     * Runs after other unless mode is 0, in which case it runs first on the raw input.
     */
    public final IOFunction base;
    /**
     * Plain Function, so it cannot throw a checked IOException.
     */
    public final Function other;

    public IOFunctionWrapper(IOFunction iOFunction, Function function, int i) {
        this.mode = i;
        this.base = iOFunction;
        this.other = function;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(Consumer consumer) {
        switch (this.mode) {
            case 0:
                return IOFunctions.consumeAfter(this, consumer);
            default:
                return IOFunctions.consumeAfter(this, consumer);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) throws IOException {
        switch (this.mode) {
            case 0:
                // With base x -> x + 1, other x -> x * 2 and input 3, this yields other(base(3)) =
                // 8; other is skipped if base throws.
                return IOFunctions.applyChainFunction(this.base, this.other, obj);
            default:
                // The same pair and input give base(other(3)) = base(6) = 7.
                return IOFunctions.applyNestedFunction(this.base, this.other, obj);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(Function function) {
        switch (this.mode) {
            case 0:
                // Produces a mode-1 wrapper around this object, so the given function runs before
                // this whole wrapper.
                return IOFunctions.composeFunction(this, function);
            default:
                return IOFunctions.composeFunction(this, function);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        switch (this.mode) {
            case 0:
                return IOFunctions.consumeAfterIO(this, iOConsumer);
            default:
                return IOFunctions.consumeAfterIO(this, iOConsumer);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(IOFunction iOFunction) {
        switch (this.mode) {
            case 0:
                return IOFunctions.composeIOFunction(this, iOFunction);
            default:
                return IOFunctions.composeIOFunction(this, iOFunction);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(Function function) {
        switch (this.mode) {
            case 0:
                return IOFunctions.andThenFunction(this, function);
            default:
                return IOFunctions.andThenFunction(this, function);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(Supplier supplier) {
        switch (this.mode) {
            case 0:
                return IOFunctions.composeSupplier(this, supplier);
            default:
                return IOFunctions.composeSupplier(this, supplier);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(IOFunction iOFunction) {
        switch (this.mode) {
            case 0:
                // Produces a mode-0 ComposedIOFunction around this object, so the given IOFunction
                // runs on this wrapper's result.
                return IOFunctions.andThenIOFunction(this, iOFunction);
            default:
                return IOFunctions.andThenIOFunction(this, iOFunction);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(IOSupplier iOSupplier) {
        switch (this.mode) {
            case 0:
                return IOFunctions.composeIOSupplier(this, iOSupplier);
            default:
                return IOFunctions.composeIOSupplier(this, iOSupplier);
        }
    }
}
