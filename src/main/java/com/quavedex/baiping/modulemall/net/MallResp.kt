/*
 * Gathers the mall module's network calls into one singleton that builds request arguments and
 * hands each call to helpers inherited from BaseResp. The two index calls pass a MallService call
 * and a ServerResponseCallback to requestServer with false as the third argument. Every other
 * public method is suspend and returns what safeApiCall yields for its block, typed as a
 * BaseResult of the reply type. Some blocks build a request object here and call MallService
 * through executeResponse, while others delegate to matching ...Block functions that take the raw
 * arguments. All calls share the one mallService value, created when the object is first used.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.MallClassifyBrandEntity
import com.quavedex.baiping.modulemall.entity.MallProducts
import com.quavedex.baiping.modulemall.entity.ProductEntity
import com.quavedex.baiping.modulemall.entity.WXPayResultBean
import com.quavedex.baiping.modulemall.entity.request.AddressInfo
import com.quavedex.baiping.modulemall.entity.request.PayReq
import com.quavedex.baiping.modulemall.entity.request.TastingPayReq
import com.quavedex.baiping.modulemall.entity.request.V1ConfirmOrderAddressAndEnterCashierRequest
import com.quavedex.baiping.modulemall.entity.response.V1ConfirmOrderAddressAndEnterCashierResponse
import com.quavedex.baiping.modulemall.entity.response.V1ConfirmReturnAddressAndEnterCashierResponse
import com.quavedex.baiping.modulemall.entity.response.V1CreateFleaPayRecordResponse
import com.quavedex.baiping.modulemall.entity.response.V1CreateRechargePayRecordResponse
import com.quavedex.baiping.modulemall.entity.response.V1GetActivityPayResultReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPayInfoReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPayResultReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPaymentInfoReply
import com.quavedex.baiping.modulemall.entity.response.V2GetProductListByCategoryV2Reply
import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueFleaOrderDetailResponse
import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueGetServiceChargeResponse
import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueNfcAuthInitResponse
import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueNfcAuthResponse
import com.quavedex.library_common.pb.api.flea.order.response.BFleaOrderDetailResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BInt32
import com.quavedex.library_common.pb.constant.BPayType
import com.quavedex.library_common.pb.constant.BShowTab
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient
import com.quavedex.modulecommon.net.cache.ServerResponseCallback

/**
 * Declared as a Kotlin object, so there is exactly one instance and its fields are initialized
 * once, on first access.
 */
object MallResp : BaseResp() {
    /**
     * Obtained once from BpRetrofitClient for the MallService interface and shared by every method
     * here; being internal, other code in the same module can read this field too.
     */
    internal val mallService: MallService = BpRetrofitClient.getService(MallService::class.java)

    /**
     * 获取商品分区
     */
    fun getMallIndexArea(callback: ServerResponseCallback<Any>) {
        // Sends the enum constant names, such as B_CLIENT_TYPE_APP and B_SHOW_TAB_MALL, as strings
        // rather than ordinals.
        requestServer(
            mallService.getMallIndexArea(
                BClientType.B_CLIENT_TYPE_APP.name,
                BShowTab.B_SHOW_TAB_MALL.name
            ), callback, false
        )
    }

    /**
     * 获取商品分组数据
     */
    fun getMallProductGroup(callback: ServerResponseCallback<Any>) {
        // Uses the same client type, tab names and false flag as getMallIndexArea; only the
        // service endpoint differs.
        requestServer(
            mallService.getMallProductGroup(
                BClientType.B_CLIENT_TYPE_APP.name,
                BShowTab.B_SHOW_TAB_MALL.name
            ), callback, false
        )
    }

    suspend fun getMallProductList(id: String, lastId: String): BaseResult<Any> {
        return safeApiCall { getMallProductListBlock(id, lastId) }
    }

    suspend fun collectProduct(id: String, type: Int): BaseResult<String> {
        return safeApiCall { collectProductBlock(id, type) }
    }

    suspend fun getProductByCategoryId(
        categoryId: String,
        lastId: Int,
        sortType: Int = -1
    ): BaseResult<V2GetProductListByCategoryV2Reply> {
        // The argument order changes here: the block takes sortType before lastId, while this
        // method takes lastId first; a caller that omits sortType sends -1.
        return safeApiCall { getProductByCategoryIdBlock(categoryId, sortType, lastId) }
    }

