/*
 * Declares the mall module's HTTP endpoints as a Retrofit interface. The endpoints cover product
 * search and listing, cart count, product collection, checkout and order status, payment
 * applications and result queries for activity, flea, auction, tasting and wallet-recharge orders,
 * and NFC authentication for auctions. Most methods are suspend functions that return
 * BaseResponse<T> directly to the coroutine caller, while the two index methods return a Call
 * instead. getWeChatPay and getAlipay post the same PayReq to the same applyPay path and differ
 * only in how the reply is parsed, so the caller must pick the one matching the channel in the
 * request.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.MallClassifyBrandEntity
import com.quavedex.baiping.modulemall.entity.MallProducts
import com.quavedex.baiping.modulemall.entity.ProductEntity
import com.quavedex.baiping.modulemall.entity.WXPayResultBean
import com.quavedex.baiping.modulemall.entity.request.C2cGlueGetAuctionItemDetailRequest
import com.quavedex.baiping.modulemall.entity.request.FleaPayStatusNoticeRequest
import com.quavedex.baiping.modulemall.entity.request.NfcAuthInitRequest
import com.quavedex.baiping.modulemall.entity.request.NfcAuthRequest
import com.quavedex.baiping.modulemall.entity.request.PayReq
import com.quavedex.baiping.modulemall.entity.request.ProductCollectReq
import com.quavedex.baiping.modulemall.entity.request.TastingPayReq
import com.quavedex.baiping.modulemall.entity.request.V1ConfirmOrderAddressAndEnterCashierRequest
import com.quavedex.baiping.modulemall.entity.request.V1ConfirmReturnAddressAndEnterCashierRequest
import com.quavedex.baiping.modulemall.entity.request.V1CreateRechargePayRecordRequest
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
import com.quavedex.library_common.pb.constant.BInt32
import com.quavedex.modulecommon.Pb
import com.quavedex.modulecommon.entity.PbParam
import com.quavedex.modulecommon.entity.request.StringRequest
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.cache.annotation.Cache
import com.quavedex.modulecommon.net.cache.annotation.CacheType

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths beginning with "/" resolve against the host root and replace any path on the Retrofit base
 * URL. The two without it, getSearchProduct and getHotSearch, are appended to the base URL's path.
 * The two forms only give different URLs when the base URL itself has a path.
 */
interface MallService {


    /**
     * 关键字联想商品
     */
    @GET("search/mall/v1/think/product")
    suspend fun getSearchProduct(
        @Query("keyword") keyword: String
    ): BaseResponse<List<ProductEntity>>


    /**
     * 活动中心-获取支付信息
     * activityId	String	活动id
     * payType	String	账户支付类型
     * goodsNum	String	商品数量
     */
    @GET("/memberGlue/v1/pay/getPaymentInfo")
    suspend fun activityCenterPayInfo(
        @Query("activityId") activityId: String,
        @Query("payType") payType: String,
        @Query("goodsNum") goodsNum: String
    ): BaseResponse<V1GetPaymentInfoReply>


    /**
     * 活动中心-查询支付结果
     */
    @GET("/memberGlue/v1/pay/getActivityPayResult")
    suspend fun activityCenterPayResult(@Query("orderNo") orderNo: String): BaseResponse<V1GetActivityPayResultReply>


    /**
     * 购物车商品数量
     */
    @Pb(use = true)
    @GET("/cart/cart/v1/getCartNums")
    suspend fun getCartNums(): BaseResponse<BInt32>


    /**
     * The order id is sent under the query key "content", not "orderId". The result type is Any,
     * so the caller must interpret whatever the converter produces.
     */
    @GET("/shop/mall/v3/getCheckOut")
    suspend fun getCheckOut(@Query("content") orderId: String): BaseResponse<Any>


    /**
     * 分类-品牌列表
     */
    @GET("/search/v1/get/mallBrandFilter")
    suspend fun getClassifyBrandList(@Query("alcoholCategoryId") classifyId: Int?): BaseResponse<List<MallClassifyBrandEntity>>


