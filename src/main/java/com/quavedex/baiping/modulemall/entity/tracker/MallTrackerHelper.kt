/*
 * Groups the mall's tracking entry points in one stateless object, so callers call each event
 * method directly with its parameters and need no instance or setup. No method returns a value or
 * shares state with another.
 */
package com.quavedex.baiping.modulemall.entity.tracker

/**
 * 商城数据埋点
 *
 * 每个方法对应一个埋点事件，目前均为空实现。
 */
object MallTrackerHelper {

    /**
     * Each constant is private, so only code inside this object can reach these names; each value
     * mirrors its matching method name in snake_case, e.g. mall_pay_order pairs with mallPayOrder.
     */
    private const val MALL_INTO_HOMEPAGE = "mall_into_homepage"
    /**
     * The two payment events stay separate: idlePayOrder takes only an order id, while
     * mallPayOrder also takes an entrance name.
     */
    private const val IDLE_PAYORDER = "idle_payorder"
    private const val MALL_ADVERTISING_SPACE_CLICK = "mall_advertising_space_click"
    private const val MALL_WINDOW_CLICK = "mall_window_click"
    /**
     * The PIT click and exposure methods swap types: exposure takes product_score as Long and
     * product_price as String, while click takes score as String and price as Long, so callers
     * must convert to match.
     */
    private const val MALL_PRODUCTPIT_CLICK = "mall_productpit_click"
    private const val MALL_PRODUCTPIT_EXPOSURE = "mall_productpit_exposure"
    private const val PRODUCT_DETAIL = "product_detail"
    private const val MALL_PRODUCT_BUYNOW_CLICK = "mall_product_buynow_click"
    private const val MALL_PAY_ORDER = "mall_pay_order"
    private const val SEARCH_RESULT_CLICK = "search_result_click"

    /**
     * 订单支付
     */
    fun idlePayOrder(idle_order_id: String) {

    }

    /**
     * 商城首页访问
     */
    fun mallIntoHomePage(entrance_name: String, is_new_member: Boolean) {

    }

    /**
     * 去支付
     */
    fun mallPayOrder(order_id: String, entrance_name: String) {

    }

    /**
     * 广告位点击
     */
    fun mallAdvertisingSpaceClick(advertising_space_belong_area: String, advertising_space_id: String, advertising_space_name: String, advertising_space_number: String) {

    }

    /**
     * 橱窗点击
     */
    fun mallWindowClick(window_id: String, product_id: String, product_name: String, product_price: String, location_number: String) {

    }

    /**
     * 搜索结果点击
     */
    fun searchResultClick(product_id: String, key_work: String, product_name: String) {

    }

    /**
     * 商城商品PIT曝光
     */
    fun mallProductPitExposure(product_id: String, product_name: String, product_score: Long, product_price: String, location_number: Int, product_type: String) {

    }

    /**
     * 商城商品PIT点击
     */
    fun mallProductPitClick(product_id: String, product_name: String, product_score: String, product_price: Long, is_Line_price: Boolean, location_number: String, product_type: String) {

    }

    /**
     * 商品详情
     */
    fun productDetail(product_id: String) {

    }

    /**
     * 商城“立即购买”按钮点击
     */
    fun mallProductBuyNowClick(product_id: String, product_name: String, product_price: String) {

    }
}
