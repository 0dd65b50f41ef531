package com.quavedex.baiping.user.entity.request

/**
 * 发送验证码
 */
class MessageVerifyReq (

        val phone: String,

        //注册填 0，个人信息 1，修改密码 2，修改手机号 3
        val flag: Int,

        val countryName: String
)
