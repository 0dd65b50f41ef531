package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * 启动页-活动页-内容框架数据实体类
 */
data class ActivityFrameEntity(
    //活动页面内容id
    @Json(name = "id") val id: String?,
    //图片资源
    @Json(name = "resource") var resource: String,
    //模块
    @Json(name = "module") val module: Int?,
    //文章类型
    @Json(name = "articleType") val articleType: String?,
    //文章id
    @Json(name = "articleId") val articleId: Int?,
    //文章标题
    @Json(name = "articleTitle") val articleTitle: String?,
    //出现动画
    @Json(name = "appearanceStyle") val appearanceStyle: Int?,
    //展示天数：该内容弹出多少天
    @Json(name = "appearanceDay") val appearanceDay: Int?,
    //是否展示内容框架：0-否 1-是
    @Json(name = "showFrame") val showFrame: Int,
    //展示时间：该内容在指定页面弹出
    var showTime: Long?
) : Serializable
