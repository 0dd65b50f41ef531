/*
 * Hosts the mall checkout screen. It reads the router-injected params map into the order id,
 * source, pay channel and result flag, then puts one of two payment fragments into the content
 * container. Channel "1" picks the consignment fragment and any other value picks the normal one;
 * both get the order id and source. Back from the title bar or the system goes through a
 * confirmation dialog whose abandon action calls exit. Lifecycle overrides wrap the superclass
 * calls with NBS tracing hooks.
 */
package com.quavedex.baiping.modulemall.page.cashier

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mv.MVVMActivity

/**
 * 功能模块: 收银台
 */
@Route(path = BBNativePath.cashiers)
@NBSInstrumented
class CashierActivity : MVVMActivity<CashierActivityViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    @JvmField
    var params: Map<String, Any> = hashMapOf()

    /**
     * 订单Id
     */
    private var mOrderId: String = ""

    /**
     * 来源
     */
    private var mFrom: String = ""

    /**
     * 0 普通支付，1 寄售支付
     */
    private var payChannel = "0"

    /**
     * 是否需要将结果返回
     * 默认false
     */
    private var mForResult: Boolean = false

    override fun getLayoutId(): Int = R.layout.mall_activity_cashier

    override fun initVM(): CashierActivityViewModel {
        return ViewModelProvider(this).get(CashierActivityViewModel::class.java)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        // Must run before initFragment, which reads the payChannel and mOrderId values set here.
        initParams()
        initFragment(payChannel)
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    private fun initParams() {
        try {
            // A missing orderId becomes "0" and a missing payChannel becomes "0" (normal payment).
            // Values of any type are turned into strings with toString.
            mOrderId = params["orderId"]?.toString() ?: "0"
            mFrom = params["from"]?.toString() ?: ""
            payChannel = params["payChannel"]?.toString() ?: "0"
            // Throws ClassCastException when forResult is present but not a Boolean. The fields
            // assigned above keep their values, and the catch shows a toast and finishes.
            mForResult = (params["forResult"] ?: false) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }

    }

    private fun initFragment(payChannel: String) {
        // Only the exact string "1" selects the consignment fragment; "0", "" or "2" all fall to
        // CashierNormalFragment. commitNow applies the replace synchronously.
        if (payChannel == "1")
            supportFragmentManager.beginTransaction().replace(R.id.content, CashierFleaFragment().newInstance(mOrderId, mFrom)).commitNow()
        else
            supportFragmentManager.beginTransaction().replace(R.id.content, CashierNormalFragment().newInstance(mOrderId, mFrom)).commitNow()
    }

    /**
     * Reports RESULT_OK before finishing only when forResult was true; otherwise it just finishes.
     */
    fun exit() {
        if (mForResult) {
            setNewResult(Activity.RESULT_OK)
            finish()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // Back is intercepted here. The abandon button calls exit, and the continue button's
        // action is empty, so the screen stays open.
        SampleActionDialog.create(mContext, "确认放弃支付", "价格会有波动，请尽快完成支付", "放弃", {
            exit()
        }, "继续支付", {

        }, "#F7B500").show()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the create-end hook fires after it, so the base
        // activity's setup falls between them.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
