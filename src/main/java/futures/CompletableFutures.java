/*
 * Static helpers over CompletableFuture, CompletionStage, Optional and stream creation. The
 * completion helpers discard the boolean from complete and completeExceptionally, so a call on an
 * already completed future silently changes nothing. The handle helpers register a callback and
 * drop the stage it returns; the callback still runs on completion with the result or the
 * throwable, the other being null. The stream helpers turn an Iterator or a spliterator supplier
 * into an ordered sequential Stream.
 */
package futures;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kotlin.Unit;

public abstract class CompletableFutures {
    public static Object unwrapOptional(Optional optional) {
        // Optional never holds null, so null here means the Optional was empty.
        return optional.orElse(null);
    }

    public static Spliterator spliteratorOf(Iterator iterator) {
        // Iteration order is kept while the size stays unknown.
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED);
    }

    public static CompletableFuture newCompletableFuture() {
        return new CompletableFuture();
    }

    /**
     * The supplier is asked for its spliterator only when a terminal operation starts; ORDERED
     * should match the characteristics that spliterator reports.
     */
    public static Stream streamOf(SequenceSpliteratorSupplier supplier) {
        // false gives a sequential stream.
        return StreamSupport.stream(supplier, Spliterator.ORDERED, false);
    }

    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        // Only the first completion wins; later calls return false, which is ignored.
        completableFuture.complete(obj);
    }

    public static void completeFutureExceptionally(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }

    public static void handleFuture(CompletableFuture completableFuture, BiFunction biFunction) {
        // Any exception thrown by biFunction ends up only in the dropped stage.
        completableFuture.handle(biFunction);
    }

    public static void completeWithUnit(CompletableFuture completableFuture, Unit unit) {
        // Completes with the given Unit, under the same first-completion rule as completeFuture.
        completableFuture.complete(unit);
    }

    public static void handleFutureWith(CompletableFuture completableFuture, JobCancellingHandler handler) {
        // JobCancellingHandler is passed to handle, so it serves as the BiFunction receiving the
        // value or the throwable.
        completableFuture.handle(handler);
    }

    public static void handleStage(CompletionStage completionStage, BiFunction biFunction) {
        completionStage.handle(biFunction);
    }

    public static void handleStageWith(CompletionStage completionStage, JobCancellingHandler handler) {
        completionStage.handle(handler);
    }
}
