package aldaza;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Joins an IOFunction with a plain Function; mode fixes the call order inside apply only.
 */
public final class IOFunctionWrapper implements IOFunction {
    // 0 applies base then other; any other value applies other then base.
    public final int mode;
    public final IOFunction base;
    public final Function other;

    public IOFunctionWrapper(IOFunction iOFunction, Function function, int i) {
        this.mode = i;
        this.base = iOFunction;
        this.other = function;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(Consumer consumer) {
        // Both branches are the same; mode matters only to apply.
        switch (this.mode) {
            case 0:
                return AldaZa.consumeAfter(this, consumer);
            default:
                return AldaZa.consumeAfter(this, consumer);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) throws IOException {
        // Example with base x+1, other x*2 and input 3: mode 0 gives 8, while other modes give 7.
        switch (this.mode) {
            case 0:
                return AldaZa.applyChainFunction(this.base, this.other, obj);
            default:
                return AldaZa.applyNestedFunction(this.base, this.other, obj);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(Function function) {
        // Same target whichever mode; the returned wrapper always uses mode 1.
        switch (this.mode) {
            case 0:
                return AldaZa.composeFunction(this, function);
            default:
                return AldaZa.composeFunction(this, function);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        switch (this.mode) {
            case 0:
                return AldaZa.consumeAfterIO(this, iOConsumer);
            default:
                return AldaZa.consumeAfterIO(this, iOConsumer);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(IOFunction iOFunction) {
        switch (this.mode) {
            case 0:
                return AldaZa.composeIOFunction(this, iOFunction);
            default:
                return AldaZa.composeIOFunction(this, iOFunction);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(Function function) {
        // Builds a new wrapper with mode 0 around this one, so chains nest one layer per call.
        switch (this.mode) {
            case 0:
                return AldaZa.andThenFunction(this, function);
            default:
                return AldaZa.andThenFunction(this, function);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(Supplier supplier) {
        switch (this.mode) {
            case 0:
                return AldaZa.composeSupplier(this, supplier);
            default:
                return AldaZa.composeSupplier(this, supplier);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(IOFunction iOFunction) {
        switch (this.mode) {
            case 0:
                return AldaZa.andThenIOFunction(this, iOFunction);
            default:
                return AldaZa.andThenIOFunction(this, iOFunction);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(IOSupplier iOSupplier) {
        switch (this.mode) {
            case 0:
                return AldaZa.composeIOSupplier(this, iOSupplier);
            default:
                return AldaZa.composeIOSupplier(this, iOSupplier);
        }
    }
}
