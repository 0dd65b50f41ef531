/*
 * Plain holder for the fields of a WeChat phone-binding request.
 */
package com.quavedex.baiping.user.entity.request

class WeChatBindPhoneReq(
    var phone: String,
    var source: Int,
    var code: String,
    var registrationId: String,
    var channel: String,
)
