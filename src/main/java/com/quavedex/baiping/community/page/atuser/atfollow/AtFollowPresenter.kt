package com.quavedex.baiping.community.page.atuser.atfollow

import com.quavedex.baiping.community.entity.response.AtUserWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter
import io.reactivex.disposables.Disposable

class AtFollowPresenter(override val view: AtFollowFragment) : BasePresenter<AtFollowFragment>(),
    AtFollowContract.Presenter {

    // The request still in flight, if any
    private var mPending: Disposable? = null

    /**
     * Each call asks for a page of 10 after lastId. The fragment keeps the paging state, so this
     * presenter holds none. A new call drops the reply of the one still pending, which belongs to
     * an older search or page.
     */
    override fun getFollowList(searchContent: String, lastId: Int) {
        mPending?.dispose()
        mPending = enqueue(
            ContentResp.getAtUserList(searchContent, lastId, 0, 10),
            object : ApiSubscriber<AtUserWrapper>(view) {
                override fun onNext(result: AtUserWrapper) {
                    this@AtFollowPresenter.view.showAtUserList(result)
                }
            })
    }
}
