/*
 * Mutable holder for the URLs, texts, integer state, BHelperWindowType template, extend string and
 * button title that describe one window.
 */
package com.quavedex.baiping.user.entity

import com.quavedex.library_common.pb.constant.BHelperWindowType

data class WindowData(
    var fordUrl:String,
    var mainImgUrl:String,
    var avatar:String,
    var nickName:String,
    var title:String,
    var subTitle:String,
    var state:Int,
    var template: BHelperWindowType,
    var extend:String,
    var btnTitle:String
)
