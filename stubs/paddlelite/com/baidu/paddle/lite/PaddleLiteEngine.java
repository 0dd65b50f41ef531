// Stand-in for the Paddle-Lite runtime (com.baidu.paddle.lite, served by no registry), as the label scan's
// ImgClassifyPredictor engine: loads a model folder's param.nb (an asset path, or a file path when it starts with
// "/"), which gives each label a reference colour (#RRGGBB, one a line, in the label list's order), and scores each
// label by how close the picture's average colour (at the input shape's size) is: 1 the same colour, 0 at DISTANCE
// or further. A picture near no label gets no scores.
package com.baidu.paddle.lite;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.quavedex.basepaddle.ImgClassifyPredictor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PaddleLiteEngine implements ImgClassifyPredictor.Engine {
    private static final double DISTANCE = 64;
    private volatile int[] colours = new int[0];

    public boolean load(String modelPath) {
        String file = new File(modelPath, "param.nb").getPath();
        List<Integer> read = new ArrayList<>();
        try (InputStream in = modelPath.startsWith("/") ? new FileInputStream(file)
                : ActivityThread.currentApplication().getAssets().open(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) read.add(Color.parseColor(line.trim()));
            }
        } catch (Exception e) {
            return false;
        }
        colours = read.stream().mapToInt(Integer::intValue).toArray();
        return colours.length > 0;
    }

    public float[] run(Bitmap image, long[] inputShape, float[] inputMean, float[] inputStd) {
        int[] refs = colours;
        Bitmap input = Bitmap.createScaledBitmap(image, (int) inputShape[3], (int) inputShape[2], true);
        int[] pixels = new int[input.getWidth() * input.getHeight()];
        input.getPixels(pixels, 0, input.getWidth(), 0, 0, input.getWidth(), input.getHeight());
        double r = 0, g = 0, b = 0;
        for (int p : pixels) {
            r += Color.red(p);
            g += Color.green(p);
            b += Color.blue(p);
        }
        r /= pixels.length;
        g /= pixels.length;
        b /= pixels.length;
        float[] scores = new float[refs.length];
        boolean near = false;
        for (int i = 0; i < refs.length; i++) {
            double d = Math.sqrt(Math.pow(r - Color.red(refs[i]), 2) + Math.pow(g - Color.green(refs[i]), 2)
                    + Math.pow(b - Color.blue(refs[i]), 2));
            scores[i] = (float) Math.max(0, 1 - d / DISTANCE);
            near |= scores[i] > 0;
        }
        return near ? scores : null;
    }

    public void release() {
        colours = new int[0];
    }
}
