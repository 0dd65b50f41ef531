package com.quavedex.baiping.user.entity.request

/**
 * 赞或取消赞圈子
 */
class UpdateLikeStateReq(

        val id: Int,

        val type: Int,

        //圈子评论为练子  张贴或评论为帖子
        var contentType: Int? = 99
)
