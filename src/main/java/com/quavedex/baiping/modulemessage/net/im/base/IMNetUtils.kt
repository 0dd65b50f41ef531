/*
 * Calls at most one callback method, chosen by status: a null resource is ignored, and a SUCCESS
 * whose data is null reaches no callback.
 */
package com.quavedex.baiping.modulemessage.net.im.base

/**
 * Hands a [Resource] to the matching method of the callback.
 */
object IMNetUtils {
    fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.SUCCESS -> resource.data?.let { callback.onSuccess(it) }
            Resource.Status.ERROR -> callback.onError(resource.errorCode, resource.message)
            Resource.Status.LOADING -> callback.onLoading(resource.data)
        }
    }
}
