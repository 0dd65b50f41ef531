package com.quavedex.baiping.community.page.atuser.atfans

import com.quavedex.baiping.community.entity.response.AtUserWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter
import io.reactivex.disposables.Disposable

class AtFansPresenter(override val view: AtFansFragment) :
    BasePresenter<AtFansFragment>(),
    AtFansContract.Presenter {

    // The request still in flight, if any
    private var mPending: Disposable? = null

    override fun getFansList(searchContent: String, lastId: Int) {
        // Asks for 10 users per page. The fragment's 10-row footer threshold follows this page
        // size. A new call drops the reply of the one still pending (an older search or page).
        mPending?.dispose()
        mPending = enqueue(ContentResp.getAtUserList(searchContent, lastId, 1, 10),
            object : ApiSubscriber<AtUserWrapper>(view) {
                override fun onNext(result: AtUserWrapper) {
                    this@AtFansPresenter.view.showAtUserList(result)
                }
            })
    }

}
