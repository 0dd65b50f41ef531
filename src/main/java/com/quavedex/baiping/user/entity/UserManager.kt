/*
 * Keeps the signed-in user's state as JSON strings in BBLocalUtils under fixed keys, building a
 * new Moshi adapter on every read and write. Every login check (isLogin, getUserId, getToken,
 * isBindPhone) re-reads and parses the stored NewUserInfo, so it reflects whatever setNewUserInfo
 * or removeToken last wrote. setNewUserInfo saves the record, posts LoginEvent(true) and updates
 * the Unicorn avatar. removeToken blanks the user, WeChat-login and Px records, the salt and the
 * phone-code caches, then posts LoginEvent(false). logout runs removeToken after clearing timers,
 * web cookies and the browse-time call.
 */
package com.quavedex.baiping.user.entity

import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.alibaba.android.arouter.launcher.ARouter
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.event.LoginEvent
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.TimeViewManager
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.entity.user.PxUserInfo
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.qiyu.UnicornManager
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.finclip.FinclipWXAppletUtil
import org.greenrobot.eventbus.EventBus

object UserManager {
    /**
     * 存储 USER_INFO
     */
    private const val NEW_USERINFO = "new_userInfo"
    /**
     * Key for the PxUserInfo JSON that getPxToken reads.
     */
    private const val PX_USERINFO = "px_userinfo"
    /**
     * 存储 WX_LOGIN_INFO
     */
    private const val WX_LOGIN_INFO = "wx_login_userInfo"

    /**
     * Key for the salt string, which removeToken resets to an empty string.
     */
    private const val SALT = "salt"
    /**
     * 存储 SALT
     */
    fun setSalt(salt: String) = BBLocalUtils.putString(SALT, salt)

    fun clearSalt() = BBLocalUtils.putString(SALT, "")

    fun getSalt(): String = BBLocalUtils.getString(SALT, "")

    /**
     * Checks login first, then phone binding, so action runs only when both hold; otherwise the
     * user is sent to the login page or the bind-phone page.
     */
    fun isCanWriteAction(action: () -> Unit) {
        if (isLogin()) {
            if (isBindPhone()) {
                action()
            } else {
                BBRouteHelper.openBindPhone()
            }
        } else {
            BBRouteHelper.openLogin()
        }
    }

    /**
     * The token comes from the stored NewUserInfo, so after removeToken the record reads as null
     * and this returns false.
     */
    fun isLogin() = !TextUtils.isEmpty(getToken())

    fun isBindPhone() = getNewUserInfo()?.isBindPhone() ?: false

    fun getUserId() = getNewUserInfo()?.memberId ?: ""
    fun getToken():String = getNewUserInfo()?.token ?: ""
    fun getPxToken(): String = getPxUserInfo()?.pxToken ?: ""
    /**
     * With no stored user id this returns false, so even an empty userId never counts as the
     * current user.
     */
    fun isMine(userId: String) = if (getUserId().isEmpty()) false else userId == getUserId()
    fun getUserName() = getNewUserInfo()?.nickName
    fun getUserAvatarUrl() = getNewUserInfo()?.avatarUrl

    /**
     * 存储推送 registrationID
     */
    fun setRegistrationID(registrationId: String) {
        Log.e("asdasd", "registId:$registrationId")
        BBLocalUtils.putString("registrationID", registrationId)
    }

    /**
     * 获取推送 registrationID
     */
    fun getRegistrationID(): String {
        Log.e("asdasd", "registId:" + BBLocalUtils.getString("registrationID"))
        // getString may return null, which is turned into an empty string here.
        return BBLocalUtils.getString("registrationID") ?: ""
    }

    fun logout() {
        LoginResultCall.logout()
        TimeViewManager.removeAllTask()
        // The sync manager is created before the cookie store is cleared.
        CookieSyncManager.createInstance(BaseApp.INSTANCE)
        CookieManager.getInstance().removeAllCookie()
        ARouter.getInstance().navigation(AppService::class.java).browseTime("1")
        // removeToken runs after the other steps, so LoginEvent(false) is posted last.
        removeToken()
        FinclipWXAppletUtil.clearApplets()
        BBLocalUtils.putActivityTaskData("")
    }
    fun getUserAvatarJsonUrl() = getNewUserInfo()?.avatarUrlJson ?: ""

