/*
 * Holds one lazily created fixed thread pool that runs submitted runnables, sized to the processor
 * count but never fewer than two threads.
 */
package com.quavedex.picture.pictureupload

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One shared pool for the upload runnables.
 */
class ThreadPoolManager private constructor() {
    companion object {
        private val instance by lazy { ThreadPoolManager() }

        fun get(): ThreadPoolManager = instance
    }

    private val executor: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))

    fun enqueues(runnable: Runnable) {
        // When every thread is busy, runnables wait in the queue.
        executor.execute(runnable)
    }
}
