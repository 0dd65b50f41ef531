/*
 * Requests a brand circle's topic list, its detail, and a follow action. Each call runs without a
 * loading indicator and posts successful data into its own LiveData for the page to observe.
 * Failures are dropped, except that the detail call reports network errors. Paging values are read
 * from LiveData fields that only the caller sets.
 */
package com.quavedex.baiping.community.page.testin

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.BitCircleDetailEntity
import com.quavedex.baiping.community.entity.BitCircleEntity
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class BigCircleViewModel : BaseViewModel() {

    /**
     * The user service is looked up through ARouter once, when the view model is created.
     */
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)

    /**
     * Each successful topic-list page replaces this value; nothing here appends pages together.
     */
    val brandAlcohol= MutableLiveData<BitCircleEntity>()
    /**
     * 列表最后一条的ID
     */
    val lastId = MutableLiveData<Int>()

    val type = MutableLiveData<Int>()
    /**
     * 最后一条时间
     */
    val searchTime = MutableLiveData<String>()

    /**
     * 品牌详情
     */
    val circleDetail = MutableLiveData<BitCircleDetailEntity>()

    val followBrandCircle = MutableLiveData<Any>()
    /**
     * 获取品牌圈话题列表
     */
    fun getBrandAlcoholTalkList(circleId:Int) {
        // Each request asks for 20 items. Unset paging values fall back to lastId 0, type 1 and an
        // empty searchTime, so for a later page the caller must update them first.
        launchUINoLoadingWithResult({
            ContentResp.getBrandAlcoholTalkList(
                lastId.value ?: 0,
                20,
                type.value ?: 1,
                searchTime.value ?: "",
                circleId
            )
        }, {
            when (it) {
                is CommonResult.Success -> {
                    brandAlcohol.value= it.data
                }else -> {
                }
            }
        })
    }


    /**
     * 查询品牌圈详情
     */
    fun getBrandCircleDetail(circleId: Int, refreshView: Int) {
        launchUINoLoadingWithResult({
            ContentResp.getBrandCircleDetail(circleId, refreshView)
        }, {
            when (it) {
                is CommonResult.NetWorkError -> {
                    // Only this call surfaces network errors; other failure results are ignored.
                    showNetWorkError(it.exception)
                }
                is CommonResult.Success -> {
                    circleDetail.value = it.data
                }
                else -> {
                }
            }
        })
    }

    /**
     * 关注品牌圈
     */
    fun followBrandCircle(circleId: Int) {
        launchUINoLoadingWithResult({
            mUserService.followBrandCircle(circleId)
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // The raw response data is posted so observers can react to the follow result.
                    followBrandCircle.value = it.data
                }
                else -> {
                }
            }
        })
    }

}
