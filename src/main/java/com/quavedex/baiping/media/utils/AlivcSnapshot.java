package com.quavedex.baiping.media.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.util.Log;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Saves the frame the editor is rendering as the cover picture. Must be called on the render
 * (GL) thread, from the texture callback: the pixels are read there, the JPEG is written on a
 * worker thread; isSnapshotting stays true until the file is written.
 */
public class AlivcSnapshot {
    private volatile boolean snapshotting;

    public boolean isSnapshotting() { return snapshotting; }

    public void useTextureIDGetFrame(int textureId, SurfaceView surfaceView, int width, int height, final File file) {
        if (width <= 0 || height <= 0 || file == null) return;
        snapshotting = true;
        final int w = width;
        final int h = height;
        final ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.LITTLE_ENDIAN);
        int[] fbo = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, fbo, 0);
        new Thread(() -> {
            try {
                buffer.rewind();
                Bitmap raw = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                raw.copyPixelsFromBuffer(buffer);
                // GL rows start at the bottom.
                Matrix flip = new Matrix();
                flip.preScale(1f, -1f);
                Bitmap frame = Bitmap.createBitmap(raw, 0, 0, w, h, flip, false);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("JPEG encoding failed");
                    }
                }
                raw.recycle();
                frame.recycle();
            } catch (IOException | RuntimeException e) {
                file.delete();
                Log.e("AlivcSnapshot", "Saving the cover failed: " + file, e);
            } finally {
                snapshotting = false;
            }
        }, "alivc-snapshot").start();
    }
}
