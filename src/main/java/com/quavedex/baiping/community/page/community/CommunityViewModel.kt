/*
 * Loads three sets of community-page data and publishes each into its own LiveData for the page to
 * observe. The gift package arrives through launchUINoLoadingWithResult and is posted only when
 * the result is Success. The tab list and the index area arrive through ServerResponseCallback,
 * where cached and fresh data both write the same LiveData, so an observer can be updated twice.
 * Null payloads are ignored and leave the previous value in place. The three loaders share no
 * state and can be called in any order.
 */
package com.quavedex.baiping.community.page.community

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.entity.CommunityTabEntity
import com.quavedex.baiping.community.entity.GiftPackageEntity
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import com.quavedex.modulecommon.page.BaseViewModel

class CommunityViewModel : BaseViewModel() {

    //活动专区
    val giftPackageShow = MutableLiveData<GiftPackageEntity>()

    //社区的tab
    val tabList = MutableLiveData<List<CommunityTabEntity>>()

    //社区精选配置接口
    val communityIndexArea = MutableLiveData<Any>()

    //酒文活动专区
    fun getGiftPackageShow() {
        launchUINoLoadingWithResult({
            ContentResp.getGiftPackageShow()
        }
        ) {
            // Any non-success result is dropped silently, so giftPackageShow keeps its last value.
            if (it is CommonResult.Success) {
                giftPackageShow.value = it.data
            }
        }
    }

    //社区的tab
    fun getCommunityTab() {
        ContentResp.getCommunityTab(object :
            ServerResponseCallback<List<CommunityTabEntity>>(this) {
            override fun onCacheSuccess(data: List<CommunityTabEntity>?) {
                data?.let {
                    tabList.value=it
                }
            }

            override fun onSuccess(data: List<CommunityTabEntity>?) {
                data?.let {
                    tabList.value=it
                }
            }

            // Network and business failures for the tabs leave tabList unchanged and show nothing
            // to the user.
            override fun onNetError(e: Throwable) {

            }

            override fun onBusinessError(e: CustomException.BusinessException) {

            }
        })
    }

    //社区精选配置接口
    fun getMallIndexArea() {
        // The payload is untyped, so observers of communityIndexArea must decide for themselves
        // how to read it.
        ContentResp.getCommunityIndexArea(object : ServerResponseCallback<Any>(this) {
            override fun onCacheSuccess(data: Any?) {
                data?.let {
                    communityIndexArea.value=it
                }
            }

            override fun onSuccess(data: Any?) {
                data?.let {
                    communityIndexArea.value=it
                }
            }

            override fun onNetError(e: Throwable) {
                // Only this loader passes network errors to showNetWorkError; its business errors
                // are ignored.
                showNetWorkError(e)
            }

            override fun onBusinessError(e: CustomException.BusinessException) {
            }
        })
    }
}
