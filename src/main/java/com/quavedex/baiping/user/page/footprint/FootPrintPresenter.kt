/*
 * Fetches a member's footprints in pages of 10, starting from the given lastId, and reports back
 * to the fragment. On success it passes a list and the reply's lastId to showFootPrintList; on
 * failure it runs the default handling and then loadFootPrintError.
 */
package com.quavedex.baiping.user.page.footprint

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.user.entity.response.PublishContentWrapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class FootPrintPresenter(view: FootPrintFragment) : BasePresenter<FootPrintFragment>(),
    FootPrintContract.Presenter {

    override val view: FootPrintFragment = view


    override fun getFootPrint(mMemberId: String, mLastId: Int) {
        val publishContent = UserResp.getPublishContent(mMemberId, mLastId, 10, "")
        enqueue(publishContent, object : ApiSubscriber<PublishContentWrapper>(view) {
            override fun onNext(result: PublishContentWrapper) {
                val list = ArrayList<MultiItemEntity>()
                view.showFootPrintList(list, result.lastId)
            }

            override fun onFailure(e: ApiException) {
                // The base handling runs before the fragment ends its load-more state.
                super.onFailure(e)
                view.loadFootPrintError()
            }
        })
    }

}
