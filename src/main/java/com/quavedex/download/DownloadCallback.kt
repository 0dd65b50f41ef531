/*
 * Callback contract for a download task: start by task id, byte progress, completion with its
 * File, and error.
 */
package com.quavedex.download

import java.io.File

interface DownloadCallback {
    /**
     * Task start
     */
    fun taskStart(taskId: Int)

    /**
     * Progress
     */
    fun progress(currentOffset: Long, totalLength: Long)

    /**
     * Task end
     */
    fun taskEnd(taskId: Int,file:File)

    /**
     * Error
     */
    fun error()
}
