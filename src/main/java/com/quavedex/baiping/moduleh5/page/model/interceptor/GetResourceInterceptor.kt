/*
 * Fetches the wine's 3D model info from the server using the encrypted wine id, then stores the
 * returned object key and zip password on the request and advances the chain. The call runs in a
 * GlobalScope coroutine, so intercept returns before any result arrives. Failures end the chain
 * through the request's error callback.
 */
package com.quavedex.baiping.moduleh5.page.model.interceptor

import com.orhanobut.logger.Logger
import com.quavedex.baiping.moduleh5.net.H5Resp
import com.quavedex.baiping.moduleh5.page.model.ModelEncryptUtils
import com.quavedex.baiping.moduleh5.page.model.RealLoadModelChain
import com.quavedex.modulecommon.net.BaseResult

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetResourceInterceptor : BaseModelInterceptor() {

    override fun intercept(chain: Chain) {
        chain as RealLoadModelChain
        val wineId = chain.getRequest().wineId
        val encryptedWineId = ModelEncryptUtils.encryptString(wineId)
        Logger.e("获取模型资源 wineId: $wineId")
        GlobalScope.launch {
            when (val result = H5Resp.get3dModelInfo(encryptedWineId)) {
                is BaseResult.Success -> {
                    // A successful response that carries no data is still treated as a failure and
                    // reported as IllegalArgumentException.
                    if (result.data != null) {
                        val objectKey = result.data!!.objectName
                        val zipPassword = result.data!!.password
                        getResourceSuccess(chain, objectKey, zipPassword)
                    } else {
                        chain.getRequest().error(IllegalArgumentException())
                    }
                }
                is BaseResult.Error -> {
                    chain.getRequest().error(result.exception)
                }
            }
        }
    }

    /**
     * Both fields must be set before nextChain, since the download step reads modelObjectKey and
     * zipPassword. Exceptions thrown synchronously further down the chain are caught and reported
     * here.
     */
    fun getResourceSuccess(chain: RealLoadModelChain, modelObjectKey: String, zipPassword: String) {
        try {
            chain.getRequest().zipPassword = zipPassword
            chain.getRequest().modelObjectKey = modelObjectKey
            chain.nextChain()
        } catch (e: Exception) {
            chain.getRequest().error(e)
        }
    }

}
