/*
 * Moshi-mapped result of creating a comment: the new comment plus an optional integralMsg string.
 */
package com.quavedex.modulecommon.entity.response

import com.squareup.moshi.Json
import com.quavedex.modulecommon.entity.CommentEntity

data class CommentCreateWrapper(
    @Json(name = "comment")
    var comment: CommentEntity,

    @Json(name = "integralMsg")
    var integralMsg: String?
)
