// Stand-in for the Aliyun short-video SDK (svideo) utilities: file deletion.
package com.aliyun.common.utils;

import java.io.File;

public class FileUtils {
    public static boolean deleteFile(String path) {
        if (path == null) return false;
        return deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) for (File c : children) deleteFile(c);
        }
        return file.delete();
    }
}
