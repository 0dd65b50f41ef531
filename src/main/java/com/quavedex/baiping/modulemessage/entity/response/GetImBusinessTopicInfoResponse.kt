/*
 * Pairs a business topic entity with its order entity and the seller and order flags; all four
 * fields are non-null.
 */
package com.quavedex.baiping.modulemessage.entity.response

import com.quavedex.baiping.modulemessage.entity.IMBusinessOrderInfoEntity
import com.quavedex.baiping.modulemessage.entity.IMBusinessTopicInfoEntity

data class GetImBusinessTopicInfoResponse(
    val order: IMBusinessOrderInfoEntity,
    val topic: IMBusinessTopicInfoEntity,
    val isSeller: Boolean,
    val isOrder: Boolean
)
