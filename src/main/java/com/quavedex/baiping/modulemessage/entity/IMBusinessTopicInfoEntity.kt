package com.quavedex.baiping.modulemessage.entity

import com.quavedex.library_common.pb.constant.BBusinessState
import com.quavedex.library_common.pb.constant.BFleaPostType

/**
 * 交易话题
 */
data class IMBusinessTopicInfoEntity(
    val businessId: String,
    val productImageList: List<String>,// 图片
    val skuPrice: Long,// 价格
    val productName: String,// 商品名
    val businessState: BBusinessState,// 状态
    val postType: BFleaPostType,
    val bottleVolume: Int,// 瓶子容量
)
