/*
 * Joins two IOFunctions into one IOFunction. apply hands both functions and the input to
 * IOFunctions.applyChain when mode is 0 and to IOFunctions.applyNested for any other mode. The
 * other andThen and compose overloads ignore mode and pass this whole composite to an IOFunctions
 * factory, so longer chains become nested wrappers. IOFunctions.andThenIOFunction creates
 * instances with mode 0 and composeIOFunction with mode 1, and both reject a null second function
 * before construction.
 */
package aldaza;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class ComposedIOFunction implements IOFunction {
    // 0 applies base then other; any other value applies other then base.
    public final int mode;
    /**
     * Outer function of the pair; in mode 0 it sees the raw input, otherwise it receives other's
     * result.
     */
    public final IOFunction base;
    /**
     * Not null when built through IOFunctions, which checks it; the constructor itself checks
     * neither function.
     */
    public final IOFunction other;

    public ComposedIOFunction(IOFunction iOFunction, IOFunction iOFunction2, int i) {
        this.mode = i;
        this.base = iOFunction;
        this.other = iOFunction2;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(Consumer consumer) {
        switch (this.mode) {
            case 0:
                // Both branches are identical, so mode has no effect here;
                // IOFunctions.consumeAfter throws NullPointerException for a null consumer.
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
                // other(4) = 8; an IOException from base means other never runs.
                return IOFunctions.applyChain(this.base, this.other, obj);
            default:
                // Same functions and input 3 give base(other(3)) = base(6) = 7, so the order
                // decides the result.
                return IOFunctions.applyNested(this.base, this.other, obj);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(Function function) {
        switch (this.mode) {
            case 0:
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
                // The result is a mode-1 ComposedIOFunction, so its apply runs the given function
                // first and feeds its output into this composite.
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
                // The result is a mode-0 ComposedIOFunction wrapping this one, so this composite
                // runs first and the given function gets its output.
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
