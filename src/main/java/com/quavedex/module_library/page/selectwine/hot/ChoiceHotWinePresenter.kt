/*
 * Sends a paged wine-list request and sends the outcome back to the fragment. Each callback runs
 * the base subscriber's handling first. Results go to showWineList, API failures to
 * showWineListFailed and network errors to showNetWorkError.
 */
package com.quavedex.module_library.page.selectwine.hot

import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.net.LibraryResp
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class ChoiceHotWinePresenter(
    override val view: ChoiceHotWineFragment
) : BasePresenter<ChoiceHotWineFragment>(), ChoiceHotWineContract.Presenter {

    override fun getWineList(currentPage: Int, showCount: Int) {
        // The page number and size are passed through unchanged, so only the fragment keeps track
        // of paging.
        enqueue(LibraryResp.getWineList(currentPage, showCount), object :
            ApiSubscriber<PublishWineCommentWineListWrapper>(view) {

            override fun onNext(result: PublishWineCommentWineListWrapper) {
                view.showWineList(result)
            }

            override fun onFailure(e: ApiException) {
                super.onFailure(e)
                view.showWineListFailed()
            }

            override fun onNetWorkError(e: Throwable) {
                super.onNetWorkError(e)
                view.showNetWorkError(e)
            }

        })
    }

}
