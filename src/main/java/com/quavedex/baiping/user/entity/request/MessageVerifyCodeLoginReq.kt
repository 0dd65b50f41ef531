package com.quavedex.baiping.user.entity.request

/**
 * 短信验证码登录
 */
class MessageVerifyCodeLoginReq (

        /**
         * 电话
         */
        var phone: String,

        /**
         * 验证码
         */
        var code: String,

        /**
         * 来源 1android；2ios；3h5
         */
        var source: Int,

        /**
         * 登录类型：1用户，2管理员,默认用户
         */
        var type: Int,

        /**
         * ip
         */
        var loginIp: String,

        /**
         * 推送ID
         */
        var registrationId: String,

        /**
         * 渠道
         */
        var channel: String
)
