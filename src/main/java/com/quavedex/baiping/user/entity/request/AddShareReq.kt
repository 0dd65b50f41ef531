package com.quavedex.baiping.user.entity.request

/**
 * 添加分享
 */
class AddShareReq (

        /**
         * 主键id(分享的实体id)
         */
        var id: Int,

        /**
         * 文章  1  视频  2  专栏 3
         */
        var type: Int,

        /**
         * 分享渠道  1 微信  2 朋友圈  3 微博
         */
        var to: String,

        /**
         * 內容類型(0.帖子 1.圈子分享 2.动态分享 3.BOSS分享 4.文章）
         */
        var contentType: Int
)
