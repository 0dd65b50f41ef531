/*
 * Renders a known EAN-13 number to a bar matrix with ZXing and turns it into a one-byte-per-pixel
 * grey frame, like a camera's luminance plane. It then checks that ZXingDecoder, scanning the
 * whole frame, reads the number back.
 */
package com.quavedex.basescan;

import android.app.Application;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.quavedex.basescan.barcode.ScanResult;
import com.quavedex.basescan.barcode.ZXingDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeDecodeTest {

    // J-LIB-02: a wine bottle's EAN-13 code in a camera frame (luminance plane) decodes to its number
    @Test
    public void decodesEan13FromLuminanceFrame() throws Exception {
        String code = "6901234567892";
        BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 400, 200);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The plane is row-major, with pixel (x, y) at y * width + x. It is sized from the
        // matrix's own width and height so the indexes match what was drawn.
        byte[] frame = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Bars are black (0) and spaces white (255, stored as the signed byte -1).
                frame[y * width + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        ZXingDecoder decoder = new ZXingDecoder();
        decoder.setScanRect(new Rect(0, 0, width, height));

        ScanResult result = decoder.processData(frame, width, height, false);

        assertNotNull(result);
        assertEquals(code, result.getResult());
    }
}
