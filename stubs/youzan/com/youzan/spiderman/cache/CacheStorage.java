// Stands in for the Youzan web-cache SDK's storage paths (com.youzan.spiderman.cache.CacheStorage), which no registry serves.
package com.youzan.spiderman.cache;

import java.io.File;

public class CacheStorage {
    private static String root = System.getProperty("java.io.tmpdir") + File.separator + "spiderman";

    /** Sets the cache root folder (the SDK keeps it under the app's cache dir). */
    public static void setRoot(String path) {
        root = path;
    }

    /** Folder where cached pages are written. */
    public static String getPagePath() {
        return root + File.separator + "page";
    }
}
