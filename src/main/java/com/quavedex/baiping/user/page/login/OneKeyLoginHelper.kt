/*
 * Runs a phone-number one-key login through the ShanYan SDK and offers WeChat login from the same
 * authorization page. start checks a stored code and the phone permission. showOnekeyLogin then
 * builds the custom UI config and opens the auth page, and a confirmed login's token goes to
 * checkToken, which exchanges it with the server in a main-thread coroutine. The WeChat button
 * goes through loginByWechat to checkWechat, which either completes the login or routes to phone
 * binding. The caller's function callback gets true to switch to another-number login and false
 * when one-key login cannot go on.
 */
package com.quavedex.baiping.user.page.login

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.lxj.xpermission.XPermission
import com.orhanobut.logger.Logger
import com.quavedex.BaseApp
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.constants.CustomShanYanUIConfig
import com.quavedex.baiping.user.entity.LoginResultCall
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.request.UserShanYanLoginReq
import com.quavedex.baiping.user.entity.request.UserWxLoginReq
import com.quavedex.baiping.user.entity.response.NewUserInfoMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.baseutils.utils.NetworkUtils
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BLoginType
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.net.service.H5Service
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import com.quavedex.thirdpartylogin.wechat.callback.ILoginCallBack
import com.quavedex.thirdpartylogin.wechat.entity.WeChatMessage
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Singleton, so the held UI config is shared by every caller until destroy clears it.
 */
object OneKeyLoginHelper {

    /**
     * Looked up once through ARouter's service navigation when the object is first used; it is
     * only used to reset the login state when the auth page ends without a successful login.
     */
    private val h5Service: H5Service =

       ARouter.getInstance().navigation(H5Service::class.java) as H5Service

    /**
     * Set on each showOnekeyLogin call and kept so destroy can release the SDK UI resources.
     */
    private var mCustomShanYanUIConfig: CustomShanYanUIConfig? = null

    /**
     * params, activity and requestCode are only forwarded to the post-login step; function hears
     * false here when the stored code check or the permission request fails, and otherwise
     * showOnekeyLogin decides.
     */
    fun start(
        function: (Boolean) -> Unit,
        params: HashMap<String, Any>? = null,
        activity: Activity? = null,
        requestCode: Int = 0
    ) {

        // Only the exact stored value "1022" continues; any other value, including none, goes
        // straight to function(false).
        if (BBLocalUtils.getString("shanyanCode") == "1022") {
            // Asks for the phone permission group with the application context; denial reports
            // false so the caller can offer another login path.
            XPermission.create(BaseApp.INSTANCE, "android.permission-group.PHONE")
                .callback(object : XPermission.SimpleCallback {

                    override fun onGranted() {
                        showOnekeyLogin(function, params, activity, requestCode)
                    }

                    override fun onDenied() {
                        function(false)
                    }

                })
                .request()
        } else {
            function(false)
        }

    }

