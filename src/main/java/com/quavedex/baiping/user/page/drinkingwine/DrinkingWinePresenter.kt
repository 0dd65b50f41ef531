/*
 * Requests one page of ten entries for a member and lastId cursor. It passes the parsed page, or a
 * network error, back to the activity.
 */
package com.quavedex.baiping.user.page.drinkingwine

import com.quavedex.baiping.user.entity.response.DrunkListWrapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

/**
 * view is typed as the activity rather than the contract's View, which declares only
 * showDrunkList, so showNetWorkError can be called.
 */
class DrinkingWinePresenter(override val view: DrinkingWineActivity): DrinkingWineContract.Presenter, BasePresenter<DrinkingWineActivity>() {


    override fun getDrunkList(userId: String, lastId: Int) {
        enqueue(UserResp.getDrunkList(userId, lastId, 10), object: ApiSubscriber<DrunkListWrapper>(view) {
            override fun onNext(result: DrunkListWrapper) {
                view.showDrunkList(result)
            }

            override fun onNetWorkError(e: Throwable) {
                // The subscriber's default handling runs first, then the activity shows its error
                // placeholder.
                super.onNetWorkError(e)
                view.showNetWorkError(e)
            }
        })
    }
}
