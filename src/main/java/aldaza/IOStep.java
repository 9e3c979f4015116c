/*
 * Wraps two operands and a mode as one IOConsumer or IOSupplier object. The constructor only
 * stores them, and accept() or get() casts base and other to the types the mode expects before
 * calling a static IOFunctions or IOConsumers helper. Operands that don't match the mode fail only
 * when accept or get runs, with ClassCastException.
 */
package aldaza;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Two-object IOConsumer and IOSupplier; mode picks the IOFunctions or IOConsumers step that runs.
 */
public final class IOStep implements IOConsumer, IOSupplier {
    // Selects which step accept() or get() performs.
    public final int mode;
    public final Object base;
    public final Object other;

    /**
     * The int comes last in the argument list but is stored as mode.
     */
    public IOStep(Object obj, Object obj2, int i) {
        this.mode = i;
        this.base = obj;
        this.other = obj2;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) throws IOException {
        // Mode 15 casts both fields to IOConsumer and 17 pairs an IOFunction with a plain
        // Consumer; any other value takes the IOFunction plus IOConsumer form.
        switch (this.mode) {
            case 15:
                IOConsumers.acceptBoth((IOConsumer) this.base, (IOConsumer) this.other, obj);
                return;
            case 17:
                IOFunctions.consumeApplied((IOFunction) this.base, (Consumer) this.other, obj);
                return;
            default:
                IOFunctions.consumeAppliedIO((IOFunction) this.base, (IOConsumer) this.other, obj);
                return;
        }
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() throws IOException {
        // Only 16 treats other as a plain Supplier; every other mode casts it to IOSupplier.
        switch (this.mode) {
            case 16:
                return IOFunctions.applySupplied((IOFunction) this.base, (Supplier) this.other);
            default:
                return IOFunctions.applySuppliedIO((IOFunction) this.base, (IOSupplier) this.other);
        }
    }
}
