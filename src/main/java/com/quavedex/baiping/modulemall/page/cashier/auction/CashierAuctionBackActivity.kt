/*
 * Cashier screen for paying the service charge on sending an auctioned item back. The user picks a
 * return address, chooses Alipay or a WeChat mini program, and pays. initParams reads goodsId from
 * params, initData asks the view model for the charge, and the view model's LiveData streams drive
 * each later step. A created order yields a flowNo, which either fetches Alipay pay info and opens
 * the common Alipay cashier route or launches the mini program; both paths then show a dialog
 * whose buttons query the pay result, and a successful result returns RESULT_OK and closes the
 * screen. mName, mAddress and mPhone gate both the pay button's look and the order request.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.githang.statusbar.StatusBarCompat
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.constants.alipayDecode
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.android.synthetic.main.mall_activity_auction_back_cashier.*
import org.jetbrains.anko.setTextColorResource

@Route(path = BBNativePath.auctionBackCashiers)
class CashierAuctionBackActivity :
    MVVMActivity<CashierAuctionBackViewModel>() {
    override fun getLayoutId(): Int = R.layout.mall_activity_auction_back_cashier

    /**
     * Filled by the generated ARouter injector; it stays an empty map when no serialization
     * service exists.
     */
    @JvmField
    var params: Map<String, *> = HashMap<String, Any>()

    // 货源id
    private lateinit var mGoodsId: String

    override fun initVM() =
        ViewModelProvider(this)[CashierAuctionBackViewModel::class.java]

    /**
     * Return address set only through onAddressSelected. Empty strings mean no address yet, which
     * keeps the pay button styled as disabled and stops createOrder.
     */
    private var mName = ""
    private var mAddress = ""
    private var mPhone = ""
    private var mAddressId = 0

    @SuppressLint("SetTextI18n")
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        checkPayButtonState()
        titleBar.setLeftCLick {
            onBackPressed()
        }
        tvPay.setOnClickListener {
            // All three strings must be non-empty, but mAddressId may still be 0 when the picker
            // result had no addressId. Pay way 2 needs the Alipay app, and checking it here stops
            // before any order is created.
            if (mName.isNotEmpty() && mAddress.isNotEmpty() && mPhone.isNotEmpty()) {
                // 2: 支付宝
                if (layout_pay_way.getPayWay() == 2 && !ThirdApkHelper.isAliPayInstalled(
                        this
                    )
                ) {
                    Toast.makeText(
                        this, "请安装支付宝", Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                mViewModel.createOrder(
                    mName,
                    mAddress,
                    mAddressId,
                    mPhone,
                    mGoodsId
                )
            } else {
                showToast("请添加寄回地址")
            }
        }

        cl_address.setOnClickListener {
            BBRouteHelper.openUsersAddress(true, this)
        }
    }

    /**
     * initData and the pay click read the lateinit mGoodsId, so this must run before them. A
     * missing goodsId key gives the text "null", because toString is called on a null value.
     */
    private fun initParams() {
        // 处理传入货源ID
        mGoodsId = params["goodsId"].toString()
    }

    override fun initData() {
        mViewModel.fetchWalletDiscount(mGoodsId)
    }

    override fun startObserve() {
        // The pay way is read again when the order arrives, so the current selection decides the
        // route. A null flowNo does nothing.
        mViewModel.createOrderLiveData.observe(this) {
            // 2 is Alipay and 1 is the WeChat mini program; any other value is ignored.
            when (layout_pay_way.getPayWay()) {
                // 支付宝
                2 -> {
                    if (!ThirdApkHelper.isAliPayInstalled(this)) {
                        Toast.makeText(
                            this, "请先安装支付宝", Toast.LENGTH_SHORT
                        ).show()
                        return@observe
                    }
                    it.flowNo?.let { flowNo ->
                        mViewModel.getPayInfo(flowNo, "PAY_METHOD_ALI")
                    }
                }

                // 微信小程序
                1 -> {
                    it.flowNo?.let { flowNo ->
                        wxMiniPay(flowNo)
                    }

                }
            }
        }


        // Amounts arrive in fen. Both the charge line and the amount-to-pay line show
        // serviceChargeAmount.
        mViewModel.walletDiscountLiveData.observe(this) {
            // For example, 1234 fen shows as ￥12.34.
            tv_service_charge.text = formatFen2YuanSting(it.serviceChargeAmount)
            tv_real_pay.text = formatFen2YuanSting(it.serviceChargeAmount)
            // 运费固定显示到付
            tv_freight.text = "到付"
        }

        // Only a success with non-empty lianlianAlipayPayInfo continues. The decoded info goes to
        // the Alipay cashier route, and the confirm dialog then uses the flowNo returned with the
        // pay info, if present.
        mViewModel.getPayInfoResult.observe(this) { result ->
            if (result is CommonResult.Success) {
                val payInfo = result.data.lianlianAlipayPayInfo
                if (payInfo.isNullOrEmpty()) return@observe
                val target = HashMap<String, Any>().apply {
                    this["payInfo"] = payInfo.alipayDecode(this@CashierAuctionBackActivity)
                }
                BBRoute.open(
                    BBRoutePath.mCommonPath.lianAliCashiers.path,
                    target
                )
                val flowNo = result.data.flowNo
                if (flowNo != null) {
                    checkPayResult(flowNo)
                }
            }
        }
        // Failures and other result types are ignored. A null payResult counts as not paid.
        mViewModel.getPayResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    if (it.data.payResult == true) {
                        sendSuccessResult()
                    } else {
                        Toast.makeText(
                            this@CashierAuctionBackActivity,
                            "支付未成功，请稍后重试",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Opens the mini program's payment page with flowNo in the query. The confirm dialog is shown
     * right after sending the request, so the user can report back on returning to the app.
     */
    private fun wxMiniPay(flowNo: String) {
        val WXAPP_ID = CommonSupport.getWxId()
        val msgApi = WXAPIFactory.createWXAPI(mContext, WXAPP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "gh_000000000000" // 填小程序原始id
        req.path = "/pages-order/view/payment/index"
        req.path += "?from=app&flowNo=${flowNo}"                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Dev builds open the preview version of the mini program, and all other builds open the
        // release version.
        if (AppUtils.isDev()) {
            req.miniprogramType = 2;
        } else {
            req.miniprogramType = 0;
        }
        msgApi.sendReq(req)
        checkPayResult(flowNo)
    }

    /**
     * 检测支付结果
     */
    private fun checkPayResult(flowNo: String) {
        // Both answers send the same getPayResult request for flowNo, so the server's answer, not
        // the button, decides the outcome through the getPayResult observer.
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


    /**
     * 分转元，带动态符号
     */
    private fun formatFen2YuanSting(fenAmount: Long, showRMB: Boolean = true): String {
        // Integer division splits the amount into yuan and a two-digit remainder. For example, 5
        // gives ￥0.05 and 100050 gives ￥1000.50.
        val yuan = "${fenAmount / 100}"
        val fen = String.format("%02d", fenAmount % 100)
        return if (showRMB) {
            "￥${yuan}.${fen}"
        } else {
            "${yuan}.${fen}"
        }
    }

    @SuppressLint("MissingSuperCall")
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
            {

            },
            "#F7B500"
        ).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // Results that are not a HashMap under the "result" key are ignored.
            val result = data.extras?.get("result") as? HashMap<String, Any?> ?: return
            val name = (result["name"] as String?).orEmpty()
            val phone = (result["phone"] as String?).orEmpty()
            val provice = (result["province"] as String?).orEmpty()
            val city = (result["city"] as String?).orEmpty()
            val area = (result["area"] as String?).orEmpty()
            val address = (result["address"] as String?).orEmpty()
            // addressId arrives as a string. A missing value becomes 0, and a non-numeric one
            // throws NumberFormatException.
            val addressId = ((result["addressId"] as String?) ?: "0").toInt()

            // Non-empty parts are joined with spaces. For example, province A, an empty city, area
            // C and address D give "A C D".
            val provideAddressBuilder = StringBuilder()
            if (provice.isNotEmpty()) {
                provideAddressBuilder.append("$provice ")
            }
            if (city.isNotEmpty()) {
                provideAddressBuilder.append("$city ")
            }
            if (area.isNotEmpty()) {
                provideAddressBuilder.append("$area ")
            }
            if (address.isNotEmpty()) {
                provideAddressBuilder.append(address)
            }

            val fullAddress = provideAddressBuilder.toString()

            onAddressSelected(name, phone, fullAddress, addressId)
        }
    }

    /**
     * The fields are stored before checkPayButtonState so that it styles the button from the new
     * values. The info card shows only when name, phone and address are all set; otherwise the
     * picker shows again.
     */
    private fun onAddressSelected(name: String, phone: String, address: String, addressId: Int) {
        this.mName = name
        this.mPhone = phone
        this.mAddress = address
        this.mAddressId = addressId

        checkPayButtonState()

        if (name.isNotEmpty() && phone.isNotEmpty() && address.isNotEmpty()) {
            cl_address_info.visibility = View.VISIBLE
            cl_address_picker.visibility = View.GONE

            tv_person_name.text = name
            tv_person_phone.text = phone
            tv_address.text = address
        } else {
            cl_address_info.visibility = View.GONE
            cl_address_picker.visibility = View.VISIBLE
        }
    }

    /**
     * Changes only the button's look; the click handler repeats the same check before ordering.
     */
    private fun checkPayButtonState() {
        if (mName.isEmpty() || mAddress.isEmpty() || mPhone.isEmpty()) {
            tvPay.setTextColorResource(R.color.white)
            tvPay.setBackgroundResource(R.drawable.mall_auction_pay_bg_unenable)
        } else {
            tvPay.setTextColorResource(R.color.bb_333333)
            tvPay.setBackgroundResource(R.drawable.mall_auction_pay_bg)
        }
    }

    /**
     * Passes RESULT_OK to setNewResult before finishing.
     */
    fun sendSuccessResult() {
        showToast("支付成功")
        setNewResult(Activity.RESULT_OK)
        finish()
    }


}
