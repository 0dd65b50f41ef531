package com.quavedex.baiping.modulemall.entity.response

/**
 * V1 确认订单-收货地址更换入口
 * @property walletBalance 余额
 */
data class V1ConfirmOrderAddressAndEnterCashierResponse (
    val flowNo: String? = null,
    val needPayAmount: String? = null,
    val walletBalance: String? = null,
    val walletDeduct: String? = null
)
