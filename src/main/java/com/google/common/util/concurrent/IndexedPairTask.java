package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

/**
 * Carries two objects plus an int index, which is passed through unchanged as the last argument.
 */
public final class IndexedPairTask implements Runnable {
    // Selects which task run() performs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * The first int becomes index and the second picks the branch, so the argument order is easy to
     * swap by mistake.
     */
    public IndexedPairTask(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 needs an AggregateFuture and a ListenableFuture; any other tag needs an
        // InCompletionOrderState and an ImmutableList. A mismatch throws ClassCastException only
        // when run.
        switch (this.variant) {
            case 0:
                AggregateFuture.a((AggregateFuture) this.first, (ListenableFuture) this.second, this.index);
                return;
            default:
                Futures.b((Futures.InCompletionOrderState) this.first, (ImmutableList) this.second, this.index);
                return;
        }
    }
}
