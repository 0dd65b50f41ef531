/*
 * Requests the recommended list and toggles following through a UserService looked up with
 * ARouter. Both calls go through enqueue with an ApiSubscriber bound to the fragment, and their
 * results are sent back to the fragment's view methods. A follow toggle computes the target state,
 * posts an AttentionUserEvent on success and writes the state into the entry. Only then does it
 * ask the view to redraw the button, because showAttentionResult reads isFollow.
 */
package com.quavedex.baiping.community.page.recommendattention

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.bbui.BpAttentionView
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.RecommendListEntity
import com.quavedex.modulecommon.entity.RecommendListEntity.Recomment
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter
import org.greenrobot.eventbus.EventBus

class RecommendAttentionPresenter(override val view: RecommendAttentionFragment)
    : BasePresenter<RecommendAttentionFragment>(), RecommendAttentionContract.Presenter {

    /**
     * Resolved once, when the presenter is constructed.
     */
    private val mUserService: UserService = ARouter.getInstance().navigation(UserService::class.java)

    override fun attentionUser(bpAttentionView: BpAttentionView, recomment: Recomment) {
        // Toggle: unfollow when already followed, otherwise follow
        val attentionType = if (recomment.isFollow == 1) 0 else 1
        // With isFollow 1 the request sends 0; with 0 or null it sends 1. A null followId is sent
        // as an empty string.
        enqueue(mUserService.attentionUserMVP(recomment.followId ?: "", attentionType),
                object : ApiSubscriber<IntegralMsgEntity>(view) {
                    override fun onNext(result: IntegralMsgEntity) {
                        EventBus.getDefault().post(AttentionUserEvent())
                        // Must precede the next line, which redraws from this value.
                        recomment.isFollow = attentionType
                        view.showAttentionResult(bpAttentionView, recomment)
                    }

                    // On failure the entry is left unchanged, so the button keeps its old state,
                    // and a fixed error message is shown.
                    override fun onFailure(e: ApiException) {
                        view.showError("操作失败")
                    }

                    // A progress dialog is shown while the follow request is running.
                    override val isShowProgressDialog: Boolean get() = true
                })
    }

    override fun getRecommendList(count: Int) {
        enqueue(mUserService.getRecommendList(count), object : ApiSubscriber<RecommendListEntity>(view) {
            override fun onNext(result: RecommendListEntity) {
                view.showRecommendList(result)
            }

            override fun onNetWorkError(e: Throwable) {
                // The base handling runs first, then the error is forwarded so the fragment can
                // update its page state.
                super.onNetWorkError(e)
                view.showNetWorkError(e)
            }
        })
    }
}
