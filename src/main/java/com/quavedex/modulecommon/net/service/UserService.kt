/*
 * Provider contract through which modules read the signed-in user, token and salt values. They
 * also use it for follow, like, delete, share and report calls, and to reach WeChat, one-key login
 * and screenshot features. Calls come in three styles: plain getters, suspend functions returning
 * BaseResult, and RxJava Observables.
 */
package com.quavedex.modulecommon.net.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.RecommendListEntity
import com.quavedex.modulecommon.entity.ReportTagEntity
import com.quavedex.modulecommon.entity.response.V1GetWxShareQrcodeResponse
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.net.BaseResult
import io.reactivex.Observable
import java.util.HashMap

interface UserService : IProvider {

    /**
     * Takes the current version string and suspends; the result may be null.
     */
    suspend fun checkUpdate(version: String): String?

    fun closeUpdateVersionActivity()

    fun closeCopyPasswordActivity()

    /**
     * Nullable, unlike the String getters below, so callers must handle a missing user object.
     */
    fun getUserInfo(): NewUserInfo?

    suspend fun updateLikeState(id: Int, type: Int, contentType: Int): BaseResult<IntegralMsgEntity>

    fun isLogin(): Boolean

    fun getUserId(): String

    fun isMine(userId: String): Boolean

    fun getToken(): String

    fun getPxToken(): String

    fun getSalt(): String

    fun isOpenSalt(): Boolean

    fun setSalt(salt: String)

    fun getUserName(): String

    fun getUserAvatarUrl(): String

    fun isBindPhone(): Boolean

    /**
     * Observable twin of attentionUser with the same arguments; both carry an IntegralMsgEntity,
     * and the suspend version wraps it in BaseResult.
     */
    fun attentionUserMVP(userId: String, attentionStatus: Int): Observable<IntegralMsgEntity>

    suspend fun attentionUser(userId: String, attentionStatus: Int): BaseResult<IntegralMsgEntity>

    fun logout()

    fun removeToken()

    /**
     * Takes the action to run instead of returning a Boolean, so the implementation decides
     * whether and when to invoke it.
     */
    fun isCanWriteAction(action: () -> Unit)

    suspend fun deleteArticle(id: Int): BaseResult<Any>

    fun getRecommendList(count: Int): Observable<RecommendListEntity>

    suspend fun getReportReasonTagList(): BaseResult<List<ReportTagEntity>>

    fun getRegistrationID(): String

    fun setRegistrationID(registrationId: String)

    fun changeLoginState(login: Boolean)

    /**
     * type is a BApplicationType enum, not an Int like the other type parameters.
     */
    suspend fun getWxShareQrcode(
        scene: String,
        page: String,
        type: BApplicationType
    ): BaseResult<V1GetWxShareQrcodeResponse>

    /**
     * Returns Unit, so callers get no result object back from recording a share.
     */
    suspend fun addShare(id: Int, shareType: Int, to: String, contentType: Int)

    suspend fun followBrandCircle(circleId: Int): BaseResult<Any>

    fun isWxInstall(): Boolean

    /**
     * Only the callback is required; params, activity and requestCode default to null, null and 0.
     */
    fun startOnekeyLogin(
        function: (Boolean) -> Unit,
        params: HashMap<String, Any>? = null,
        activity: Activity? = null,
        requestCode: Int = 0
    )

    /**
     * Exposed as a property, so each implementation must supply an IWXAPI instance whenever it is
     * read.
     */
    val wxApi: IWXAPI

    fun getWxId(): String

    fun getWxMiniId(): String

    /**
     * isEnabled defaults to true, so a bare call passes true.
     */
    fun startScreenShotListener(isEnabled: Boolean = true)

    fun isOpenSpecialNotification(): Boolean
}
