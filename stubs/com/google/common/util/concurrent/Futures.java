// Stand-in for Guava's Futures, whose static a and b, called by TargetTask and IndexedPairTask, are
// in no served Guava.
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class Futures {
    private Futures() {
    }

    /**
     * Cancels the future without interrupting it.
     */
    public static void a(Future future) {
        future.cancel(false);
    }

    /**
     * Hands the outcome of input index to the first delegate that isn't done yet, so the delegates
     * complete in the order that the inputs finish.
     */
    public static void b(InCompletionOrderState state, ImmutableList delegates, int index) {
        Future input = state.inputs.get(index);
        for (Object delegate : delegates) {
            CompletableFuture target = (CompletableFuture) delegate;
            boolean taken;
            try {
                taken = target.complete(AggregateFuture.valueOf(input));
            } catch (Throwable t) {
                taken = target.completeExceptionally(t);
            }
            if (taken) {
                return;
            }
        }
    }

    public static final class InCompletionOrderState {
        public final List<? extends Future> inputs;

        public InCompletionOrderState(List<? extends Future> inputs) {
            this.inputs = inputs;
        }
    }
}
