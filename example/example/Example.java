/*
 * Runs the helper library once on small inputs and prints each result. It chains two integer IO
 * functions in both orders and sends one string to two consumers. It streams a Kotlin sequence
 * into a list through a spliterator supplier and round-trips text through a file in a new
 * temporary directory. Last, it asks a network check adapter for its answer. The file and its
 * directory are removed before the network line prints.
 */
package example;

import aldaza.IOConsumers;
import aldaza.IOFunctions;
import files.FileHelpers;
import futures.CompletableFutures;
import futures.SequenceSpliteratorSupplier;
import network.NetworkCheckAdapter;

import java.io.ByteArrayInputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import kotlin.sequences.SequencesKt;
import org.apache.commons.io.function.IOFunction;

/**
 * Calls a few of the library's jobs on its own input and prints what they return.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        // Both lambdas take Object and cast to Integer, so a non-Integer argument makes apply
        // throw ClassCastException.
        IOFunction<Object, Object> plusOne = x -> (Integer) x + 1;
        IOFunction<Object, Object> timesTwo = x -> (Integer) x * 2;
        System.out.println("andThen (3 + 1) * 2 = " + IOFunctions.andThenIOFunction(plusOne, timesTwo).apply(3));
        System.out.println("compose 3 * 2 + 1 = " + IOFunctions.composeIOFunction(plusOne, timesTwo).apply(3));
        IOConsumers.andThen(x -> System.out.println("first consumer got " + x),
                x -> System.out.println("second consumer got " + x)).accept("hello");

        SequenceSpliteratorSupplier supplier = new SequenceSpliteratorSupplier(SequencesKt.sequenceOf("red", "green", "blue"));
        System.out.println("streamed sequence: " + CompletableFutures.streamOf(supplier).collect(Collectors.toList()));

        Path target = Files.createTempDirectory("example").resolve("note.txt");
        // An empty CopyOption array gives no REPLACE_EXISTING, which is fine here because the
        // target sits in a directory created just above.
        FileHelpers.copyStream(new ByteArrayInputStream("copied text".getBytes()), target, new CopyOption[0]);
        System.out.println("copied file holds: " + Files.readString(target));
        // The file goes first so that the directory is empty when its own deletion runs on the
        // next line.
        FileHelpers.deleteIfExists(target);
        FileHelpers.deleteIfExists(target.getParent());

        // The lambda supplies the connectivity answer the adapter reports, here true; the 0 is the
        // variant argument.
        System.out.println("network connected: " + new NetworkCheckAdapter(() -> true, 0).isNetworkConnected());
    }
}
