/*
 * Fetches one page of the want-to-drink list for the activity. A result goes to
 * showWantToDrinkList, and a network failure goes to showNetWorkError after the base subscriber's
 * own handling.
 */
package com.quavedex.baiping.user.page.winetodrink

import com.quavedex.baiping.user.entity.response.WineToDrinkWrapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class WineToDrinkPresenter(override val view: WineToDrinkActivity) :
    BasePresenter<WineToDrinkActivity>(), WineToDrinkContract.Presenter {


    override fun getWantDrinkList(userId: String, lastId: Int) {
        // The page size is fixed at 10, and the subscriber is tied to the activity as its view.
        enqueue(UserResp.getWantDrinkList(userId,lastId, 10),object: ApiSubscriber<WineToDrinkWrapper>(view) {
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
