// Stands in for the Youzan web-cache SDK's index com.youzan.spiderman.cacheindex.PageCache, which no registry serves.
package com.youzan.spiderman.cacheindex;

public class PageCache extends CacheIndex {
    private static final PageCache INSTANCE = new PageCache();

    public static PageCache getInstance() {
        return INSTANCE;
    }
}
