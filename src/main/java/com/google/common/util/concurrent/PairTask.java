/*
 * Lets one Runnable class carry two different two-operand tasks. Variant 0 casts the operands to
 * an AggregateFuture and a collection; any other value casts them to a Supplier and a Runnable for
 * Callables. The casts happen only inside run, so operands of the wrong type fail there, not when
 * the task is built.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class PairTask implements Runnable {
    // Selects which task run() performs.
    public final int variant;
    public final Object first;
    public final Object second;

    public PairTask(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AggregateFuture.b((AggregateFuture) this.first, (ImmutableCollection) this.second);
                return;
            default:
                Callables.b((Supplier) this.first, (Runnable) this.second);
                return;
        }
    }
}
