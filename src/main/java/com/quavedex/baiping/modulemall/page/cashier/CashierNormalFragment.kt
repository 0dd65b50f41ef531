/*
 * Runs a cashier screen. It loads the order, lets the user pick WeChat or Alipay, gets payment
 * parameters from the view model and hands them to the matching payment SDK. SDK callbacks only
 * record an outcome in mPayStatus. A one-second counter starts when the user taps pay, and
 * onResume acts on that status once the counter passes 1: it shows a dialog, a toast, or polls the
 * order status every 500 ms. Order state codes from both the detail and the status streams map to
 * dialogs that open the payment result page or close the activity. resetPayStatus brings every
 * field back to its idle values.
 */
package com.quavedex.baiping.modulemall.page.cashier

import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.google.protobuf.util.JsonFormat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.WXPayResultBean
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.bbutils.BBMoneyUtils
import com.quavedex.library_common.pb.api.mall.order.response.BOrderCheckOutResponse
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.ZhuGeUtil
import com.quavedex.pay.alipay.AliPayCallback
import com.quavedex.pay.alipay.AliPayManager
import com.quavedex.pay.wxpay.WxPayCallback
import com.quavedex.pay.wxpay.WxPayManager

import kotlinx.android.synthetic.main.mall_fragment_cashier_normal.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts all payment state in its own fields, so it belongs to this fragment instance and is not
 * kept anywhere else.
 */
class CashierNormalFragment : MVVMFragment<CashierNormalViewModel>() {

    /**
     * Cancelled by resetPayStatus, onDestroy, the success and failure branches of
     * handlerPayStatus, and by timeCount itself before it starts a new counter.
     */
    private var mCountTimeJob: Job? = null //支付计时
    private var mCountTime = 0 //超过1s 回到页面时判断支付结果
    /**
     * Zeroed only by resetPayStatus and raised only by the 0/1 branch of handlerOrderStatus.
     */
    private var mQueryCount = 0  //当前页面请求订单状态的次数 超过10次重置支付状态
    private var mOrderId: String = ""
    private var mFrom: String = ""
    /**
     * 1 selects WeChat and 2 selects Alipay; it is passed unchanged to mViewModel.pay, and the
     * default of 1 matches the WeChat row.
     */
    private var mPayType: Int = 1
    /**
     * Written by the SDK callbacks, by both order-state handlers and by the showPayTime countdown,
     * and read by getPayInfo and handlerPayStatus.
     */
    private var mPayStatus:PayStatus = PayStatus.Unpaid

    /**
     * Builds a new fragment rather than configuring this one; its two bundle keys are the ones
     * initParams reads back.
     */
    fun newInstance(orderId:String,from:String): CashierNormalFragment {
          return CashierNormalFragment().apply {
              arguments = bundleOf(
                  "orderId" to orderId,
                  "from" to from
              )
          }
      }

    override fun getLayoutId() = R.layout.mall_fragment_cashier_normal

    override fun initVM() = ViewModelProvider(this).get(CashierNormalViewModel::class.java)

    /**
     * initParams must run first, because the detail request below needs mOrderId.
     */
    override fun initData() {
        initParams()
        initListener()
        mViewModel.getOrderDetail(mOrderId)
    }

