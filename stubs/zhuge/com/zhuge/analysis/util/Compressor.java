// Stands in for the Zhuge analytics SDK's payload compressor (com.zhuge.analysis.util.Compressor), which no registry serves.
package com.zhuge.analysis.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class Compressor {
    /** Gzips the bytes ("compress=1" in the upload query). */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(data);
        gzip.close();
        return out.toByteArray();
    }
}
