package com.quavedex.baiping.user.entity.request

import com.squareup.moshi.Json

/**
 * 评论详情
 */
class CommentDetailReq (

        /**
         * 根评论id
         */
        @Json(name = "id") val id: Int
)
