/*
 * Holds a list of consultation article entries plus a lastId, which defaults to 0; showTime is the
 * only nullable entry field.
 */
package com.quavedex.baiping.community.entity.response

class CommunityConsultationWrapper(
    val lastId: Int = 0,
    val newsList: List<CommunityConsultationEntity>
) {
    class CommunityConsultationEntity(
        var articleId: Int,
        var articleTitle: String,
        var createTime: String,
        var articleImageUrl: String,
        var showTime: Boolean?
    )
}
