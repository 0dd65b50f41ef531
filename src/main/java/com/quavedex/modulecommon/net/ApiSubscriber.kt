/*
 * Subscriber base that posts successful results into LiveData and routes failures by their type.
 * onNext passes each non-null result to an optional callback and posts it only when that callback
 * returns false. onError prints the stack trace, then handleError maps ApiException codes to
 * messages, login or phone-binding routes and onFailure. Transport exceptions instead trigger
 * onNetWorkError, a localized message and, for some types, an ApiException in mError. Subclasses
 * override onFailure and onNetWorkError, which are empty by default.
 */
package com.quavedex.modulecommon.net

import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.JsonDataException
import com.quavedex.BaseApp
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.constants.ErrorType
import com.quavedex.modulecommon.page.mvp.BaseView
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * @property mView BaseView
 * @property mGetDataResult Function1<T, Boolean>
 * @property mResult MutableLiveData<T>?
 * @property mError MutableLiveData<ApiException>?
 */
abstract class ApiSubscriber<T>(private val mView: BaseView) : BaseSubscriber<T>(mView) {

    /**
     * These stay null when only the primary constructor is used, so posting is skipped. The
     * secondary constructor fills them, with new LiveData by default.
     */
    private var mResult: MutableLiveData<T>? = null
    private var mError: MutableLiveData<ApiException>? = null
    /**
     * Returning true means the callback consumed the result, so mResult is left unchanged.
     */
    private var mGetDataResult: ((result: T) -> Boolean) = { false }


    constructor(
        mView: BaseView,
        result: MutableLiveData<T> = MutableLiveData(),
        error: MutableLiveData<ApiException> = MutableLiveData(),
        getDataResult: (T) -> Boolean =  { false }
    ) : this(mView) {
        mResult = result
        mError = error
        mGetDataResult = getDataResult
    }

    override fun onNext(result: T) {
        result?.let {
            if (!mGetDataResult(result)) {
                // Assigning value calls LiveData.setValue, which must run on the main thread.
                mResult?.value = it
            }
        }
    }

    /**
     * 真实的错误回调@see{handleError}
     */
    open fun onFailure(e: ApiException) {

    }

    /**
     * 网络错误的回调
     * @param e Throwable
     */
    open fun onNetWorkError(e: Throwable) {
    }


    /* 处理错误 */
    override fun onError(e: Throwable) {
        super.onError(e)
        e.printStackTrace()
        handleError(e)
    }

    /**
     * 处理错误
     * @param t Throwable
     */
    private fun handleError(t: Throwable) {
        //接口请求异常
        if (t is ApiException) {
            val errCode = t.errCode
            val errMessage = t.errMessage
            // Every ApiException is copied into mError before code-specific handling. This
            // includes 985, which otherwise does nothing.
            mError?.value = ApiException(errCode, errMessage)
            when (errCode) {
                501, 511, 512 -> {
                    mView.showError(errMessage)
                    onFailure(ApiException(errCode, errMessage))
                }
                //不做处理
                985 -> {
                }
                //需要重新登录
                4001, 4005 -> {
                    // Unlike 4003, these codes open login without calling onFailure.
                    mView.showError(errMessage)
                    login()
                }
                //未绑定手机号
                4002 -> {
                    // Opens phone binding with no message and no onFailure.
                    bindPhone()
                }
                //TOKEN失效，清除后重新登录
                4003 -> {
                    mView.showError(errMessage)
                    CommonSupport.removeToken()
                    onFailure(ApiException(errCode, errMessage))
                    login()
                }
                else -> {
                    onFailure(ApiException(errCode, errMessage))
                }
            }
        } else {

            when (t) {
                //JSON解析异常
                is JsonDataException -> {
                    // Parse failures show no message and skip onNetWorkError.
                    onFailure(ApiException(ErrorType.JSON_PARSE_FAILED))
                    mError?.value = ApiException(ErrorType.JSON_PARSE_FAILED)
                }

                //网络连接不可用
                is ConnectException -> {
                    // A null or empty message, or one containing "7510", suppresses the message,
                    // onFailure and mError; onNetWorkError still runs.
                    if (!t.message.isNullOrEmpty() && !t.message!!.contains("7510")) {
                        mView.showError(BaseApp.INSTANCE.getString(R.string.network_connect_exception))
                        onFailure(ApiException(ErrorType.NETWORK_IS_NOT_AVAILABLE))
                        mError?.value = ApiException(ErrorType.NETWORK_IS_NOT_AVAILABLE)
                    }
                    onNetWorkError(t)
                }
                //网络请求超时
                is SocketTimeoutException -> {
                    // Timeouts, unknown hosts and HTTP errors only show a message and call
                    // onNetWorkError; they touch neither onFailure nor mError.
                    onNetWorkError(t)
                    mView.showError(BaseApp.INSTANCE.getString(R.string.network_socket_timeout_exception))
                }
                //http请求错误
                is UnknownHostException, is HttpException -> {
                    onNetWorkError(t)
                    mView.showError(BaseApp.INSTANCE.getString(R.string.network_http_exception))
                }
                //均视为网络错误
                else -> {
                    // Any other throwable counts as a server connection failure and reaches both
                    // onNetWorkError and onFailure.
                    onNetWorkError(t)
                    mView.showError(BaseApp.INSTANCE.getString(R.string.network_default_exception))
                    onFailure(ApiException(ErrorType.CONNECT_TO_SERVER_FAILED))
                    mError?.value = ApiException(ErrorType.CONNECT_TO_SERVER_FAILED)
                }
            }
        }
    }

    /**
     * 跳转到登陆
     */
    private fun login() {
        BBRouteHelper.openLogin()
    }

    /**
     * 绑定手机号
     */
    private fun bindPhone() {
        BBRouteHelper.openBindPhone()
    }
}
