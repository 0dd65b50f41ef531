// Stand-in for the Aliyun short-video SDK (svideo). Frames come from the platform's MediaMetadataRetriever
// (frame at the asked time, scaled to the set size); where it has none, a plain grey frame of that size. Answers
// come on the main thread.
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.internal.project.Project;
import com.duanqu.transcode.NativeParser;

import java.util.ArrayList;
import java.util.List;

public class AliyunThumbnailFetcherFactory {

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new Fetcher();
    }

    static class Fetcher implements AliyunIThumbnailFetcher {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<Project.Clip> sources = new ArrayList<>();
        private int width = 1;
        private int height = 1;
        private boolean released;

        public int addVideoSource(String path, long startTimeMills, long endTimeMills, long overlapDurationMills) {
            long length = lengthOf(path);
            long end = Math.min(endTimeMills, length > 0 ? length : endTimeMills);
            sources.add(new Project.Clip(path, startTimeMills, end));
            return 0;
        }

        public int addImageSource(String path, long durationMills, long overlapDurationMills) {
            sources.add(new Project.Clip(path, 0, durationMills));
            return 0;
        }

        public int fromConfigJson(String path) {
            Project project = Project.read(path);
            if (project == null) return -1;
            sources.addAll(project.clips);
            return 0;
        }

        /**
         * Only the size is kept here; crop mode, scale mode and cache size are ignored. Each frame
         * is stretched to exactly width by height without keeping its aspect ratio, where the SDK
         * crops or fits it by those modes.
         */
        public int setParameters(int width, int height, CropMode mode, VideoDisplayMode scaleMode, int cacheSize) {
            this.width = Math.max(1, width);
            this.height = Math.max(1, height);
            return 0;
        }

        public int requestThumbnailImage(long[] time, OnThumbnailCompletion callback) {
            for (long at : time) {
                final Bitmap frame = frameAt(at);
                main.post(() -> { if (!released) callback.onThumbnailReady(frame, at); });
            }
            return 0;
        }

        public long getTotalDuration() {
            long total = 0;
            for (Project.Clip c : sources) total += Math.max(0, c.endTime - c.startTime);
            return total;
        }

        public void release() { released = true; }

        private Bitmap frameAt(long timeMs) {
            Bitmap frame = null;
            long offset = timeMs;
            for (Project.Clip c : sources) {
                long len = Math.max(0, c.endTime - c.startTime);
                if (offset <= len) {
                    MediaMetadataRetriever r = new MediaMetadataRetriever();
                    try {
                        r.setDataSource(c.source);
                        frame = r.getFrameAtTime((c.startTime + offset) * 1000);
                    } catch (Exception ignored) {
                    } finally {
                        try { r.release(); } catch (Exception ignored) { }
                    }
                    break;
                }
                offset -= len;
            }
            if (frame == null) {  // nothing decoded: a plain grey frame, so the strip shows
                frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
                return frame;
            }
            return Bitmap.createScaledBitmap(frame, width, height, true);
        }

        private static long lengthOf(String path) {
            NativeParser parser = new NativeParser();
            parser.init(path);
            try { return Long.parseLong(parser.getValue(NativeParser.VIDEO_DURATION)); } catch (NumberFormatException e) { return 0; }
        }
    }
}
