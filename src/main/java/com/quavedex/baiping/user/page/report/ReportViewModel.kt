/*
 * Holds two LiveData results for the report dialog: the reason tag list and the outcome of sending
 * a report. Each request runs its UserResp call through launchUINoLoading2, which is given the
 * matching LiveData that the fragment observes.
 */
package com.quavedex.baiping.user.page.report

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.entity.ReportTag
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class ReportViewModel : BaseViewModel() {
    val mAddReport = MutableLiveData<CommonResult<Any>>()
    /**
     * Arguments go unchanged to UserResp.addReport; reasonTag carries the selected tag's id.
     */
    fun addReport(type: Int, reportedId: Int, reporterId: String, reasonTag: String, reason: String) {
        launchUINoLoading2({UserResp.addReport(type, reportedId, reporterId, reasonTag, reason)}, mAddReport)
    }

    val mReportTags = MutableLiveData<CommonResult<ReportTag>>()
    fun getReportTags() {
        launchUINoLoading2({UserResp.getReportTags()}, mReportTags)
    }
}
