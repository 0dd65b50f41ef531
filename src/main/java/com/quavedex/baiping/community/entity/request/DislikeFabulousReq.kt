package com.quavedex.baiping.community.entity.request

/**
 * Des：评论点赞取消的请求
 */
class  DislikeFabulousReq(
    /**
     * 如果类型为酒贴1，新闻资讯2，酒评3，讨论圈4，id对于的是文章id
     *
     *  如果类型为酒贴5，新闻资讯6，酒评7，讨论圈8，id对应评论id
     *
     *  如果类型为9不感兴趣，id对应的是老板id
     */
    val id: Int,
    /**
     * 类型：酒贴1，新闻资讯2，酒评3，讨论圈4 酒贴点赞5，新闻点赞6，酒评点赞7，讨论圈点赞8，9不感兴趣
     */
    val type: Int = 1


) {


}
