/*
 * Holds an immutable Int appeal id with non-null message and url strings.
 */
package com.quavedex.baiping.community.entity.request

class NewsCommitReq(

    val appealId: Int,

    val message: String,

    val url: String
)
