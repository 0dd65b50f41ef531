// Stands in for the Youzan web-cache SDK's index com.youzan.spiderman.cacheindex.ScriptCache, which no registry serves.
package com.youzan.spiderman.cacheindex;

public class ScriptCache extends CacheIndex {
    private static final ScriptCache INSTANCE = new ScriptCache();

    public static ScriptCache getInstance() {
        return INSTANCE;
    }
}
