/*
 * Checks the CompletableFuture helpers. They stream a Kotlin sequence through a spliterator
 * supplier and unwrap an Optional to its value or null. They run handlers when a future completes
 * normally, exceptionally or with Unit, and cancel a coroutine Job when its future completes. Each
 * handler is attached before its future is completed, so every assertion shows the callback ran at
 * completion time.
 */
package futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class CompletableFuturesTest {
    @Test
    public void streamsASequenceInOrder() {
        SequenceSpliteratorSupplier supplier = new SequenceSpliteratorSupplier(SequencesKt.sequenceOf("a", "b", "c"));
        assertEquals(List.of("a", "b", "c"), CompletableFutures.streamOf(supplier).collect(Collectors.toList()));
        // An empty Optional is expected to give null rather than throw.
        assertNull(CompletableFutures.unwrapOptional(Optional.empty()));
        assertEquals("a", CompletableFutures.unwrapOptional(Optional.of("a")));
    }

    @Test
    public void handlersSeeValuesAndFailures() {
        List<Object> seen = new ArrayList<>();
        CompletableFuture future = CompletableFutures.newCompletableFuture();
        CompletableFutures.handleFuture(future, (value, failure) -> seen.add(value));
        CompletableFutures.completeFuture(future, "done");
        CompletableFuture failed = CompletableFutures.newCompletableFuture();
        CompletableFutures.handleStage(failed, (value, failure) -> seen.add(failure));
        IOException failure = new IOException("failed");
        CompletableFutures.completeFutureExceptionally(failed, failure);
        CompletableFuture unit = CompletableFutures.newCompletableFuture();
        CompletableFutures.handleFuture(unit, (value, ignored) -> seen.add(value));
        CompletableFutures.completeWithUnit(unit, Unit.INSTANCE);
        // Handlers fire in completion order: the value done, then the failure object, then Unit.
        assertEquals(List.of("done", failure, Unit.INSTANCE), seen);
    }

    @Test
    public void jobIsCancelledWhenItsFutureCompletes() {
        // A null parent makes a standalone job, so cancelling it touches no other job.
        Job job = JobKt.Job(null);
        CompletableFuture future = CompletableFutures.newCompletableFuture();
        CompletableFutures.handleFutureWith(future, new JobCancellingHandler(job));
        assertFalse(job.isCancelled());
        CompletableFutures.completeFuture(future, 1);
        // Normal completion passes a null failure, so the handler cancels with no cause, but the
        // job still ends cancelled.
        assertTrue(job.isCancelled());

        Job failedJob = JobKt.Job(null);
        CompletableFuture failed = CompletableFutures.newCompletableFuture();
        CompletableFutures.handleStageWith(failed, new JobCancellingHandler(failedJob));
        IOException failure = new IOException("failed");
        CompletableFutures.completeFutureExceptionally(failed, failure);
        assertTrue(failedJob.isCancelled());
        // An IOException isn't a CancellationException, so JobCancellingHandler wraps it, and the
        // job's cancellation cause is that same IOException.
        assertSame(failure, failedJob.getCancellationException().getCause());
    }
}
