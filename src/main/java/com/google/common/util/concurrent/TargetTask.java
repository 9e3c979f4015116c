/*
 * Wraps one target object as a Runnable whose variant picks the static helper that receives it.
 * The helpers cover a service's run cycle, a future adapter, a Callable, a Closeable and a plain
 * Future. Nothing is checked when the task is built. A target of the wrong type for its tag fails
 * with ClassCastException only when run is called.
 */
package com.google.common.util.concurrent;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class TargetTask implements Runnable {
    // Selects which task run() performs.
    public final int variant;
    public final Object target;

    public TargetTask(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tags 0 to 3 each pick a cast of target; any other tag treats target as a Future.
        switch (this.variant) {
            case 0:
                AbstractExecutionThreadService$1.a((AbstractExecutionThreadService$1) this.target);
                return;
            case 1:
                JdkFutureAdapters.ListenableFutureAdapter.a((JdkFutureAdapters.ListenableFutureAdapter) this.target);
                return;
            case 2:
                WrappingExecutorService.a((Callable) this.target);
                return;
            case 3:
                ClosingFuture.a((Closeable) this.target);
                return;
            default:
                Futures.a((Future) this.target);
                return;
        }
    }
}
