/*
 * Runs Alipay payment and authorization requests and reports each outcome through a callback.
 * startPay and startAuth each launch a GlobalScope coroutine on the main dispatcher, so it is not
 * tied to the activity's lifecycle. The coroutine suspends while the blocking SDK call runs on the
 * IO dispatcher, then parses the returned map and invokes exactly one callback method on the main
 * thread. isDebug selects the SDK environment process-wide for later requests.
 */
package com.quavedex.pay.alipay

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AliPayManager {
    private const val TAG = "AliPayManager"

    fun startPay(activity: Activity, orderInfo: String, callback: AliPayCallback) {
        GlobalScope.launch(Dispatchers.Main) {
            val payResult = pay(activity, orderInfo)
            val resultBean = AliPayResultBean(payResult)

            // Codes with no branch here fall to onError, including CODE_ERROR (4000) and the -1
            // given for a missing resultStatus.
            when (resultBean.status) {
                AliPayResultBean.CODE_SUCCESS -> {
                    callback.onComplete()
                }
                AliPayResultBean.CODE_DEALING -> {
                    callback.onDealing()
                }
                AliPayResultBean.CODE_CANCEL -> {
                    callback.onCancel()
                }
                AliPayResultBean.CODE_NETWORK -> {
                    callback.onNetWorkError()
                }

                else -> {
                    callback.onError()
                }
            }
        }
    }

    fun startAuth(
        activity: Activity,
        authInfo: String,
        isShowLoading: Boolean,
        callback: AliPayAuthCallback
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val authResult = auth(activity, authInfo, isShowLoading)
            val authResultBean = AuthResult(authResult, true)
            // Both an overall status of 9000 and a result code of 200 are required; if either
            // differs, onError is called.
            if (authResultBean.resultStatus == "9000"
                && authResultBean.resultCode == "200"
            ) {
                callback.onSuccess(authResultBean)
            } else {
                callback.onError()
            }
        }
    }

    /**
     * Sets SANDBOX when true, ONLINE when false; every later request from any caller uses it.
     */
    fun isDebug(isDebug: Boolean) {
        if (isDebug) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
        } else {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
        }
    }

    private suspend fun pay(activity: Activity, orderInfo: String): Map<String, String> {
        return withContext(Dispatchers.IO) {
            // payV2 blocks until the Alipay flow ends, so it runs on IO; true asks the SDK to show
            // its loading indicator.
            PayTask(activity).payV2(orderInfo, true)
        }
    }

    private suspend fun auth(
        activity: Activity,
        authInfo: String,
        isShowLoading: Boolean
    ): Map<String, String> {
        return withContext(Dispatchers.IO) {
            AuthTask(activity).authV2(authInfo, isShowLoading)
        }
    }
}
