/*
 * Bridges a Flutter settings screen to native Android code over one method channel. register must
 * run first: it builds the channel on the FlutterBoost engine's Dart executor and sends every
 * incoming call to handleSettingMethodChannel, which switches on the method name. Query methods
 * reply with a map whose "data" key holds the answer. The WeChat branch replies later, from a
 * login callback, with "code" plus "data" or "message". Other branches open native pages through
 * BBRouteHelper or system settings intents, and unmatched names get notImplemented.
 */
package com.quavedex.baiping.module_flutter.channel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.util.FlutterDataManager
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import com.quavedex.thirdpartylogin.wechat.callback.ILoginCallBack
import com.quavedex.thirdpartylogin.wechat.entity.WeChatMessage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap

class SettingChannel : BaseChannelAction{
    /**
     * Assigned only in register, so touching it before register runs throws the lateinit access
     * exception.
     */
    private lateinit var channel:MethodChannel
    override fun register(context: BaseApp) {
        //setting通道
        channel = MethodChannel(FlutterBoost.instance().engine.dartExecutor, "flutter.billionbottle.com/setting")
        // The handler captures the BaseApp given to register, and every branch reads settings and
        // starts activities through that application context.
        channel.setMethodCallHandler { methodCall: MethodCall, result: MethodChannel.Result ->
            handleSettingMethodChannel(
                methodCall,
                result,
                context
            )
        }
    }

