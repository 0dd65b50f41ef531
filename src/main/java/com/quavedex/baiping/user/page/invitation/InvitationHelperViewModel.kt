/*
 * Holds the submission result for the invitation screen. addAlcoholFeedBack passes a MineResp call
 * together with feedBackResult to launchUI2, and the activity observes that same LiveData through
 * getFeedBackResult.
 */
package com.quavedex.baiping.user.page.invitation

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.net.MineResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

/**
 * 描    述: 邀请助力
 */
class InvitationHelperViewModel : BaseViewModel() {

    private val feedBackResult = MutableLiveData<CommonResult<Any>>()

    fun getFeedBackResult(): MutableLiveData<CommonResult<Any>>{
        return feedBackResult
    }


    fun addAlcoholFeedBack(info : String){
        launchUI2({
            MineResp.addAlcoholFeedBack(info)
        },feedBackResult)
    }
}
