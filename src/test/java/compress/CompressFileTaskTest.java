/*
 * Runs CompressFileTask on a real PNG under Robolectric's native graphics mode. It writes a blank
 * 40 by 30 PNG to the app cache directory. It checks that variant 0 leaves JPEG bytes in the
 * handler's result and variant 1 leaves the written target path. Each decodes back to 40 by 30. A
 * source that doesn't exist leaves result null.
 */
package compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fluttercandies.flutter_image_compress.core.CompressFileHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressFileTaskTest {
    @Test
    public void compressesToBytesAndToAFile() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getCacheDir();
        File source = new File(dir, "source.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // A null target path suits the bytes variant, since c never reads targetPath.
        CompressFileHandler toBytes = new CompressFileHandler(source.getPath(), 80, null);
        new CompressFileTask(toBytes, context, 0).run();
        byte[] bytes = (byte[]) toBytes.result;
        Bitmap fromBytes = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Only the size is compared, because JPEG at quality 80 is lossy and the pixels need not
        // match.
        assertEquals(40, fromBytes.getWidth());
        assertEquals(30, fromBytes.getHeight());

        String target = new File(dir, "target.jpg").getPath();
        CompressFileHandler toFile = new CompressFileHandler(source.getPath(), 80, target);
        new CompressFileTask(toFile, context, 1).run();
        // For variant 1, result holds the target path, not bytes, so the check decodes the file it
        // names.
        Bitmap fromFile = BitmapFactory.decodeFile((String) toFile.result);
        assertEquals(40, fromFile.getWidth());
        assertEquals(30, fromFile.getHeight());

        CompressFileHandler missing = new CompressFileHandler(new File(dir, "none.png").getPath(), 80, target);
        // BitmapFactory.decodeFile returns null for the missing source, so d returns before
        // opening the target and result keeps its initial null.
        new CompressFileTask(missing, context, 1).run();
        assertNull(missing.result);
    }
}
