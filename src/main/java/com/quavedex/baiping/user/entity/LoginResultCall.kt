/*
 * Carries a user from a finished login into a logged-in state across the app's modules, and back
 * out again on logout. The singleton resolves its module services once through ARouter when it is
 * first used. The login paths store the NewUserInfo first, then fetch a Px token on the main
 * dispatcher. Only on a successful result with non-null data do they store the token, notify each
 * module and post LoginEvent(true). getPxTokensuccess repeats just the notification step, for
 * callers that already hold the token.
 */
package com.quavedex.baiping.user.entity

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.quavedex.baiping.user.entity.event.LoginEvent
import com.quavedex.baiping.user.net.px.PxUserResp
import com.quavedex.emcommon.util.LoggerUtil
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.entity.user.PxUserInfo
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.net.service.H5Service
import com.quavedex.modulecommon.net.service.LibraryService
import com.quavedex.modulecommon.net.service.MallService
import com.quavedex.modulecommon.net.service.MessageService
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object LoginResultCall {

    /**
     * Its type is left inferred and it is called without ?. below, unlike the nullable services
     * that follow.
     */
    private val appService = ARouter.getInstance().navigation(AppService::class.java)
    /**
     * Any of these may be null when no module provides the service, and each ?. call on it then
     * does nothing.
     */
    private val messageService: MessageService? = ARouter.getInstance().navigation(MessageService::class.java)
    private val flutterService: FlutterService? = ARouter.getInstance().navigation(FlutterService::class.java)
    private val contentService: ContentService? = ARouter.getInstance().navigation(ContentService::class.java)
    private val mallService: MallService? = ARouter.getInstance().navigation(MallService::class.java)
    private val h5Service: H5Service? = ARouter.getInstance().navigation(H5Service::class.java)
    private val libraryService: LibraryService? = ARouter.getInstance().navigation(LibraryService::class.java)

    //申请微信登录的时候，先把NewUserInfo同步下来，此时先不要保存userInfo信息
    fun saveWxLoginInfo(result: NewUserInfo) {
        // Only stores the WeChat login data through UserManager; no token fetch, module login or
        // event happens here.
        UserManager.setWxLoginInfo(result)
    }

    /**
     * Returns as soon as the coroutine is launched; the token fetch and module login finish later
     * on the main thread.
     */
    fun success(result: NewUserInfo) {
        try {
            //第一步，先保存用户信息
            UserManager.setNewUserInfo(result, false)

            //第二步，去拿瓶星的token
            GlobalScope.launch(Dispatchers.Main) {

                // Suspends until the token request ends. A Success whose data is null falls
                // through silently, so no token is stored, no module is logged in and no event is
                // posted.
                when (val pxTokenResult = PxUserResp.getPxToken()) {
                    is BaseResult.Success -> {
                        pxTokenResult.data?.let {
                            val token = it.token
                            LoggerUtil.d("换回的瓶星token：$token")
                            // The token is saved before any of the module calls below run.
                            UserManager.setPxUserInfo(PxUserInfo(token))

                            //加载完瓶星token后，登录各个模块
                            messageService?.login()
                            flutterService?.updateUserInfo()
                            // Every module receives true except flutterService, which receives the
                            // string "login".
                            appService.changeLoginState(true)
                            messageService?.changeLoginState(true)
                            flutterService?.changeLoginState("login")
                            contentService?.changeLoginState(true)
                            mallService?.changeLoginState(true)
                            h5Service?.changeLoginState(true)
                            libraryService?.changeLoginState(true)

                            //统一发送登录事件
                            EventBus.getDefault().post(LoginEvent(true))
                        }
                    }
                    is BaseResult.Error -> {
                        // On error only a toast is shown. The NewUserInfo saved in step one stays
                        // stored and no LoginEvent is posted.
                        ToastUtils.showShort(pxTokenResult.exception.message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //获取到瓶星TOKEN之后，进行模块登录
    fun getPxTokensuccess() {
        //登录各个模块
        messageService?.login()
        // Expects the caller to have stored the Px token already. Runs the same module calls and
        // event as the success path, synchronously on the calling thread.
        flutterService?.updateUserInfo()
        appService.changeLoginState(true)
        messageService?.changeLoginState(true)
        flutterService?.changeLoginState("login")
        contentService?.changeLoginState(true)
        mallService?.changeLoginState(true)
        h5Service?.changeLoginState(true)
        libraryService?.changeLoginState(true)

        //统一发送登录事件
        EventBus.getDefault().post(LoginEvent(true))
    }


    /**
     * Follows the same flow as success. After the modules are logged in, it may open a page taken
     * from params and then closes the one-key auth screen. params must hold a "path" String and a
     * "params" fastjson JSONObject; activity and requestCode are passed on to
     * BBRouteHelper.openCommon.
     */
    fun successWxOneKeyLogin(result: NewUserInfo, params: HashMap<String, Any>?, activity: Activity? = null, requestCode: Int = 0) {
        try {
            //第一步，先保存用户信息
            UserManager.setNewUserInfo(result, false)

            //第二步，去拿瓶星的token
            GlobalScope.launch(Dispatchers.Main) {

                when (val pxTokenResult = PxUserResp.getPxToken()) {
                    is BaseResult.Success -> {
                        pxTokenResult.data?.let {
                            val token = it.token
                            LoggerUtil.d("换回的瓶星token：$token")
                            UserManager.setPxUserInfo(PxUserInfo(token))

                            //加载完瓶星token后，登录各个模块
                            messageService?.login()
                            flutterService?.updateUserInfo()
                            appService.changeLoginState(true)
                            messageService?.changeLoginState(true)
                            flutterService?.changeLoginState("login")
                            contentService?.changeLoginState(true)
                            mallService?.changeLoginState(true)
                            h5Service?.changeLoginState(true)
                            libraryService?.changeLoginState(true)

                            //拿H5界面的参数
                            params?.let {
                                // Both keys must be present. If either is missing, no page opens,
                                // but the event is still posted and the auth page is still closed.
                                val path = params["path"]
                                val realparams = params["params"]
                                if (path != null && realparams != null) {
                                    try {
                                        val map = HashMap<String, Any?>()
                                        //转成HashMap
                                        for (entry in (realparams as JSONObject).entries) {
                                            // Copies each entry into a HashMap<String, Any?>; for
                                            // example, {"id":5} becomes the map entry id -> 5.
                                            map[entry.key] = entry.value
                                        }

                                        BBRouteHelper.openCommon(path as String, map, activity, requestCode)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BBRouteHelper.openCommon(path as String, activity = activity, requestCode = requestCode)
                                    }
                                }
                            }

                            //统一发送登录事件
                            EventBus.getDefault().post(LoginEvent(true))

                            //关闭一键登录授权页
                            OneKeyLoginManager.getInstance().finishAuthActivity()
                        }
                    }
                    is BaseResult.Error -> {
                        // The auth page stays open on failure, because finishAuthActivity is
                        // reached only on success.
                        ToastUtils.showShort(pxTokenResult.exception.message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Runs synchronously. Message and flutter log out first, then every module's login flag is set
     * to false. No LoginEvent is posted and UserManager is not touched here.
     */
    fun logout() {
        messageService?.logout()
        flutterService?.logout()
        //退出的时候，其他模块都先退出，contentService最后退出
        contentService?.logout()

        appService.changeLoginState(false)
        messageService?.changeLoginState(false)
        // flutterService again takes a string, "logout", rather than a boolean.
        flutterService?.changeLoginState("logout")
        contentService?.changeLoginState(false)
        mallService?.changeLoginState(false)
        h5Service?.changeLoginState(false)
        libraryService?.changeLoginState(false)
    }
}
