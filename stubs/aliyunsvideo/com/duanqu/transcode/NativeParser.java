// Stand-in for the Aliyun short-video SDK (svideo): reads a media file's properties (through the platform's
// MediaMetadataRetriever; no native parser here). Keys as the SDK numbers them.
package com.duanqu.transcode;

import android.media.MediaMetadataRetriever;

public class NativeParser {
    public static final int VIDEO_DURATION = 3;
    public static final int VIDEO_WIDTH = 6;
    public static final int VIDEO_HEIGHT = 7;
    public static final int VIDEO_ROTATION = 14;

    private String path;

    public int init(String path) {
        this.path = path;
        return 0;
    }

    public String getValue(int key) {
        int meta;
        switch (key) {
            case VIDEO_WIDTH: meta = MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH; break;
            case VIDEO_HEIGHT: meta = MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT; break;
            case VIDEO_ROTATION: meta = MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION; break;
            case VIDEO_DURATION: meta = MediaMetadataRetriever.METADATA_KEY_DURATION; break;
            default: return "";
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String v = r.extractMetadata(meta);
            return v == null ? "" : v;
        } catch (Exception e) {
            return "";
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }

    public void release() { }

    public void dispose() { path = null; }
}
