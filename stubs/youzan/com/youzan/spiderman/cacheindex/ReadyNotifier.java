// Stands in for the Youzan web-cache SDK's ready notice (com.youzan.spiderman.cacheindex.ReadyNotifier), which no registry serves.
package com.youzan.spiderman.cacheindex;

/** Dispatched once the cache indexes are loaded; nothing listens for it in this build. */
public class ReadyNotifier implements Runnable {
    @Override
    public void run() {
    }
}
