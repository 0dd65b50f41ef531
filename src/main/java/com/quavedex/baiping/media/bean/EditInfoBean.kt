package com.quavedex.baiping.media.bean

import com.aliyun.svideo.sdk.external.struct.effect.ActionBase

import java.io.Serializable

/**
 * 字幕编辑的信息
 */
data class EditInfoBean(
   var text:String = "",
   var textColor:Int = 0,
   var textStrokeColor:Int = 0,
   var textWidth:Int = 0,
   var textHeight:Int = 0,
   var initColor:Int = 0,
   var initStrokeColor:Int = 0,
   var layoutWidth:Int = 0,
   var animation:ActionBase? = null
):Serializable
