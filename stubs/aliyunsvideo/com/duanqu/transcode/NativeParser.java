// Stand-in for the Aliyun short-video SDK (svideo): reads a media file's properties through the platform's
// MediaMetadataRetriever, and, for a file that it doesn't know (e.g. a crop's output), the size and length
// from the file's own MP4 header (moov/mvhd, moov/trak/tkhd). No native parser here. Keys as the SDK numbers them.
package com.duanqu.transcode;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.io.RandomAccessFile;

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
            if (v != null) return v;
        } catch (Exception ignored) {
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
        if (key == VIDEO_ROTATION) return "";
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long found = fromBoxes(file, 0, file.length(), key);
            return found > 0 ? String.valueOf(found) : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Walks the boxes in [from, to): the movie's length in ms (mvhd), or the largest track width or height (tkhd). */
    private static long fromBoxes(RandomAccessFile file, long from, long to, int key) throws IOException {
        long found = 0;
        for (long box = from; box + 8 <= to; ) {
            file.seek(box);
            long size = file.readInt() & 0xffffffffL;
            int type = file.readInt();
            long body = box + 8;
            if (size == 1) { size = file.readLong(); body += 8; }
            if (size < 8) break;
            if (type == 0x6d6f6f76 || type == 0x7472616b) {  // moov, trak
                found = Math.max(found, fromBoxes(file, body, box + size, key));
            } else if (type == 0x6d766864 && key == VIDEO_DURATION) {  // mvhd: version, flags, times, timescale, length
                file.seek(body);
                boolean v1 = file.read() == 1;
                file.seek(body + (v1 ? 20 : 12));
                long scale = file.readInt(), length = v1 ? file.readLong() : file.readInt() & 0xffffffffL;
                if (scale > 0) found = length * 1000 / scale;
            } else if (type == 0x746b6864 && key != VIDEO_DURATION) {  // tkhd: width and height in 16.16
                file.seek(body);
                boolean v1 = file.read() == 1;
                file.seek(body + (v1 ? 88 : 76) + (key == VIDEO_HEIGHT ? 4 : 0));
                found = Math.max(found, (file.readInt() & 0xffffffffL) >>> 16);
            }
            box += size;
        }
        return found;
    }

    public void release() { }

    public void dispose() { path = null; }
}
