package com.quavedex.baiping.modulemessage.net.im.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A call that always goes to the IM server (no cache): [createCall] gets the SDK's answer as a
 * LiveData of the result, which [asLiveData] passes on as a [Resource] (LOADING first).
 */
abstract class NetworkOnlyResource<Result, Request : LiveData<Result>> {

    private val result = MediatorLiveData<Resource<Result>>()

    init {
        result.postValue(Resource.loading(null))
        fetchFromNetwork()
    }

    private fun fetchFromNetwork() {
        createCall(object : ResultCallBack<Request> {
            override fun onSuccess(value: Request) {
                result.addSource(value) { data ->
                    result.postValue(Resource.success(data))
                }
            }

            override fun onError(error: Int, errorMsg: String?) {
                result.postValue(Resource.error(error, errorMsg))
            }
        })
    }

    protected abstract fun createCall(callBack: ResultCallBack<Request>)

    fun asLiveData(): LiveData<Resource<Result>> = result
}
