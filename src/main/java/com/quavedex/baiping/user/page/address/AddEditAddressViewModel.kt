/*
 * Holds the add, edit and delete address calls and the province lookup for the address form, each
 * publishing its CommonResult to its own LiveData for the screen to observe. Every method wraps
 * one UserResp request in a BaseViewModel launcher, so a result only appears after that request
 * completes. Nothing is stored between calls apart from the last value in each LiveData.
 */
package com.quavedex.baiping.user.page.address

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.entity.ProvinceCityEntity
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.entity.response.BInt64Mapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class AddEditAddressViewModel : BaseViewModel() {

    val insertResult = MutableLiveData<CommonResult<Long>>()
    val editResult = MutableLiveData<CommonResult<Any>>()
    val deleteResult = MutableLiveData<CommonResult<Any>>()
    val getProvinceResult = MutableLiveData<CommonResult<List<ProvinceCityEntity.ProvinceCityListEntity>>>()

    fun insertAddress(name:String, address:String, phone:String, memberId:String, defaultAddress:Int, orderId: String,
                    province:String, city:String, area:String, street:String) {
        // Unlike the other calls, insert goes through pbLaunchUI with a BInt64Mapper, and its
        // callback sets insertResult, typed CommonResult<Long>, by hand.
        pbLaunchUI({UserResp.insertAddress(name, address, phone, memberId, defaultAddress, orderId, province, city, area, street)},
            {insertResult.value = it}, BInt64Mapper())
    }
    fun editAddress(id:Int, name:String, address:String, phone:String, memberId:String, defaultAddress:Int,
                      province:String, city:String, area:String, street:String) {
        // launchUI2 takes the LiveData itself, so edit, delete and province results share one
        // delivery path.
        launchUI2({UserResp.editAddress(id, name, address, phone, memberId, defaultAddress, province, city, area, street)}, editResult)
    }
    fun deleteAddress(addressId:Int) {
        launchUI2({UserResp.deleteAddress(addressId)}, deleteResult)
    }
    fun getProvince(parentId:Int){
        launchUI2({UserResp.getProvince(parentId)}, getProvinceResult)
    }
}
