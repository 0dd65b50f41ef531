/*
 * Fetches ten column entries for a member after the given cursor and hands the rows and the
 * server's next cursor to the fragment. On failure, ApiSubscriber's default handling runs first,
 * then the fragment ends load-more as failed.
 */
package com.quavedex.baiping.user.page.specialcolumn

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class SpecialColumnPresenter(override val view: SpecialColumnFragment) : BasePresenter<SpecialColumnFragment>(), SpecialColumnContract.Presenter {

    override fun getSpecialColumn(mMemberId: String, mLastId: Int) {
        val call = UserResp.getSpecialColumn(mMemberId, mLastId, 10, "")
        enqueue(call, object : ApiSubscriber<SpecialColumnWrapper>(view) {
            override fun onNext(result: SpecialColumnWrapper) {
                // The rows are copied into an ArrayList of MultiItemEntity because the view method
                // takes that type.
                val wrapperSet = ArrayList<MultiItemEntity>(result.dataList)

                view.showFootPrintList(wrapperSet, result.lastId)

            }

            override fun onFailure(e: ApiException) {
                super.onFailure(e)
                view.loadFootPrintError()
            }
        })
    }
}
