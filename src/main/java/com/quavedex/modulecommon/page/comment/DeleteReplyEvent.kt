/*
 * Pairs a comment ID with a reply ID to identify a deleted reply.
 */
package com.quavedex.modulecommon.page.comment

class DeleteReplyEvent(val commentId: Int, val replyId: Int)
