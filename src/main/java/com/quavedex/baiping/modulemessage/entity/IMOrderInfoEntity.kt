package com.quavedex.baiping.modulemessage.entity

import com.quavedex.library_common.pb.constant.BFleaOrderStatus

/**
 * 市集话题的订单
 */

data class IMOrderInfoEntity(
    val orderId: String,
    val orderStatus: BFleaOrderStatus,
)
