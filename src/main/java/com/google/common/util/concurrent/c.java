package com.google.common.util.concurrent;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * One Runnable type that dispatches on a tag to one of several static tasks, so a single class can
 * back many call sites.
 */
public final class c implements Runnable {
    // Selects which task run() performs.
    public final int a;
    public final Object b;

    public c(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tags 0 to 3 each pick a cast of b; any other tag treats b as a Future.
        switch (this.a) {
            case 0:
                AbstractExecutionThreadService$1.a((AbstractExecutionThreadService$1) this.b);
                return;
            case 1:
                JdkFutureAdapters.ListenableFutureAdapter.a((JdkFutureAdapters.ListenableFutureAdapter) this.b);
                return;
            case 2:
                WrappingExecutorService.a((Callable) this.b);
                return;
            case 3:
                ClosingFuture.a((Closeable) this.b);
                return;
            default:
                Futures.a((Future) this.b);
                return;
        }
    }
}
