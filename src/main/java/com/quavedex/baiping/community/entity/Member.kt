/*
 * Moshi maps a JSON page of members into Member, holding the MemberItem list and its Page. Each
 * MemberItem is a MultiItemEntity, so it can sit in a multi-type list.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

/**
 * 会员
 */
data class Member (
    @Json(name = "Members") var members:MutableList<MemberItem>?,
    @Json(name = "pageBean") var pageBean: Page
){
    /**
     * allNumber has no Json name and defaults to null. The search flags default to false when
     * absent.
     */
    data class MemberItem(
        @Json(name = "id") var id:String,
        @Json(name = "nickName") var nickName:String?,
        @Json(name = "brief") var brief:String?,
        @Json(name = "followCount") var followCount:Int,
        @Json(name = "articleCount") var articleCount:Int,
        @Json(name = "avatar") var avatar:String,
        @Json(name = "memberType") var memberType:Int,//类型
        @Json(name = "isLook") var isLook:Int,//是否关注
        @Json(name = "isFans") var isFans:Int,
        @Json(name = "searchWord") var searchWord:String?,//关键字
        @Json(name = "isTotalSearch") var isTotalSearch:Boolean?=false,
        @Json(name = "isAllSearch") var isAllSearch:Boolean?=false,
        var allNumber : Int?=null
    ):MultiItemEntity{
        /**
         * Returns the fixed view type 4, which the adapter uses to pick this row's layout.
         */
        override fun getItemType(): Int {
            return 4
        }
    }
}
