/*
 * Plain holder for WeChat request fields, with no conversion logic.
 */
package com.quavedex.baiping.user.entity.request

class WeChatReq(
    var code: String,
    var source: Int,
    var type: Int,
    var loginIp: String,
    var registrationId: String,
    var channel: String
)
