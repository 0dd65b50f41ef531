/*
 * Fetches one page of a member's want-to-drink wines for the given lastId and routes the result,
 * or a network error, back to the fragment that created this presenter.
 */
package com.quavedex.module_library.page.selectwine.want

import com.quavedex.module_library.entity.response.WineToDrinkWrapper
import com.quavedex.module_library.net.LibraryResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class ChoiceWantDrinkPresenter(private val fragment: ChoiceWantDrinkFragment) :
    BasePresenter<ChoiceWantDrinkFragment>(), ChoiceWantDrinkContract.Presenter {
    override val view: ChoiceWantDrinkFragment
        get() = fragment

    override fun getWantDrinkList(userId: String, lastId: Int) {

        // The page size of 20 is fixed here; the fragment's preload of ten rows requests the next
        // page before the end is reached.
        enqueue(LibraryResp.getWantDrinkList(userId, lastId, 20), object : ApiSubscriber<WineToDrinkWrapper>(view) {
            override fun onNext(result: WineToDrinkWrapper) {
                view.showWantToDrinkList(result)
            }

            override fun onNetWorkError(e: Throwable) {
                super.onNetWorkError(e)
                view.showNetWorkError(e)
            }
        })
    }
}
