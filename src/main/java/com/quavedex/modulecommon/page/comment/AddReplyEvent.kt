/*
 * Wraps one CommentEntity so it can be passed around as a reply event.
 */
package com.quavedex.modulecommon.page.comment

import com.quavedex.modulecommon.entity.CommentEntity

class AddReplyEvent(val comment: CommentEntity)
