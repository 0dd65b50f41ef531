/*
 * Runs the payment page for one order. initParams reads orderId, from and forResult out of the
 * injected params map, and initData asks the view model for the order detail. The LiveData
 * observers (order detail, order status, pay info) update the shared mPayStatus and show dialogs
 * that lead either to the payment result page or to closing the page. After the pay button is
 * tapped, a background counter tracks elapsed seconds, and onResume uses that counter to decide
 * whether to recheck the payment. exit() is the common way out and adds RESULT_OK only for
 * forResult launches.
 */
package com.quavedex.baiping.modulemall.page.tastecoupon

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.GsonUtils
import com.githang.statusbar.StatusBarCompat
import com.google.protobuf.util.JsonFormat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.widgets.CashierPayTimeView
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.library_common.pb.api.mall.order.response.BOrderCheckOutResponse
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = BBNativePath.coupon)
@NBSInstrumented
class TasteCouponPayActivity : MVVMActivity<TasteCouponPayViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    //支付计时（秒）
    private var mCountTime: Int = 0
    /**
     * Restarted by timeCount on each pay tap and counts up mCountTime once per second. It is
     * cancelled by resetPayStatus, by the success and failure branches of handlerPayStatus, and by
     * onDestroy.
     */
    private var mCountTimeJob: Job? = null

    //是否是返回结果页面
    private var mForResult: Boolean = false

    /**
     * Filled by the generated injector from the "params" extra. Only the keys orderId, from and
     * forResult are read, in initParams.
     */
    @Autowired(name = "params")
    @JvmField
    var params: Map<String, Any> = HashMap()

    /**
     * Becomes "0" when params has no orderId. It is passed to every detail, status, pay and result
     * call.
     */
    private var mOrderId = ""

    //跳转来源
    private var mFrom = ""

    private val layoutId = R.layout.mall_activity_taste_coupon_pay

    /**
     * State shared by the observers, couponPay, onResume and onBackPressed. Several handlers call
     * resetPayStatus first and then overwrite this with their own final value.
     */
    private var mPayStatus: PayStatus = PayStatus.Unpaid

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initVM(): TasteCouponPayViewModel {
        return ViewModelProvider(this).get(TasteCouponPayViewModel::class.java)
    }

    /**
     * initParams must run before anything reads mOrderId, because that field stays empty until
     * then.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        initListener()
    }

    private fun initListener() {
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<TextView>(R.id.tvPay).throttleFirstClick {
            couponPay()
        }
    }

    private fun initParams() {
        try {
            mOrderId = params["orderId"]?.toString() ?: "0"
            mFrom = params["from"]?.toString() ?: ""
            // A "forResult" value that is not a Boolean throws here, and the catch below closes the
            // page.
            mForResult = (params["forResult"] ?: false) as Boolean
        } catch (ex: Exception) {
            ex.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    override fun initData() {
        mViewModel.getOrderDetail(mOrderId)
    }

    override fun startObserve() {
        // The status observer drives the polling loop: handlerOrderStatus may call
        // queryOrderStatus again, which produces the next value here.
        mViewModel.observeOrderStatus().observe(this, { handlerOrderStatus(it) })
        mViewModel.observeOrderDetail().observe(this, { handlerOrderDetail(it) })
        // Any value emitted here counts as success; its content is not inspected.
        mViewModel.observeTastingPayInfo().observe(this, {
            mPayStatus = PayStatus.PaySuccessful
            MessageTipsDialog.create(mContext, "支付成功",) {
                setPaymentResult(1)
            }.show()
        })
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        // mCountTime only passes 1 after at least two ticks of the counter, roughly two seconds
        // after a pay tap. Resuming sooner than that, or without ever tapping pay, skips the
        // recheck.
        if (mCountTime > 1) {
            handlerPayStatus()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    //支付 判断时间是否过期、调接口
    private fun couponPay() {
        // PayTimeOut is set only by the countdown callback in showPayTime; after that, tapping pay
        // closes the page instead of paying.
        if (mPayStatus == PayStatus.PayTimeOut) {
            MessageTipsDialog.create(mContext, "订单关闭") {
                exit()
            }.show()
        } else {
            timeCount()
            // The timer and the "支付中" label start in every case, but pay is requested only once
            // the order detail LiveData holds a value.
            mViewModel.observeOrderDetail().value?.let {
                mViewModel.pay(mOrderId)
            }
        }
    }

    private fun timeCount() {
        mCountTimeJob?.cancel()
        mCountTime = 0
        findViewById<TextView>(R.id.tvPay).text = "支付中"
        // The coroutine is not tied to the activity lifecycle, so it keeps running until one of
        // the cancel calls stops it.
        mCountTimeJob = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                delay(1000)
                mCountTime++
            }
        }
    }

    //展示订单时间
    private fun showPayTime(orderInfo: BOrderCheckOutResponse) {
        findViewById<TextView>(R.id.tvCoupon).text =
            orderInfo.tasteCoin.toString()
        // The trailing block marks the order as timed out, which switches couponPay and
        // onBackPressed to their direct-exit paths, and hides the countdown.
        findViewById<CashierPayTimeView>(R.id.tvTime).setTime(
            orderInfo.timeInfo.currentTime,
            orderInfo.timeInfo.currentTime,
            orderInfo.timeInfo.payEndTime
        ) {
            mPayStatus = PayStatus.PayTimeOut
            findViewById<TextView>(R.id.tvPayTime).text = "订单支付超时,请重新下单"
            findViewById<CashierPayTimeView>(R.id.tvTime).visibility = View.GONE
        }
    }

    //处理支付结果
    private fun handlerPayStatus() {
        // Called only from onResume. Only Paying triggers a fresh status query; Unpaid and
        // PayTimeOut leave the page as it is.
        when (mPayStatus) {
            PayStatus.Unpaid -> {
            }
            PayStatus.Paying -> {
                queryOrderStatus()
            }
            PayStatus.PaySuccessful -> {
                mCountTimeJob?.cancel()
                MessageTipsDialog.create(mContext, "支付成功") {
                    setPaymentResult(1)
                }.show()
            }
            PayStatus.PayFailed -> {
                mCountTimeJob?.cancel()
                MessageTipsDialog.create(mContext, "支付失败") {
                    setPaymentResult(0)
                }.show()
            }
            PayStatus.PayCancel -> {
                resetPayStatus()
                Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show()
            }
            PayStatus.PayTimeOut -> {

            }
        }
    }

    //处理订单支付逻辑
    private fun handlerOrderStatus(status: Int) {
        // Codes 0 and 1 both keep polling every 500 ms. For example, 0 leads to Paying and a query
        // after 500 ms; if that query returns 2, the success dialog opens the result page with
        // code 1. Codes 5, 10 and 20 only close the page, and -1 closes it as well.
        when (status) {
            -1 -> {
                resetPayStatus()
                MessageTipsDialog.create(mContext, "订单已关闭") {
                    finish()
                }.show()
            }
            0 -> {
                mPayStatus = PayStatus.Paying
                findViewById<TextView>(R.id.tvPay).text = "支付中"
                findViewById<TextView>(R.id.tvPay).postDelayed({ queryOrderStatus() }, 500)
            }
            1 -> {
                mPayStatus = PayStatus.Paying
                findViewById<TextView>(R.id.tvPay).text = "支付中"
                findViewById<TextView>(R.id.tvPay).postDelayed({ queryOrderStatus() }, 500)
            }
            2 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "支付成功") {
                    setPaymentResult(1)
                }.show()
            }
            5 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PayFailed
                MessageTipsDialog.create(mContext, "订单审核中") {
                    finish()
                }.show()
            }
            10 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "已发货") {
                    finish()
                }.show()
            }
            20 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "订单已完成") {
                    finish()
                }.show()
            }
            else -> {
                resetPayStatus()
                Toast.makeText(this, "订单状态异常,请联系客服", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //处理订单详情逻辑
    private fun handlerOrderDetail(orderDetail: Any) {
        // The detail arrives as an untyped object, so it is turned into JSON with Gson and merged
        // into the protobuf builder. Fields the message does not define are skipped.
        val builder = BOrderCheckOutResponse.newBuilder()
        JsonFormat.parser().ignoringUnknownFields().merge(GsonUtils.toJson(orderDetail), builder)
        val orderInfo = builder.build()

        // The same codes are handled as in handlerOrderStatus, with these differences: 0 resets to
        // Unpaid and shows the timer without polling, 1 marks Paying and shows the timer, and
        // unknown codes still show the timer before the error toast.
        val status = orderInfo.orderState.number
        when (status) {
            -1 -> {
                resetPayStatus()
                MessageTipsDialog.create(mContext, "订单已关闭") {
                    finish()
                }.show()
            }
            0 -> {
                resetPayStatus()
                showPayTime(orderInfo)
            }
            1 -> {
                mPayStatus = PayStatus.Paying
                showPayTime(orderInfo)
            }
            2 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "支付成功") {
                    setPaymentResult(1)
                }.show()
            }
            5 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PayFailed
                MessageTipsDialog.create(mContext, "订单审核中") {
                    finish()
                }.show()
            }
            10 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "已发货") {
                    finish()
                }.show()
            }
            20 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "订单已完成") {
                    finish()
                }.show()
            }
            else -> {
                showPayTime(orderInfo)
                resetPayStatus()
                Toast.makeText(this, "订单状态异常,请联系客服", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //查询订单支付状态
    private fun queryOrderStatus() {
        mViewModel.getOrderStatus(mOrderId)
    }

    //支付结果回调
    private fun setPaymentResult(code: Int) {
        // The notification-enabled flag is passed to the result page together with code 1 for
        // success or 0 for failure.
        val notice = NotificationManagerCompat.from(this)
            .areNotificationsEnabled()
        // exit() follows right after opening the result page, so this page closes behind it.
        BBRouteHelper.openPaymentResults(mOrderId, code, mFrom, notice)
        exit()
    }

    //重置支付状态
    private fun resetPayStatus() {
        // Besides going back to Unpaid, this stops the seconds counter and restores the button
        // label. Callers that need a different final state assign mPayStatus after calling this.
        mPayStatus = PayStatus.Unpaid
        mCountTimeJob?.cancel()
        mCountTime = 0
        findViewById<TextView>(R.id.tvPay).text = "支付"
    }

    //支付状态
    sealed class PayStatus {
        object Unpaid : PayStatus()
        object Paying : PayStatus()
        object PaySuccessful : PayStatus()
        object PayFailed : PayStatus()
        object PayCancel : PayStatus()
        object PayTimeOut : PayStatus()
    }

    override fun onBackPressed() {
        // A timed-out order leaves at once. Otherwise a confirmation dialog is shown, and its
        // continue button does nothing.
        if (mPayStatus == PayStatus.PayTimeOut) {
            exit()
        } else {
            SampleActionDialog.create(
                mContext,
                "确认放弃支付",
                "价格会有波动，请尽快完成支付",
                leftText = "放弃",
                leftBlock = { exit() },
                rightText = "继续支付",
                rightBlock = {},
                rightTextColor = "#F7B500"
            ).show()
        }
    }

    private fun exit() {
        // Both branches finish the page. Only forResult launches set RESULT_OK first, whatever the
        // payment outcome.
        if (mForResult) {
            setNewResult(Activity.RESULT_OK)
            finish()
        } else {
            finish()
        }
    }


    override fun showLoading() {
        // The loading dialog is created once and then reused, always with the "支付中" label.
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressLoading.create(mContext)
        }
        mLoadingDialog!!.showLoading("支付中")
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The touch event goes to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the creation work is inside the traced span
        // that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

    override fun onDestroy() {
        // The counter runs in GlobalScope, which outlives the activity, so it is cancelled here.
        mCountTimeJob?.cancel()
        super.onDestroy()
    }
}
