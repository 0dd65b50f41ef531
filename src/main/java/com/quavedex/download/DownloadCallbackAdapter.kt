/*
 * Empty base for DownloadCallback, so subclasses override only the events they need.
 */
package com.quavedex.download

import java.io.File

abstract class DownloadCallbackAdapter : DownloadCallback {
    override fun taskStart(taskId: Int) {

    }

    override fun progress(currentOffset: Long, totalLength: Long) {

    }

    override fun taskEnd(taskId: Int,file:File) {

    }

    override fun error() {

    }
}
