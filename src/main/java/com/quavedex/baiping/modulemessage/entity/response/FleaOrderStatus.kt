package com.quavedex.baiping.modulemessage.entity.response

/**
 * Ordinals follow declaration order: PAY_SUCCESS and PAY_FAIL sit after CLOSED, so ordinals do not
 * rank progress.
 */
enum class FleaOrderStatus {
    //无效
    FLEA_ORDER_STATUS_INVALID,
    //未付款
    FLEA_ORDER_STATUS_UNPAID,
    //支付中
    FLEA_ORDER_STATUS_PAYING,
    //已付款(可以发货)
    FLEA_ORDER_STATUS_PAYED,
    //申请退款(审核中)
    FLEA_ORDER_STATUS_AUDIT,
    //退款中
    FLEA_ORDER_STATUS_REFUNDING,
    //已发货(确认收货)
    FLEA_ORDER_STATUS_DELIVERED,
    //待评价
    FLEA_ORDER_STATUS_APPRAISE,
    //已完成(已评价)
    FLEA_ORDER_STATUS_DONE,
    //已取消
    FLEA_ORDER_STATUS_CANCEL,
    //已关闭
    FLEA_ORDER_STATUS_CLOSED,
    //付款成功
    FLEA_ORDER_STATUS_PAY_SUCCESS,
    //付款失败
    FLEA_ORDER_STATUS_PAY_FAIL
}
