/*
 * Pairs IOConsumers: andThen rejects a null second consumer and wraps both in an IOStep tagged 15,
 * while acceptBoth feeds one value to each in turn.
 */
package aldaza;

import java.io.IOException;
import java.util.Objects;

import org.apache.commons.io.function.IOConsumer;

public abstract class IOConsumers {
    public static IOConsumer andThen(IOConsumer iOConsumer, IOConsumer iOConsumer2) {
        Objects.requireNonNull(iOConsumer2);
        return new IOStep(iOConsumer, iOConsumer2, 15);
    }

    public static void acceptBoth(IOConsumer iOConsumer, IOConsumer iOConsumer2, Object obj) throws IOException {
        // An IOException here stops the second consumer from seeing the value.
        iOConsumer.accept(obj);
        iOConsumer2.accept(obj);
    }
}
