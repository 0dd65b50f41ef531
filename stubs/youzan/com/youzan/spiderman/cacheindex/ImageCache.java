// Stands in for the Youzan web-cache SDK's index com.youzan.spiderman.cacheindex.ImageCache, which no registry serves.
package com.youzan.spiderman.cacheindex;

public class ImageCache extends CacheIndex {
    private static final ImageCache INSTANCE = new ImageCache();

    public static ImageCache getInstance() {
        return INSTANCE;
    }
}
