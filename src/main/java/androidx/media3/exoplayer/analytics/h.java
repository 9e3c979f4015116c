package androidx.media3.exoplayer.analytics;

import aldaza.IOConsumers;
import aldaza.IOFunctions;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Two-object IOConsumer and IOSupplier; the tag picks the IOFunctions or IOConsumers step that runs.
 */
public final class h implements IOConsumer, IOSupplier {
    // Selects which step accept() or get() performs.
    public final int a;
    public final Object b;
    public final Object c;

    public h(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) throws IOException {
        switch (this.a) {
            case 15:
                IOConsumers.acceptBoth((IOConsumer) this.b, (IOConsumer) this.c, obj);
                return;
            case 17:
                IOFunctions.consumeApplied((IOFunction) this.b, (Consumer) this.c, obj);
                return;
            default:
                IOFunctions.consumeAppliedIO((IOFunction) this.b, (IOConsumer) this.c, obj);
                return;
        }
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() throws IOException {
        switch (this.a) {
            case 16:
                return IOFunctions.applySupplied((IOFunction) this.b, (Supplier) this.c);
            default:
                return IOFunctions.applySuppliedIO((IOFunction) this.b, (IOSupplier) this.c);
        }
    }
}
