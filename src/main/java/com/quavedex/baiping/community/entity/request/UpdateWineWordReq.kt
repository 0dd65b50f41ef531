/*
 * Mutable request where articleId, content, source and imgUrlList all default to null.
 */
package com.quavedex.baiping.community.entity.request

data class UpdateWineWordReq(
    var articleId : String? = null,
    var content : String? = null,
    var source : String? = null,
    var imgUrlList : List<String>? = null
)
