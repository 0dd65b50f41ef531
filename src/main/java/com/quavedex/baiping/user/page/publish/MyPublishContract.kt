/*
 * Defines the view and presenter roles for the publish list. The presenter fetches content by
 * user, last id, page size and type, and the view receives content, errors or deletion results.
 */
package com.quavedex.baiping.user.page.publish

import com.quavedex.baiping.user.entity.response.PublishContentWrapper

interface MyPublishContract {
    interface View {
        fun showPublishContent(result: PublishContentWrapper)

        fun showPublishError()

        fun deleteCommentSuccess(position: Int)
    }

    interface Presenter {
        fun getPublishContent(userId:String, lastId: Int, showCount:Int, type: String)

        fun deleteComment(commentId: Int, position: Int)
    }
}
