/*
 * Holds an activity's goods details as read-only properties. All of them are nullable except
 * state, which must be given a String when constructed.
 */
package com.quavedex.baiping.user.entity

data class CopyPwdActivityEntity(
    val fordUrl: String?,
    val activityUserId: String?,
    // 活动id
    val activityId :String?,
    // 商品id
    val activityGoodsId: String?,
    // 商品链接
    val productUrl: String?,
    // 封面图
    val imgUrl: String?,
    // 活动身份名称
    val name: String?,
    // 当前活动状态
    val state: String,
    // 商品名称
    val title: String?,
    // 商品副标题
    val subTitle: String?,

)
