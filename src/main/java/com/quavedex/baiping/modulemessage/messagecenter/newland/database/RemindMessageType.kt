package com.quavedex.baiping.modulemessage.messagecenter.newland.database

/**
 * pbValue must equal the typeValue stored from the protobuf. The values have gaps, so they cannot
 * be used as positions.
 */
enum class RemindMessageType(val pbValue: Int) {
    Like(2) ,       // 视频点赞
    Comment(3) ,    // 视频评论
    Follow(4) ,     // 用户关注
    Share(6) ,      // 视频分享
    Mall(7) ,       // 商城公告
    Review(11),     // 直接审核
    Lottery(12),    // 抽奖商品获奖提醒 （抽奖活动）
    Auction(13)     // 参与或获奖提醒 （拍卖活动）
}
