package com.quavedex.baiping.user.entity.request

/**
 * 查看帮助中心
 */
class HelpReq (

        /**
         * 意见反馈内容
         */
        var info: String
)
