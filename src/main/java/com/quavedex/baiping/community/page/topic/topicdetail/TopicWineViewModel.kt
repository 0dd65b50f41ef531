/*
 * Holds the LiveData that TopicWineFragment observes and starts article-list requests whose
 * results are delivered into it.
 */
package com.quavedex.baiping.community.page.topic.topicdetail

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.entity.TopicArticleEntity
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class TopicWineViewModel : BaseViewModel() {

    val topicArticleEntity: MutableLiveData<CommonResult<TopicArticleEntity>> = MutableLiveData()

    /**
     * The fragment passes "0" as lastId for the first page and "20" as showCount for each page.
     */
    fun getTopicArticle(lastId: String, showCount: String, type: String, tagId: String) {
        launchUINoLoading2({ ContentResp.getTopicArticleList(lastId, showCount, type, tagId) }, topicArticleEntity)
    }
}
