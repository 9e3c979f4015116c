/*
 * Checks the composition helpers with inc (x + 1) and dbl (x * 2) on small inputs, so each order
 * of steps gives a different number. The tests cover chain order, turning chains into consumers
 * and suppliers, a failing first step stopping the chain, and null steps being rejected when the
 * chain is built. JUnit creates a fresh instance for each test, so seen starts empty every time.
 */
package aldaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.junit.Test;

public class IOFunctionsTest {
    private final IOFunction<Object, Object> inc = x -> (Integer) x + 1;
    private final IOFunction<Object, Object> dbl = x -> (Integer) x * 2;
    /**
     * dblFunction is the same doubling as a plain Function, for the overloads that take
     * java.util.function types.
     */
    private final Function<Object, Object> dblFunction = x -> (Integer) x * 2;
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void chainsFunctionsInModeOrder() throws IOException {
        IOFunction chained = IOFunctions.andThenIOFunction(inc, dbl);
        // andThen applies inc first: 3 becomes 4, then 8.
        assertEquals(8, chained.apply(3));
        // compose applies dbl first: 3 becomes 6, then 7.
        assertEquals(7, IOFunctions.composeIOFunction(inc, dbl).apply(3));
        assertEquals(8, IOFunctions.andThenFunction(inc, dblFunction).apply(3));
        assertEquals(7, IOFunctions.composeFunction(inc, dblFunction).apply(3));
        // Adding inc after the chain: (3 + 1) * 2 + 1 = 9.
        assertEquals(9, chained.andThen(inc).apply(3));
        // dblFunction now runs before the chain: 3 * 2 = 6, then (6 + 1) * 2 = 14.
        assertEquals(14, chained.compose(dblFunction).apply(3));
        // Input 2: compose(inc) gives 3, the inner chain gives (3 + 1) * 2 = 8, and
        // andThen(dblFunction) doubles that to 16.
        assertEquals(16, IOFunctions.andThenFunction(inc, dblFunction).compose(inc).andThen(dblFunction).apply(2));
        assertEquals("x", IOFunctions.identityFunction().apply("x"));
        assertNull(IOFunctions.identityFunction().apply(null));
    }

    @Test
    public void turnsFunctionsIntoConsumersAndSuppliers() throws IOException {
        IOFunction chained = IOFunctions.andThenIOFunction(inc, dbl);
        // Chaining into a consumer records 8 for input 3; the next line records (1 + 1) * 2 = 4.
        chained.andThen((Consumer<Object>) seen::add).accept(3);
        chained.andThen((IOConsumer<Object>) seen::add).accept(1);
        assertEquals(List.of(8, 4), seen);
        // Composing with a supplier gives a supplier, so the supplied 3 flows through the chain to
        // 8.
        assertEquals(8, chained.compose((Supplier<Object>) () -> 3).get());
        // composeFunction runs dbl first, so the supplied 2 gives 2 * 2 + 1 = 5.
        assertEquals(5, IOFunctions.composeFunction(inc, dblFunction).compose((IOSupplier<Object>) () -> 2).get());
    }

    @Test
    public void chainsConsumersAndStopsAfterAFailure() throws IOException {
        IOConsumers.andThen(x -> seen.add("first " + x), x -> seen.add("second " + x)).accept(1);
        assertEquals(List.of("first 1", "second 1"), seen);
        IOConsumer<Object> failing = x -> {
            throw new IOException("first failed");
        };
        assertThrows(IOException.class, () -> IOConsumers.andThen(failing, seen::add).accept(2));
        IOFunction<Object, Object> failingFunction = x -> {
            throw new IOException("first failed");
        };
        assertThrows(IOException.class, () -> IOFunctions.andThenIOFunction(failingFunction, x -> seen.add(x)).apply(3));
        // Both failing first steps throw before their second step runs, so seen still holds only
        // the two entries from the first chain.
        assertEquals(2, seen.size());
    }

    @Test
    public void nullStepsFailWhenTheChainIsBuilt() {
        // The NullPointerException is expected from building the chain itself, before any apply or
        // accept.
        assertThrows(NullPointerException.class, () -> IOFunctions.andThenFunction(inc, null));
        assertThrows(NullPointerException.class, () -> IOFunctions.composeSupplier(inc, null));
        assertThrows(NullPointerException.class, () -> IOConsumers.andThen(x -> { }, null));
    }
}
