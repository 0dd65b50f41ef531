/*
 * Runs the cashier screen for a flea-market order. It reads the order id and source from its
 * arguments, then loads the order details to show the price and a payment countdown. The user
 * picks WeChat (1) or Alipay (2, the default), and tapping pay calls payFleaOrder. The returned
 * flow number leads either to getPayInfo and an in-app Alipay cashier route, or to a WeChat mini
 * program launch. Both paths set flowNumber and canShow, so the next onResume asks about the
 * outcome and calls getPayResult; a true result opens the result page and exits the activity.
 */
package com.quavedex.baiping.modulemall.page.cashier

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.constants.alipayDecode
import com.quavedex.baiping.modulemall.entity.response.FleaOrderDetailResponse
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baiping.modulemall.widgets.CashierPayTimeView
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbutils.BBMoneyUtils
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.ZhuGeUtil

class CashierFleaFragment : MVVMFragment<CashierFleaViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.mall_fragment_cashier_flea
    }

    override fun initVM(): CashierFleaViewModel {
        return ViewModelProvider(
            this,
        ).get(CashierFleaViewModel::class.java)
    }

    /**
     * Set true once an external payment screen has been launched, so that onResume shows the
     * outcome dialog; reset on each pay tap.
     */
    private var canShow = false
    private var mOrderId = ""
    private var mFrom = ""
    /**
     * 1 means the WeChat mini program and 2 means Alipay; it is read when the pay call succeeds
     * and when pay info arrives.
     */
    private var mPayType = 2
    /**
     * Flow number of the last launched payment, later passed to getPayResult.
     */
    private var flowNumber = ""

    /**
     * Puts orderId and from into the arguments bundle under the same keys that initParams reads
     * back.
     */
    fun newInstance(orderId: String, from: String): CashierFleaFragment {
        val fragment = CashierFleaFragment()
        val bundle = Bundle()
        bundle.apply {
            putString("orderId", orderId)
            putString("from", from)
        }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Order matters: initParams must fill mOrderId before queryOrderDetail uses it.
     */
    override fun initData() {
        initParams()
        initListener()
        mViewModel.queryOrderDetail(mOrderId)
    }

    private fun initParams() {
        try {
            if (arguments != null) {
                // A missing orderId becomes "0" and a missing from becomes an empty string.
                mOrderId = (arguments!!["orderId"] ?: "0").toString()
                mFrom = (arguments!!["from"] ?: "").toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            activity?.finish()
        }
    }

    private fun initListener() {
        // Sends a click-tracking event with the page title, source and position, then starts the
        // order payment.
        requireView().findViewById<TextView>(R.id.tvPay).throttleFirstClick {
            // 埋点
            val map: MutableMap<String, String> = HashMap()
            map["page_title"] = "收银台"
            map["source"] = "App"
            map["event_position"] = "支付"
            ZhuGeUtil.zhuGeIO(context, "page_click", map)
            if (mPayType == 2 && !ThirdApkHelper.isAliPayInstalled(context!!)) {
                Toast.makeText(requireActivity(), "请安装支付宝", Toast.LENGTH_SHORT).show()
            }
            // Cleared so that a resume before the new payment screen opens shows no dialog.
            canShow = false
            mViewModel.payFleaOrder(mOrderId)
        }
        // Each option row swaps the two check icons and sets mPayType to match.
        requireView().findViewById<ConstraintLayout>(R.id.clWeChatPay).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivAliPayCheck)
                .setImageResource(R.drawable.ic_unchecked)
            requireView().findViewById<ImageView>(R.id.ivWeChatPayCheck)
                .setImageResource(R.drawable.ic_checked)
            mPayType = 1
        }
        requireView().findViewById<ConstraintLayout>(R.id.clAliPay).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivAliPayCheck)
                .setImageResource(R.drawable.ic_checked)
            requireView().findViewById<ImageView>(R.id.ivWeChatPayCheck)
                .setImageResource(R.drawable.ic_unchecked)
            mPayType = 2
        }
    }

    override fun startObserve() {
        // Only Success is handled, and other results are ignored without feedback.
        mViewModel.orderDetail.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    showPayTime(it.data)
                }
                else -> {
                }
            }
        }


        mViewModel.payFleaOrderResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    // If flowNo is null, nothing further happens for either payment type.
                    if (mPayType == 2) {
                        it.data.flowNo?.let { it1 -> mViewModel.getPayInfo(it1, "PAY_METHOD_ALI") }
                    } else {
                        it.data.flowNo?.let { it1 -> wxMiniPay(it1) }
                    }

                }
                else -> {}
            }
        }

        mViewModel.getPayInfoResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    if (mPayType == 2) {
                        // Returns early when the pay info is null or empty, so no route opens and
                        // canShow keeps its value.
                        if (it.data.lianlianAlipayPayInfo.isNullOrEmpty()) return@observe
                        val bundle = HashMap<String, String>()
                        bundle["payInfo"] =
                            it.data.lianlianAlipayPayInfo!!.alipayDecode(requireActivity())
                        BBRoute.open(BBRoutePath.mCommonPath.lianAliCashiers.path, bundle)
                        canShow = true
                        flowNumber = it.data.flowNo.orEmpty()
                    }
                }
                else -> {}
            }
        }

        mViewModel.getPayResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    // A null or false payResult shows the retry toast.
                    if (it.data.payResult == true) {
                        setPaymentResult(1)
                    } else {
                        Toast.makeText(requireActivity(), "支付未成功，请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }

    }

    private fun showPayTime(orderInfo: FleaOrderDetailResponse) {
        // totalPrice is truncated to Int before BBMoneyUtils.changeF2Y formats it.
        requireView().findViewById<TextView>(R.id.tvPrice)
            .setText(BBMoneyUtils.changeF2Y(orderInfo.totalPrice.toInt()))
        // The same currentTime is passed twice and the countdown runs to payEndTime; the lambda
        // runs on expiry.
        requireView().findViewById<CashierPayTimeView>(R.id.tvTime).setTime(
            orderInfo.currentTime,
            orderInfo.currentTime,
            orderInfo.payEndTime
        ) {
            requireView().findViewById<TextView>(R.id.tvPayTime).setText("订单支付超时,请重新下单")
            requireView().findViewById<CashierPayTimeView>(R.id.tvTime).setVisibility(View.GONE)
            // After a timeout the pay button is rebound, so a tap closes the screen instead of
            // paying.
            requireView().findViewById<TextView>(R.id.tvPay).throttleFirstClick {
                requireActivity().finish()
            }

        }
    }

    private fun wxMiniPay(flowNo: String) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, CommonSupport.getWxId())
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_USERNAME";
        // The mini program page gets from=app, the flow number and the order id as query
        // parameters.
        req.path =
            "/pages-order/view/payment/index?from=app&flowNo=${flowNo}&id=${mOrderId}"//拉起小程序页面的可带参路径，不填默认拉起小程序首页，
        // Dev builds open the preview mini program and other builds open the release one.
        if (AppUtils.isDev()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        } else {
            // 正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        iwxapi.sendReq(req)
        // Stored after sendReq so that returning to this screen triggers the outcome dialog for
        // this flow.
        flowNumber = flowNo
        canShow = true
    }

    override fun onResume() {
        super.onResume()
        if (canShow) {
            // Both answers call getPayResult with the same flow number, so the server result
            // decides and not the button. canShow is not cleared here, so the dialog reappears on
            // each resume until the next pay tap.
            SampleActionDialog.create(mContext,
                "是否支付成功?", "否",
                {
                    mViewModel.getPayResult(flowNumber)
                },
                "是",
                {
                    mViewModel.getPayResult(flowNumber)
                }
            ).show()

        }
    }

    private fun setPaymentResult(code: Int) {
        //埋点：闲置商品支付成功
        MallTrackerHelper.idlePayOrder(mOrderId)

        // Whether notifications are enabled is passed along to the payment result page.
        var isNotificationEnabled =
            NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        BBRouteHelper.openFleaPaymentResults(
            mOrderId,
            code,
            mFrom,
            isNotificationEnabled
        )
        // Stops the countdown before exiting; the cast requires the host to be CashierActivity.
        if (requireView().findViewById<CashierPayTimeView>(R.id.tvTime) != null) {
            requireView().findViewById<CashierPayTimeView>(R.id.tvTime).clearAllTime()
        }
        (requireActivity() as CashierActivity).exit()
    }
}
