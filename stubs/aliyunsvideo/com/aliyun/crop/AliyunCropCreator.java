// Stand-in for the Aliyun short-video SDK (svideo). No transcoder here: a crop copies the source file to the
// output path on a worker thread (as the SDK calls back from its own thread), then reports 100% and the
// chosen duration.
package com.aliyun.crop;

import android.content.Context;

import com.aliyun.crop.struct.CropParam;
import com.aliyun.crop.supply.AliyunICrop;
import com.aliyun.crop.supply.CropCallback;
import com.duanqu.transcode.NativeParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AliyunCropCreator {

    public static AliyunICrop createCropInstance(Context context) {
        return new Crop();
    }

    static boolean copy(String from, String to) {
        try {
            File out = new File(to);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static class Crop implements AliyunICrop {
        private CropParam param;
        private CropCallback callback;
        private volatile boolean cancelled;

        public int setCropParam(CropParam param) { this.param = param; return 0; }

        public int startCrop() {
            final CropParam p = param;
            if (p == null || p.getInputPath() == null || p.getOutputPath() == null) return -1;
            cancelled = false;
            new Thread(() -> {
                // Copies the whole file rather than transcoding, so the crop rect, output size,
                // time range, frame rate and codec in the param have no effect, unlike the SDK,
                // which re-encodes to those settings.
                boolean ok = copy(p.getInputPath(), p.getOutputPath());
                CropCallback cb = callback;
                if (cb == null) return;
                if (cancelled) { cb.onCancelComplete(); return; }
                if (!ok) { cb.onError(-1); return; }
                cb.onProgress(100);
                cb.onComplete(Math.max(0, p.getEndTime() - p.getStartTime()));
            }, "crop").start();
            return 0;
        }

        public int startCropAudio(String inputPath, String outputPath, long startTimeUs, long endTimeUs) {
            // The time range is ignored and the whole file is copied.
            return copy(inputPath, outputPath) ? 0 : -1;
        }

        public void setCropCallback(CropCallback callback) { this.callback = callback; }
        public void cancel() { cancelled = true; }
        public void dispose() { callback = null; }

        public long getVideoDuration(String path) {
            NativeParser parser = new NativeParser();
            parser.init(path);
            try {
                return Long.parseLong(parser.getValue(NativeParser.VIDEO_DURATION)) * 1000;
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public void setUseHW(boolean hw) { }
    }
}
