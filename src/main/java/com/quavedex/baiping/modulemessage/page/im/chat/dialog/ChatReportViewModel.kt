/*
 * Supplies a fixed list of four report tags through mReportTags for the report dialog to observe.
 */
package com.quavedex.baiping.modulemessage.page.im.chat.dialog

import androidx.lifecycle.MutableLiveData
import com.quavedex.modulecommon.page.BaseViewModel

class ChatReportViewModel: BaseViewModel() {

    val mReportTags = MutableLiveData<List<ReportTagEntity>>()

    fun getReportTags() {
        // postValue hands the list over to the main thread, so observers receive it
        // asynchronously.
        mReportTags.postValue(mutableListOf(
            ReportTagEntity("1", "内容引起不适"),
            ReportTagEntity("2", "存在欺诈行为"),
            ReportTagEntity("3", "垃圾广告信息"),
            ReportTagEntity("4", "其他原因")))
    }

}
