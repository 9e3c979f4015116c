// Stand-in for Guava's WrappingExecutorService, whose static a(callable), called by TargetTask
// (tag 2), is in no served Guava.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public abstract class WrappingExecutorService {
    /**
     * Calls the callable; a checked exception comes out wrapped in a RuntimeException.
     */
    public static void a(Callable callable) {
        try {
            callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
