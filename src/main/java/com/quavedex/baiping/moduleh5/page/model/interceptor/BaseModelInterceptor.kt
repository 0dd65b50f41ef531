/*
 * Defines one step of a model-loading chain; each interceptor reads and updates the chain's shared
 * request and progress value.
 */
package com.quavedex.baiping.moduleh5.page.model.interceptor

import com.quavedex.baiping.moduleh5.entity.LoadWineModelRequest

abstract class BaseModelInterceptor {

    abstract fun intercept(chain: Chain)

    interface Chain {
        fun getRequest(): LoadWineModelRequest
        fun getProgress(): Int

        fun setRequest(request: LoadWineModelRequest)
        fun setProgress(progress: Int)
    }
}
