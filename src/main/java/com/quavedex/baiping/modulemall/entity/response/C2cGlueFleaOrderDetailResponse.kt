/*
 * Holds an order's product and order totals, service charge, commission, trans fields and pay end
 * time.
 */
package com.quavedex.baiping.modulemall.entity.response

data class C2cGlueFleaOrderDetailResponse(

    val productAmountTotal: Long,

    val orderAmountTotal: Long,

    val serviceCharge: Long,

    val commission: Long,

    val transType: Int,

    val transFee: Int,

    val payEndTime: Long

)
