/*
 * Runs a blind-box checkout page that reads route parameters into fields, shows the product
 * summary, starts a payment countdown and lets the user pick Alipay or WeChat Pay. Tapping pay
 * asks the view model for payment info. The payInfo observer stores the winner order ids and hands
 * the reply to the payment SDK chosen at tap time. When an SDK reports completion, the timer stops
 * and the view model is asked for the trade result; the payResult observer marks success and
 * closes the page. finish() returns the winner ids as RESULT_OK only after a confirmed success,
 * and RESULT_CANCELED otherwise.
 */
package com.quavedex.baiping.modulemall.page.cashier.blindbox

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.githang.statusbar.StatusBarCompat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.response.V1GetPaymentInfoReply
import com.quavedex.baiping.modulemall.page.mysterybox.MysteryBoxAddReceiptAddressDialog
import com.quavedex.baiping.modulemall.page.mysterybox.MysteryBoxOvertimeWarningDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BPayType
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.pay.alipay.AliPayCallback
import com.quavedex.pay.alipay.AliPayManager
import com.quavedex.pay.wxpay.WxPayCallback
import com.quavedex.pay.wxpay.WxPayManager
import com.quavedex.picture.pictureload.PictureLoadUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = BBNativePath.mysteryBoxCashiers)
class CashierBlindBoxActivity : MVVMActivity<CashierBlindBoxActivityViewModel>() {

    /**
     * The injector's inject replaces this map as a whole by parsing the "params" intent extra;
     * initParams reads each value through toString().
     */
    @JvmField
    var params: Map<String, Any?> = HashMap()