    suspend fun getProductByProductName(
        productName: String,
        sortType: Int,
        lastId: Int
    ): BaseResult<MallProducts> {
        // Unlike getProductByCategoryId, sortType has no default and keeps the same position in
        // the block call as in this method.
        return safeApiCall { getProductByProductNameBlock(productName, sortType, lastId) }
    }

    suspend fun getCheckOut(orderId: String): BaseResult<Any> {
        return safeApiCall { getCheckOutBlock(orderId) }
    }

    suspend fun aliPay(orderId: String, productName: String): BaseResult<String> {
        // The literal 3 is the second PayReq argument, and weChatPay builds the same request with
        // 2, so that value is the only thing that tells the two requests apart.
        val request = PayReq(orderId, 3, productName)
        return safeApiCall { executeResponse(mallService.getAlipay(request)) }
    }


    /**
     * 微信支付
     */
    suspend fun weChatPay(orderId: String, productName: String): BaseResult<WXPayResultBean> {
        // Same PayReq shape as aliPay but with 2 in the second slot; the reply is typed as
        // WXPayResultBean instead of a string.
        val request = PayReq(orderId, 2, productName)
        return safeApiCall { weChatPayBlock(request) }
    }

    suspend fun getOrderStatus(orderId: String): BaseResult<Int> {
        return safeApiCall { getOrderStatusBlock(orderId) }
    }

    /**
     * classifyId defaults to null, and that null is forwarded to the block unchanged.
     */
    suspend fun getClassifyBrandList(classifyId: Int? = null): BaseResult<List<MallClassifyBrandEntity>> {
        return safeApiCall { getClassifyBrandListBlock(classifyId) }
    }

    suspend fun tastingPay(orderId: String): BaseResult<Any> {
        // The TastingPayReq is built before safeApiCall is entered, so its construction is not
        // inside the wrapped block.
        val req = TastingPayReq(orderId)
        return safeApiCall { tastingPayBlock(req) }
    }

    suspend fun getSearchProduct(keyWord: String): BaseResult<List<ProductEntity>> {
        return safeApiCall { getSearchProductBlock(keyWord) }
    }

    suspend fun getHotSearch(type: Int): BaseResult<List<String>> {
        return safeApiCall { getHotSearchBlock(type) }
    }

    /**
     *  获取支付信息
     */
    suspend fun getPayInfo(
        flowNo: String,
        payMethod: String,
        useWallet: Boolean = false
    ): BaseResult<V1GetPayInfoReply> {
        // useWallet defaults to false, so callers that omit it request pay info with the wallet
        // flag off.
        return safeApiCall { getPayInfoBlock(flowNo, payMethod, useWallet) }
    }

    /**
     * 支付结果查询
     */
    suspend fun getPayResult(flowNo: String): BaseResult<V1GetPayResultReply> {
        return safeApiCall { getPayResultBlock(flowNo) }
    }

    suspend fun payFleaOrder(orderId: String): BaseResult<V1CreateFleaPayRecordResponse> {
        return safeApiCall { payFleaOrderBlock(orderId) }
    }

    suspend fun getFleaOrderDetail(orderId: String): BaseResult<BFleaOrderDetailResponse> {
        return safeApiCall { getFleaOrderDetailBlock(orderId) }
    }

    suspend fun getMemberIdentityInspectStatus(memberId: String): BaseResult<BGetMemberIdentityInspectStatusResponse> {
        return safeApiCall { getMemberIdentityInspectStatusBlock(memberId) }
    }

    suspend fun orderPayStatusNotice(orderId: String): BaseResult<Any> {
        return safeApiCall { orderPayStatusNoticeBlock(orderId) }
    }

