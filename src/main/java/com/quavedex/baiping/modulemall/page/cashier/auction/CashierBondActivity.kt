/*
 * Shows the auction deposit payment screen, opened through the BBNativePath.auctionDepositCashiers
 * route, with a params map injected under the key "params". Setup runs through the MVVMActivity
 * hooks: initActivity makes the status bar white, and initData wires up the title bar's back
 * button and the pay button. A back press, from the system or from the title bar, opens a
 * confirmation dialog instead of leaving.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.modulemall.R
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mv.MVVMActivity

/**
 *
 * @description 保证金支付
 */
@Route(path = BBNativePath.auctionDepositCashiers)
class CashierBondActivity : MVVMActivity<CashierBondViewModel>() {

    /**
     * Decides whether exit reports RESULT_OK before finishing; it starts false.
     */
    private var mForResult = false
    @JvmField
    @Autowired(name = "params")
    var params: Map<String, Any> = HashMap()

    @LayoutRes
    private val layoutId = R.layout.mall_activity_auction_bond_cashier

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initVM(): CashierBondViewModel {
        return ViewModelProvider(this)[CashierBondViewModel::class.java]
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
    }

    override fun startObserve() {}

    override fun initData() {
        // Sends the title bar's back button through onBackPressed, so it gets the same
        // confirmation dialog as the system back key.
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvPay).setOnClickListener {
            Toast.makeText(this,"支付", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does not call super, so the screen only closes through exit from the dialog's "放弃" action,
     * while the "继续支付" block is empty.
     */
    override fun onBackPressed() {
        val dialog = SampleActionDialog.create(
            context = mContext,
            title = "确认放弃支付",
            content = "",
            leftText = "放弃",
            leftBlock = {
                exit()
            },
            rightText = "继续支付",
            rightBlock = {
            }
            ,
            rightTextColor="#F7B500"
        )
        dialog.show()
    }

    /**
     * When mForResult is set, setNewResult records RESULT_OK before finish so the caller gets a
     * result; otherwise it only finishes.
     */
    fun exit() {
        if (mForResult) {
            setNewResult(Activity.RESULT_OK)
            finish()
        } else {
            finish()
        }
    }

    private fun initParams() {}
}
