/*
 * Sets out the topic-detail screen as a single request method on the presenter and two view
 * callbacks, one for a loaded entity and one for a failure message.
 */
package com.quavedex.baiping.community.page.topic.topicdetail

import com.quavedex.baiping.community.entity.TopicDetailEntity

interface TopicDetailContract {

    interface Presenter {
        fun getTopicDetail(topicId: Int)
    }

    interface View {
        fun showTopicDetail(result: TopicDetailEntity)
        fun showTopicDetailFailure(msg: String)
    }

}
