/*
 * Drives a user information screen through two network calls. getUserBasicInfo loads a profile and
 * routes success and each kind of error to the view. attentionUser toggles following; on success
 * it logs a tracking event, notifies the content service, stores the new state in the passed
 * object and hands the result to the view.
 */
package com.quavedex.baiping.user.page.userinformation

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.user.entity.response.UserBasicWrapper
import com.quavedex.baiping.user.entity.tracker.UserTrackerHelper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.bbui.BpAttentionView
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class UserInformationPresenter(view: UserInformationActivity) :
    BasePresenter<UserInformationActivity>(),
    UserInformationContract.Presenter {
    override val view: UserInformationActivity

    init {
        this.view = view
    }

    override fun getUserBasicInfo(userId: String) {
        val observable = UserResp.getUserBasicInfo(userId)
        enqueue(observable, object : ApiSubscriber<UserBasicWrapper>(view) {
            override fun onNext(result: UserBasicWrapper) {
                view.showUserInfo(result.myInfo)
            }

            override fun onFailure(e: ApiException) {
                // Only error code 989 shows the server's own message through showUserError; every
                // other business error shows a generic failure toast through showError.
                if (e.errCode == 989) {
                    view.showUserError(e.errMessage)
                } else {
                    view.showError("用户信息获取失败")
                }
            }

            override fun onNetWorkError(e: Throwable) {
                super.onNetWorkError(e)
                view.showNetWorkError(e)
            }
        })
    }

    override fun attentionUser(
        flAction: BpAttentionView,
        userBasicInfo: UserBasicWrapper.UserBasicInfo
    ) {
        // Requests the opposite of the current state: isFollow 1 gives flag 0 (unfollow), while 0
        // or any other value gives 1 (follow).
        var flag = if (userBasicInfo.isFollow == 1) 0 else 1
        val observable = UserResp.followUserMVP(userBasicInfo.memberId, flag)
        enqueue(observable, object : ApiSubscriber<IntegralMsgEntity>(view) {
            override fun onNext(result: IntegralMsgEntity) {
                // Runs before isFollow is overwritten, so it is given the requested state.
                sensorsData(flag)
                ARouter.getInstance().navigation(ContentService::class.java).attentionUserSuccess()
                // The caller's info object is changed in place, so the view and any later
                // attentionUser call see the new state; on failure it stays as it was.
                userBasicInfo.isFollow = flag
                view.showAttentionResult(flAction, userBasicInfo, result)
            }

            override val isShowProgressDialog: Boolean
                get() = true

            override fun onFailure(e: ApiException) {
                view.showError("操作失败")
            }
        })
    }

    private fun sensorsData(isFollow: Int) {
        val clickName: String = if (isFollow == 1) "关注" else "取消关注"
        UserTrackerHelper.followClick("他人主页", clickName)
    }
}