    /**
     * 查询热搜
     */
    @GET("server/hotSearch/v1/getHotSearch")
    suspend fun getHotSearch(@Query("type") type: Int): BaseResponse<List<String>>

    /**
     * Dotted keys are sent literally, so id "7", showCount 20 and last_id "abc" give
     * ?advert_id=7&page.show_count=20&page.last_id.last_id=abc. The untyped Any reply leaves
     * parsing to the caller.
     */
    @GET("/shop/v1/index/getMallProductList")
    suspend fun getMallProductList(
        @Query("advert_id") id: String,
        @Query("page.show_count") showCount: Int,
        @Query("page.last_id.last_id") last_id: String,
    ): BaseResponse<Any>

    /**
     * 商品集添加
     */
    @POST("/shop/mall/v2/collectProduct")
    suspend fun collectProduct(@Body req: ProductCollectReq): BaseResponse<String>


    /**
     * Posts a TastingPayReq as the body, and the result is declared as Any, unlike the typed
     * applyPay methods below.
     */
    @POST("/pay/tasting/v1/pay")
    suspend fun tastingPay(@Body req: TastingPayReq): BaseResponse<Any>


    /**
     * Returns the status for the given orderId as a raw Int inside BaseResponse, with no mapping
     * of its values in this interface.
     */
    @GET("/server/mall/v2/getOrderStatus")
    suspend fun getOrderStatus(@Query("orderId") orderId: String): BaseResponse<Int>

    /**
     * 微信支付
     */
    @POST("/pay/pay/applyPay")
    suspend fun getWeChatPay(@Body req: PayReq): BaseResponse<WXPayResultBean>

    /**
     * 支付宝支付
     */
    @POST("/pay/pay/applyPay")
    suspend fun getAlipay(@Body req: PayReq): BaseResponse<String>


    /**
     * 按类目查询商品列表
     */
    @GET("/productIndex/v2/product/getProductListByCategory")
    @Headers("Content-Type: application/json")
    suspend fun getMallProductByCategoryId(
        @Query("cateId") cateId: String,
        @Query("sortType") sortType: String,
        @Query("lastId") lastId: String,
        @Query("showCount") showCount: String,
        ): BaseResponse<V2GetProductListByCategoryV2Reply>

    /**
     * 按关键字搜索商品
     */
    @GET("/shop/mall/v2/getProductList")
    suspend fun getMallProductByProductName(
        @Query("productName") productName: String,
        @Query("sortType") sortType: Int,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
        ): BaseResponse<MallProducts>


    @POST("/upmsgo/member/v1/getMemberIdentityInspectStatus")
    @Pb(use = true)
    suspend fun getMemberIdentityInspectStatus(@Body request: StringRequest): BaseResponse<BGetMemberIdentityInspectStatusResponse>


    /**
     * 【竞拍】 NFC 身份验证init（NFC标签签名）
     */
    @POST("/c2cGlue/auction/v1/nfcAuthInit")
    @PbParam(req = NfcAuthInitRequest::class)
    @Pb(use = true)
    suspend fun nfcAuthInit(@Body request: NfcAuthInitRequest): BaseResponse<BC2cGlueNfcAuthInitResponse>

    /**
     * 【竞拍】 NFC 身份验证（NFC标签签名）
     */
    @POST("/c2cGlue/auction/v1/nfcAuth")
    @PbParam(req = NfcAuthRequest::class)
    @Pb(use = true)
    suspend fun nfcAuth(@Body request: NfcAuthRequest): BaseResponse<BC2cGlueNfcAuthResponse>


    /**
     * Sends the identifier under the query key "content", which getOrderDetail also uses. This
     * method targets the c2cGlue auction path and parses a BC2cGlueFleaOrderDetailResponse.
     */
    @Pb(use = true)
    @GET("/c2cGlue/auction/v1/getAuctionOrderDetail")
    suspend fun getAuctionOrderDetail(
        @Query("content") content: String,
    ): BaseResponse<BC2cGlueFleaOrderDetailResponse>


