/*
 * Runs one decode of a frame on an AsyncTask worker and passes the result to a callback on the
 * main thread. doInBackground first calls the decoder with isRetry false. It calls again with
 * isRetry true only when that first call throws and both sizes are non-zero. cancelDecode forwards
 * to the decoder and does not cancel the task.
 */
package com.quavedex.basescan.barcode

import android.annotation.SuppressLint
import android.os.AsyncTask

/**
 * 异步解码任务
 *
 * @param data
 * @param width 为 0 时不进行二次解析
 * @param height 为 0 时不进行二次解析
 * @param block
 */
@SuppressLint("StaticFieldLeak")
internal class ProcessDataTask(
    private val data: ByteArray,
    private val width: Int,
    private val height: Int,
    private val decoder: BaseDecoder,
    private val block:(resultData: ScanResult?)->Unit
) : AsyncTask<Void, Void, ScanResult?>() {

    override fun doInBackground(vararg voids: Void?): ScanResult? {
        try {
            return decoder.processData(data, width, height, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // 二次解析
            if (width != 0 && height != 0) {
                return decoder.processData(data, width, height, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null result from the first pass is returned at once without a retry; an exception that
        // escapes both passes ends here as null.
        return null
    }

    override fun onPostExecute(result: ScanResult?) {
        super.onPostExecute(result)
        // 解析结果
        block(result)
    }

    fun cancelDecode() {
        decoder.cancel()
    }
}
