package com.quavedex.pay.wxpay

import android.app.Activity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat app payment: init keeps the app id, startPay sends the PayReq to WeChat, and the pay
 * response that WeChat hands to the app's WXPayEntryActivity comes back through [onResp].
 */
object WxPayManager {
    private var appId: String? = null
    private var callback: WxPayCallback? = null

    fun init(appId: String) {
        this.appId = appId
    }

    fun startPay(activity: Activity?, req: PayReq, callback: WxPayCallback) {
        if (activity == null) {
            callback.onError()
            return
        }
        val api = WXAPIFactory.createWXAPI(activity.applicationContext, appId)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            callback.onNotInstalled()
            return
        }
        if (api.wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onWxVersionNotSupport()
            return
        }
        this.callback = callback
        if (!api.sendReq(req)) {
            this.callback = null
            callback.onError()
        }
    }

    /**
     * The pay response from WeChat (BaseResp of type COMMAND_PAY_BY_WX); ends the pending payment.
     */
    fun onResp(resp: BaseResp) {
        val cb = callback ?: return
        callback = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> cb.onComplete()
            BaseResp.ErrCode.ERR_USER_CANCEL -> cb.onCancel()
            BaseResp.ErrCode.ERR_AUTH_DENIED -> cb.onAuthDenied()
            else -> cb.onError()
        }
    }
}
