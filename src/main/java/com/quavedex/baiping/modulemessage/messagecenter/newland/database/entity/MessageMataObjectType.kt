/*
 * Groups compile-time string constants for content kinds, from articles and answers to refunds and
 * order info, with no lookup or validation.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity

/**
 * Spellings mix snake_case, camelCase and run-together lowercase such as saleservice, so
 * comparisons should use these constants, not retyped strings.
 */
object MessageMataObjectType {
    //文章
    const val ARTICLE = "article"

    // 提问
    const val QUESTION = "question"
    //回答
    const val ANSWER = "answer"

    // 评论
    const val COMMENT = "comment"

    // 主题
    const val TOPIC = "topic"

    // 主题评论
    const val TOPIC_COMMENT = "topic_comment"

    // 鉴酒
    const val WINE_COMMENT = "wineComment"

    // 视频鉴酒
    const val VIDEO_WINE_WORD = "videoWineWord"
    // 商品品鉴
    const val WINE_WORD = "wineWord"


    // 视频
    const val VIDEO = "video"


    // 售后
    const val SALE_SERVICE = "saleservice"

    // 退款
    const val REFUND = "refund"

    // 物流
    const val DELIVER = "deliver"
    //订单信息
    const val ORDER_INFO = "orderinfo"


}
