/*
 * Sends the two network requests behind MyPublishFragment and routes each result back to it.
 * getPublishContent passes the fragment's paging arguments to UserResp and hands each page to
 * showPublishContent. deleteComment goes through a ContentService obtained from ARouter and
 * reports success with the original list position. Both requests run through the base class's
 * enqueue, using an ApiSubscriber bound to the view.
 */
package com.quavedex.baiping.user.page.publish

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.user.entity.response.PublishContentWrapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class MyPublishPresenter(override val view: MyPublishFragment) : BasePresenter<MyPublishFragment>(),
    MyPublishContract.Presenter {

    private val mContentService = ARouter.getInstance().navigation(ContentService::class.java)


    override fun getPublishContent(userId: String, lastId: Int, showCount: Int, type: String) {
        val observable = UserResp.getPublishContent(userId, lastId, showCount, type)
        enqueue(observable, object : ApiSubscriber<PublishContentWrapper>(view) {
            override fun onNext(result: PublishContentWrapper) {
                view.showPublishContent(result)
            }

            // Both error paths call showPublishError so the refresh indicators stop. The network
            // path also passes the error to the fragment's page state manager.
            override fun onError(e: Throwable) {
                super.onError(e)
                view.showPublishError()
            }

            override fun onNetWorkError(e: Throwable) {
                super.onNetWorkError(e)
                view.showPublishError()
                view.showNetWorkError(e)
            }
        })
    }

    override fun deleteComment(commentId: Int, position: Int) {
        val observable = mContentService.deleteCommentMVP(commentId)
        // Only onNext is overridden here, so the row is removed only after the server accepts the
        // delete.
        enqueue(observable, object : ApiSubscriber<Any>(view) {
            override fun onNext(result: Any) {
                view.deleteCommentSuccess(position)
            }
        })
    }
}