    /**
     *  活动中心获取支付信息
     */
    suspend fun activityCenterPayInfo(
        activityId: String,
        payType: BPayType,
        goodsNum: Long
    ): BaseResult<V1GetPaymentInfoReply> {
        // Maps the enum to the server's names by hand by dropping the B_ prefix; for example,
        // B_PAY_TYPE_WECHAT becomes PAY_TYPE_WECHAT. Any other constant falls to PAY_TYPE_INVALID
        // instead of failing here.
        val payTypeName = when (payType) {
            BPayType.B_PAY_TYPE_TINY -> "PAY_TYPE_TINY"
            BPayType.B_PAY_TYPE_WECHAT -> "PAY_TYPE_WECHAT"
            BPayType.B_PAY_TYPE_ALIPAY -> "PAY_TYPE_ALIPAY"
            BPayType.B_PAY_TYPE_BANK_CARD -> "PAY_TYPE_BANK_CARD"
            BPayType.B_PAY_TYPE_WALLET -> "PAY_TYPE_WALLET"
            else -> "PAY_TYPE_INVALID"
        }
        return safeApiCall {
            // goodsNum is sent as its decimal string, so 3L becomes "3".
            executeResponse(
                mallService.activityCenterPayInfo(
                    activityId,
                    payTypeName,
                    goodsNum.toString()
                )
            )
        }
    }


    /**
     * 活动中心获取支付结果
     */
    suspend fun activityCenterPayResult(orderId: String): BaseResult<V1GetActivityPayResultReply> {
        // Calls the service directly through executeResponse, with no block function between this
        // method and MallService.
        return safeApiCall { executeResponse(mallService.activityCenterPayResult(orderId)) }
    }

    suspend fun nfcAuthInit(uId: String): BaseResult<BC2cGlueNfcAuthInitResponse> {
        return safeApiCall { nfcAuthInitBlock(uId) }
    }

    suspend fun nfcAuth(
        uId: String,
        actionToken: String,
        puf: String
    ): BaseResult<BC2cGlueNfcAuthResponse> {
        // Nothing in this object passes the nfcAuthInit reply into this call, so the caller must
        // supply actionToken and puf itself.
        return safeApiCall { nfcAuthBlock(uId, actionToken, puf) }
    }

    /**
     * 提交拍卖品取回订单的付款地址
     */
    suspend fun auctionOrderPay(
        name: String,
        address: String,
        phoneNumber: String,
        orderId: String
    ): BaseResult<V1ConfirmOrderAddressAndEnterCashierResponse> {
        // The nested request is built here: the address text goes first by position, 0L second,
        // and name and phone by name. No caller-supplied address id is taken, unlike
        // auctionServiceChargePay.
        val request = V1ConfirmOrderAddressAndEnterCashierRequest(
            addressInfo = AddressInfo(
                address,
                0L,
                name = name,
                phone = phoneNumber,
            ),
            orderId = orderId
        )
        return safeApiCall { executeResponse(mallService.auctionOrderPay(request)) }
    }

    /**
     * 提交拍卖品的手续费支付
     */
    suspend fun auctionServiceChargePay(
        name: String,
        address: String,
        addressId: Int,
        phoneNumber: String,
        goodsId: String
    ): BaseResult<V1ConfirmReturnAddressAndEnterCashierResponse> {
        return safeApiCall {
            // addressId, address and name are passed by position, so the block's parameter order,
            // not this method's, decides which value lands where; phoneNumber and goodsId are
            // passed by name.
            auctionServiceChargePayBlock(
                addressId,
                address,
                name,
                phoneNumber = phoneNumber,
                goodsId = goodsId
            )
        }
    }

    /**
     * 充值接口
     */
    suspend fun createRechargePay(
        amount: Int
    ): BaseResult<V1CreateRechargePayRecordResponse> {
        // The amount is forwarded as an Int, with no conversion in this object.
        return safeApiCall { createRechargePayBlock(amount) }
    }

    /**
     * 获取拍卖订单详情
     */
    suspend fun getAuctionOrderDetail(
        orderId: String
    ): BaseResult<BC2cGlueFleaOrderDetailResponse> {
        return safeApiCall { getAuctionOrderDetailBlock(orderId) }
    }

    /**
     * 获取拍卖品服务费详情接口
     */
    suspend fun getAuctionItemDiscount(
        goodsId: String
    ): BaseResult<BC2cGlueGetServiceChargeResponse> {
        return safeApiCall { getAuctionItemDiscountBlock(goodsId) }
    }

    suspend fun getCartNums():BaseResult<BInt32>{
       // Takes no arguments; the cart count comes back wrapped in the BInt32 message type.
       return safeApiCall {  getCartNumsBlock() }
    }
}
