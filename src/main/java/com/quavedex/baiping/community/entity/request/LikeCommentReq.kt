package com.quavedex.baiping.community.entity.request

/**
 * des 评论点赞的请求
 */
class LikeCommentReq(

    /**
     * 评论id
     */
    val id: Int,

    /**
     * 评论类型，0-文章评论，1-评论（文章/视频的评论的评论），2-回复
     */
    val status: Int,

    /**
     * 文章id
     */
    var articleId:Int,
    /**
     * 会员id
     */
    val memberId: String

)