    /**
     * This is the flea-order counterpart of getAuctionOrderDetail, with the same "content" key but
     * a fleaOrder path and a BFleaOrderDetailResponse.
     */
    @Pb(use = true)
    @GET("/fleaOrder/order/v1/getOrderDetail")
    suspend fun getOrderDetail(
        @Query("content") content: String,
    ): BaseResponse<BFleaOrderDetailResponse>


    /**
     * Posts a FleaPayStatusNoticeRequest to the fleaOrder service, and the reply body is declared
     * as Any.
     */
    @Pb(use = true)
    @PbParam(req = FleaPayStatusNoticeRequest::class)
    @POST("/fleaOrder/order/v1/orderPayStatusNotice")
    suspend fun orderPayStatusNotice(@Body request: FleaPayStatusNoticeRequest): BaseResponse<Any>

    /**
     * 【竞拍】获取拍品服务费折扣
     */
    @GET("/c2cGlue/auction/v1/getAuctionItemDiscount")
    @PbParam(req = C2cGlueGetAuctionItemDetailRequest::class)
    @Pb(use = true)
    suspend fun getAuctionItemDiscount(@QueryMap queryMap: Map<String, String>): BaseResponse<BC2cGlueGetServiceChargeResponse>


    /**
     * 创建闲置单支付记录
     */
    @GET("/c2cGlue/v1/flea/createFleaPayRecord")
    @Headers("Content-Type: application/json")
    suspend fun payFleaOrder(
        @Query("orderId") orderId: String,
    ): BaseResponse<V1CreateFleaPayRecordResponse>


    /**
     * 输入购买方和竞拍方地址并进入收银台
     */
    @POST("/c2cGlue/v1/auction/confirmOrderAddressAndEnterCashier")
    suspend fun auctionOrderPay(@Body request: V1ConfirmOrderAddressAndEnterCashierRequest): BaseResponse<V1ConfirmOrderAddressAndEnterCashierResponse>


    /**
     * 输入寄回闲置物品地址并进入收银台
     */
    @POST("/c2cGlue/v1/auction/confirmReturnAddressAndEnterCashier")
    suspend fun auctionServiceChargePay(@Body request: V1ConfirmReturnAddressAndEnterCashierRequest): BaseResponse<V1ConfirmReturnAddressAndEnterCashierResponse>



    /**
     * 查询支付信息
     */
    @GET("/memberGlue/v1/pay/getPayInfo")
    @Headers("Content-Type: application/json")
    suspend fun getPayInfo(
        @Query("flowNo") flowNo: String,
        @Query("payMethod") payMethod: String,
        @Query("useWallet") useWallet: Boolean,
    ): BaseResponse<V1GetPayInfoReply>


    /**
     * Reads the result for the same flowNo passed to getPayInfo. Only the flow number is sent,
     * without the pay method or wallet flag.
     */
    @GET("/memberGlue/v1/pay/getPayResult")
    @Headers("Content-Type: application/json")
    suspend fun getPayResult(
        @Query("flowNo") flowNo: String,
    ): BaseResponse<V1GetPayResultReply>


    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    @GET("/shop/v1/index/getMallIndexArea")
    fun getMallIndexArea(
        @Query("type") type: String,
        @Query("tab") area: String
    ): Call<BaseResponse<Any>>


    /**
     * Has the same shape, query keys and cache tag as getMallIndexArea but a different path, and
     * its body is also Any.
     */
    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    @GET("/shop/v1/index/getMallProductGroup")
    fun getMallProductGroup(
        @Query("type") type: String,
        @Query("tab") area: String
    ): Call<BaseResponse<Any>>


    /**
     * Posts a V1CreateRechargePayRecordRequest to the memberGlue wallet path and returns a typed
     * V1CreateRechargePayRecordResponse.
     */
    @POST("/memberGlue/v1/wallet/createRechargePayRecord")
    suspend fun createRechargePayRecord(@Body request: V1CreateRechargePayRecordRequest): BaseResponse<V1CreateRechargePayRecordResponse>
}
