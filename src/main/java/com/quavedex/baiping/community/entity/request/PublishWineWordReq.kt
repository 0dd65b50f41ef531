/*
 * Holds post text, image paths, labels and tag ids as a mutable request body; every field defaults
 * to null.
 */
package com.quavedex.baiping.community.entity.request

data class PublishWineWordReq(
    var memberId : String? = null,
    var content:String? = null,
    var wineLabel : List<String>? = null,
    var is_virtual : String? = null,
    var source : String? = null,
    var imagePath : List<String>? = null,
    var tagIdList : List<String>? = null,
    var type : String? = null,
    var activityId : String? = null
)
