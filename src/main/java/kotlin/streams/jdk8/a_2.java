package kotlin.streams.jdk8;

import futures.CompletableFutures;

import java.util.Spliterator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;

/**
 * Supplies an ordered Spliterator over a fresh iterator of the held sequence.
 */
public final class a_2 implements Supplier {
    public final Sequence a;

    public a_2(Sequence sequence) {
        this.a = sequence;
    }

    @Override // java.util.function.Supplier
    public final Spliterator get() {
        return CompletableFutures.spliteratorOf(this.a.iterator());
    }
}
