/*
 * Receives WeChat's callback intent, lets IWXAPI parse it and dispatch it to onResp or onReq, and
 * finishes on every path, so the page never stays open. Only pay responses reach WxPayManager;
 * other responses and requests are dropped.
 */
package com.quavedex.baiping.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavedex.pay.wxpay.WxPayManager

/**
 * Callback target for WeChat app payment: WeChat hands the pay response to
 * <applicationId>.wxapi.WXPayEntryActivity, which passes it to [WxPayManager.onResp] and closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        handle(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent on the newest callback when WeChat delivers to a running
        // instance.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        try {
            // handleIntent returns false for an intent it cannot parse, and a thrown exception
            // counts the same; either way the page closes instead of waiting for a callback.
            if (api?.handleIntent(intent, this) != true) finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayManager.onResp(resp)
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }
}
