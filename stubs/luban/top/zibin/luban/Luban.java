// Stand-in for Luban (top.zibin:Luban, not served by Maven Central): only the members this tree calls.
// Compresses like Luban: sample size from the longer/shorter side, JPEG quality 60, into the cache folder.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    private final Context context;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /** Compresses the image at path synchronously and returns the compressed file. */
    public File get(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth % 2 == 1 ? options.outWidth + 1 : options.outWidth;
        int height = options.outHeight % 2 == 1 ? options.outHeight + 1 : options.outHeight;
        if (width <= 0 || height <= 0) throw new IOException("not an image: " + path);
        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSize(width, height);
        // Decodes without reading the EXIF orientation, so a rotated photo keeps its stored
        // orientation here; Luban turns a JPEG upright by its EXIF orientation before compressing.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode: " + path);
        // The folder sits under the app's internal cache folder here, while Luban itself keeps its
        // luban_disk_cache folder under the external cache folder.
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.mkdirs() && !dir.isDirectory()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static int computeSize(int srcWidth, int srcHeight) {
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) return 1;
            else if (longSide < 4990) return 2;
            else if (longSide < 10240) return 4;
            else return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
