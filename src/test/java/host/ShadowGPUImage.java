package host;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * The start command's GPU: Robolectric draws no OpenGL, so GPUImage's filtered export (which waits for its
 * surface's GL thread to draw) would wait for ever. Here the export hands back the picture as it was loaded,
 * without the filter, so that the picture editor's "next" returns its pictures (the moment editor, J-COM-26).
 */
@Implements(value = GPUImage.class, isInAndroidSdk = false)
public class ShadowGPUImage {

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        return bitmap;
    }
}
