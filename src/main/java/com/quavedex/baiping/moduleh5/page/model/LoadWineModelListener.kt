/*
 * Callbacks a model load reports to: the final path, an error, or progress.
 */
package com.quavedex.baiping.moduleh5.page.model

interface LoadWineModelListener {
    fun onSuccess(path: String)

    fun onError(exception: Exception)

    fun onProgress(progress: Int)
}
