// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not on Maven Central):
// an ImageView that shows a picture and gives back the largest centred part of it with the set aspect ratio
// (no movable crop window here).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;
    private ScaleType cropScaleType = ScaleType.FIT_CENTER;

    /** How the picture sits in the view (the library's own scale types). */
    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    public CropImageView(Context context) { super(context); }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * This stub decodes the picture at once on the calling thread, unlike Android-Image-Cropper,
     * which loads it in a background task and reports the result to a completion listener; here an
     * unreadable uri just clears the picture, with no error passed on.
     */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            setImageBitmap(null);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
    }

    public ScaleType getCropScaleType() { return cropScaleType; }

    public void setScaleType(ScaleType scaleType) {
        cropScaleType = scaleType;
        switch (scaleType) {
            case CENTER: super.setScaleType(ImageView.ScaleType.CENTER); break;
            case CENTER_CROP: super.setScaleType(ImageView.ScaleType.CENTER_CROP); break;
            case CENTER_INSIDE: super.setScaleType(ImageView.ScaleType.CENTER_INSIDE); break;
            default: super.setScaleType(ImageView.ScaleType.FIT_CENTER); break;
        }
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) { this.fixAspectRatio = fixAspectRatio; }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (!fixAspectRatio) return bitmap;
        int cw = w;
        int ch = w * aspectRatioY / aspectRatioX;
        if (ch > h) {
            ch = h;
            cw = h * aspectRatioX / aspectRatioY;
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }
}
