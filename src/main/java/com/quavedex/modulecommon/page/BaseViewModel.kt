/*
 * Runs network requests for screens in viewModelScope on the main thread and turns each BaseResult
 * into UI signals. Every launcher follows the same path: it may put ShowLoading on commonData,
 * then awaits the request and puts HideLoading, then either delivers the data as
 * CommonResult.Success or sorts the error. Session errors (not logged in, phone not bound, token)
 * go only to commonData for a shared observer. Business errors go only to the caller. Network
 * errors go to the caller and, for three known exception types, also raise a toast on commonData.
 * The launchers differ only in whether loading is shown, whether results arrive through a callback
 * or a MutableLiveData, and whether a Mapper converts the data.
 */
package com.quavedex.modulecommon.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavedex.BaseApp
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.entity.response.Mapper
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CommonState
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.net.cache.IServerExceptionHandler
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Subclasses share the two LiveData fields below. The IServerExceptionHandler overrides at the end
 * repeat the launchers' error mapping for code that receives exceptions outside a launcher.
 */
open class BaseViewModel: ViewModel(),IServerExceptionHandler{

    /**
     * Carries loading, toast and session states for the screen's observer, and lazy creates it on
     * first access. Every write here uses value, so each writer has to be running on the main
     * thread.
     */
    val commonData:MutableLiveData<CommonState> by lazy {
        MutableLiveData()
    }

    /**
     * No launcher here writes to it; only showNetWorkError fills it.
     */
    val netWorkErrorLiveData = MutableLiveData<Throwable>()

    /**
     * Assigning value rather than posting it means callers must already be on the main thread. A
     * null message is passed on unchanged.
     */
    fun toastError(message: String?) {
        commonData.value = CommonState.ShowToast(message)
    }

    /**
     * postValue hands the exception to the main thread from any thread. If several are posted
     * before that runs, observers see only the last one.
     */
    fun showNetWorkError(exception: Throwable) {
        netWorkErrorLiveData.postValue(exception)
    }

