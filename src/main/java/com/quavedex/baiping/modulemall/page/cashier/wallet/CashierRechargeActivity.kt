/*
 * Runs the checkout screen for a wallet recharge whose amount and optional wallet deduction arrive
 * in the injected params map. The pay button calls createPay. The createPayLiveData observer then
 * picks a route from layout_pay_way.getPayWay(): a wallet-only request, a WeChat mini program
 * launch, or an Alipay info request. getPayInfoResult either queries the result directly or opens
 * the lianlian Alipay cashier. getPayResult ends the screen with RESULT_OK on success. The
 * observers share mAmount, walletDeduct, realAmount, useWallet and flowNo, which earlier steps
 * set.
 */
package com.quavedex.baiping.modulemall.page.cashier.wallet

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.githang.statusbar.StatusBarCompat
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.constants.alipayDecode
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbutils.BBMoneyUtils
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.android.synthetic.main.mall_activity_wallet_cashier.*

@Route(path = BBNativePath.walletRechargeCashiers)
class CashierRechargeActivity : MVVMActivity<CashierRechargeViewModel>() {
    override fun getLayoutId() = R.layout.mall_activity_wallet_cashier

    override fun initVM(): CashierRechargeViewModel {
        return ViewModelProvider(this).get(CashierRechargeViewModel::class.java)
    }

