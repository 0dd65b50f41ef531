/*
 * Reply to creating a flea pay record; every field is a nullable string defaulting to null.
 */
package com.quavedex.baiping.modulemall.entity.response

data class V1CreateFleaPayRecordResponse(
    val flowNo: String? = null,
    val needPayAmount: String? = null,
    val walletBalance: String? = null,
    val walletDeduct: String? = null
)
