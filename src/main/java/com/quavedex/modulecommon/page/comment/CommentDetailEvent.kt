/*
 * Mutable event that pairs an event label with a comment id.
 */
package com.quavedex.modulecommon.page.comment

class CommentDetailEvent(
    var event: String,
    var commentId: Int
)
