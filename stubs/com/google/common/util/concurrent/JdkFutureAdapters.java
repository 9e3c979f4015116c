// Stand-in for Guava's JdkFutureAdapters, whose ListenableFutureAdapter.a, called by TargetTask
// (tag 1), is in no served Guava: it makes a plain Future listenable.
package com.google.common.util.concurrent;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class JdkFutureAdapters {
    private JdkFutureAdapters() {
    }

    public static final class ListenableFutureAdapter {
        public final Future delegate;
        private final Queue<Runnable> listeners = new ConcurrentLinkedQueue<>();

        public ListenableFutureAdapter(Future future) {
            this.delegate = future;
        }

        public void addListener(Runnable listener, Executor executor) {
            listeners.add(() -> executor.execute(listener));
        }

        /**
         * Waits until the wrapped future is done, whatever its outcome, then runs each listener on
         * its executor.
         */
        public static void a(ListenableFutureAdapter adapter) {
            try {
                AggregateFuture.valueOf(adapter.delegate);
            } catch (Throwable ignored) {
                // A failed or cancelled future is done too.
            }
            for (Runnable listener; (listener = adapter.listeners.poll()) != null; ) {
                listener.run();
            }
        }
    }
}