     fun <I,T: Any> pbLaunchUI(
         request: suspend CoroutineScope.() -> BaseResult<out I>,
         result: ((CommonResult<out T>) -> Unit)? = null,
         mapper: Mapper<I, T>,
         loading: Boolean = true
    ): Job {
        // Dispatchers.Main is needed because commonData and the callback are touched directly
        // here. The request lambda may still switch dispatchers while it suspends.
        return viewModelScope.launch(Dispatchers.Main) {
            if(loading) {
                commonData.value = CommonState.ShowLoading
            }
            // Only a returned BaseResult is handled below, so failures have to arrive as
            // BaseResult.Error. HideLoading is reached only after request returns.
            val baseData = request()
            if(loading) {
                commonData.value = CommonState.HideLoading
            }
            when (baseData) {
                is BaseResult.Success -> {
                    // With null data the mapper is skipped, and the callback receives Success
                    // wrapping a new Any() cast to T.
                    if(baseData.data == null) result?.invoke(CommonResult.Success(Any() as T)) else {
                        // mapper.map runs on the main thread, so heavy conversion here delays the
                        // UI.
                        val realData: T = mapper.map(baseData.data)
                        result?.invoke(CommonResult.Success(realData))
                    }
                }
                is BaseResult.Error -> {
                    // when takes the first matching branch, and the CustomException subtypes are
                    // tested before the java.net and Retrofit types. The three session branches
                    // never call result, so for those errors the caller depends on the commonData
                    // observer alone.
                    when (baseData.exception) {
                        is CustomException.NotLoginException -> {
                            commonData.value = CommonState.NotLogin(baseData.exception.message)
                        }
                        is CustomException.NotBindPhoneException -> {
                            commonData.value = CommonState.NotBindPhone(baseData.exception.message)
                        }
                        is CustomException.TokenException -> {
                            commonData.value = CommonState.TokenInvalid(baseData.exception.message)
                        }
                        is CustomException.BusinessException -> {
                            // Hands the server's code and message to the caller and raises no
                            // toast, so showing the error is up to the caller.
                            result?.invoke(CommonResult.BusinessError(baseData.exception.code, baseData.exception.message))
                        }
                        is ConnectException -> {
                            // Example: a refused connection first gives the callback NetWorkError,
                            // then gives commonData a ShowToast with the network_connect_exception
                            // text. Timeouts and HTTP errors follow the same two steps with their
                            // own strings.
                            result?.invoke(CommonResult.NetWorkError(baseData.exception))
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_connect_exception))
                        }
                        is SocketTimeoutException -> {
                            result?.invoke(CommonResult.NetWorkError(baseData.exception))
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_socket_timeout_exception))
                        }
                        is HttpException -> {
                            // HttpException is Retrofit's error for a non-2xx response. The toast
                            // uses one fixed string whatever the status code is.
                            result?.invoke(CommonResult.NetWorkError(baseData.exception))
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_http_exception))
                        }
                        else -> {
                            // Any other exception reaches the caller as NetWorkError but raises no
                            // toast.
                            result?.invoke(CommonResult.NetWorkError(baseData.exception))
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as launchUIWithResult with loading always shown, but outcomes are written to the
     * given MutableLiveData instead of a callback. Session errors leave that LiveData unchanged.
     */
    fun <T> launchUI2(
        request: suspend CoroutineScope.() -> BaseResult<out T>,
        result: MutableLiveData<CommonResult<T>>
    ): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // Loading is set unconditionally here, unlike in the launchers that take a flag.
            commonData.value = CommonState.ShowLoading
            val response = request()
            commonData.value = CommonState.HideLoading

            when (response) {
                is BaseResult.Success -> {

                    // No mapper is involved, so T is the response type itself. Null data becomes
                    // Success wrapping Any() cast to T.
                    if(response.data == null)
                        result.value = CommonResult.Success(Any() as T)
                    else result.value = CommonResult.Success(response.data)
                }

                is BaseResult.Error -> {

                    // The branches match pbLaunchUI, with each result?.invoke replaced by an
                    // assignment to result.value.
                    when (response.exception) {
                        is CustomException.NotLoginException -> {
                            commonData.value = CommonState.NotLogin(response.exception.message)
                        }
                        is CustomException.NotBindPhoneException -> {
                            commonData.value = CommonState.NotBindPhone(response.exception.message)
                        }
                        is CustomException.TokenException -> {
                            commonData.value = CommonState.TokenInvalid(response.exception.message)
                        }
                        is CustomException.BusinessException -> {
                            // Because value is assigned on the main thread, each outcome is
                            // dispatched to active observers at once. postValue could instead
                            // merge updates that arrive close together.
                            result.value =
                                CommonResult.BusinessError(response.exception.code, response.exception.message)
                        }
                        is ConnectException -> {
                            result.value = CommonResult.NetWorkError(response.exception)
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_connect_exception))
                        }
                        is SocketTimeoutException -> {
                            result.value = CommonResult.NetWorkError(response.exception)
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_socket_timeout_exception))
                        }
                        is HttpException -> {
                            result.value = CommonResult.NetWorkError(response.exception)
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_http_exception))
                        }
                        else -> {
                            result.value =
                                CommonResult.NetWorkError(response.exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback form without a mapper, where isShowLoading switches the loading pair. When result
     * is null, only the commonData effects remain: session states and toasts.
     */
    fun <T> launchUIWithResult(
            request: suspend CoroutineScope.() -> BaseResult<out T>,
            result: ((CommonResult<out T>) -> Unit)? = null,
        isShowLoading: Boolean = true
    ): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // Both this line and the hide line test the same flag, so shown loading is always
            // paired with a hide once request returns.
            if(isShowLoading) commonData.value = CommonState.ShowLoading
            val response = request()
            if(isShowLoading) commonData.value = CommonState.HideLoading

            when (response) {
                is BaseResult.Success -> {

                    // response.data is forwarded as is, so the callback's T is the request's own
                    // element type.
                    if(response.data == null) result?.invoke(CommonResult.Success(Any() as T))
                    else result?.invoke(CommonResult.Success(response.data))
                }

                is BaseResult.Error -> {

                    when (response.exception) {
                        is CustomException.NotLoginException -> {
                            commonData.value = CommonState.NotLogin(response.exception.message)
                        }
                        is CustomException.NotBindPhoneException -> {
                            commonData.value = CommonState.NotBindPhone(response.exception.message)
                        }
                        is CustomException.TokenException -> {
                            commonData.value = CommonState.TokenInvalid(response.exception.message)
                        }
                        is CustomException.BusinessException -> {
                            // Business errors do not touch commonData in any launcher.
                            result?.invoke(
                                CommonResult.BusinessError(response.exception.code, response.exception.message))
                        }
                        is ConnectException -> {
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_connect_exception))
                        }
                        is SocketTimeoutException -> {
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_socket_timeout_exception))
                        }
                        is HttpException -> {
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                            commonData.value = CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_http_exception))
                        }
                        else -> {
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                        }
                    }
                }
            }
        }
    }

    /**
     * Equivalent to launchUIWithResult with isShowLoading false: commonData receives only toasts
     * and session states, never loading states.
     */
    fun <T> launchUINoLoadingWithResult(
            request: suspend CoroutineScope.() -> BaseResult<out T>,
            result:((CommonResult<out T>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            // With no loading state set, the screen shows no progress while this suspends.
            val response = request()
            when (response) {
                is BaseResult.Success -> {

                    if(response.data == null) result?.invoke(CommonResult.Success(Any() as T))
                    else result?.invoke(CommonResult.Success(response.data))
                }

                is BaseResult.Error -> {

                    when (response.exception) {
                        is CustomException.NotLoginException -> {
                            // Session states are still published here, so a silent request can
                            // still send the user to login or phone binding.
                            commonData.value = CommonState.NotLogin(response.exception.message)
                        }
                        is CustomException.NotBindPhoneException -> {
                            commonData.value = CommonState.NotBindPhone(response.exception.message)
                        }
                        is CustomException.TokenException -> {
                            commonData.value = CommonState.TokenInvalid(response.exception.message)
                        }
                        is CustomException.BusinessException -> {
                            result?.invoke(
                                CommonResult.BusinessError(response.exception.code, response.exception.message))
                        }
                        is ConnectException -> {
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_connect_exception))
                        }
                        is SocketTimeoutException -> {
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_socket_timeout_exception))
                        }
                        is HttpException -> {
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                            commonData.value = CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_http_exception))
                        }
                        else -> {
                            // Unknown exceptions stay silent apart from the callback, which
                            // matters here because this launcher shows nothing else.
                            result?.invoke(CommonResult.NetWorkError(response.exception))
                        }
                    }
                }
            }
        }
    }

    /**
     * LiveData form without loading. It is launchUI2 minus the ShowLoading and HideLoading writes.
     */
    fun <T> launchUINoLoading2(
        request: suspend CoroutineScope.() -> BaseResult<out T>,
        result: MutableLiveData<CommonResult<T>>
    ): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val response = request()
            when (response) {
                is BaseResult.Success -> {

                    // Null data still stores a Success, so observers cannot tell an empty body
                    // from a real one by the result type.
                    if(response.data == null)
                        result.value = CommonResult.Success(Any() as T)
                    else result.value = CommonResult.Success(response.data)
                }

                is BaseResult.Error -> {

                    // Session errors leave result untouched, so its observers keep the previous
                    // value.
                    when (response.exception) {
                        is CustomException.NotLoginException -> {
                            commonData.value = CommonState.NotLogin(response.exception.message)
                        }
                        is CustomException.NotBindPhoneException -> {
                            commonData.value = CommonState.NotBindPhone(response.exception.message)
                        }
                        is CustomException.TokenException -> {
                            commonData.value = CommonState.TokenInvalid(response.exception.message)
                        }
                        is CustomException.BusinessException -> {
                            result.value =
                                CommonResult.BusinessError(response.exception.code, response.exception.message)
                        }
                        is ConnectException -> {
                            result.value = CommonResult.NetWorkError(response.exception)
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_connect_exception))
                        }
                        is SocketTimeoutException -> {
                            result.value = CommonResult.NetWorkError(response.exception)
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_socket_timeout_exception))
                        }
                        is HttpException -> {
                            result.value = CommonResult.NetWorkError(response.exception)
                            commonData.value =
                                CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_http_exception))
                        }
                        else -> {
                            result.value =
                                CommonResult.NetWorkError(response.exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps a value that is already available in BaseResult.Success so it can be returned from a
     * request lambda. It is open, so subclasses can replace it.
     */
    open fun <T : Any> getBaseResult(t: T): BaseResult<T> {
        return try {
            BaseResult.Success(t)
        }catch (e: Exception) {
            BaseResult.Error(e)
        }
    }

    /**
     * Maps only the three session exceptions onto commonData, as the launchers do, and ignores any
     * other Throwable. It writes value, so it must run on the main thread.
     */
    override fun handleServerException(exception: Throwable) {
        when (exception) {
            is CustomException.NotLoginException -> {
                commonData.value = CommonState.NotLogin(exception.message)
            }
            is CustomException.NotBindPhoneException -> {
                commonData.value = CommonState.NotBindPhone(exception.message)
            }
            is CustomException.TokenException -> {
                commonData.value = CommonState.TokenInvalid(exception.message)
            }
        }
    }

    /**
     * Raises the same three toasts as the launchers for connection, timeout and HTTP errors. Other
     * exceptions, including business errors, produce nothing here.
     */
    override fun handlerNetException(exception: Throwable) {
        when (exception) {
            is ConnectException -> {
                commonData.value =
                    CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_connect_exception))
            }
            is SocketTimeoutException -> {
                commonData.value =
                    CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_socket_timeout_exception))
            }
            is HttpException -> {
                commonData.value =
                    CommonState.ShowToast(BaseApp.INSTANCE.getString(R.string.network_http_exception))
            }
        }
    }
}