    // initParams reads params, so the map must already be filled when this runs.
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        initParams()
    }

    // @JvmField exposes params as a plain field, so the generated syringe class can assign it from
    // the "params" intent extra.
    @JvmField
    var params: Map<String, Any> = HashMap()

    private var mAmount = 0
    private var useWallet = false
    private var walletDeduct = 0
    // realAmount is only assigned when walletDeduct > 0; otherwise it stays 0 and useWallet stays
    // false.
    private var realAmount = 0

    // The createPayLiveData observer sets this, and the getPayInfoResult observer reads it for the
    // wallet-only result query.
    private var flowNo = ""

    private fun initParams() {
        // A missing key becomes "null" through toString(), and toInt() then throws
        // NumberFormatException, so both keys must hold integer text.
        mAmount = params["needPayAmount"].toString().toInt()
        walletDeduct = params["walletDeduct"].toString().toInt()
    }

    override fun initData() {
        titleBar.setLeftCLick {
            onBackPressed()
        }

        tvPay.setOnClickListener {
            // A zero amount makes the button do nothing.
            if (mAmount != 0) {
                mViewModel.createPay(mAmount)
            }
        }

        tv_recharge.text = "￥${BBMoneyUtils.changeF2Y(mAmount)}"
        tv_real_pay.text = "￥${BBMoneyUtils.changeF2Y(mAmount)}"

        // Example: mAmount 1000 and walletDeduct 300 give realAmount 700; walletDeduct 1500 gives
        // -500, which is shown as "￥0".
        if (walletDeduct > 0) {
            useWallet = true
            cl_deduct.isVisible = true
            tv_deduct.text = "-￥${BBMoneyUtils.changeF2Y(walletDeduct)}"

            realAmount = mAmount - walletDeduct
            cl_deduct.setOnClickListener {
                // The icon shows the state after the toggle: if the wallet was on, it switches to
                // the unchecked icon.
                if (useWallet) {
                    ivWalletDeduct.setImageResource(R.drawable.mall_icon_pay_radio_normal)
                } else {
                    ivWalletDeduct.setImageResource(R.drawable.mall_icon_pay_radio_check)
                }
                useWallet = !useWallet
                checkAmount()
            }

            if (realAmount > 0) {
                tv_real_pay.text = "￥${BBMoneyUtils.changeF2Y(realAmount)}"
            } else {
                tv_real_pay.text = "￥0"
            }
        }
    }

    // Only the deduction row's click reaches this, and it reuses the realAmount computed in
    // initData.
    private fun checkAmount() {
        if (useWallet) {
            tv_real_pay.text = if (realAmount > 0) "￥${BBMoneyUtils.changeF2Y(realAmount)}" else "￥0"
        } else {
            tv_real_pay.text = "￥${BBMoneyUtils.changeF2Y(mAmount)}"
        }
    }

    override fun startObserve() {
        with(mViewModel) {
            createPayLiveData.observe(this@CashierRechargeActivity, Observer { payInfo ->
                when (layout_pay_way.getPayWay()) {
                    //余额或微信小程序支付
                    1 -> {
                        // The wallet alone covers the payment only when the deduction is on and
                        // the remaining amount is zero or below.
                        if (realAmount <= 0 && useWallet) {
                            payInfo.flowNo?.let {
                                getPayInfo(it, "PAY_METHOD_WALLET", useWallet)
                            }
                        } else {
                            payInfo.flowNo?.let {
                                wxMiniPay(it)
                            }
                        }
                        // A null flowNo is stored as the text "null".
                        flowNo = payInfo.flowNo.toString()
                    }
                    //支付宝
                    2 -> {
                        if (!ThirdApkHelper.isAliPayInstalled(this@CashierRechargeActivity)) {
                            Toast.makeText(this@CashierRechargeActivity, "请先安装支付宝", Toast.LENGTH_SHORT).show()
                            // Without Alipay installed the observer returns early, leaving flowNo
                            // unchanged.
                            return@Observer
                        }
                        flowNo = payInfo.flowNo.toString()
                        payInfo.flowNo?.let {
                            getPayInfo(it, "PAY_METHOD_ALI", useWallet)
                        }
                    }

                }
            })

            getPayInfoResult.observe(this@CashierRechargeActivity) {
                when (it) {
                    is CommonResult.Success -> {
                        // On the wallet-only path nothing external is opened, so the stored flowNo
                        // is queried right away.
                        if (useWallet && realAmount <= 0) {
                            getPayResult(flowNo)
                        } else {
                            // Empty or missing pay info stops here without opening a cashier or a
                            // dialog.
                            if (it.data.lianlianAlipayPayInfo.isNullOrEmpty()) return@observe
                            val params = HashMap<String, Any>()
                            params["payInfo"] = it.data.lianlianAlipayPayInfo!!.alipayDecode(this@CashierRechargeActivity)
                            BBRoute.open(BBRoutePath.mCommonPath.lianAliCashiers.path, params)
                            // The confirmation dialog uses the flowNo from this response, not the
                            // stored field.
                            it.data.flowNo?.let { it1 -> checkPayResult(it1) }
                        }
                    }
                    else -> {}
                }
            }
            getPayResult.observe(this@CashierRechargeActivity) {
                when (it) {
                    is CommonResult.Success -> {
                        // A null payResult counts as failure and shows the retry toast.
                        if (it.data.payResult == true) {
                            sendSuccessResult()
                        } else {
                            Toast.makeText(this@CashierRechargeActivity, "支付未成功，请稍后重试", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }

        }
    }

    // Sets useWallet=1 or 0 in the mini program path and uses the preview type in dev builds. It
    // then shows the confirmation dialog straight away, without waiting for WeChat to return.
    private fun wxMiniPay(flowNo: String) {
        val wxapi = WXAPIFactory.createWXAPI(mContext, CommonSupport.getWxId())
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID" // 填小程序原始id
        if (useWallet) {
            req.path = "/pages-order/view/payment/index?from=app&flowNo=${flowNo}&useWallet=1" //拉起小程序页面的可带参路径
        } else {
            req.path = "/pages-order/view/payment/index?from=app&flowNo=${flowNo}&useWallet=0" //拉起小程序页面的可带参路径
        }
        if (AppUtils.isDev()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        } else {
            req.miniprogramType = 0 // 正式版
        }
        // 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req)

        checkPayResult(flowNo)
    }

    // Both buttons run the same getPayResult query, so the user's answer does not change what is
    // checked.
    private fun checkPayResult(flowNo: String) {
        SampleActionDialog.create(
            mContext,
            "是否支付成功?",
            "否",
            {
                mViewModel.getPayResult(flowNo)
            },
            "是",
            {
                mViewModel.getPayResult(flowNo)
            }
        ).show()
    }

    // The title bar back also comes here; only "放弃" finishes, while the empty "继续支付" action keeps
    // the screen open.
    override fun onBackPressed() {
        SampleActionDialog.create(
            mContext,
            "确认放弃支付",
            "",
            "放弃",
            {
                finish()
            },
            "继续支付",
            {},
            "#F7B500"
        ).show()
    }

    // The result is set before finish() so that it reaches the caller.
    fun sendSuccessResult() {
        setNewResult(Activity.RESULT_OK)
        finish()
    }

}
