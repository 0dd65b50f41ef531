/*
 * Issues paged ContentResp requests for unanswered questions and exposes their CommonResult as
 * LiveData for WaitAnswersFragment.
 */
package com.quavedex.baiping.community.page.communityqa.question.wait

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.entity.InterlocutionWaitAnswer
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class WaitAnswersViewModel : BaseViewModel() {


    val interlocutionWaitAnswer = MutableLiveData<CommonResult<InterlocutionWaitAnswer>>()

    fun getWaitForAnswerAll(lastId: Int,showCount: Int, wineTagId: Int) {
        // launchUI2 receives the request lambda together with interlocutionWaitAnswer, the
        // LiveData the fragment reads Success and error results from.
        launchUI2({
           ContentResp.getWaitForAnswerAll(lastId, showCount, wineTagId)
        }, interlocutionWaitAnswer)
    }
}
