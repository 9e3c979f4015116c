package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

/**
 * Carries two objects plus an int b, which is passed through unchanged as the last argument.
 */
public final class g_2 implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;

    /**
     * The first int becomes b and the second picks the branch, so the argument order is easy to
     * swap by mistake.
     */
    public g_2(int i, int i2, Object obj, Object obj2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
        this.b = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                AggregateFuture.a((AggregateFuture) this.c, (ListenableFuture) this.d, this.b);
                return;
            default:
                Futures.b((Futures.InCompletionOrderState) this.c, (ImmutableList) this.d, this.b);
                return;
        }
    }
}
