/*
 * Keeps in-memory indexes of cached images, scripts and pages, each mapping a key to a file
 * length, and writes them out on request. init queues a load of all three indexes on a one-thread
 * executor. When the load finishes it sets ready and dispatches a ReadyNotifier. cacheFile and
 * cachePage queue additions that are dropped before ready or while a save runs. flush queues a
 * save only if something changed. The loadScripts, loadImages and loadPages methods merge bulk
 * results on the caller's thread.
 */
package com.youzan.spiderman.cacheindex;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.youzan.spiderman.cache.CacheStorage;
import com.youzan.spiderman.cache.CacheUrl;
import com.youzan.spiderman.task.TaskDispatcher;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheManager2 {
    private static CacheManager2 instance;

    private boolean ready = false;
    private boolean dirty = false;
    private boolean flushing = false;
    private ScriptCache scriptCache = ScriptCache.getInstance();
    private ImageCache imageCache = ImageCache.getInstance();
    private PageCache pageCache = PageCache.getInstance();
    /**
     * A single thread runs queued loads, additions and saves one at a time, in the order they were
     * submitted.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    public static CacheManager2 getInstance() {
        if (instance == null) {
            instance = new CacheManager2();
        }
        return instance;
    }

    private CacheManager2() {
    }

    public void init() {
        // This only guards after loading has finished; a second call made before then queues
        // another load.
        if (ready) {
            return;
        }
        loadCaches();
    }

    private void loadCaches() {
        executor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                imageCache.load();
                scriptCache.load();
                pageCache.load();

                // ready must be set before onLoaded, which returns early unless ready is true.
                ready = true;
                onLoaded();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public void flush() {
        saveAsync();
    }

    public void onLoaded() {
        if (!ready) {
            return;
        }
        TaskDispatcher.getInstance().dispatch(new ReadyNotifier());
        // Marking dirty after a load makes the first flush write the caches even if nothing new
        // was added.
        dirty = true;
    }

    public void cacheFile(final CacheUrl cacheUrl, final File file) {
        executor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // Entries submitted before loading finishes are discarded, not deferred.
                if (!ready) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                // entries are not touched while the caches are being written out
                if (flushing) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                // Files that are neither images nor scripts are ignored; entries are keyed by the
                // CacheUrl's md5 value.
                if (cacheUrl.isImg()) {
                    putImage(cacheUrl.getMd5(), file);
                } else if (cacheUrl.isScript()) {
                    putScript(cacheUrl.getMd5(), file);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public void cachePage(final String url) {

        executor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                if (!ready) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                if (flushing) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }

                // The recorded size comes from the file at CacheStorage.getPagePath(), the same
                // path for every page url.
                File file = new File(CacheStorage.getPagePath());
                putPage(url, file);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private void putScript(String url, File file) {
        // dirty is set even when the key exists, and an existing entry keeps its first length:
        // putting "a" with 100 and then with 250 leaves 100.
        dirty = true;
        if (scriptCache.get(url) == null) {
            scriptCache.put(url, file.length());
        }
    }

    private void putImage(String url, File file) {
        dirty = true;
        if (imageCache.get(url) == null) {
            imageCache.put(url, file.length());
        }
    }

    private void putPage(String url, File file) {
        dirty = true;
        if (pageCache.get(url) == null) {
            pageCache.put(url, file.length());
        }
    }

    void loadScripts(LinkedHashMap<String, Long> results) {
        // While a save is in progress, the whole batch is skipped and not kept for later.
        if (flushing) {
            return;
        }

        dirty = true;
        scriptCache.putAll(results);
    }

    void loadImages(LinkedHashMap<String, Long> results) {
        if (flushing) {
            return;
        }

        dirty = true;
        imageCache.putAll(results);
    }

    void loadPages(LinkedHashMap<String, Long> results) {
        if (flushing) {
            return;
        }

        dirty = true;
        pageCache.putAll(results);
    }

    private void saveAsync() {
        // No task is queued when nothing has changed since the last save was queued.
        if (!dirty) {
            return;
        }

        executor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                if (!ready) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                // Queued tasks cannot overlap this save, so the flag matters to the bulk load
                // methods called from other threads.
                flushing = true;
                try {
                    imageCache.save();
                    scriptCache.save();
                    pageCache.save();
                } catch (Exception ex) {
                    // An exception in one save skips those after it; for example, if
                    // imageCache.save throws, scripts and pages are not written.
                    ex.printStackTrace();
                } finally {
                    flushing = false;
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        // dirty is cleared when the save is queued, so a later flush with no new changes queues
        // nothing, even if this save throws or finds the caches not ready.
        dirty = false;
    }

}
