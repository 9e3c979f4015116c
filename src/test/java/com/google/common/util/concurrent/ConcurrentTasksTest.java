/*
 * Calls each task class's run directly and checks the state it leaves behind. The service() helper
 * builds an execution-thread service that logs each lifecycle step into seen and can fail in run
 * with the shared thrown exception, so the tests can assertSame on the recorded cause. The tests
 * cover the service life cycle and failure, a listener firing when a wrapped JDK future fails, and
 * how callable and close failures surface. They also cover cancelling a future, filling aggregate
 * futures by index or all at once, completion-order delegation and temporary thread renaming.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class ConcurrentTasksTest {
    private final List<Object> seen = new ArrayList<>();
    private final IOException thrown = new IOException("failed");

    /**
     * failRun makes run throw after logging, which drives the failed path after startUp has
     * already succeeded.
     */
    private AbstractExecutionThreadService$1 service(boolean failRun) {
        return new AbstractExecutionThreadService$1() {
            protected void startUp() {
                seen.add("startUp");
            }

            protected void run() throws IOException {
                seen.add("run");
                if (failRun) {
                    throw thrown;
                }
            }

            protected void shutDown() {
                seen.add("shutDown");
            }
        };
    }

    @Test
    public void targetTaskRunsTheTaskForItsTag() throws Exception {
        AbstractExecutionThreadService$1 service = service(false);
        new TargetTask(service, 0).run();
        // Tag 0 runs the three steps in order on the calling thread.
        assertEquals(List.of("startUp", "run", "shutDown"), seen);
        assertEquals(Service.State.TERMINATED, service.state);
        AbstractExecutionThreadService$1 failing = service(true);
        new TargetTask(failing, 0).run();
        assertEquals(Service.State.FAILED, failing.state);
        assertSame(thrown, failing.failure);

        CompletableFuture<Object> future = new CompletableFuture<>();
        JdkFutureAdapters.ListenableFutureAdapter adapter = new JdkFutureAdapters.ListenableFutureAdapter(future);
        adapter.addListener(() -> seen.add("listener"), Runnable::run);
        // The tag 1 task gets its own thread so the test thread can complete the future while it
        // is in progress; join ensures the listener's entry is in seen before the check.
        Thread waiting = new Thread(new TargetTask(adapter, 1));
        waiting.start();
        future.completeExceptionally(thrown);
        waiting.join();
        assertEquals("listener", seen.get(seen.size() - 1));

        // Tag 2 is expected to wrap a checked exception in a RuntimeException whose cause is the
        // original, and to rethrow an unchecked one as the same instance.
        RuntimeException wrapped = assertThrows(RuntimeException.class, () -> new TargetTask((Callable) () -> {
            throw thrown;
        }, 2).run());
        assertSame(thrown, wrapped.getCause());
        IllegalStateException unchecked = new IllegalStateException();
        assertSame(unchecked, assertThrows(IllegalStateException.class, () -> new TargetTask((Callable) () -> {
            throw unchecked;
        }, 2).run()));

        // Tag 3 is expected not to propagate the close failure: run returns normally and only the
        // log shows close ran.
        new TargetTask((Closeable) () -> {
            seen.add("closed");
            throw thrown;
        }, 3).run();
        assertEquals("closed", seen.get(seen.size() - 1));

        // Any tag above 3 falls to the Future branch, and 9 is expected to cancel the future.
        new TargetTask(future = new CompletableFuture<>(), 9).run();
        assertTrue(future.isCancelled());
    }

    @Test
    public void delegateServiceTaskStartsAndStopsTheDelegate() {
        AbstractIdleService idle = new AbstractIdleService() {
            protected void startUp() {
            }

            protected void shutDown() throws IOException {
                throw thrown;
            }
        };
        // Variant 0 runs the empty startUp and leaves RUNNING; variant 1 runs a shutDown that
        // throws, so it leaves FAILED with that cause.
        new DelegateServiceTask(idle.delegate, 0).run();
        assertEquals(Service.State.RUNNING, idle.delegate.state);
        new DelegateServiceTask(idle.delegate, 1).run();
        assertEquals(Service.State.FAILED, idle.delegate.state);
        assertSame(thrown, idle.delegate.failure);
    }

    @Test
    public void indexedPairTaskCollectsValuesAndCompletesInOrderOfFinishing() throws Exception {
        SettableFuture<Object> first = SettableFuture.create();
        SettableFuture<Object> second = SettableFuture.create();
        AggregateFuture aggregate = new AggregateFuture(2);
        second.set("b");
        // The index is the slot: filling slot 1 alone leaves the size-2 aggregate incomplete, and
        // its values later come out in slot order, a then b, not in arrival order.
        new IndexedPairTask(1, 0, aggregate, second).run();
        assertFalse(aggregate.isDone());
        first.set("a");
        new IndexedPairTask(0, 0, aggregate, first).run();
        assertEquals(List.of("a", "b"), aggregate.get());
        AggregateFuture failed = new AggregateFuture(2);
        SettableFuture<Object> failing = SettableFuture.create();
        failing.setException(thrown);
        // One failed input is expected to fail the aggregate at once with that cause, though slot
        // 1 is never filled.
        new IndexedPairTask(0, 0, failed, failing).run();
        assertSame(thrown, assertThrows(ExecutionException.class, failed::get).getCause());

        ImmutableList<CompletableFuture<Object>> delegates =
                ImmutableList.of(new CompletableFuture<>(), new CompletableFuture<>());
        Futures.InCompletionOrderState state = new Futures.InCompletionOrderState(List.of(failing, second));
        // Running index 1 before index 0 is expected to give delegate 0 the value b and delegate 1
        // the failure, so outputs follow the order the tasks run, not the input order.
        new IndexedPairTask(1, 1, state, delegates).run();
        new IndexedPairTask(0, 1, state, delegates).run();
        assertEquals("b", delegates.get(0).get());
        assertSame(thrown, assertThrows(ExecutionException.class, delegates.get(1)::get).getCause());
    }

    @Test
    public void pairTaskCompletesTheAggregateOrRenamesTheThread() throws Exception {
        SettableFuture<Object> first = SettableFuture.create();
        SettableFuture<Object> second = SettableFuture.create();
        first.set("a");
        second.set("b");
        AggregateFuture aggregate = new AggregateFuture(2);
        // Each run of variant 0 gets both inputs; the aggregate is expected to stay open after the
        // first run and complete on the second.
        new PairTask(aggregate, ImmutableList.of(first, second), 0).run();
        assertFalse(aggregate.isDone());
        new PairTask(aggregate, ImmutableList.of(first, second), 0).run();
        assertEquals(List.of("a", "b"), aggregate.get());
        SettableFuture<Object> failing = SettableFuture.create();
        failing.setException(thrown);
        AggregateFuture failed = new AggregateFuture(1);
        // With capacity 1, one run on a failed input is expected to fail the aggregate with that
        // cause.
        new PairTask(failed, ImmutableList.of(failing), 0).run();
        assertSame(thrown, assertThrows(ExecutionException.class, failed::get).getCause());

        String oldName = Thread.currentThread().getName();
        // Variant 1 is expected to run the Runnable under the Supplier's thread name and restore
        // the old name afterwards, even when the Runnable throws, which is why seen holds only one
        // name.
        new PairTask((Supplier<String>) () -> "renamed",
                (Runnable) () -> seen.add(Thread.currentThread().getName()), 1).run();
        assertThrows(IllegalStateException.class, () -> new PairTask((Supplier<String>) () -> "renamed",
                (Runnable) () -> {
                    throw new IllegalStateException();
                }, 1).run());
        assertEquals(List.of("renamed"), seen);
        assertEquals(oldName, Thread.currentThread().getName());
    }
}
