/*
 * Pairs a presenter that requests regions by parent id with a view receiving the
 * ProvinceCityEntity result.
 */
package com.quavedex.baiping.user.page.address

import com.quavedex.baiping.user.entity.ProvinceCityEntity

interface AddressSelectDialogContract {

    interface Presenter{
        fun getProvince(parentId:Int)
    }

    interface View{
        fun showAddressSuccess(result: ProvinceCityEntity)
    }

}
