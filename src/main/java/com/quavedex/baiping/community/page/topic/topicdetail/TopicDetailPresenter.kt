/*
 * Loads a topic's detail through ContentResp.topicInfoDetail and passes the result to
 * TopicDetailActivity. It sends a failure message to the view only for one specific error code.
 */
package com.quavedex.baiping.community.page.topic.topicdetail

import com.quavedex.baiping.community.entity.TopicDetailEntity
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

/**
 * The view is held as the concrete TopicDetailActivity rather than the contract's View type.
 */
class TopicDetailPresenter(override val view: TopicDetailActivity) :
    BasePresenter<TopicDetailActivity>(), TopicDetailContract.Presenter {

    override fun getTopicDetail(topicId: Int) {
        enqueue(
            ContentResp.topicInfoDetail(id = topicId),
            object : ApiSubscriber<TopicDetailEntity>(view) {
                override fun onNext(result: TopicDetailEntity) {
                    view.showTopicDetail(result)
                }

                override fun onFailure(e: ApiException) {
                    // The base subscriber's failure handling always runs first, whatever the error
                    // code.
                    super.onFailure(e)
                    // Only errCode 4053 reaches showTopicDetailFailure. For any other code, the
                    // only handling is what super.onFailure does.
                    if (e.errCode == 4053) {
                        view.showTopicDetailFailure(e.errMessage)
                    }
                }
            }
        )
    }

}
