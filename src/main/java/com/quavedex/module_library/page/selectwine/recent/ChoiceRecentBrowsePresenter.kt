/*
 * Requests the recently browsed wines for the fragment and routes each outcome back to it.
 * Successful data goes to showRecentSkimAlcoholInfo, API failures go to
 * showRecentSkimAlcoholFailed and network errors go to showNetWorkError.
 */
package com.quavedex.module_library.page.selectwine.recent

import com.quavedex.module_library.net.LibraryResp
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter
import com.quavedex.module_library.entity.RecentSkimAlcoholData

class ChoiceRecentBrowsePresenter(override val view: ChoiceRecentBrowseFragment) :
    BasePresenter<ChoiceRecentBrowseFragment>(), ChoiceRecentBrowseContract.Presenter {

    override fun getRecentSkimAlcoholInfo(lastId: Int) {
        // Asks for 20 items starting from lastId.
        enqueue(LibraryResp.getRecentSkimAlcoholInfo(lastId, 20), object : ApiSubscriber<RecentSkimAlcoholData>(view) {
            override fun onNext(result: RecentSkimAlcoholData) {
                view.showRecentSkimAlcoholInfo(result)
            }

            override fun onFailure(e: ApiException) {
                // Keeps the base subscriber's failure handling, then lets the fragment stop its
                // refresh spinner.
                super.onFailure(e)
                view.showRecentSkimAlcoholFailed()
            }

            override fun onNetWorkError(e: Throwable) {
                // Keeps the base handling, then forwards the error to the fragment's page-state
                // manager.
                super.onNetWorkError(e)
                view.showNetWorkError(e)
            }
        })
    }


}
