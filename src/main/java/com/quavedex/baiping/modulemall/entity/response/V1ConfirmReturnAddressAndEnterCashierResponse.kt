package com.quavedex.baiping.modulemall.entity.response

/**
 * V1 确认归还地址并进入收银台
 * @property walletBalance 余额
 */
data class V1ConfirmReturnAddressAndEnterCashierResponse (
    val flowNo: String? = null,
    val needPayAmount: String? = null,
    val walletBalance: String? = null,
    val walletDeduct: String? = null
)
