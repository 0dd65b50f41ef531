/*
 * Serves as the activity that the WeChat SDK opens to hand results back to the app. onCreate
 * builds the IWXAPI, and onNewIntent reuses it; both pass the intent to handleIntent, which calls
 * back onResp or onReq on this instance. onResp reports the result to the login callback held by
 * the WeChatUtil singleton. That callback has to be registered before the auth request goes out.
 * onReq opens the community route for messages from WeChat. The lifecycle and touch overrides
 * report to the NBS instrumentation around the normal super calls.
 */
package com.quavedex.baiping.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.thirdpartylogin.wechat.WeChatUtil

/**
 * onResp always ends in finish(). onReq finishes only for show-message requests, so other request
 * types leave the activity open.
 */
@NBSInstrumented
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Stays null until onCreate, and onNewIntent handles nothing while it is null.
     */
    private var api: IWXAPI? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // The third argument turns on the SDK's signature check for the calling app.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        // Let the WeChat SDK dispatch the incoming intent; close if it was not handled
        try{
            api?.apply {
                if (!this.handleIntent(intent, this@WXEntryActivity))
                    // A false return means the SDK did not accept the intent, so no callback will
                    // come to close the activity.
                    finish();
            }
        }catch (e:Exception){
            // If handleIntent throws, finish() is skipped here and the activity stays up.
            e.printStackTrace()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        api?.apply {
            try {
                // Intents delivered to a running instance go through the same handleIntent path as
                // onCreate.
                if (!api!!.handleIntent(intent,this@WXEntryActivity)) {
                    finish()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        if (null != resp && resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The type check runs first, so this cast only happens for mini-program launch
            // responses.
            val result = (resp as WXLaunchMiniProgram.Resp).extMsg
            Log.d("WX_MINI", "extraData:" + result)
        }
        resp?.apply {
            // Every non-OK code passes a fixed message to loginFail. Codes outside the listed four
            // reuse the cancel message. A failed share also reaches the login callback if one is
            // still registered.
            when (errCode){
                BaseResp.ErrCode.ERR_OK->{
                    // Only an auth success clears the login callback (share and mini-program
                    // successes leave it); the failure branches below leave it registered.
                    if (resp is SendAuth.Resp) {
                        WeChatUtil.getInstance().getLoginCallBack()?.loginSuccess(resp)
                        WeChatUtil.getInstance().setLoginCallBack(null)
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL->{
                    WeChatUtil.getInstance().getLoginCallBack()?.loginFail("用户拒绝")
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED->{
                    WeChatUtil.getInstance().getLoginCallBack()?.loginFail("认证被否决")
                }
                BaseResp.ErrCode.ERR_SENT_FAILED->{
                    WeChatUtil.getInstance().getLoginCallBack()?.loginFail("发送失败")
                }
                BaseResp.ErrCode.ERR_COMM->{
                    WeChatUtil.getInstance().getLoginCallBack()?.loginFail("一般错误")
                }
                else->{
                    WeChatUtil.getInstance().getLoginCallBack()?.loginFail("用户拒绝")
                }
            }
        }
        // Runs for every response, including a null one.
        finish()
    }

    override fun onReq(req: BaseReq?) {
        // Every incoming request is logged at error level before its type is checked.
        Logger.e("微信登录返回信息 $req")
        req?.apply {
            when (type){
                ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX->{
                    try {
                        // finish() runs after routing succeeds. If the cast or the route
                        // throws, the activity is closed from the catch block.
                        val message = (req as ShowMessageFromWX.Req).message.mediaObject as WXAppExtendObject
                        // The extInfo string of the app-extend object is passed under the "path"
                        // key.
                        BBRouteHelper.openCommunity(hashMapOf("path" to message.extInfo))
                        finish()
                    }catch (e: Exception){
                        e.printStackTrace()
                        finish()
                    }
                }
                else->{}
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch is reported to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Begin and end markers bracket the super call so the restart step can be timed.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start is reported before super, and the end marker after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop gets a single report before super, with no end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
