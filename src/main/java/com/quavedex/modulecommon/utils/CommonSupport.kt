/*
 * A single facade that other modules call for user, message, Flutter and app services, plus a few
 * locally stored flags. The router-resolved services are looked up once, when the object is first
 * used, and then reused; most methods simply forward to them. Profile getters read the cached
 * NewUserInfo and turn a missing user or field into an empty string. Boolean and string flags live
 * in BBLocalUtils under fixed keys, and WeChat values come from the WeChatUtil singleton.
 */
package com.quavedex.modulecommon.utils

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.net.service.MessageService
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.thirdpartylogin.wechat.WeChatUtil

object CommonSupport {

    /**
     * Object initializers run once, on first access to CommonSupport, so each service is resolved
     * a single time and shared by every call.
     */
    private val messageService = ARouter.getInstance()
        .navigation(MessageService::class.java)

    private val flutterService = ARouter.getInstance()
        .navigation(FlutterService::class.java)

    private val userService: UserService = ARouter.getInstance()
        .navigation(
            UserService::class.java
        )

    private val contentService = ARouter.getInstance()
        .navigation(ContentService::class.java)


    private val appService: AppService = ARouter.getInstance()
        .navigation(
            AppService::class.java
        )


    fun logout() {
        userService.logout()
    }

    fun messageLogout() {
        messageService.logout()
    }

    fun isLogin(): Boolean {
        return userService.isLogin()
    }

    /**
     * Passes the action through to the user service, which decides whether and when it runs.
     */
    fun isCanWriteAction(action: () -> Unit) = userService.isCanWriteAction(action)


    fun getUserInfo(): NewUserInfo? {
        return userService.getUserInfo()
    }

    fun isBindPhone(): Boolean {
        return userService.isBindPhone()
    }

    fun getUserId(): String {
        return userService?.getUserId() ?: ""
    }

    fun getUserName(): String {
        return userService.getUserName()
    }

    fun getBrief(): String {
        // A null user or a null brief both give an empty string.
        return getUserInfo()?.brief ?: ""
    }

    fun getMemberType(): String {
        // Returns the field's toString form, or an empty string when the user or the field is
        // null.
        return getUserInfo()?.memberType?.toString() ?: ""
    }

    fun getSex(): String {
        return getUserInfo()?.gender?.toString() ?: ""
    }

    fun isMine(userId: String): Boolean {
        return userService.isMine(userId)
    }

    /**
     * Read on each access rather than stored, so it reflects the user service's current token.
     */
    val token: String
        get() = userService.getToken()

    fun getPxToken(): String {
        return userService.getPxToken()
    }

    fun getUserAvatarUrl(): String {
        return userService.getUserAvatarUrl()
    }

    fun setRegistrationID(registrationId: String) {
        Log.d("CommSupport1", "set registrationId:${registrationId}")
        userService.setRegistrationID(registrationId)
    }

    fun setPrivacyOk(ok: Boolean) {
        // Written under the privacyOk key that isPrivacyOk reads back.
        BBLocalUtils.putBoolean("privacyOk", ok)
    }

    fun isPrivacyOk(): Boolean = BBLocalUtils.getBoolean("privacyOk")

    fun isOpenPbParam() = false

    fun isNeedGotoLead(): Boolean {
        // Reads the needGotoLead3 key that setNeedGotoLead writes.
        return BBLocalUtils.getBoolean("needGotoLead3")
    }

    fun setNeedGotoLead(need: Boolean) {
        BBLocalUtils.putBoolean("needGotoLead3", need)
    }

    fun isShowNotice(): Boolean {
        return BBLocalUtils.getBoolean("notice")
    }

    fun setNotice(isShow: Boolean) {
        return BBLocalUtils.putBoolean("notice", isShow)
    }

    fun removeToken() {
        userService.removeToken()
    }


    fun closeUpdateVersionActivity() {
        userService.closeUpdateVersionActivity()
    }

    fun closeCopyPasswordActivity() {
        userService.closeCopyPasswordActivity()
    }

    /**
     * WeChat queries go to the WeChatUtil singleton, not to the router services.
     */
    fun isWxInstall(): Boolean {
        return WeChatUtil.getInstance().isWxInstall
    }

    fun getWxMiniId(): String {
        return WeChatUtil.getInstance().wxMINIID
    }

    fun getWxApi(): IWXAPI {
        return WeChatUtil.getInstance().getIwxapi()
    }

    fun getWxId(): String {
        return WeChatUtil.getInstance().wxId
    }


    fun isShowCartLead(): Boolean {
        return BBLocalUtils.getBoolean("cartLead")
    }

    fun setShowCartLead(isShow: Boolean) {
        return BBLocalUtils.putBoolean("cartLead", isShow)
    }


    fun openPbParam(isOpen: Boolean) {
        return BBLocalUtils.putBoolean("is_open_pb_param", isOpen)
    }

    fun isOpenSalt(): Boolean {
        return userService.isOpenSalt()
    }

    /**
     * Both accessors go straight to the user service; nothing is stored in this object.
     */
    var salt: String
        get() = userService.getSalt()
        set(value) = userService.setSalt(value)

    fun update3dProgress(progress: Int, id: String) {
        return flutterService.update3dProgress(progress, id)
    }

    fun isImLogin(): Boolean {
        return messageService.isIMLogin()
    }

    fun setResultForFlutter(result: Map<*, *>) {
        return flutterService.setFlutterResult(result)
    }

    fun getFlutterService(): FlutterService {
        return flutterService
    }

    fun getMessageService(): MessageService {
        return messageService
    }

    fun getUserService(): UserService {
        return userService
    }

    fun getAppService(): AppService {
        return appService
    }

    /**
     * A non-empty custom env saved by setCustomEnv overrides the service's env. For example, a
     * stored "test" wins over "prod", while an empty stored value leaves the service value in
     * place.
     */
    fun getEnv(): String {
        var env = appService.getEnv()
        val customEnv = BBLocalUtils.getString("env")
        if (customEnv.isNotEmpty()) {
            env = customEnv
        }
        return env
    }

    fun setCustomEnv(env: String) {
        BBLocalUtils.putString("env", env)
    }

    /**
     * Closes num Flutter pages from the top. A num of zero or less still closes exactly one, so
     * finishFlutterTop(0) behaves like finishFlutterTop(1), and finishFlutterTop(3) closes three.
     */
    fun finishFlutterTop(num: Int = 1) {
        if (num > 0) {
            repeat(num) {
                flutterService.finishTop()
            }
        } else {
            flutterService.finishTop()
        }
    }
}