    /**
     * Blanking a key makes its getter return null, because every getter treats an empty stored
     * string as absent.
     */
    fun removeToken() {
        BBLocalUtils.putString(NEW_USERINFO,"")
        BBLocalUtils.putString(WX_LOGIN_INFO,"")
        BBLocalUtils.putString(PX_USERINFO,"")
        clearSalt()
        removePhoneCache()
        // Posted after all keys are cleared, so listeners that read user state already see the
        // logged-out values.
        EventBus.getDefault().post(LoginEvent(false))
    }

    /**
     * 清除登录/[绑定手机]/[忘记密码]/[注销登录]相关的缓存
     */
    private fun removePhoneCache() {
        BBLocalUtils.putString("code_quit_time", "")
        BBLocalUtils.putString("code_time", "")
        BBLocalUtils.putString("last_phone", "")
        BBLocalUtils.putString("last_area", "")
        BBLocalUtils.putString("bind_code_quit_time", "")
        BBLocalUtils.putString("bind_code_time", "")
        BBLocalUtils.putString("bind_last_phone", "")
        BBLocalUtils.putString("bind_last_area", "")
        BBLocalUtils.putString("forget_pw_code_quit_time", "")
        BBLocalUtils.putString("forget_pw_code_time", "")
        BBLocalUtils.putString("forget_pw_last_phone", "")
        BBLocalUtils.putString("forget_pw_last_area", "")
        BBLocalUtils.putString("logoff_pw_code_quit_time", "")
        BBLocalUtils.putString("logoff_pw_code_time", "")
    }

    /**
     * Stored apart from NEW_USERINFO, so this record has no effect on isLogin or getToken.
     */
    fun setWxLoginInfo(userInfo: NewUserInfo) =
        BBLocalUtils.putString(WX_LOGIN_INFO, Moshi.Builder().build().adapter(NewUserInfo::class.java).toJson(userInfo))

    /**
     * Returns null for a missing or empty value; this adapter is not lenient, so a parse exception
     * reaches the caller.
     */
    fun getWxLoginInfo(): NewUserInfo? {
        val userInfoAdapter = Moshi.Builder().build().adapter(NewUserInfo::class.java)
        return if (BBLocalUtils.getString(WX_LOGIN_INFO).isNullOrEmpty()) {
            null
        } else {
            userInfoAdapter.fromJson(BBLocalUtils.getString(WX_LOGIN_INFO))
        }
    }

    /**
     * 存储 USER_INFO
     */
    fun setNewUserInfo(userInfo: NewUserInfo, needSendLoginEvent: Boolean = true) {
        // The record is saved before the event is posted, so listeners see the new data.
        var json = Moshi.Builder().build().adapter(NewUserInfo::class.java).toJson(userInfo)
        BBLocalUtils.putString(NEW_USERINFO, json)
        if (needSendLoginEvent) {
            //发送登录成功广播
            EventBus.getDefault().post(LoginEvent(true))
        }
        //设置客服头像
        if (userInfo.avatarUrl != null) {
            val customization: UICustomization = UICustomization()
            customization.rightAvatar = userInfo.avatarUrl;
            // The shared UnicornManager.options is changed in place, then pushed to Unicorn.
            UnicornManager.options.uiCustomization = customization;
            Unicorn.updateOptions(UnicornManager.options);
        }
    }

    fun getNewUserInfo(): NewUserInfo? {
        var userInfoJsonAdapter: JsonAdapter<NewUserInfo>? = null
        try {
            // Uses a lenient adapter, and the catch below turns any read or parse failure into
            // null, so bad data reads as logged out.
            userInfoJsonAdapter = Moshi.Builder().build().adapter(NewUserInfo::class.java).lenient();
            return if (BBLocalUtils.getString(NEW_USERINFO).isNullOrEmpty()) {
                null
            } else {
                userInfoJsonAdapter.fromJson(BBLocalUtils.getString(NEW_USERINFO))
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 存储 PX_USERINFO
     */
    fun setPxUserInfo(userInfo: PxUserInfo) =
        BBLocalUtils.putString(PX_USERINFO, Moshi.Builder().build().adapter(PxUserInfo::class.java).toJson(userInfo))

    /**
     * Same rules as getWxLoginInfo: an empty value gives null, and getPxToken then returns an
     * empty string.
     */
    fun getPxUserInfo(): PxUserInfo? {
        val pxUserInfoAdapter = Moshi.Builder().build().adapter(PxUserInfo::class.java)
        return if (BBLocalUtils.getString(PX_USERINFO).isNullOrEmpty()) {
            null
        } else {
            pxUserInfoAdapter.fromJson(BBLocalUtils.getString(PX_USERINFO))
        }
    }
}
