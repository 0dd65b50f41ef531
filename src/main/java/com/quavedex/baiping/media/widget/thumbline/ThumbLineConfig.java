package com.quavedex.baiping.media.widget.thumbline;

import android.graphics.Point;

import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher;

/**
 * What the thumb line bar shows: the fetcher its frames come from, how many frames, their size in
 * pixels and the screen width the strip is laid out for.
 */
public class ThumbLineConfig {
    private final AliyunIThumbnailFetcher thumbnailFetcher;
    private final int screenWidth;
    private final Point thumbPoint;
    private final int thumbnailCount;

    private ThumbLineConfig(Builder b) {
        thumbnailFetcher = b.thumbnailFetcher;
        screenWidth = b.screenWidth;
        thumbPoint = b.thumbPoint == null ? new Point(64, 64) : b.thumbPoint;
        thumbnailCount = b.thumbnailCount <= 0 ? 10 : b.thumbnailCount;
    }

    public AliyunIThumbnailFetcher getThumbnailFetcher() { return thumbnailFetcher; }

    public int getScreenWidth() { return screenWidth; }

    public Point getThumbPoint() { return thumbPoint; }

    public int getThumbnailCount() { return thumbnailCount; }

    public static class Builder {
        private AliyunIThumbnailFetcher thumbnailFetcher;
        private int screenWidth;
        private Point thumbPoint;
        private int thumbnailCount;

        public Builder thumbnailFetcher(AliyunIThumbnailFetcher fetcher) { thumbnailFetcher = fetcher; return this; }

        public Builder screenWidth(int width) { screenWidth = width; return this; }

        public Builder thumbPoint(Point point) { thumbPoint = point; return this; }

        public Builder thumbnailCount(int count) { thumbnailCount = count; return this; }

        public ThumbLineConfig build() { return new ThumbLineConfig(this); }
    }
}
