// Stands in for the common part of the Youzan web-cache SDK's index classes (ImageCache, ScriptCache, PageCache), which no registry serves.
package com.youzan.spiderman.cacheindex;

import java.util.LinkedHashMap;
import java.util.Map;

/** An in-memory index: key (md5 or url) to the cached file's size. load/save keep nothing on disk here. */
abstract class CacheIndex {
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>();

    public synchronized void load() {
    }

    public synchronized void save() {
    }

    public synchronized Long get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, long size) {
        entries.put(key, size);
    }

    public synchronized void putAll(Map<String, Long> results) {
        entries.putAll(results);
    }
}
