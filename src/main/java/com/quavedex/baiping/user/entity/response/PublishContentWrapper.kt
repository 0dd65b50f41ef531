/*
 * Moshi model for one page of published content: a wrapper holds the entry list and lastId, and
 * each entry nests exactly one subject record. Each @Json name is the JSON key read into that
 * property, and nullable types mark the values that may arrive as null.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json

/**
 * Top-level response, where both the entry list and lastId are non-null properties.
 */
data class PublishContentWrapper(

    @Json(name = "allDynamicsList")
    var allDynamicsList: List<PublishContentEntity>,

    @Json(name = "lastId")
    var lastId: Int) {

    /**
     * One published entry, in which star, fileId, checkState and summaryUrl have defaults; star
     * defaults to 0f but stays nullable, so an explicit JSON null still yields null.
     */
    data class PublishContentEntity (

        @Json(name = "id")
        var id: Int?,

        @Json(name = "memberId")
        var memberId: String,

        @Json(name = "label")
        var label: String,

        @Json(name = "labelId")
        var labelId: Int,

        @Json(name = "createTime")
        var createTime: String,

        @Json(name = "content")
        var content: String?,

        @Json(name = "star")
        var star: Float? = 0f,
        @Json(name = "flag")
        var flag: String,

        @Json(name = "isComment")
        var isComment: Int,
        @Json(name = "subject")
        var subject: SubjectEntity,
        @Json(name = "fileId")
        var fileId: String? = null,
        @Json(name = "checkState")
        var checkState: String? = null,
        @Json(name = "summaryUrl")
        var summaryUrl: String? = null) {

        /**
         * In the subject record, commentTimes, likeTimes, wantDrinkTimes and drinkTimes are
         * Strings rather than numbers, so callers must parse them before doing any arithmetic.
         */
        data class SubjectEntity (

            @Json(name = "id")
            var id: Int,
            @Json(name = "type")
            var type: String,
            @Json(name = "status")
            var status: Int?,
            @Json(name = "imgUrl")
            var imgUrl: String?,
            @Json(name = "title")
            var title: String?,

            @Json(name = "commentTimes")
            var commentTimes: String,

            @Json(name = "likeTimes")
            var likeTimes: String,
            @Json(name = "wantDrinkTimes")
            var wantDrinkTimes: String,

            @Json(name = "drinkTimes")
            var drinkTimes: String,

            @Json(name = "activityFlag")
            var activityFlag: Int,

            @Json(name = "exInfo")
            var exInfo: String?,

            @Json(name = "h5Url")
            var h5Url: String

        )

    }
}
