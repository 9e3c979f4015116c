package aldaza;

import org.apache.commons.io.function.IOFunction;

/**
 * IOFunction that returns its argument unchanged, through IOFunctions.identity.
 */
public final class IdentityIOFunction implements IOFunction {
    public final int mode;

    public IdentityIOFunction(int i) {
        this.mode = i;
    }

    /**
     * Never throws; null comes back as null.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) {
        return IOFunctions.identity(obj);
    }
}
