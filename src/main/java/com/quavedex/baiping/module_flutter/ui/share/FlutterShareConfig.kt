package com.quavedex.baiping.module_flutter.ui.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so a config can be built with only the fields a share
 * needs. The price here is a String, while the C2C poster takes an Int in cents.
 */
@Parcelize
data class FlutterShareConfig(
    val title: String = "",     //标题
    val subTitle: String = "",     //副标题
    val cover: String = "",     //封面
    val avatar: String = "",      //头像
    val userName: String = "",        //名字
    val userType: String = "",        //用户类型
    val content: String = "",         //摘要
    val price: String = "",           //价格
    val scene: String = "",           //微信小程序码  scene
    val page: String = "",           //微信小程序码  page
    val linkUrl: String = "",        //h5落地页
    val tips: String = ""        //提示文本
) : Parcelable
