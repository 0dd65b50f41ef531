/*
 * Groups tracking event names with one entry point each, for product detail opens and follow
 * clicks.
 */
package com.quavedex.baiping.user.entity.tracker

object UserTrackerHelper {

    private const val FOLLOW_CLICK = "follow_click"

    //打开商品详情
    private const val PRODUCT_DETAIL = "product_detail"

    fun productDetail(product_id: String) {
    }

    fun followClick(source_page: String, operation_type: String) {
    }

}
