package com.quavedex.basepaddle;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * On-device image classifier of the label scan: loads a model folder and its label list, takes one
 * picture, and reports the best matches (label ids with their scores, best first).
 * The inference engine is reached through {@link Engine}: the Paddle-Lite runtime's stand-in.
 */
public class ImgClassifyPredictor {

    /** The inference engine behind the predictor. */
    public interface Engine {
        boolean load(String modelPath);

        /** Scores per label for one picture, or null. */
        float[] run(Bitmap image, long[] inputShape, float[] inputMean, float[] inputStd);

        void release();
    }

    /** Stand-in engine: no runtime, so no model loads. */
    static class NoEngine implements Engine {
        public boolean load(String modelPath) { return false; }

        public float[] run(Bitmap image, long[] inputShape, float[] inputMean, float[] inputStd) { return null; }

        public void release() { }
    }

    private static final int TOP_COUNT = 5;

    private final Engine engine;
    private final List<String> labelIds = new ArrayList<>();
    private boolean loaded;
    private Bitmap image;
    private long[] inputShape;
    private float[] inputMean;
    private float[] inputStd;
    private LoadModelResult result;

    public ImgClassifyPredictor() {
        this(new com.baidu.paddle.lite.PaddleLiteEngine());
    }

    public ImgClassifyPredictor(Engine engine) {
        this.engine = engine;
    }

    /**
     * Loads the labels (an asset path, or a file path when it starts with "/") and the model.
     */
    public boolean init(Context context, String modelPath, String labelPath, long[] inputShape,
                        float[] inputMean, float[] inputStd) {
        this.inputShape = inputShape;
        this.inputMean = inputMean;
        this.inputStd = inputStd;
        labelIds.clear();
        try (InputStream in = labelPath.startsWith("/") ? new FileInputStream(new File(labelPath))
                : context.getAssets().open(labelPath);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) labelIds.add(line.split("\\s+")[0]);
            }
        } catch (Exception e) {
            loaded = false;
            return false;
        }
        loaded = engine.load(modelPath);
        return loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setImageData(Bitmap bitmap) {
        image = bitmap;
    }

    /** Classifies the picture set last; false when there is no model, no picture or no answer. */
    public boolean runModel() {
        if (!loaded || image == null) return false;
        float[] scores = engine.run(image, inputShape, inputMean, inputStd);
        if (scores == null || scores.length == 0) return false;
        Integer[] order = new Integer[scores.length];
        for (int i = 0; i < order.length; i++) order[i] = i;
        Arrays.sort(order, (a, b) -> Float.compare(scores[b], scores[a]));
        StringBuilder ids = new StringBuilder();
        StringBuilder weights = new StringBuilder();
        int n = Math.min(TOP_COUNT, order.length);
        for (int k = 0; k < n; k++) {
            int i = order[k];
            if (k > 0) {
                ids.append(',');
                weights.append(',');
            }
            ids.append(i < labelIds.size() ? labelIds.get(i) : String.valueOf(i));
            weights.append(scores[i]);
        }
        int best = order[0];
        result = new LoadModelResult(ids.toString(), weights.toString(),
                best < labelIds.size() ? labelIds.get(best) : String.valueOf(best), String.valueOf(scores[best]));
        return true;
    }

    public LoadModelResult getResult() {
        return result;
    }

    public void releaseModel() {
        loaded = false;
        image = null;
        engine.release();
    }

    /** The best matches of one run: ids and scores comma-joined, best first. */
    public static class LoadModelResult {
        private final String result;
        private final String weightResult;
        private final String firstId;
        private final String firstResult;
        private Bitmap resultBitmap;

        public LoadModelResult(String result, String weightResult, String firstId, String firstResult) {
            this.result = result;
            this.weightResult = weightResult;
            this.firstId = firstId;
            this.firstResult = firstResult;
        }

        public String getResult() { return result; }

        public String getWeightResult() { return weightResult; }

        public String getFirstId() { return firstId; }

        /** Score of the best match. */
        public String getFirstResult() { return firstResult; }

        public Bitmap getResultBitmap() { return resultBitmap; }

        public void setResultBitmap(Bitmap bitmap) { resultBitmap = bitmap; }
    }
}
