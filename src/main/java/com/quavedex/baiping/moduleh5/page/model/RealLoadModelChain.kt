/*
 * One step of the interceptor chain. It carries a progress value and a request that the current
 * step may replace before it hands them on.
 */
package com.quavedex.baiping.moduleh5.page.model

import com.quavedex.baiping.moduleh5.entity.LoadWineModelRequest
import com.quavedex.baiping.moduleh5.page.model.interceptor.BaseModelInterceptor

class RealLoadModelChain(
    private var _progress: Int,
    private val interceptorList: List<BaseModelInterceptor>,
    private val index: Int,
    private var _request: LoadWineModelRequest,
) : BaseModelInterceptor.Chain {

    override fun getProgress(): Int { return _progress }
    override fun setProgress(progress: Int) { _progress = progress }

    override fun getRequest(): LoadWineModelRequest { return _request }
    override fun setRequest(request: LoadWineModelRequest) { _request = request }

    /**
     * Builds a fresh chain at index + 1 with the current progress and request, then calls that
     * interceptor. It must not be called from the last interceptor, because index + 1 would then
     * be out of range.
     */
    fun nextChain() {
        val chain = RealLoadModelChain(
            _progress,
            interceptorList,
            index + 1,
            _request
        )
        interceptorList[index + 1].intercept(chain)
    }
}
