/*
 * Implements the user service routed at /user/service, mostly as thin delegation. Account state
 * goes to UserManager, WeChat details to WeChatUtil, network calls to UserResp and MineResp, and
 * screen closing to AppManager. init must run before startScreenShotListener, because the shake
 * listener is registered with the context stored there. Only a few methods add logic: logout also
 * resets popups, report tags are remapped, nullable strings become empty, and the shake listener
 * keeps its own flags.
 */
package com.quavedex.baiping.user

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.event.LoginEvent
import com.quavedex.baiping.user.entity.request.UpdateLikeStateReq
import com.quavedex.baiping.user.net.MineResp
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.baiping.user.page.copypwd.CopyPassWordActivity
import com.quavedex.baiping.user.page.login.OneKeyLoginHelper
import com.quavedex.baiping.user.page.updateversion.UpdateVersionActivity
import com.quavedex.baseutils.ext.toJson
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.RecommendListEntity
import com.quavedex.modulecommon.entity.ReportTagEntity
import com.quavedex.modulecommon.entity.response.V1GetWxShareQrcodeResponse
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.listener.ShakeManage
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.popupmanager.OperateActivityPopupManager
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import io.reactivex.Observable
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/service")
class UserServiceImpl: UserService {
    /**
     * Set only by init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext : Context

    /**
     * The enabled flag can be toggled at any time, while the registered flag makes sure the shake
     * listener is registered at most once per instance.
     */
    private var isScreenShotEnabled = false
    private var isScreenShotRegistered = false

    override fun init(context: Context) {
        mContext = context
        Logger.d( "UserService初始化完毕---------------UserService")
    }

    override fun logout() {
        UserManager.logout()
        // Every logout clears operate-activity popup state together with the account state.
        OperateActivityPopupManager.resetOperateActivities()
    }

    override fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    override fun isCanWriteAction(action: () -> Unit) {
        UserManager.isCanWriteAction(action)
    }

    override fun isBindPhone(): Boolean {
        return UserManager.isBindPhone()
    }

    override fun getUserInfo(): NewUserInfo? {
        return UserManager.getNewUserInfo()
    }

    override fun getUserId(): String {
        return UserManager.getUserId()
    }

    override fun getUserName(): String {
        // A null name is returned as an empty string, as are null avatar URLs and registration IDs
        // below, so callers of these getters never receive null.
        return UserManager.getUserName() ?: ""
    }

    override fun isMine(userId: String): Boolean {
        return UserManager.isMine(userId)
    }

    override fun getToken(): String {
        return UserManager.getToken()
    }

    override fun getPxToken(): String {
       return UserManager.getPxToken()
    }

    override fun getUserAvatarUrl(): String {
        return UserManager.getUserAvatarUrl() ?: ""
    }

    override fun setRegistrationID(registrationId: String) {
        UserManager.setRegistrationID(registrationId)
    }

    override fun getRegistrationID(): String {
        return UserManager.getRegistrationID() ?: ""
    }

    override fun removeToken() {
        UserManager.removeToken()
    }

    override fun closeUpdateVersionActivity() {
        AppManager.finishActivity(UpdateVersionActivity::class.java)
    }

    override fun closeCopyPasswordActivity() {
        AppManager.finishActivity(CopyPassWordActivity::class.java)
    }

    override fun isWxInstall(): Boolean {
        return WeChatUtil.getInstance().isWxInstall()
    }

    override fun getWxMiniId(): String {
        return WeChatUtil.getInstance().wxMINIID
    }

    override val wxApi: IWXAPI
        get() {
        return WeChatUtil.getInstance().iwxapi
    }

    override fun getWxId(): String {
        return WeChatUtil.getInstance().wxId
    }

    override suspend fun addShare(id: Int, shareType: Int, to: String, contentType: Int) {
        UserResp.addShare(id, shareType, to, contentType)
    }

    override suspend fun checkUpdate(version: String): String {
        val res = UserResp.checkUpdate(version)
        // Successful data is serialised to a JSON string; when data is null the caller gets an
        // empty string instead.
        return res.data?.toJson() ?: ""
    }