    /**
     * Both times are in milliseconds, since initPayUI divides their difference by 1000 to get
     * seconds; an endTime of 0 or less turns the countdown off.
     */
    private var currentTime: Long = 0
    private var endTime: Long = 0
    private var activityId: String = ""
    private var buyNumber: String = ""
    private var price: String = ""
    private var priceTotal: String = ""
    private var title: String = ""
    private var picture: String = ""
    /**
     * This is the current selection. It is copied into requestPayType at tap time, so switching
     * rows later cannot redirect a reply that is still pending.
     */
    private var payType: Int = 1 //1:支付宝 2:微信
    private var timer: CountDownTimer? = null
    /**
     * This is true between onResume and onPause.
     */
    private var isResume: Boolean = false
    /**
     * Only a payResult with tradeState 1 sets this to true, and each pay tap clears it; finish()
     * needs it to return RESULT_OK.
     */
    private var isPaySuccess = false
    private var requestPayType: Int = 1
    /**
     * This holds the winner order ids from the latest payment info reply; finish() passes them
     * back as the "result" extra.
     */
    private val winnerOrderIdsList: ArrayList<String> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.mall_activity_blind_box_cashier
    }

    override fun initWindow() {
        super.initWindow()
        AppUtils.fixedOrientation(this)
    }
    override fun initVM(): CashierBlindBoxActivityViewModel {
        return ViewModelProvider(this)[CashierBlindBoxActivityViewModel::class.java]
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setTranslucent(window, true)
    }

    override fun initData() {
        initParams()
        initPayUI()
        initListener()
    }

    /**
     * Missing keys become empty strings for the text fields, but the two times need numeric text.
     * A missing endTime gives "".toLong(), which throws NumberFormatException, so the catch shows
     * a toast and finishes the page.
     */
    private fun initParams() {
        try {
            activityId = params["activityId"]?.toString() ?: ""
            buyNumber = params["buyNumber"]?.toString() ?: ""
            price = params["price"]?.toString() ?: ""
            priceTotal = params["priceTotal"]?.toString() ?: ""
            title = params["title"]?.toString() ?: ""
            picture = params["picture"]?.toString() ?: ""
            endTime = (params["endTime"] ?: "").toString().toLong()
            currentTime = (params["currentTime"] ?: "").toString().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun initPayUI() {
        PictureLoadUtils.loadRound(this, picture, findViewById(R.id.iv_product), 8)
        findViewById<TextView>(R.id.tv_product_name).text = title
        findViewById<TextView>(R.id.tv_single_price).text = price
        findViewById<TextView>(R.id.tv_nums).text = "x $buyNumber"
        findViewById<TextView>(R.id.tv_total_price_total).text = priceTotal
        // The remaining seconds come from the millisecond gap: endTime 90000 and currentTime 30000
        // give 60000 / 1000 = 60. The guide bubble is shown only when there is a deadline, and the
        // flag is stored before showing it, so later visits skip it.
        if (endTime > 0) {
            countTime((endTime - currentTime) / 1000)
            if (!BBLocalUtils.getBoolean("cashier_guide_bubble_show")) {
                BBLocalUtils.putBoolean("cashier_guide_bubble_show", true)
                showBubble()
            }
        }
    }

    /**
     * The bubble is hidden after 4 seconds. Because the coroutine runs in lifecycleScope, it is
     * cancelled if the activity is destroyed first.
     */
    private fun showBubble() {
        findViewById<ImageView>(R.id.iv_bubble).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_bubble).startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.mall_bubble_anim_scale_in))
        lifecycleScope.launch {
            delay(4000)
            withContext(Dispatchers.Main) {
                findViewById<ImageView>(R.id.iv_bubble).visibility = View.GONE
            }
        }
    }

    /**
     * Takes whole seconds and turns them back into milliseconds with a one-second tick, and each
     * tick writes the remaining seconds into the pay button. If the deadline has already passed,
     * the length is zero or negative and start() runs onFinish at once.
     */
    private fun countTime(time: Long) {
        timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (findViewById<TextView>(R.id.tvPay) != null) {
                    findViewById<TextView>(R.id.tvPay).text = "立即支付(${millisUntilFinished / 1000}s)"

                }
            }

            override fun onFinish() {
                // The timeout dialog is only shown while the page is in the foreground
                if (isResume) {
                    findViewById<TextView>(R.id.tvPay).text = "立即支付"
                    // Tapping the dialog's acknowledge button closes the page, and finish()
                    // reports this as canceled unless a payment was already confirmed.
                    val dialog = MysteryBoxOvertimeWarningDialog()
                    dialog.setOnKnowClick(object: MysteryBoxOvertimeWarningDialog.OnKnowClickListener{
                        override fun onClickKonw() {
                            finish()
                        }
                    })
                    dialog.show(supportFragmentManager, "MysteryBoxOvertimeWarningDialog")
                }
            }
        }.start()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }

        findViewById<ConstraintLayout>(R.id.cl_alipay).setOnClickListener {
            payType = 1
            findViewById<ImageView>(R.id.ivAliPayCheck).setImageResource(R.drawable.mall_ic_blind_pay_checked)
            findViewById<ImageView>(R.id.ivWxPayCheck).setImageResource(R.drawable.mall_ic_blind_pay_unchecked)
        }

        findViewById<ConstraintLayout>(R.id.cl_wxPay).setOnClickListener {
            payType = 2
            findViewById<ImageView>(R.id.ivWxPayCheck).setImageResource(R.drawable.mall_ic_blind_pay_checked)
            findViewById<ImageView>(R.id.ivAliPayCheck).setImageResource(R.drawable.mall_ic_blind_pay_unchecked)
        }

        // Each tap clears isPaySuccess and records which method was used, so the reply observer
        // pays with the method of this tap. WeChat installation is checked before any request is
        // made, while Alipay is requested directly.
        findViewById<TextView>(R.id.tvPay).setOnClickListener {
            isPaySuccess = false
            requestPayType = payType
            if (payType == 1) {
                mViewModel.activityCenterPayInfo(activityId, BPayType.B_PAY_TYPE_ALIPAY, buyNumber)
            }else {
                if (!CommonSupport.isWxInstall()) {
                    Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                mViewModel.activityCenterPayInfo(activityId, BPayType.B_PAY_TYPE_WECHAT, buyNumber)
            }
        }
    }

    override fun startObserve() {
        // Each payInfo reply leads to one SDK launch; results that are neither Success nor
        // BusinessError are ignored.
        mViewModel.payInfo.observe(this) {
            when(it) {
                is CommonResult.Success -> {
                    // Each reply replaces the ids; an empty or null list leaves none.
                    winnerOrderIdsList.clear()
                    if (!it.data.winnerOrderIds.isNullOrEmpty()) {
                        winnerOrderIdsList.addAll(it.data.winnerOrderIds!!)
                    }
                    // The method chosen when pay was tapped is used, even if the user switches
                    // before the reply arrives.
                    if (requestPayType == 1) {
                        aliPay(it.data)
                    }else {
                        wxPay(it.data)
                    }
                }
                is CommonResult.BusinessError -> {
                    // Business error 3140 opens the receipt address dialog instead of a toast; any
                    // other code shows the server message.
                    if (it.code == 3140) {
                        val dialog = MysteryBoxAddReceiptAddressDialog()
                        dialog.show(supportFragmentManager, "MysteryBoxAddReceiptAddressDialog")
                    }else {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }

        // Only a Success whose tradeState converts to 1 counts as paid, and it sets isPaySuccess
        // before calling finish() so the ids are returned. A null or other state shows the failure
        // toast and leaves the page open for a retry.
        mViewModel.payResult.observe(this) {
            if (it is CommonResult.Success) {
                if (it.data.tradeState?.toInt() == 1) {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
                    isPaySuccess = true
                    finish()
                }else {
                    Toast.makeText(this, "支付异常,请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Nothing happens when the reply has no Alipay info. Only onComplete moves the flow on: it
     * stops the countdown so the timeout dialog cannot interrupt, then asks for the trade result
     * by outTradeNo, using an empty string if it is absent. The other callbacks only show a toast.
     */
    private fun aliPay(data: V1GetPaymentInfoReply) {
        val appAlipayInfo = data.appAlipayInfo
        if (appAlipayInfo != null) {
            AliPayManager.startPay(this, appAlipayInfo, object :AliPayCallback{
                override fun onCancel() {
                    Toast.makeText(this@CashierBlindBoxActivity, "支付取消", Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {
                    cancelTimer()
                    mViewModel.activityCenterPayResult(data.outTradeNo ?: "")
                }

                override fun onDealing() {
                    Toast.makeText(this@CashierBlindBoxActivity, "支付处理中，请稍后重试", Toast.LENGTH_SHORT).show()
                }

                override fun onError() {
                    Toast.makeText(this@CashierBlindBoxActivity, "支付异常，请稍后重试", Toast.LENGTH_SHORT).show()
                }

                override fun onNetWorkError() {
                    Toast.makeText(this@CashierBlindBoxActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Registers the app id with WxPayManager when one is present, then copies each WeChat field
     * into a PayReq, where missing fields stay null. As with Alipay, only onComplete stops the
     * timer and asks for the result, and every failure callback only shows a toast.
     */
    private fun wxPay(data: V1GetPaymentInfoReply) {
        if (data.appWxPayInfo != null && data.appWxPayInfo?.appid != null) {
            WxPayManager.init(data.appWxPayInfo?.appid!!)
        }

        val req = PayReq()

        //APP支付参数
        req.appId = data.appWxPayInfo?.appid
        req.nonceStr = data.appWxPayInfo?.nonceStr
        req.packageValue = data.appWxPayInfo?.pPackage
        req.partnerId = data.appWxPayInfo?.partnerid
        req.prepayId = data.appWxPayInfo?.prepayId
        req.sign = data.appWxPayInfo?.sign
        req.timeStamp = data.appWxPayInfo?.timestamp

        WxPayManager.startPay(this, req, object : WxPayCallback{
            override fun onAuthDenied() {
                Toast.makeText(this@CashierBlindBoxActivity, "支付异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }

            override fun onCancel() {
                Toast.makeText(this@CashierBlindBoxActivity, "支付取消", Toast.LENGTH_SHORT).show()
            }

            override fun onComplete() {
                cancelTimer()
                mViewModel.activityCenterPayResult(data.outTradeNo ?: "")
            }

            override fun onError() {
                Toast.makeText(this@CashierBlindBoxActivity, "支付异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }

            override fun onNotInstalled() {
                Toast.makeText(this@CashierBlindBoxActivity, "支付异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }

            override fun onWxVersionNotSupport() {
                Toast.makeText(this@CashierBlindBoxActivity, "支付异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The countdown is cancelled so that its callbacks do not touch views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    /**
     * The close button, the timeout dialog, the parameter error and a confirmed payment all come
     * through here, so the result is set in one place. Ids [a, b] with tradeState 1 give RESULT_OK
     * with "result"; a confirmed payment with no ids still gives RESULT_CANCELED.
     */
    override fun finish() {
        val intent = Intent()
        if (winnerOrderIdsList.isNotEmpty() && isPaySuccess) {
            intent.putStringArrayListExtra("result", winnerOrderIdsList)
            setNewResult(RESULT_OK, intent)
        }else {
            setNewResult(RESULT_CANCELED, intent)
        }
        super.finish()
    }

    /**
     * Called on payment completion and on destroy; a null timer is skipped and any exception from
     * cancel is swallowed.
     */
    private fun cancelTimer() {
        if (timer != null) {
            try {
                timer!!.cancel()
            }catch (e: Exception) {}
        }
    }

}
