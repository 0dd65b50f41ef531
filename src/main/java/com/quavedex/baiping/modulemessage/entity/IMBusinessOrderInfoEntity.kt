package com.quavedex.baiping.modulemessage.entity

import com.quavedex.library_common.pb.constant.BFleaOrderStatus

/**
 * 交易话题的订单
 */
data class IMBusinessOrderInfoEntity(
    val orderId: String,
    val orderStatus: BFleaOrderStatus,
)
