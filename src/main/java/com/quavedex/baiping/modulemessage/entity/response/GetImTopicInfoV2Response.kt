/*
 * Topic-based counterpart of the business response: a topic entity, an order entity and two
 * non-null flags.
 */
package com.quavedex.baiping.modulemessage.entity.response

import com.quavedex.baiping.modulemessage.entity.IMOrderInfoEntity
import com.quavedex.baiping.modulemessage.entity.IMTopicInfoEntity

data class GetImTopicInfoV2Response(
    val order: IMOrderInfoEntity,
    val topic: IMTopicInfoEntity,
    val isSeller: Boolean,
    val isOrder: Boolean
)