    internal fun showOnekeyLogin(
        function: (Boolean) -> Unit,
        params: HashMap<String, Any>? = null,
        activity: Activity? = null,
        requestCode: Int = 0
    ) {

        // The first lambda runs when the user picks another phone number and reports true; the
        // second starts WeChat login with the same params.
        mCustomShanYanUIConfig =
            CustomShanYanUIConfig(
                BaseApp.INSTANCE,
                {
                    Logger.d("其他手机号登录")
                    function(true)
                },
                {
                    loginByWechat(params)
                }
            )

        // A loading dialog is created only if there is a current activity; every later use is
        // null-safe, so no activity just means no spinner.
        var loading: ProgressLoading? = null
        AppManager.currentActivity()?.let {
            loading = ProgressLoading.create(it)
        }
        // A null config skips the SDK entirely and reports false through the else branch.
        val uiConfig: ShanYanUIConfig? = mCustomShanYanUIConfig!!.uiConfig
        if (uiConfig != null) {
            Logger.d("****开始Loading")
            loading?.showLoading()
            // The theme is set before openLoginAuth so the auth page opens with the custom layout.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig)
            // The first callback reports whether the page opened, and any code other than 1000
            // reports false; the second callback carries the user's action on the page.
            OneKeyLoginManager.getInstance()
                .openLoginAuth(false, { code, result ->
                    Logger.d("****结束Loading1")
                    loading?.hideLoading()
                    if (code != 1000) {
                        Logger.d("授权页拉起失败1")
                        function(false)
                    }
                }, { resultCode, result ->
                    try {
                        Logger.d("****结束Loading2")
                        loading?.hideLoading()
                        // The result is parsed before the code is checked, so malformed JSON, or a
                        // 1000 result without "token", throws into the catch below and reports
                        // false.
                        val jsonObject = JSONObject(result)
                        if (resultCode == 1000) { // 授权页登录成功，用返回的 token 去验证
                            Logger.d("点击登录后去验证" + jsonObject.getString("token"))
                            checkToken(jsonObject.getString("token"), params, activity, requestCode)
                        } else {
                            //销毁授权页
                            h5Service.changeLoginState(false)
                            // Closes the auth page after the H5 login state has been set to false.
                            OneKeyLoginManager.getInstance().finishAuthActivity()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.d("授权页拉起失败2" + Unit)
                        function(false)
                    }
                })
        } else {
            Logger.d("授权页拉起失败3")
            function(false)
        }

    }

    private fun checkToken(
        token: String,
        params: HashMap<String, Any>?,
        activity: Activity? = null,
        requestCode: Int = 0
    ) {
        // Main dispatcher so the toasts and the success handler run on the UI thread after the
        // suspending request returns.
        GlobalScope.launch(Dispatchers.Main) {

            when (val result = LoginResp.loginByShanYan(
                UserShanYanLoginReq(
                    token,
                    BClientType.B_CLIENT_TYPE_ANDROID.number,
                    BLoginType.B_LOGIN_TYPE_SHANYAN.number
                )
            )) {
                is BaseResult.Success -> {
                    //闪验登录成功
                    result.data?.let {
                        // A success with null data does nothing: no navigation, no toast, no
                        // callback.
                        val userInfo = NewUserInfoMapper().map(it)
                        LoginResultCall.successWxOneKeyLogin(userInfo, params, activity, requestCode)
                    }
                }
                is BaseResult.Error -> {
                    // The first matching branch wins. Server-side custom exceptions show their own
                    // message, while connect, timeout and HTTP failures show localized string
                    // resources. None of these paths calls the caller's function.
                    when (result.exception) {
                        is CustomException.NotLoginException -> {

                            ToastUtils.showShort(result.exception.message)
                        }
                        is CustomException.NotBindPhoneException -> {
                            ToastUtils.showShort(result.exception.message)
                        }
                        is CustomException.TokenException -> {
                            ToastUtils.showShort(result.exception.message)
                        }
                        is CustomException.BusinessException -> {

                            ToastUtils.showShort(result.exception.message)
                        }
                        is ConnectException -> {
                            ToastUtils.showShort(
                                BaseApp.INSTANCE.getString(
                                    R.string.network_connect_exception
                                )
                            )
                        }

                        is SocketTimeoutException -> {
                            ToastUtils.showShort(
                                BaseApp.INSTANCE.getString(
                                    R.string.network_socket_timeout_exception
                                )
                            )
                        }
                        is HttpException -> {
                            ToastUtils.showShort(
                                BaseApp.INSTANCE.getString(
                                    R.string.network_http_exception
                                )
                            )
                        }
                        else -> {
                            ToastUtils.showShort(result.exception.message)
                        }
                    }
                }
            }

        }
    }

    /**
     * The auth request uses the userinfo scope with a fixed state; a null response or null code on
     * success ends silently after hiding the loading.
     */
    internal fun loginByWechat(params: HashMap<String, Any>?) {
        var loading: ProgressLoading? = null
        AppManager.currentActivity()?.let {
            loading = ProgressLoading.create(it)
        }
        val message = WeChatMessage()
        message.scope = "snsapi_userinfo"
        message.state = "wechat_login"
        WeChatUtil.getInstance().login(
            message,
            object : ILoginCallBack {
                override fun loginSuccess(result: SendAuth.Resp?) {
                    loading?.hideLoading()
                    result?.code?.let {
                        checkWechat(it, params)
                    }
                }

                override fun loginFail(msg: String?) {
                    loading?.hideLoading()
                    // Only this exact failure message is shown; any other failure just hides the
                    // loading.
                    if (msg == "未安装微信") {
                        ToastUtils.showShort("未安装微信")
                    }

                }
            }
        )

    }


    /**
     * Exchanges the WeChat authorization code for a user on the main dispatcher.
     */
    internal fun checkWechat(code: String, params: HashMap<String, Any>?) {
        GlobalScope.launch(Dispatchers.Main) {
            // The client info carries the Android client type, WeChat login type, device IP, the
            // registration id (an empty string when none is stored) and the channel.
            when (val result = LoginResp.loginByWeChat(
                UserWxLoginReq(
                    code,
                    BLoginClientInfo.newBuilder()
                        .setClientType(BClientType.B_CLIENT_TYPE_ANDROID)
                        .setLoginType(BLoginType.B_LOGIN_TYPE_WECHAT)
                        .setLoginIp(NetworkUtils.getAddressIp(BaseApp.INSTANCE))
                        .setRegistrationId(
                            UserManager.getRegistrationID() ?: ""
                        ).setChannel(
                            AppUtils.getChineseChannel()
                        )
                        .build()
                )
            )) {
                is BaseResult.Success -> {
                    val userInfo = NewUserInfoMapper().map(result.data!!)
                    // A user with a bound phone finishes login with params only, so activity and
                    // requestCode take their defaults.
                    if (userInfo.isBindPhone()) {
                        LoginResultCall.successWxOneKeyLogin(userInfo, params)
                    } else {
                        // An unbound user's WeChat login info is saved first so the bind-phone
                        // page can finish the login, and then the auth page is closed.
                        LoginResultCall.saveWxLoginInfo(userInfo)
                        BBRouteHelper.openBindPhone()
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                    }
                }
                is BaseResult.Error -> {
                    // Every error only shows its exception message; there is no network-specific
                    // mapping here, unlike checkToken.
                    ToastUtils.showShort(result.exception.message)
                }
            }

        }
    }


    /**
     * Opens a follow-up route from params, which must hold a "path" String and a "params" fastjson
     * JSONObject.
     */
    private fun loginNext(
        params: HashMap<String, Any>?,
        activity: Activity? = null,
        requestCode: Int = 0
    ) {

        // A null map, or a missing "path" or "params" key, opens nothing.
        params?.let { map ->
            val path = map["path"]
            val pram = map["params"]
            if (path != null && pram != null) {
                try {
                    val newParams = HashMap<String, Any?>()
                    (pram as com.alibaba.fastjson.JSONObject).forEach {
                        newParams[it.key] = it.value
                    }
                    BBRouteHelper.openCommon(path as String, newParams, activity, requestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BBRouteHelper.openCommon(
                        path as String,
                        activity = activity,
                        requestCode = requestCode
                    )
                }
            }
        }

    }


    /**
     * Releases the SDK UI config and clears the reference so the next showOnekeyLogin builds a
     * fresh one; a second call does nothing.
     */
    fun destroy() {
        mCustomShanYanUIConfig?.destroyUiConfig()
        mCustomShanYanUIConfig = null
    }
}
