/*
 * Binds a CompressFileHandler and an Android Context so that handler work can be queued as a
 * Runnable. run chooses by variant: 0 calls CompressFileHandler.c and any other value calls
 * CompressFileHandler.d, each with the stored handler and context.
 */
package compress;

import android.content.Context;

import com.fluttercandies.flutter_image_compress.core.CompressFileHandler;

public final class CompressFileTask implements Runnable {
    // Selects which handler operation run() performs.
    public final int variant;
    public final CompressFileHandler handler;
    public final Context context;

    public CompressFileTask(CompressFileHandler compressFileHandler, Context context, int i) {
        this.variant = i;
        this.handler = compressFileHandler;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects c; negative and larger values all fall to d.
        switch (this.variant) {
            case 0:
                CompressFileHandler.c(this.handler, this.context);
                return;
            default:
                CompressFileHandler.d(this.handler, this.context);
                return;
        }
    }
}