    private fun initParams() {
        try {
            arguments?.apply {
                // A missing orderId becomes "0" and a missing from becomes an empty string, so
                // neither field is ever null.
                mOrderId = (get("orderId") ?: "0").toString()
                mFrom = (get("from") ?: "").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            activity?.finish()
        }
    }

    /**
     * Each row swaps both check icons, so exactly one pay type shows as selected.
     */
    private fun initListener() {
        clWeChatPay.setOnClickListener {
            ivAliPayCheck.setImageResource(R.drawable.ic_unchecked)
            ivWeChatPayCheck.setImageResource(R.drawable.ic_checked)
            mPayType = 1
        }
        clAliPay.setOnClickListener {
            ivAliPayCheck.setImageResource(R.drawable.ic_checked)
            ivWeChatPayCheck.setImageResource(R.drawable.ic_unchecked)
            mPayType = 2
        }
        // Every tap sends the tracking event before the install check, including taps that end in
        // the "not installed" toast.
        tvPay.throttleFirstClick {
            //支付按钮的埋点
            val py = HashMap<String, String>()
            py["page_title"] = "收银台"
            py["source"] = "App"
            py["event_position"] = "支付"
            ZhuGeUtil.zhuGeIO(context, "page_click", py)
            // Only the WeChat choice is checked for an installed app; Alipay goes straight on.
            if (mPayType == 1 && !CommonSupport.isWxInstall())
                Toast.makeText(requireActivity(), "未安装微信", Toast.LENGTH_SHORT).show()
            else
                getPayInfo()
        }
    }

    /**
     * A timed-out order only gets the closed dialog, and that dialog's action exits through
     * CashierActivity.
     */
    private fun getPayInfo() {
          if (mPayStatus == PayStatus.PayTimeOut){
              MessageTipsDialog.create(mContext, "订单关闭") {
                  (requireActivity() as CashierActivity).exit()
              }.show()
          }else{
              // The counter starts before the cached detail is read, so it runs even when no pay
              // request follows.
              timeCount()
              // Reads the last value the detail LiveData delivered, with no new request; anything
              // other than Success sends no pay request.
              val orderInfo = mViewModel.observeOrderDetail().value
              if (orderInfo is CommonResult.Success){
              // Turns the Success payload into JSON with Gson and merges it into a protobuf
              // builder, skipping unknown fields, only to read productNames.
              val orderInfo = BOrderCheckOutResponse.newBuilder().apply { JsonFormat.parser().ignoringUnknownFields().merge(GsonUtils.toJson(orderInfo.data),this) }.build()
              if (!orderInfo.productNames.isNullOrEmpty())
                  mViewModel.pay(orderId = mOrderId, payType = mPayType,productName = orderInfo.productNames)
                else
                  Toast.makeText(requireActivity(), "未返回支付商品信息", Toast.LENGTH_SHORT).show()
                 }
          }
    }

    /**
     * Cancelling first keeps a single counter alive. Restarting at 0 means onResume reacts only
     * after two full ticks, about two seconds, since the last pay tap.
     */
    private fun timeCount() {
        mCountTimeJob?.cancel()
        mCountTime = 0
        tvPay.text = "支付中"
        mCountTimeJob = GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                delay(1000)
                mCountTime++
            }
        }
    }


    override fun onDestroy() {
        mCountTimeJob?.cancel()
        super.onDestroy()
    }

    /**
     * On the first resume after creation the counter is 0, so nothing runs. If the user returns
     * after 1.5 s the count is 1, which also skips the check.
     */
    override fun onResume() {
        super.onResume()
        if (mCountTime > 1)
            handlerPayStatus()
    }

    /**
     * Turns the outcome recorded by the SDK callbacks into UI. Cancel and not-installed return to
     * Unpaid with a toast, while Unpaid and PayTimeOut do nothing.
     */
    private fun handlerPayStatus(){
        when (mPayStatus) {
            PayStatus.Unpaid -> {
                //不做状态处理
            }
            PayStatus.Paying -> {
                //查询订单状态
                queryOrderStatus()

            }
            PayStatus.PaySuccessful ->{
                //支付成功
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
            PayStatus.UnInstall ->{
                resetPayStatus()
                Toast.makeText(requireActivity(), "未安装微信", Toast.LENGTH_SHORT).show()
            }
            PayStatus.PayCancel ->{
                resetPayStatus()
                Toast.makeText(requireActivity(), "支付取消", Toast.LENGTH_SHORT).show()
            }
            PayStatus.PayTimeOut ->{
             //不做状态处理
            }
        }
    }

    private fun queryOrderStatus() {
        mViewModel.getOrderStatus(mOrderId)
    }

    /**
     * All four observers are tied to this fragment's lifecycle, so results arriving while it is
     * stopped wait until it is active again.
     */
    override fun startObserve() {
        mViewModel.observeOrderDetail().observe(
            this,
            {
                if (it is CommonResult.Success) {
                    handlerOrderDetail(it.data)
                }
            }
        )

        mViewModel.observeAliPayInfo().observe(
            this,
            {
             // The Alipay payload is expected to be the order string passed to AliPayManager; a
             // payload of another type is only logged.
             if (it is CommonResult.Success) {
                 try {
                     aliPay(it.data as String)
                 } catch (e: ClassCastException) {
                     e.printStackTrace()
                 }
             }
            }
        )
        try {
            mViewModel.observeWeChatPayInfo().observe(
                this,
                {
                  if (it is CommonResult.Success) {
                      weChatPay(it.data as WXPayResultBean)
                  }
                }
            )
        } catch (e: java.lang.ClassCastException) {
            e.printStackTrace()
        }
        mViewModel.observeOrderStatus().observe(
            this,
            {
                if (it is CommonResult.Success){
                    // The status payload is cast to Number, so both integer and floating JSON
                    // numbers become an Int state code.
                    handlerOrderStatus((it.data as Number).toInt())
                }
            }
        )
    }

    /**
     * Fills in the amount and starts the countdown; when the countdown ends it sets PayTimeOut,
     * which makes later pay taps show the order-closed dialog.
     */
    private fun showPayTime(
        orderInfo: BOrderCheckOutResponse
    ) {
        tvPrice.text = BBMoneyUtils.changeF2Y(orderInfo.priceInfo.orderAmountTotal.toInt())
        tvTime.setTime(
            orderInfo.timeInfo.currentTime,
            orderInfo.timeInfo.currentTime,
            orderInfo.timeInfo.payEndTime
        ) {
            mPayStatus = PayStatus.PayTimeOut
            tvPayTime.text = "订单支付超时,请重新下单"
            tvTime.visibility = View.GONE
        }
    }

    //按订单状态码处理
    private fun handlerOrderDetail(it: Any?) {
        // Fields the message does not define are skipped, so extra keys in the payload are ignored
        // here.
        val orderInfo = BOrderCheckOutResponse.newBuilder().apply { JsonFormat.parser().ignoringUnknownFields().merge(GsonUtils.toJson(it),this) }.build()
        // States 2, 5, 10 and 20 first call resetPayStatus to clear the counter, query count and
        // button text, and then overwrite the Unpaid status it leaves behind. Only 0, 1 and
        // unknown codes show the countdown.
        when (orderInfo.orderState.number) {
            0 -> {
                resetPayStatus()
                showPayTime(orderInfo)
            }
            1 -> {
                mPayStatus = PayStatus.Paying
                showPayTime(orderInfo)
            }
            // Only this success code opens the result page; 10 and 20 just finish the activity.
            2 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "支付成功") {
                    setPaymentResult(1)
                }.show()
            }
            // Although the status becomes PayFailed, the dialog reports the order as under review
            // and finishes the activity.
            5 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PayFailed
                MessageTipsDialog.create(mContext, "订单审核中") {
                    activity?.finish()
                }.show()
            }
            10 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "已发货") {
                    activity?.finish()
                }.show()
            }
            20 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "订单已完成") {
                    activity?.finish()
                }.show()
            }
            -1 -> {
                resetPayStatus()
                MessageTipsDialog.create(mContext, "订单已关闭") {
                    activity?.finish()
                }.show()
            }
            else -> {
                showPayTime(orderInfo)
                resetPayStatus()
                Toast.makeText(requireActivity(), "订单状态异常,请联系客服", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Status is set to Paying after startPay returns. The callbacks then record the real outcome,
     * which handlerPayStatus reads on the next qualifying resume.
     */
    private fun aliPay(it: String) {
        AliPayManager.startPay(requireActivity(),it,object :AliPayCallback{
            override fun onCancel() {
                mPayStatus = PayStatus.PayCancel
            }

            override fun onComplete() {
                mPayStatus = PayStatus.PaySuccessful
               MallTrackerHelper.mallPayOrder(mOrderId, BBRouteHelper.getSourceUrl())
            }

            override fun onDealing() {
                mPayStatus = PayStatus.Paying
            }

            override fun onError() {
                mPayStatus = PayStatus.PayFailed
            }

            // A network error is treated as still paying, so the next resume queries the server
            // instead of reporting a failure.
            override fun onNetWorkError() {
                mPayStatus = PayStatus.Paying
            }
        })
        mPayStatus = PayStatus.Paying
    }

    /**
     * The WeChat request is built from the server's fields; packageValue is a constant, not a
     * server value.
     */
    private fun weChatPay(result: WXPayResultBean) {
        // The fallback id is used when the result has no app id, both to init the manager and in
        // the request.
        val wxid = result.appid ?: CommonSupport.getWxId()
        WxPayManager.init(wxid)
        val req = PayReq().apply {
            appId = wxid
            nonceStr = result.noncestr
            packageValue = "Sign=WXPay"
            partnerId = result.partnerid
            prepayId = result.prepayid
            sign = result.sign
            timeStamp = result.timestamp
        }
        WxPayManager.startPay(requireActivity(),req,object :WxPayCallback{

            override fun onAuthDenied() {
              mPayStatus = PayStatus.PayFailed
            }

            override fun onCancel() {
              mPayStatus = PayStatus.PayCancel
            }

            override fun onComplete() {

                mPayStatus = PayStatus.PaySuccessful
                MallTrackerHelper.mallPayOrder(mOrderId, BBRouteHelper.getSourceUrl())
            }

            override fun onError() {
              mPayStatus = PayStatus.PayFailed
            }

            // Stored as UnInstall so the next resume shows the "not installed" toast and resets,
            // the same as a cancel.
            override fun onNotInstalled() {
               mPayStatus = PayStatus.UnInstall
            }

            // An unsupported WeChat version is treated the same as an error and shows the failure
            // dialog on resume.
            override fun onWxVersionNotSupport() {
                mPayStatus = PayStatus.PayFailed
            }

        })
        mPayStatus = PayStatus.Paying

    }

    /**
     * Uses the same codes as handlerOrderDetail but closes with requireActivity().finish(). Only
     * code 2 opens the result page.
     */
    private fun handlerOrderStatus(it: Int) {
        when (it) {
            //订单关闭
            -1 -> {
                resetPayStatus()
                MessageTipsDialog.create(mContext, "订单已关闭") {
                    requireActivity().finish()
                }.show()
            }
            // Polls again after 500 ms while the order is unpaid or paying. Starting from 0,
            // responses raise the count to 11 across 11 follow-up queries, 12 requests in total.
            // The twelfth 0/1 response finds 11 > 10 and resets to Unpaid without a message.
            0, 1 ->{
                if (mQueryCount > 10)
                    resetPayStatus()
                else {
                    mQueryCount++
                    mPayStatus = PayStatus.Paying
                    tvPay.text = "支付中"
                    tvPay.postDelayed({ queryOrderStatus() }, 500)
                }
            }
            20 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "订单已完成") {
                    requireActivity().finish()
                }.show()
            }
            5 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PayFailed
                MessageTipsDialog.create(mContext, "订单审核中") {
                    requireActivity().finish()
                }.show()
            }
            2 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "支付成功") {
                    setPaymentResult(1)
                }.show()
            }
            10 -> {
                resetPayStatus()
                mPayStatus = PayStatus.PaySuccessful
                MessageTipsDialog.create(mContext, "已发货") {
                    requireActivity().finish()
                }.show()
            }
            else -> {
                //未知状态
                resetPayStatus()
                Toast.makeText(requireActivity(), "订单状态异常,请联系客服", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * code is 1 after success and 0 after failure. The result page also receives whether
     * notifications are enabled, and exiting assumes the host is a CashierActivity.
     */
    private fun setPaymentResult(code: Int) {
        val notificationManagerCompat = NotificationManagerCompat.from(requireActivity())
        val notify = notificationManagerCompat.areNotificationsEnabled()
        BBRouteHelper.openPaymentResults(mOrderId,code,mFrom,notify)
        //关闭掉倒计时
        tvTime?.clearAllTime()
        (requireActivity() as CashierActivity).exit()
    }

    /**
     * The shared idle state: no polling count, Unpaid, no counter and the original button text. It
     * is used before every final outcome.
     */
    private fun resetPayStatus(){
        mQueryCount = 0
        mPayStatus = PayStatus.Unpaid
        mCountTimeJob?.cancel()
        mCountTime = 0
        tvPay.text = "支付"
    }

    /**
     * Creates the loading dialog once and reuses it, always with the paying label.
     */
    override fun showLoading() {
        if (mLoadingDialog == null) mLoadingDialog = ProgressLoading.create(mContext)
        mLoadingDialog?.showLoading("支付中")
    }

    /**
     * Each status is a singleton object, and the when in handlerPayStatus handles all seven, so a
     * new status needs a new branch there.
     */
    sealed class PayStatus {
        object Unpaid : PayStatus() //未支付
        object Paying : PayStatus() //支付中
        object PaySuccessful : PayStatus() //支付成功
        object PayFailed : PayStatus() //支付失败
        object PayCancel : PayStatus() //支付取消
        object PayTimeOut : PayStatus() //超时
        object UnInstall:PayStatus()  //没有安装
    }
}
