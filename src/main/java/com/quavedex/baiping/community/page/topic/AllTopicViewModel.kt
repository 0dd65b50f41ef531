/*
 * Requests a page of topics through ContentResp.topicList and posts the wrapped CommonResult into
 * topicEntityData for observers, using the base view model's launchUINoLoading2 helper to run the
 * call.
 */
package com.quavedex.baiping.community.page.topic

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.community.entity.TopicEntityData
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class AllTopicViewModel :BaseViewModel(){
   val topicEntityData = MutableLiveData<CommonResult<TopicEntityData>>()

    fun getTopicList(lastId: String, showCount: String, topicName: String?) {
        launchUINoLoading2({
            ContentResp.topicList(lastId, showCount, topicName)
        }, topicEntityData)

    }

}
