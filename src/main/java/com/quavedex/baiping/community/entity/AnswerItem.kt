/*
 * Wraps one OneAnswer, which Moshi reads from the JSON key oneAnswer.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class AnswerItem(

    @Json(name = "oneAnswer")
    var oneAnswer:OneAnswer

)
