package com.quavedex.baiping.community.entity.request

/**
 * Des：评论发布的请求
 */
class CommentReleaseReq(

    /**
     * 文章id
     */
    val articleId: Int,

    /**
     * 会员ID
     */
    var memberId: String?,

    /**
     * 评论内容
     */
    val content: String?,

    /**
     * 评论id(回复评论必传)
     */
    val commentId: Int?,

    /**
     * 回复人id(回复评论必传)
     */
    val toMemberId: String?,

    /**
     * @人id (多个id用逗号分隔)
     */
    val remindIds: String?,

    /**
     * 回复ID(回复回复必传)
     */
    val replyId: String?,
    /**
     * 评论类型，0-文章评论，1-评论（文章/视频的评论的评论），2-是回复
     */
    val releaseType: Int,

    /**
     * type
     *  酒贴1，新闻资讯2，酒评3，讨论圈4
     */
    val type: Int,

    /**
     * source 0文章  1首贴 3酒友回忆录 5初心故事
     */
    var source: Int,

    /**
     * 内容类型： 0-文本  1-语音  2-音视频  3-大小图集  4-视频  5-纯图  6-长文模式 7列表模板
     */
    var contentType: Int? = null
)
