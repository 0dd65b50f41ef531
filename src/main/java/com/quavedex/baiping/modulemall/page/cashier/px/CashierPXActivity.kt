/*
 * Runs in three steps, each a coroutine on the lifecycle scope. On start it reads the order
 * parameters and queries the unpaid order to show its price and countdown. The pay button asks the
 * server for WeChat pay data and opens WeChat. A completed payment is then confirmed with the
 * server before state is set. Every request goes through the shared call helper, which turns
 * errors into null. The result is attached in finish, so the caller gets orderId and state however
 * the page closes through finish.
 */
package com.quavedex.baiping.modulemall.page.cashier.px

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.pojo.PayResultPojo
import com.quavedex.baiping.modulemall.entity.pojo.QueryUnpaidOrderPojo
import com.quavedex.baiping.modulemall.entity.request.InitiatePayReq
import com.quavedex.baiping.modulemall.entity.request.QueryUnpaidOrderReq
import com.quavedex.baiping.modulemall.net.px.HttpInterface
import com.quavedex.baiping.modulemall.widgets.PXCashierPayTimeView
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.BpRetrofitClient
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.pay.wxpay.WxPayCallback
import com.quavedex.pay.wxpay.WxPayManager
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import okhttp3.ResponseBody

/**
 * 积分商城收银台: the points-mall mini program (FinClip fc_onPayToApp) starts it by class name with
 * the extras orderId, type, successPath and failPath, and the route pxCashiers with the same keys
 * in its params. It shows the unpaid order, pays it with WeChat and hands back orderId and state
 * ("1" paid, "0" not paid) as the activity result.
 */
@Route(path = BBNativePath.pxCashiers)
class CashierPXActivity : CommonActivity() {

    companion object {
        const val STATE_PAID = "1"
        const val STATE_UNPAID = "0"
        private const val TRADE_TYPE_APP = "APP"
        private const val PAY_TYPE_WECHAT = "WECHAT"
        /** The app starts the payment (the mini program itself would be another initiator). */
        private const val INITIATOR_APP = 1
    }

    /**
     * Built on first use, when the first request is made.
     */
    private val httpInterface: HttpInterface by lazy { BpRetrofitClient.getService(HttpInterface::class.java) }
    private val gson = Gson()

    private var orderId = ""
    private var type = 0
    private var successPath = ""
    private var failPath = ""
    /**
     * Stays STATE_UNPAID unless queryPayStatus gets code 200, and finish reports whatever it holds
     * then.
     */
    private var state = STATE_UNPAID

    override fun getLayoutId(): Int = R.layout.mall_activity_cashier_px

    override fun initActivity(savedInstanceState: Bundle?) {
        initParams()
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick { onBackPressed() }
        findViewById<TextView>(R.id.tvPay).setOnClickListener { initiatePay() }
        queryUnpaidOrder()
    }

    private fun initParams() {
        // Started by class name the values are plain extras; through the route they come as the
        // JSON "params" extra.
        var values: Map<String, Any?> = emptyMap()
        intent.getStringExtra("params")?.let {
            values = gson.fromJson(it, object : TypeToken<Map<String, Any?>>() {}.type) ?: emptyMap()
        }
        fun read(key: String) = intent.getStringExtra(key) ?: values[key]?.toString() ?: ""
        orderId = read("orderId")
        // type arrives as text ("1"), or as a JSON number (1.0) through the route.
        type = read("type").toDoubleOrNull()?.toInt() ?: 0
        successPath = read("successPath")
        failPath = read("failPath")
    }

