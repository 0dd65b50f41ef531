/*
 * Holds one wine model load's inputs and reports its outcome to an optional listener while
 * tracking status.
 */
package com.quavedex.baiping.moduleh5.entity

import com.quavedex.baiping.moduleh5.page.model.LoadWineModelListener

data class LoadWineModelRequest(
    var wineId: String,
    var modelObjectKey: String = "",
    var zipPassword: String = "",
    var zipPath: String = "",
    /**
     * 带路径的加密zip文件
     */
    var encryptedZipPath: String = "",
    var listener: LoadWineModelListener? = null,
) {
    private var status: LoadWineModelStatus = LoadWineModelStatus.INIT

    /**
     * Both success and error set a final status before calling the listener; progress only calls
     * it.
     */
    fun success(path: String) {
        status = LoadWineModelStatus.SUCCESS
        listener?.onSuccess(path)
    }

    fun progress(progress: Int) {
        listener?.onProgress(progress)
    }

    fun error(exception: Exception) {
        status = LoadWineModelStatus.ERROR
        listener?.onError(exception)
    }

    /**
     * False while status is INIT, so progress calls alone never finish a request.
     */
    fun isFinish(): Boolean {
        return status == LoadWineModelStatus.SUCCESS
                || status == LoadWineModelStatus.ERROR
    }
}
