/*
 * Loads a wine's model by building a request and passing it through GetResourceInterceptor,
 * DownloadResourceInterceptor and ZipResourceInterceptor, in that order. requestMap keeps the
 * latest request for each wine id, so a repeat call for an id is ignored while its earlier request
 * is unfinished. deleteModelTempDir removes that wine's temp model directory.
 */
package com.quavedex.baiping.moduleh5.page.model

import com.blankj.utilcode.util.FileUtils
import com.orhanobut.logger.Logger
import com.quavedex.baiping.moduleh5.entity.LoadWineModelRequest
import com.quavedex.baiping.moduleh5.page.model.interceptor.BaseModelInterceptor
import com.quavedex.baiping.moduleh5.page.model.interceptor.DownloadResourceInterceptor
import com.quavedex.baiping.moduleh5.page.model.interceptor.GetResourceInterceptor
import com.quavedex.baiping.moduleh5.page.model.interceptor.ZipResourceInterceptor
import com.quavedex.baiping.moduleh5.utils.ModelFileUtils

object LoadWineModelClient {
    private val requestMap = HashMap<String, LoadWineModelRequest>()

    fun requestLoadModel(
        wineId: String,
        listener: LoadWineModelListener
    ) {
        // An absent or finished entry lets a new request replace it; a call made while one is
        // unfinished is dropped, and its listener is never stored or notified.
        if (requestMap[wineId] != null && !requestMap[wineId]!!.isFinish()) {
            return
        }

        val list = getInterceptorList()
        val request = LoadWineModelRequest(
            wineId = wineId,
            listener = listener
        )
        requestMap[wineId] = request
        // Starts at progress 0 and index 0, which matches list[0] called next; each later step
        // runs through nextChain.
        val chain = RealLoadModelChain(0, list, 0, request)
        list[0].intercept(chain)
    }

    fun deleteModelTempDir(wineId: String) {
        Logger.e("删除酒款对应的模型 酒id: $wineId")
        val path = ModelFileUtils.getModelTempDir(wineId)
        try {
            FileUtils.delete(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new list for each request, so chains never share interceptor instances.
     */
    private fun getInterceptorList(): MutableList<BaseModelInterceptor> {
        return arrayListOf(
            GetResourceInterceptor(),
            DownloadResourceInterceptor(),
            ZipResourceInterceptor()
        )
    }

}