    /**
     * Serialises a request object with the shared Gson as the JSON body of the HttpInterface
     * calls.
     */
    private fun jsonBody(any: Any): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(any))

    /**
     * Runs the blocking Retrofit call on the IO dispatcher and parses the raw body with the given
     * TypeToken. An empty body or any exception gives null, which callers handle like a failed
     * response. Each call site passes an anonymous TypeToken subclass so the data type survives
     * generic erasure.
     */
    private suspend fun <T> call(call: Call<ResponseBody>, token: TypeToken<BaseResponse<T>>): BaseResponse<T>? =
        withContext(Dispatchers.IO) {
            try {
                val body = call.execute().body()?.string() ?: return@withContext null
                gson.fromJson<BaseResponse<T>>(body, token.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    private fun queryUnpaidOrder() {
        lifecycleScope.launch {
            val response = call(
                httpInterface.queryUnpaidOrder(jsonBody(QueryUnpaidOrderReq(orderId, type))),
                object : TypeToken<BaseResponse<QueryUnpaidOrderPojo>>() {})
            val order = response?.data
            // A missing response, a non-200 code or missing data all stop here. The server's msg
            // is shown when it is non-empty, and the fixed text otherwise.
            if (response?.code != 200 || order == null) {
                Toast.makeText(this@CashierPXActivity, response?.msg?.ifEmpty { null } ?: "订单查询失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Two decimals in the default locale, so a money of 12.5 shows as 12.50.
            findViewById<TextView>(R.id.tvPrice).text = String.format("%.2f", order.money)
            // expireTime is epoch milliseconds as text; without it no countdown is shown.
            order.expireTime?.toLongOrNull()?.let { end ->
                val now = System.currentTimeMillis()
                // The callback handed to the countdown view disables the pay button.
                findViewById<PXCashierPayTimeView>(R.id.tvTime).setTime(now, now, end) {
                    findViewById<TextView>(R.id.tvPay).isEnabled = false
                }
            }
        }
    }

    private fun initiatePay() {
        lifecycleScope.launch {
            // Built at each tap from the WeChat app id, the app as initiator, the order, trade
            // type APP and the type read in initParams.
            val request = InitiatePayReq(CommonSupport.getWxId(), INITIATOR_APP, orderId, TRADE_TYPE_APP, type)
            val response = call(httpInterface.initiatePay(jsonBody(request)),
                object : TypeToken<BaseResponse<PayResultPojo>>() {})
            val info = response?.data?.payinfo
            if (response?.code != 200 || info == null) {
                Toast.makeText(this@CashierPXActivity, response?.msg?.ifEmpty { null } ?: "支付发起失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Every field except the fixed package value comes from the server's payinfo, and the
            // numeric timestamp is sent as text.
            val req = PayReq().apply {
                appId = CommonSupport.getWxId()
                partnerId = info.partnerid
                prepayId = info.prepayId
                nonceStr = info.noncestr
                timeStamp = info.timestamp.toString()
                packageValue = "Sign=WXPay"
                sign = info.sign
            }
            // Only onComplete goes on to the server check. Every other outcome shows a toast and
            // leaves the page open with state still unpaid.
            WxPayManager.startPay(this@CashierPXActivity, req, object : WxPayCallback {
                override fun onComplete() = queryPayStatus()
                override fun onError() = toast("支付失败")
                override fun onCancel() = toast("支付取消")
                override fun onAuthDenied() = toast("支付失败")
                override fun onNotInstalled() = toast("未安装微信")
                override fun onWxVersionNotSupport() = toast("微信版本过低")
            })
        }
    }

    private fun toast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /** After WeChat reports success, the server's answer decides whether the order counts as paid. */
    private fun queryPayStatus() {
        lifecycleScope.launch {
            val response = call(httpInterface.queryPayStatus(orderId, type, PAY_TYPE_WECHAT),
                object : TypeToken<BaseResponse<Any>>() {})
            // Only code 200 marks the order paid. Finishing then reports state "1" through the
            // finish override.
            if (response?.code == 200) {
                state = STATE_PAID
                finish()
            } else {
                toast("支付结果查询失败")
            }
        }
    }

    override fun finish() {
        // Every close through finish, the title-bar back included, returns RESULT_OK. The caller
        // tells paid from unpaid by the state extra, not by the result code.
        val data = Intent().putExtras(Bundle().apply {
            putString("orderId", orderId)
            putString("state", state)
        })
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }
}
