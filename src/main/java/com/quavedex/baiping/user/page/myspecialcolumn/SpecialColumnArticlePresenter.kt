/*
 * Fetches one page of a user's special column through UserResp and sends the outcome back to
 * SpecialColumnFragment2. A successful result goes to showSpecialColumn. On a network error, the
 * subscriber's default handling runs first, then the fragment's showNetWorkError.
 */
package com.quavedex.baiping.user.page.myspecialcolumn

import com.quavedex.baiping.user.net.UserResp
import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class SpecialColumnArticlePresenter(override val view: SpecialColumnFragment2) :
    BasePresenter<SpecialColumnFragment2>(),
    SpecialColumnArticleContract.Presenter {

    override fun getSpecialColumn(userId: String, lastId: Int, showCount: Int, type: String) {
        enqueue(UserResp.getSpecialColumn(userId, lastId, showCount, type),
            object : ApiSubscriber<SpecialColumnWrapper>(view) {
                override fun onNext(result: SpecialColumnWrapper) {
                    // The label-qualified reference targets the presenter's own view property
                    // rather than any same-named member inside the anonymous subscriber.
                    this@SpecialColumnArticlePresenter.view.showSpecialColumn(result)
                }

                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    this@SpecialColumnArticlePresenter.view.showNetWorkError(e)
                }
            })
    }

}
