/*
 * Models a wine detail record whose fields carry Moshi @Json names matching the JSON keys: depot
 * and drink log blocks that are always present, and optional parameter list, variety and brand
 * blocks. The nested classes add small display helpers that are recomputed from the current field
 * values on every call: a card background color picked by category id, a name that falls back to
 * English, a shortened note creation date, and parameter values with units appended. No helper
 * writes back to a field, so changing a var changes what the helpers return next time.
 */
package com.quavedex.baiping.community.entity

import android.graphics.Color
import com.squareup.moshi.Json

/**
 * 酒的具体信息实体类
 *
 * @property depotInfo           酒数据信息
 * @property drinkLogInfo        备忘录详情
 * @property specialInfo         更多数据信息
 * @property varietyInfo         关于 - 品种信息
 * @property brandInfo           关于 - 品牌信息
 */
data class WineDetailEntity(
    @Json(name = "depotInfo")           var depotInfo: DepotInfoEntity,
    @Json(name = "drinkLogInfo")        var drinkLogInfo: DrinkLogInfoEntity,
    @Json(name = "specialInfo")         var specialInfo: List<SpecialInfoEntity>?,
    @Json(name = "varietyInfo")         var varietyInfo: VarietyInfoEntity?,
    @Json(name = "brandInfo")           var brandInfo: BrandInfoEntity?
)
{
    data class DepotInfoEntity(
        @Json(name = "id")               var id: Int,
        @Json(name = "alcohol")          var alcohol: String?,
        @Json(name = "alcoholCategoryId") var alcoholCategoryId: Int?,
        @Json(name = "bitter")           var bitter: String?,
        @Json(name = "brand")            var brand: String?,
        @Json(name = "brief")            var brief: String?,
        @Json(name = "caskType")         var caskType: String?,
        @Json(name = "cnName")           var cnName: String?,
        @Json(name = "enName")           var enName: String?,
        @Json(name = "nation")           var nation: String?,
        @Json(name = "origin")           var origin: String?,
        @Json(name = "picUrl")           var picUrl: String?,
        @Json(name = "starLevel")        var starLevel: String,
        @Json(name = "remarkNum")        var remarkNum: Int,
        @Json(name = "varietal")         var varietal: String?,
        @Json(name = "variety")          var variety: String?,
        @Json(name = "wortConcentration") var wortConcentration: String?,
        var waterMarkSuffix: String = "x-oss-process=image/watermark,image_R3JvdXAucG5nP3gtb3NzLXByb2Nlc3M9aW1hZ2UvcmVzaXplLFBfMTA=,g_center"
    ){
        /**
         * 酒卡片背景颜色
         */
        val bgColor:Int
        get() = when(alcoholCategoryId){
            // The getter runs on every read and parses the hex string again. Only the listed ids
            // get their own color; a null id, or any id not listed such as 4 or 6, falls through
            // to the else branch, so id 4 yields #8495A7.
            1 -> Color.parseColor("#2D5D75")
            2 -> Color.parseColor("#985252")
            3 -> Color.parseColor("#B79468")
            5 -> Color.parseColor("#6D7278")
            7 -> Color.parseColor("#548A7B")
            else -> Color.parseColor("#8495A7")
        }

        //中文名为空的话用英文名
        val realCnName: String
            get() = if (cnName.isNullOrBlank()) enName ?: "" else cnName ?: ""
    }


    /**
     * 备忘录详情
     * @property drinkNum    备忘录的数量
     * @property articleVO   备忘录最新笔记
     */
    data class DrinkLogInfoEntity(
        @Json(name = "drinkNum") var drinkNum: Int,
        @Json(name = "wantDrinkNum")var wantDrinkNum: Int,
        @Json(name = "articleVO") var articleVO: LastCommentEntity?
    ){
        /**
         * 最新 - 笔记信息
         * @property id             笔记Id
         * @property starLevel      笔记评分
         * @property createTime     笔记创建时间
         * @property content        笔记内容
         */
        data class LastCommentEntity(
            @Json(name = "id") var id: Int,
            @Json(name = "starLevel") var starLevel: Int,
            @Json(name = "createTime") var createTime: String,
            @Json(name = "content") var content: String?
        ){
            /**
             * 返回清洗后的创建时间
             *
             * @return yyyy.MM.dd
             */
            fun getRealCreateTime(): String {
                // Keeps only the text before the first space and turns dashes into dots, so a
                // value shaped like "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd". An empty string,
                // or one with no space, is returned unchanged with its dashes kept.
                return if (createTime.isNotEmpty() && createTime.contains(" ")) createTime.split(" ")[0].replace("-", ".") else createTime
            }
        }
    }


    //参数表
    /**
     * 参数表数据类型
     *
     * @property key        该参数类别的英文
     * @property name       该参数类别的中文
     * @property value      该参数的值
     */
    data class SpecialInfoEntity(
        @Json(name = "key") var key: String,
        @Json(name = "name") var name: String,
        @Json(name = "value") var value: String?,
        @Json(name = "weight") var weight: String?,
        @Json(name = "detailId") var detailId: String?,
        @Json(name = "kind") var kind: String?
    ){
        /**
         * Chooses the unit by the Chinese display name, not by key, so a renamed label loses its
         * unit. For example, 酒精度 with value "5.2" gives "5.2%vol", and 麦芽汁浓度 with "12" gives
         * "12°P". A null value stays null for every name, and any other name returns the raw
         * value.
         */
        fun getRealValue():String?{
            return when(name){
                "酒精度" -> value?.let { "$it%vol" }
                "麦芽汁浓度" -> value?.let { "$it°P" }
                else -> value
            }
        }
    }

    /**
     * 其他相关 - 品种信息
     *
     * @property brief          品种相关
     * @property cnName         品种中文名
     * @property enName         品种英文名
     * @property id             品种id
     */
    data class VarietyInfoEntity(
        @Json(name = "brief")    var brief: String,
        @Json(name = "cnName")   var cnName: String,
        @Json(name = "enName")   var enName: String,
        @Json(name = "id")       var id: Int
    )

    /**
     * 其他相关 - 品牌信息
     *
     * @property brief          品牌相关介绍
     * @property cnName         品牌中文名
     * @property enName         品牌英文名
     * @property id             品牌id
     */
    data class BrandInfoEntity(
        @Json(name = "brief")    var brief: String,
        @Json(name = "cnName")   var cnName: String,
        @Json(name = "enName")   var enName: String,
        @Json(name = "id")       var id: Int
    )
}