    private fun handleSettingMethodChannel(methodCall: MethodCall, result: MethodChannel.Result, mBaseApp: BaseApp) {
        when (methodCall.method) {
            "clearCache"//清除缓存
            -> {
                // Errors while clearing are only logged, so the reply below reports data true
                // whether or not clearing threw.
                try {
                    FlutterDataManager.clearAllCache(mBaseApp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val clearCenterEntry = HashMap<String, Any>()
                clearCenterEntry["data"] = true
                result.success(clearCenterEntry)
            }

            "getCache"//获取缓存
            -> {
                val getCacheEntry=HashMap<String,Any>()
                try{
                    val cache = FlutterDataManager.getTotalCacheSize(mBaseApp)
                    getCacheEntry["data"]=cache
                }catch (e:Exception){
                    // If computing the size throws, the reply carries the fixed text "0MB" instead
                    // of the computed value.
                    getCacheEntry["data"]="0MB"
                }
                result.success(getCacheEntry)
            }
            "cancellation"//注销
            ->{
                BBRouteHelper.openLogoff()
            }
            "bindPhone"//绑定和换绑手机号
            -> {
                // Arguments must be a HashMap holding a Boolean under "isBind"; a missing key or a
                // different type makes the cast throw out of the handler.
                val map = methodCall.arguments as HashMap<*, *>
                val isBind = map["isBind"] as Boolean
                if (isBind){
                    BBRouteHelper.openBindPhone(true)
                }else{
                    BBRouteHelper.openBindPhone()
                }
            }
            "resetPassword"//重置密码
            ->{
                val map = methodCall.arguments as HashMap<*, *>
                val isBind = map["isBind"] as Boolean
                // isBind chooses which of two title strings openUsersSetPwd receives: one for an
                // existing password and one for a first-time password.
                if (isBind){
                    BBRouteHelper.openUsersSetPwd("修改密码")
                }else{
                    BBRouteHelper.openUsersSetPwd("设置密码")
                }
            }
            "getIsUserNotification"//获取消息通知授权
            -> {
                val notifyManager=NotificationManagerCompat.from(mBaseApp)
                val enabled = notifyManager.areNotificationsEnabled()
                val entry=HashMap<String,Any>()
                entry["data"]=enabled
                result.success(entry)
            }
            "getIsPersonalizedPush"//获取个性化推送
            ->{
                // The flag is kept per user under a key ending in the user id; values 0 and 1 both
                // count as enabled, and any other value, such as the -1 written when switching
                // off, counts as disabled.
                val notify = BBLocalUtils.getInt("special_notification_" + CommonSupport.getUserId())
                val entry=HashMap<String,Any>()
                entry["data"]=notify==0||notify==1
                result.success(entry)
            }
            "setPersonalizedPush"//设置个性化推送
            ->{
                val notify = BBLocalUtils.getInt("special_notification_" + CommonSupport.getUserId())
                // Toggles the stored flag: 0 or 1 becomes -1, and any other value becomes 1. For
                // example, stored 0 writes -1 and replies false, while stored -1 writes 1 and
                // replies true.
                BBLocalUtils.putInt(
                    "special_notification_" + CommonSupport.getUserId(),
                    if (notify == 0 || notify == 1) -1 else 1
                )
                val entry=HashMap<String,Any>()
                // The reply is the new state, derived from the value read before the write.
                entry["data"]=!(notify == 0 || notify == 1)
                result.success(entry)
            }
            "marketScore"//应用市场评分
            -> {
                //应用市场评分
                val uri = Uri.parse("market://details?id=" + mBaseApp.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from an application
                    // context rather than an Activity.
                    mBaseApp.startActivity(
                        Intent.createChooser(
                            intent,
                            "为百瓶打分"
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            "bindWeChat"//绑定和换绑微信
            -> {
                val resultEntry=HashMap<String,Any>()
                val mWeChatMessage = WeChatMessage()
                mWeChatMessage.scope = "snsapi_userinfo"
                mWeChatMessage.state = "wechat_login"
                // result is answered inside the callback, so the Flutter call stays pending until
                // the WeChat login returns success or failure.
                WeChatUtil.getInstance().login(mWeChatMessage, object : ILoginCallBack {
                    override fun loginSuccess(res: SendAuth.Resp) {
                        resultEntry["code"] = 200
                        resultEntry["data"] = res.code
                        result.success(resultEntry)
                    }

                    override fun loginFail(msg: String) {
                        resultEntry["code"] = -1
                        // A one-character marker from loginFail is replaced by a fixed
                        // not-installed message, and any other message is passed through
                        // unchanged.
                        if (msg == "未") {
                            resultEntry["message"] = "未安装微信"
                        } else {
                            resultEntry["message"] = msg
                        }
                        result.success(resultEntry)
                    }
                })
            }
            "openAccess"//打开权限
            ->{
                jumpPermissionPage(mBaseApp)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * 跳转到该应用的通知设置页，失败时打开应用详情页
     */
    private fun jumpPermissionPage(context: BaseApp) {
        // One Intent serves both attempts, so the extras added in the try block are still attached
        // when the fallback opens app details.
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            // The extras supply the package and uid under both the platform keys and the plain
            // app_package/app_uid keys.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo.uid)
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the notification settings page can't be started, the app-details page for this
            // package opens instead, through a package: URI.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", context.packageName)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        }
    }

    //跳转app详情页
    private fun toDetailPage(context: BaseApp) {
        // Opens the system app-details page for this package directly, with no fallback, so a
        // failure to start propagates to the caller.
        val intent: Intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", context.packageName, null)
        intent.setData(uri)
        context.startActivity(intent)
    }



    /**
     * Runs getprop for a single system property and returns the first line of its output; on
     * IOException it logs and returns an empty string.
     */
    @Throws(IOException::class)
    private fun getMiuiVersion(): String {
        // reader is declared outside try so that finally can close it even when readLine throws.
        var reader: BufferedReader? = null
        try {
            val line: String
            val process: Process =
                Runtime.getRuntime().exec("getprop " + "ro.miui.ui.version.name")
            val bufferedReader: BufferedReader =
                BufferedReader(InputStreamReader(process.getInputStream()), 1024)
            reader = bufferedReader
            line = bufferedReader.readLine()
            bufferedReader.close()
            Log.e("测试", "MiuiVersion = $line")
            return line
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            reader?.close()
        }
        return ""
    }
}
