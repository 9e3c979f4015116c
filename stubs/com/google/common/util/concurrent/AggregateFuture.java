// Stand-in for Guava's AggregateFuture, whose static a and b, called by IndexedPairTask and
// PairTask, are in no served Guava: a future of the values of a fixed number of inputs, in input
// order.
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class AggregateFuture extends CompletableFuture<List<Object>> {
    private final Object[] values;
    private final AtomicInteger remaining;

    public AggregateFuture(int inputCount) {
        this.values = new Object[inputCount];
        this.remaining = new AtomicInteger(inputCount);
    }

    /**
     * Records the done input's value at index, or fails the aggregate when that input failed.
     */
    public static void a(AggregateFuture aggregate, ListenableFuture input, int index) {
        try {
            aggregate.values[index] = valueOf(input);
        } catch (Throwable t) {
            aggregate.completeExceptionally(t);
            return;
        }
        if (aggregate.remaining.decrementAndGet() == 0) {
            aggregate.complete(Arrays.asList(aggregate.values));
        }
    }

    /**
     * Counts one input as done; the last one completes the aggregate from all the inputs.
     */
    public static void b(AggregateFuture aggregate, ImmutableCollection inputs) {
        if (aggregate.remaining.decrementAndGet() > 0) {
            return;
        }
        List<Object> results = new ArrayList<>();
        for (Object input : inputs) {
            try {
                results.add(valueOf((Future) input));
            } catch (Throwable t) {
                aggregate.completeExceptionally(t);
                return;
            }
        }
        aggregate.complete(results);
    }

    /**
     * Waits for the future and returns its value, or throws the cause of its failure.
     */
    static Object valueOf(Future future) throws Throwable {
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }
}
