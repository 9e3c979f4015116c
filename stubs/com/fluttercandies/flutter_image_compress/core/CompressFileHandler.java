// Stand-in for the image-compress plugin's CompressFileHandler, which no reachable registry serves:
// it compresses one source image to JPEG with Android's BitmapFactory and Bitmap.
package com.fluttercandies.flutter_image_compress.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CompressFileHandler {
    public final String sourcePath;
    public final int quality;
    public final String targetPath;
    // The JPEG bytes after c, the target path after d; null when the source can't be compressed.
    public volatile Object result;

    public CompressFileHandler(String sourcePath, int quality, String targetPath) {
        this.sourcePath = sourcePath;
        this.quality = quality;
        this.targetPath = targetPath;
    }

    /**
     * Compresses the source to JPEG bytes.
     */
    public static void c(CompressFileHandler handler, Context context) {
        Bitmap bitmap = BitmapFactory.decodeFile(handler.sourcePath);
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, handler.quality, out);
            handler.result = out.toByteArray();
        }
    }

    /**
     * Writes the compressed JPEG to the target path.
     */
    public static void d(CompressFileHandler handler, Context context) {
        Bitmap bitmap = BitmapFactory.decodeFile(handler.sourcePath);
        if (bitmap == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(handler.targetPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, handler.quality, out);
            handler.result = handler.targetPath;
        } catch (IOException e) {
            // The target can't be written: the result stays null.
        }
    }
}
