/*
 * Wraps the non-null list of reason tags parsed from the JSON key reasonTags.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class ReportTag (

    @Json(name = "reasonTags")
    var reasonTags: List<ReportTagItem>

)
