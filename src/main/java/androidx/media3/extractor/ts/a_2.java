package androidx.media3.extractor.ts;

import aldaza.IOFunctions;

import org.apache.commons.io.function.IOFunction;

/**
 * IOFunction that returns its argument unchanged, through IOFunctions.identity.
 */
public final class a_2 implements IOFunction {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) {
        return IOFunctions.identity(obj);
    }
}
