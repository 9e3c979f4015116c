package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

/**
 * Two-object Runnable; tag 0 hands both to AggregateFuture, any other tag to Callables.
 */
public final class h implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object b;
    public final Object c;

    public h(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                AggregateFuture.b((AggregateFuture) this.b, (ImmutableCollection) this.c);
                return;
            default:
                Callables.b((Supplier) this.b, (Runnable) this.c);
                return;
        }
    }
}
