/*
 * Retrofit interface for three payment calls: fetching unpaid order data, starting a payment, and
 * checking payment status. Each call returns the raw ResponseBody, so callers must parse it
 * themselves.
 */
package com.quavedex.baiping.modulemall.net.px;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method sends the same fixed urlname header. The status query sends its arguments as URL
 * query parameters instead of a body.
 */
public interface HttpInterface {
    //获取未支付订单源数据
    @Headers("urlname:px")
    @POST("gateway/pointsMall/order/queryUnpaidOrder")
    Call<ResponseBody> queryUnpaidOrder(@Body RequestBody requestBody);

    //发起支付
    @Headers("urlname:px")
    @POST("gateway/pointsMall/order/payment/create")
    Call<ResponseBody> initiatePay(@Body RequestBody requestBody);

    //查询支付状态
    @Headers("urlname:px")
    @GET("gateway/pointsMall/order/payInfo")
    Call<ResponseBody> queryPayStatus(@Query("orderId")String orderId, @Query("type")int type, @Query("payType") String payType);
}