    override suspend fun updateLikeState(id: Int, type: Int, contentType: Int): BaseResult<IntegralMsgEntity> {
        return UserResp.updateLikeState(UpdateLikeStateReq(id, type, contentType))
    }

    override suspend fun deleteArticle(id: Int): BaseResult<Any> {
        return UserResp.deleteArticle(id)
    }

    override fun startOnekeyLogin(function: (Boolean) -> Unit, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int) {
        OneKeyLoginHelper.start(function, params, activity, requestCode)
    }

    override suspend fun attentionUser(userId: String, attentionStatus: Int): BaseResult<IntegralMsgEntity> {
        return UserResp.attentionUser(userId, attentionStatus)
    }

    override suspend fun getReportReasonTagList(): BaseResult<List<ReportTagEntity>> {
        // Each reason tag is copied into a ReportTagEntity keeping only id and title, in the same
        // order. An error result is rebuilt around the same exception.
        return when (val result = UserResp.getReportTags()) {
            is BaseResult.Success -> BaseResult.Success(result.data!!.reasonTags.map {
                ReportTagEntity(it.id, it.title)
            })
            is BaseResult.Error -> BaseResult.Error(result.exception)
        }
    }

    override fun attentionUserMVP(userId: String, attentionStatus: Int): Observable<IntegralMsgEntity> {
        // This is the Observable counterpart of the suspend attentionUser above and calls
        // UserResp.followUserMVP instead.
        return UserResp.followUserMVP(userId, attentionStatus)
    }

    override fun changeLoginState(login: Boolean) {
        // Posts the login flag as a LoginEvent on the default EventBus for any subscriber to react
        // to.
        EventBus.getDefault().post(LoginEvent(login))
    }

    override suspend fun followBrandCircle(circleId: Int): BaseResult<Any> {
        return MineResp.followBrandCircle(circleId)
    }

    override suspend fun getWxShareQrcode(
        scene: String,
        page: String,
        type: BApplicationType
    ): BaseResult<V1GetWxShareQrcodeResponse> {
        // The application type is passed through unchanged to the flea share-QR request.
        return MineResp.getFleaWxShareQrcode(scene, page, type)
    }

    override fun getRecommendList(count: Int): Observable<RecommendListEntity> {
        return UserResp.getRecommendList(count)
    }

    override fun startScreenShotListener(isEnabled: Boolean) {
        // The flag is stored before the early return, so a later call with false disables an
        // already registered listener without unregistering it.
        isScreenShotEnabled = isEnabled
        if (!isEnabled || isScreenShotRegistered) return
        isScreenShotRegistered = true
        // The callback checks the flags when a shake happens. Example: start(true) registers,
        // start(false) silences shakes, and a later start(true) re-enables them without
        // registering again. The screenshot route opens only when BUG_TAGS is empty and the app is
        // in the foreground.
        ShakeManage.getInstance().registerListener(mContext) {
            val putLogSwitch = BBLocalUtils.getString("BUG_TAGS")
            if (isScreenShotEnabled && putLogSwitch.isEmpty()) {
                val mainApp: BaseApp = BaseApp.INSTANCE
                if (!mainApp.isInBack()) {
                    //前台上传
                    BBRouteHelper.openScreenShot()
                }
            }
        }
    }

    override fun isOpenSpecialNotification(): Boolean {
        // The key is built from the current memberId, so with no user info it ends in "null". A
        // stored 0 or 1 yields true, and any other stored value, such as 2, yields false.
        val result = BBLocalUtils.getInt("special_notification_${UserManager.getNewUserInfo()?.memberId}")
        return result == 0 || result == 1
    }

    override fun setSalt(salt: String) {
        UserManager.setSalt(salt)
    }

    override fun getSalt(): String {
        return UserManager.getSalt()
    }

    override fun isOpenSalt(): Boolean {
        return true // 写死为允许启用 salt 接口
    }
}
