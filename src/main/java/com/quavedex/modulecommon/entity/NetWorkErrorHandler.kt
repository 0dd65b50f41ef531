/*
 * Sends a request failure to the page placeholder. Connection refusals, socket timeouts, HTTP
 * error responses, unknown hosts and unknown services each call showNetworkPlaceholder on the
 * given PageStateManager, and any other Throwable is ignored.
 */
package com.quavedex.modulecommon.entity

import com.quavedex.modulecommon.net.PageStateManager

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import retrofit2.HttpException

object NetWorkErrorHandler {

    @JvmStatic
    fun handlerError(exception : Throwable, pageStateManager: PageStateManager){
        if (exception is ConnectException || exception is SocketTimeoutException) {
            pageStateManager.showNetworkPlaceholder()
        } else if (exception is HttpException) {
            pageStateManager.showNetworkPlaceholder()
        } else if (exception is UnknownHostException) {
            pageStateManager.showNetworkPlaceholder()
        } else if (exception is UnknownServiceException) {
            pageStateManager.showNetworkPlaceholder()
        }
    }

}
