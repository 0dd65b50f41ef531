/*
 * Supplies a ProcessFileStrategy whose download process stream is CustomMultiPointOutputStream
 * rather than the library's default output stream.
 */
package com.quavedex.baiping.user.downloadManager

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.DownloadStore
import com.liulishuo.okdownload.core.file.CustomMultiPointOutputStream
import com.liulishuo.okdownload.core.file.MultiPointOutputStream
import com.liulishuo.okdownload.core.file.ProcessFileStrategy

/**
 * Overrides only createProcessStream. All other ProcessFileStrategy behaviour is inherited
 * unchanged.
 */
class CustomProcessFileStrategy : ProcessFileStrategy() {
    override fun createProcessStream(
        task: DownloadTask,
        info: BreakpointInfo,
        store: DownloadStore
    ): MultiPointOutputStream {
        // Builds a new stream for each call from the task, its breakpoint info and the store.
        return CustomMultiPointOutputStream(task, info, store)
    }
}
