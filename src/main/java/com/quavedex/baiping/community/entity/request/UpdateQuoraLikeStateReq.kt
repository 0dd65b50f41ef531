/*
 * Immutable pair of a required qaId and type, compared by value.
 */
package com.quavedex.baiping.community.entity.request

data class UpdateQuoraLikeStateReq(
    val qaId : Int,
    val type : Int
)
