/*
 * Runs the checkout page for an auction order, from loading the order to confirming payment. The
 * order ID from the injected `params` drives `getOrderDetail`, whose result fills the amounts and
 * starts a pay-deadline countdown. An address picked on another screen comes back through
 * `onActivityResult` into `mName`, `mPhone` and `mAddress`, and all three must be non-empty before
 * the pay button creates an order. The created order's `flowNo` then goes to either a WeChat mini
 * program or the Alipay cashier, and a dialog triggers `getPayResult`. A successful result ends
 * the page with `RESULT_OK`. `initParams` must set `mOrderId` before `initData` reads it.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.constants.alipayDecode
import com.quavedex.baiping.modulemall.entity.response.C2cGlueFleaOrderDetailResponse
import com.quavedex.baiping.modulemall.widgets.PayWayView
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport

import java.util.HashMap

import org.jetbrains.anko.setTextColorResource

//竞拍收银台
@Route(path = BBNativePath.auctionCashiers)
class CashierAuctionActivity : MVVMActivity<CashierAuctionViewModel>() {
    override fun getLayoutId() = R.layout.mall_activity_auction_cashier
    /**
     * This is assigned only in `initParams`; reading it before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mOrderId:String
    private var mOrderDetailResponse: C2cGlueFleaOrderDetailResponse? = null
    /**
     * At most one timer is kept here; `countTime` cancels the previous one before replacing it.
     */
    private var mCountDownTimer:CountDownTimer?=null

    /**
     * These three stay empty until an address comes back from the picker. Together they gate order
     * creation and the pay button's active style.
     */
    private var mName = ""
    private var mPhone = ""
    private var mAddress = ""

    override fun initVM() =
        ViewModelProvider(this)[CashierAuctionViewModel::class.java]

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick {
            onBackPressed()
        }
        // Tapping pay with any of the three address parts empty only shows a toast and creates no
        // order.
        findViewById<TextView>(R.id.tvPay).setOnClickListener {
            if (mName.isNotEmpty() && mAddress.isNotEmpty() && mPhone.isNotEmpty()) {
                mViewModel.createOrder(mName, mAddress, mPhone, mOrderId)
            } else {
                showToast("请添加收货地址")
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener {
            // The chosen address returns through `onActivityResult`, not through a callback here.
            BBRouteHelper.openUsersAddress(true, activity = this@CashierAuctionActivity)
        }
        // At start the address fields are empty, so the button gets the inactive colours.
        checkPayButtonState()
    }

    @JvmField
    @Autowired
    var params: Map<String, Any> = hashMapOf()

    private fun initParams() {
        // `toString` on a missing key gives the text "null", which is then passed on as the order
        // ID.
        mOrderId = params["orderId"].toString()
    }

    override fun initData() {
        mViewModel.getOrderDetail(mOrderId)
    }

    override fun startObserve() {
        mViewModel.orderDetailLiveData.observe(this) { response ->
            mOrderDetailResponse = response
            showOrderDetail(response)
        }
        mViewModel.createOrderLiveData.observe(this) { response ->
            val layoutPayWayWidget = findViewById<PayWayView>(R.id.layout_pay_way)
            // Pay way 1 launches the WeChat mini program and 2 requests Alipay pay info; any other
            // value does nothing.
            when (layoutPayWayWidget.getPayWay()) {
                1 -> {
                    // A null `flowNo` skips payment silently.
                    response.flowNo?.let {
                        wxMiniPay(it, mOrderId)
                    }
                }

                2 -> {
                    // The Alipay check happens before `getPayInfo`, so no pay info is requested
                    // without the app.
                    if (!ThirdApkHelper.isAliPayInstalled(this)) {
                        val toast = Toast.makeText(this, "请先安装支付宝", Toast.LENGTH_SHORT)
                        toast.show()
                        return@observe
                    }

                    response.flowNo?.let {
                        mViewModel.getPayInfo(it, "PAY_METHOD_ALI")
                    }
                }
            }
        }

        mViewModel.getPayInfoResult.observe(this) {
            if (it is CommonResult.Success) {
                val payInfo = it.data.lianlianAlipayPayInfo
                // Without pay info the cashier is not opened and no result dialog appears.
                if (payInfo.isNullOrEmpty()) {
                    return@observe
                }
                // 支付宝连连支付
                BBRoute.open(BBRoutePath.mCommonPath.lianAliCashiers.path, hashMapOf("payInfo" to payInfo.alipayDecode(this)))
                // The result dialog is shown right after the cashier opens, so it is waiting when
                // the user returns.
                it.data.flowNo?.let { flowNo ->
                    checkPayResult(flowNo)
                }
            }
        }
        mViewModel.getPayResult.observe(this) {
            if (it is CommonResult.Success) {
                // `payResult` may be null; null is treated like false and shows the retry toast.
                if (it.data.payResult == true) {
                    sendSuccessResult()
                } else {
                    val toast = Toast.makeText(this, "支付未成功，请稍后重试", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops `onFinish` from calling `finish` and toasting after the page
        // is gone.
        cancelCountTime()
    }

    private fun wxMiniPay(flowNo:String,orderId: String) {
        // 小程序id
        val id = CommonSupport.getWxId()
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        val wxapi = WXAPIFactory.createWXAPI(mContext, id)
        // The mini program path carries both `flowNo` and `orderId` as query parameters.
        val request = WXLaunchMiniProgram.Req().apply {
            // 填小程序原始id
            userName = "MINI_PROGRAM_ORIGINAL_ID"
            // 拉起小程序页面的可带参路径
            path = "/pages-order/view/payment/index?from=app&flowNo=${flowNo}&orderId=${orderId}"
            // 开发环境打开体验版，否则打开正式版
            miniprogramType = if (AppUtils.isDev()) {
                2
            } else {
                0
            }
        }
        wxapi.sendReq(request)
        // The dialog opens as soon as the request is sent, independent of whether WeChat launched.
        checkPayResult(flowNo)
    }

    /**
     * Either button runs the same server query, so success is decided by `getPayResult`, not by
     * the user's answer.
     */
    private fun checkPayResult(flowNo: String) {
        // 询问用户是否支付成功，并查询支付结果
        SampleActionDialog.create(
            mContext,
            title = "是否支付成功?",
            leftText = "否",
            leftBlock = { mViewModel.getPayResult(flowNo) },
            rightText = "是",
            rightBlock = { mViewModel.getPayResult(flowNo) }
        ).show()
    }

    @SuppressLint("SetTextI18n")
    private fun showOrderDetail(data: C2cGlueFleaOrderDetailResponse) {
        // dealNumber
        findViewById<TextView>(R.id.tvPay).isEnabled = true
        val dealNumberTextView = findViewById<TextView>(R.id.tv_deal_number)
        dealNumberTextView.text = formatFen2YuanSting(data.productAmountTotal)
        // real pay
        val realPayTextView = findViewById<TextView>(R.id.tv_real_pay)
        realPayTextView.text = formatFen2YuanSting(data.orderAmountTotal)
        // commission
        val commissionTextView = findViewById<TextView>(R.id.tv_commission)
        commissionTextView.text = formatFen2YuanSting(data.commission)
        // freight
        val freightTextView = findViewById<TextView>(R.id.tv_freight)
        // A `transType` outside 1 to 3 leaves the freight text as it was.
        when (data.transType) {
            // 包邮
            1 -> freightTextView.text = "包邮"
            // 不包邮
            2 -> freightTextView.text = "不包邮"
            // 到付
            3 -> freightTextView.text = "到付"
        }
        // count time
        val currentTime = System.currentTimeMillis()
        // `payEndTime` is treated as epoch milliseconds, the same scale as `currentTimeMillis`.
        val passTime = data.payEndTime - currentTime
        val secondTime = passTime / 1000
        // Integer division truncates: 59999 ms left gives 59 s, and under 1000 ms gives 0, so no
        // timer starts and the time row keeps its layout visibility.
        if (secondTime > 0) {
            val cl_time=  findViewById<ConstraintLayout>(R.id.cl_time)
            cl_time.visibility=View.VISIBLE
            countTime(secondTime)
        }

    }

    private fun countTime(secondTime: Long) {
        mCountDownTimer?.cancel()
        // The timer ticks every 1000 ms over whole seconds only.
        mCountDownTimer = object : CountDownTimer(secondTime * 1000, 1000) {
            /**
             *
             * @param millisUntilFinished 剩余时间 ms
             *
             * 用于更新剩余时间
             */
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_time)?.let {
                    // Example: 90061000 ms gives d=1 (remainder 3661000), h=1 (remainder 61000),
                    // m=1, s=1. That shows the day form "支付剩余 1天1时1分1秒".
                    val d = millisUntilFinished / 86400000
                    val h = (millisUntilFinished - d * 24 * 3600 * 1000) / 3600000
                    val m = (millisUntilFinished - d * 24 * 3600 * 1000 - h * 3600 * 1000) / 60000
                    val s = (millisUntilFinished - d * 24 * 3600 * 1000 - h * 3600 * 1000 - m * 60 * 1000) / 1000
                    val timeText = if (d > 0){
                        String.format("支付剩余 %d天%d时%d分%d秒", d, h, m, s)
                    }else{
                        String.format("支付剩余 %d时%d分%d秒", h, m, s)
                    }
                    it.text =timeText
                }
            }

            /**
             * 结束时触发
             */
            override fun onFinish() {
                // Reaching the deadline closes the page without asking the user.
                finish()
                showToast("支付超时，页面关闭")
            }
        }
        mCountDownTimer?.start()
    }

    private fun cancelCountTime(){
        try {
            mCountDownTimer?.cancel()
        }catch (e:Exception){}
    }

    @SuppressLint("SetTextI18n")
    private fun formatFen2YuanSting(fenAmount: Long, showRMB: Boolean = true): String {
        // Example: 12345 fen gives yuan "123" and fen "45", shown as "￥123.45"; 5 fen gives
        // "￥0.05".
        val yuan = (fenAmount / 100).let { it.toString() }
        val fen = (fenAmount % 100).let { String.format("%02d", it) }
        return if (showRMB) {
            "￥$yuan.$fen"
        } else {
            "$yuan.$fen"
        }
    }

    /**
     * `super` is never called, so back only leaves the page through the dialog's "放弃" button;
     * "继续支付" just dismisses.
     */
    override fun onBackPressed() {
        val dialog = SampleActionDialog.create(
            mContext,
            title = "确认放弃支付",
            content = "",
            leftText = "放弃",
            leftBlock = {
                finish()
            },
            rightText = "继续支付",
            rightBlock = {

            },
            rightTextColor = "#F7B500"
        )
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes, or a null intent, leave the address unchanged.
        if (resultCode == RESULT_OK && data != null) {
            (data.extras?.get("result") as? HashMap<*, *>)?.let { resultData ->
                val name = resultData["name"] as String? ?: ""
                val phone = resultData["phone"] as String? ?: ""
                val province = resultData["province"] as String? ?: ""
                val city = resultData["city"] as String? ?: ""
                val area = resultData["area"] as String? ?: ""
                val addressDetail = resultData["address"] as String? ?: ""
                // Non-empty parts are joined with single spaces. For example, province "P", empty
                // city, area "A" and detail "D" give "P A D".
                val address = buildString {
                    if (province.isNotEmpty()) {
                        append("$province ")
                    }
                    if (city.isNotEmpty()) {
                        append("$city ")
                    }
                    if (area.isNotEmpty()) {
                        append("$area ")
                    }
                    if (addressDetail.isNotEmpty()) {
                        append(addressDetail)
                    }
                }
                //这里的name phone address需要拼好后传过来
                onAddressSelected(name, phone, address)
            }
        }
    }


    /**
     * State is stored before the button style check, so the style reflects the new values.
     */
    private fun onAddressSelected(name: String, phone: String, address: String) {
        mName = name
        mPhone = phone
        mAddress = address
        checkPayButtonState()
        // The details panel is shown only when all three parts are non-empty; otherwise the picker
        // row is shown again.
        if (name.isNotEmpty() && phone.isNotEmpty() && address.isNotEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_address_info).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_address_picker).visibility = View.GONE
            findViewById<TextView>(R.id.tv_person_name).text = name
            findViewById<TextView>(R.id.tv_person_phone).text = phone
            findViewById<TextView>(R.id.tv_address).text = address
        } else {
            findViewById<ConstraintLayout>(R.id.cl_address_info).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_address_picker).visibility = View.VISIBLE
        }
    }

    private fun checkPayButtonState() {
        if (mName.isNotEmpty() && mAddress.isNotEmpty() && mPhone.isNotEmpty()) {
            findViewById<TextView>(R.id.tvPay).setTextColorResource(R.color.bb_333333)
            findViewById<TextView>(R.id.tvPay).setBackgroundResource(R.drawable.mall_auction_pay_bg)
        } else {
            findViewById<TextView>(R.id.tvPay).setTextColorResource(R.color.white)
            findViewById<TextView>(R.id.tvPay).setBackgroundResource(R.drawable.mall_auction_pay_bg_unenable)
        }
    }

    fun sendSuccessResult() {
        showToast("支付成功")
        // `setNewResult` passes `RESULT_OK` back to the caller before the page closes.
        this.setNewResult(Activity.RESULT_OK)
        finish()
    }
}
