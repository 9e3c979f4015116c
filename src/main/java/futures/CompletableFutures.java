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
    /**
     * Returns null for an empty Optional, so callers cannot tell empty from a present null.
     */
    public static Object unwrapOptional(Optional optional) {
        Object orElse;
        orElse = optional.orElse(null);
        return orElse;
    }

    public static Spliterator spliteratorOf(Iterator iterator) {
        Spliterator spliteratorUnknownSize;
        // The value 16 is Spliterator.ORDERED, so iteration order is kept while the size stays
        // unknown.
        spliteratorUnknownSize = Spliterators.spliteratorUnknownSize(iterator, 16);
        return spliteratorUnknownSize;
    }

    public static CompletableFuture newCompletableFuture() {
        return new CompletableFuture();
    }

    public static Stream streamOf(kotlin.streams.jdk8.a_2 supplier) {
        Stream stream;
        // 16 is Spliterator.ORDERED, and false gives a sequential stream.
        stream = StreamSupport.stream(supplier, 16, false);
        return stream;
    }

    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        completableFuture.complete(obj);
    }

    public static void completeFutureExceptionally(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }

    /**
     * The new stage returned by handle is dropped; only the side effect of the BiFunction remains.
     */
    public static void handleFuture(CompletableFuture completableFuture, BiFunction biFunction) {
        completableFuture.handle(biFunction);
    }

    public static void completeWithUnit(CompletableFuture completableFuture, Unit unit) {
        completableFuture.complete(unit);
    }

    /**
     * As with handleFuture, the stage from handle is not returned to the caller.
     */
    public static void handleFutureWith(CompletableFuture completableFuture, kotlinx.coroutines.future.a_2 handler) {
        completableFuture.handle(handler);
    }

    public static void handleStage(CompletionStage completionStage, BiFunction biFunction) {
        completionStage.handle(biFunction);
    }

    public static void handleStageWith(CompletionStage completionStage, kotlinx.coroutines.future.a_2 handler) {
        completionStage.handle(handler);
    }
}
