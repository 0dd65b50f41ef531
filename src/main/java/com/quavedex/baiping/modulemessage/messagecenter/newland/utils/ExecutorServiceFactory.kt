package com.quavedex.baiping.modulemessage.messagecenter.newland.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The "boss" executor on which SocketConnector runs its connect task (one thread: a second
 * connect waits for the first to end).
 */
class ExecutorServiceFactory {

    private var mBossPool: ExecutorService? = null

    /**
     * Starts a fresh boss executor; a previous one is shut down, which interrupts a connect task
     * still retrying on it.
     */
    @Synchronized
    fun initBossLoopGroup() {
        mBossPool?.shutdownNow()
        mBossPool = Executors.newSingleThreadExecutor { r ->
            Thread(r, "bb-message-boss").apply { isDaemon = true }
        }
    }

    @Synchronized
    fun execBossTask(task: Runnable) {
        if (mBossPool == null) {
            initBossLoopGroup()
        }
        mBossPool!!.execute(task)
    }

    @Synchronized
    fun destroy() {
        mBossPool?.shutdownNow()
        mBossPool = null
    }
}
