// Stand-in for Guava's Callables, whose static b(nameSupplier, task), called by PairTask, is in no
// served Guava.
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class Callables {
    private Callables() {
    }

    /**
     * Runs the task with the current thread renamed, and gives the thread its old name back after.
     */
    public static void b(Supplier<String> nameSupplier, Runnable task) {
        Thread current = Thread.currentThread();
        String oldName = current.getName();
        current.setName(nameSupplier.get());
        try {
            task.run();
        } finally {
            current.setName(oldName);
        }
    }
}
