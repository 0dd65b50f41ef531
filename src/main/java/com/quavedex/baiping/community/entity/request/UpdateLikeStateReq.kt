/*
 * Request with a required id and type; contentType defaults to 99 but accepts null.
 */
package com.quavedex.baiping.community.entity.request

class UpdateLikeStateReq(
    val id : Int,
    val type : Int,
    //事件类型，默认为 99
    var contentType : Int? = 99,
)
