/*
 * String constants for the messaging module: action type values "1" to "3", the "FleaOrder" custom
 * event name with its buyer and seller field keys, and one command action name. Each is a const
 * val, so its value is copied into every place that uses it.
 */
package com.quavedex.baiping.modulemessage.constants

object IMConstants {
    //消息类型
    const val CUSTOM_ACTION_TYPE_NO_BUTTON = "1"//类型1:不显示按钮
    const val CUSTOM_ACTION_TYPE_RED_BUTTON = "2"//类型2:红色按钮
    const val CUSTOM_ACTION_TYPE_YELLOW_BUTTON = "3"//类型3:黄色按钮

    //自定义事件
    const val CUSTOM_EVENT_ORDER_TYPE = "FleaOrder"   //市集订单消息
    const val CUSTOM_BUYER_TITLE = "buyer_title"    //买家提示标题
    const val CUSTOM_BUYER_MESSAGE = "buyer_message"  //买家文案
    const val CUSTOM_BUYER_ACTION_TYPE = "buyer_action_type"  // 类型1:不显示按钮  类型2:红色按钮 类型3:黄色按钮
    const val CUSTOM_BUYER_ACTION_NAME = "buyer_action_name"  //按钮标题
    const val CUSTOM_BUYER_ACTION_URL = "buyer_action_url"
    const val CUSTOM_SELLER_TITLE = "seller_title"
    const val CUSTOM_SELLER_MESSAGE = "seller_message"
    const val CUSTOM_SELLER_ACTION_TYPE = "seller_action_type"
    const val CUSTOM_SELLER_ACTION_NAME = "seller_action_name"
    const val CUSTOM_SELLER_ACTION_URL = "seller_action_url"
    /**
     * Only the seller side has an ID key; the buyer fields have no matching one.
     */
    const val CUSTOM_SELLER_ID = "seller_id"

    //CMD事件
    const val CMD_ACTION_UPDATE_TOPIC_STATE = "UpdateTopicState"
}
