// Stands in for the Qiyu SDK's bundled NIM upload log tags (com.qiyukf.nimlib.net.http.upload.util.LogTags), which no registry serves.
package com.qiyukf.nimlib.net.http.upload.util;

public class LogTags {
    public static String tagOf(Class<?> cls) {
        return "NosUpload." + cls.getSimpleName();
    }
}
