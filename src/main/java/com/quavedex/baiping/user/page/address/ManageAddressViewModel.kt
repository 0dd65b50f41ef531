/*
 * Holds the LiveData for the address management page and starts the requests that fill it. Each
 * request function passes a UserResp call to a BaseViewModel launcher. The result then lands in
 * the matching field: the address list, the edit result or the delete result. Observers read
 * results only from these fields.
 */
package com.quavedex.baiping.user.page.address

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.entity.AddressList
import com.quavedex.baiping.user.entity.response.GetMemberAddressListMapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class ManageAddressViewModel : BaseViewModel() {
    /*------------LiveData------------*/
    val addressListEntity = MutableLiveData<CommonResult<List<AddressList>>>()
    val editResult = MutableLiveData<CommonResult<Any>>()
    val deleteResult = MutableLiveData<CommonResult<Any>>()

    /*------------Request Functions------------*/
    fun getAddressByMemberId(memberId: String) {
        // pbLaunchUI gets the request, a callback and a GetMemberAddressListMapper. postValue lets
        // the callback publish from a background thread.
        pbLaunchUI(
            { UserResp.getAddressByMemberId(memberId) },
            { addressListEntity.postValue(it) },
            GetMemberAddressListMapper())
    }

    fun editAddress(id: Int, name: String, address: String, phone: String, memberId: String, defaultAddress: Int, province: String, city: String, area: String, street: String) {
        // launchUI2 receives the LiveData itself and publishes the outcome of the edit into
        // editResult.
        launchUI2({
            UserResp.editAddress(id,
                name,
                address,
                phone,
                memberId,
                defaultAddress,
                province,
                city,
                area,
                street)
        }, editResult)
    }

    /**
     * The outcome of the delete goes to deleteResult, separate from editResult, so observers can
     * tell the two operations apart.
     */
    fun deleteAddress(addressId: Int) {
        launchUI2({ UserResp.deleteAddress(addressId) }, deleteResult)
    }
}
