/*
 * Loads the child areas of a parent id through UserResp.getProvinceMVP, queued by the base
 * presenter's enqueue.
 */
package com.quavedex.baiping.user.page.address

import com.quavedex.baiping.user.entity.ProvinceCityEntity
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class AddressSelectDialogPresenter(fragment: AddressSelectDialogFragment) : BasePresenter<AddressSelectDialogFragment>(),
    AddressSelectDialogContract.Presenter {
    override val view: AddressSelectDialogFragment = fragment
    override fun getProvince(parentId: Int) {
        enqueue(UserResp.getProvinceMVP(parentId), object : ApiSubscriber<ProvinceCityEntity>(view) {
            override fun onNext(result: ProvinceCityEntity) {
                // Only successful responses reach the fragment; an empty result there completes
                // the selection.
                view.showAddressSuccess(result)
            }
        })
    }
}
