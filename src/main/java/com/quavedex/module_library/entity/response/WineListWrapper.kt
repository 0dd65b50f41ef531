package com.quavedex.module_library.entity.response

import com.squareup.moshi.Json

/**
 * 酒单相关实体
 */
data class WineListWrapper constructor(
    @Json(name = "info") var info: WineListDetailEntity?
) {
    /**
     *  酒单详情
     */
    data class WineListDetailEntity(
        //酒单ID
        @Json(name = "id") var id: Int,
        //酒单名称
        @Json(name = "title") var title: String?,
        //酒单简介
        @Json(name = "brief") var brief: String?,
        //酒单封面
        @Json(name = "imgUrl") var imgUrl: String?,
        //酒单更新时间
        @Json(name = "updateTime") var updateTime: String?,
        //酒单被开启次数
        @Json(name = "totalOpenTimes") var totalOpenTimes: Int?,
        //酒单状态
        @Json(name = "stat") var stat: Int?,
        //创建者ID
        @Json(name = "memberId") var memberId: String?,
        //昵称
        @Json(name = "nickName") var nickName: String?,
        //创建者头像
        @Json(name = "avatarUrl") var avatarUrl: String,
        //创建者会员类型
        @Json(name = "memberType") var memberType: Int,
        //创建者会员等级
        @Json(name = "rank") var rank: String?,
        //关注标识
        @Json(name = "followFlag") var followFlag: Int,
        //粉丝标识
        @Json(name = "fansFlag") var fansFlag: Int,
        //收藏标识
        @Json(name = "collectFlag") var collectFlag: Int,
        //收藏数
        @Json(name = "collectTimes") var collectTimes: Int,
        //包含的酒品列表
        @Json(name = "depots") var depots: List<Depot>?,
        //开启用户头像列表
        @Json(name = "openAvatarUrls") var openAvatarUrls: List<String>?
    ) {
        //酒品信息
        data class Depot(
            //品牌
            @Json(name = "brand") var brand: String?,
            //简介
            @Json(name = "brief") var brief: String?,
            //中文名称
            @Json(name = "cnName") var cnName: String?,
            //饮用状态
            @Json(name = "drinkStatus") var drinkStatus: Int,
            //英文名称
            @Json(name = "enName") var enName: String?,
            //id
            @Json(name = "id") var id: Int,
            //产地
            @Json(name = "origin") var origin: String?,
            //图片
            @Json(name = "picUrl") var picUrl: String?,
            //星级
            @Json(name = "starLevel") var starLevel: Float?,
            //状态
            @Json(name = "stat") var stat: String?,
            //想饮状态
            @Json(name = "wantDrinkStatus") var wantDrinkStatus: Int
        )
    }
}
