package com.quavedex.baiping.modulemall.entity.response

/**
 * 用户资质检查结果
 */
data class MemberInspectStatusResonse(
        /*支付宝是否认证*/
        val isAliSign: Boolean,
        /*微信是否认证*/
        val isWxSign: Boolean,
        /*是否实名认证*/
        val isNameAuth: Boolean,
        /*是否是老拍商*/
        val isAuctionSeller: Boolean,
        /*是否是老供货*/
        val isSupplier: Boolean,
        /*是否闲鱼账号*/
        val isFleaSeller: Boolean,
        /*是否已经分成*/
        val shareAuthValue: Int
)
