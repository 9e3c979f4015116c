package futures;

import java.util.Spliterator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;

/**
 * Supplies an ordered Spliterator over a fresh iterator of the held sequence.
 */
public final class SequenceSpliteratorSupplier implements Supplier {
    public final Sequence sequence;

    public SequenceSpliteratorSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.util.function.Supplier
    public final Spliterator get() {
        // Each call takes a new iterator from the sequence, so repeated get calls each start from
        // the first element.
        return CompletableFutures.spliteratorOf(this.sequence.iterator());
    }
}
