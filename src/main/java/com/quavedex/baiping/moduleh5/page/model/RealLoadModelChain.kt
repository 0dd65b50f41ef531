package com.quavedex.baiping.moduleh5.page.model

import com.quavedex.baiping.moduleh5.entity.LoadWineModelRequest
import com.quavedex.baiping.moduleh5.page.model.interceptor.BaseModelInterceptor

class RealLoadModelChain(
    private var _progress: Int,
    private val interceptorList: List<BaseModelInterceptor>,
    private val index: Int,
    private var _request: LoadWineModelRequest,
) : BaseModelInterceptor.Chain {

    override var progress: Int
        get() { return _progress }
        set(value) { _progress = value }

    override var request: LoadWineModelRequest
        get() { return _request }
        set(value) { _request = value }

    /**
     * The new chain starts from the current progress and request, so changes made to this chain
     * afterwards are not seen by it.
     */
    fun nextChain() {
        val chain = RealLoadModelChain(
            progress,
            interceptorList,
            index + 1,
            _request
        )
        interceptorList[index].intercept(chain)
    }
}
