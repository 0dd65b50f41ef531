/*
 * Payment parameters Moshi reads from JSON, each a nullable string defaulting to null.
 */
package com.quavedex.baiping.modulemall.entity

import com.squareup.moshi.Json

data class WXPayResultBean(var appid: String? = null,
                           var noncestr: String? = null,
                           @Json(name = "package") var packageValue: String? = null,
                           var partnerid: String? = null,
                           var prepayid: String? = null,
                           var sign: String? = null,
                           var timestamp: String? = null)
