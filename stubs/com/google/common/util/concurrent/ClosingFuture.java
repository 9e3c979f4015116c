// Stand-in for Guava's ClosingFuture, whose static a(closeable), called by TargetTask (tag 3), is
// in no served Guava.
package com.google.common.util.concurrent;

import java.io.Closeable;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ClosingFuture {
    private static final Logger logger = Logger.getLogger(ClosingFuture.class.getName());

    private ClosingFuture() {
    }

    /**
     * Closes the closeable; an exception from close is logged, not thrown.
     */
    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            logger.log(Level.WARNING, "thrown by close()", e);
        }
    }
}
