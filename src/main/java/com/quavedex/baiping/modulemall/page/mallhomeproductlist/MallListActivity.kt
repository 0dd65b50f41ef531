/*
 * Shows a product list by hosting a MallListProductListFragment in R.id.container, set up from the
 * ARouter "params" map. initActivity reads searchKey, isBrandRequest and categoryId from that map,
 * then either creates the fragment or gets back the one the fragment manager restored. When a new
 * intent reaches this instance, the map is injected again and only the new keyword is passed to
 * the existing fragment. The lifecycle and touch overrides wrap each super call with NBS tracing
 * calls.
 */
package com.quavedex.baiping.modulemall.page.mallhomeproductlist

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.page.malllistproductlist.MallListProductListFragment
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * 商品列表
 */
@Route(path = BBNativePath.mallList)
@NBSInstrumented
class MallListActivity : CommonActivity(){

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int
        = R.layout.mall_activity_mall_list

    /**
     * ARouter injection fills this from the intent's "params" extra. The empty default means a
     * missing map gives an empty keyword, a false brand flag and a null categoryId.
     */
    @Autowired(name = "params")
    @JvmField
    var params: Map<String, *> = HashMap<String, Any>()

    private lateinit var mMallListProductListFragment: MallListProductListFragment
    private var keyWord: String = ""
    private var isBrandRequest: Boolean = false
    private var categoryId: String? = null


    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(
            this,
            Color.WHITE
        )
        initParams()
        initFragment(savedInstanceState)

    }
    /**
     * setIntent must come before inject, because inject reads the "params" extra from the
     * activity's current intent. Without it, the old map would be parsed again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        initParams()
        // This needs the fragment that initFragment set. isBrandRequest and categoryId are
        // re-read, but the fragment receives only the keyword.
        mMallListProductListFragment.setNewKeyWord(keyWord)
    }

    private fun initParams() {
        try {
            // A missing key or null value gives "". A value that is not a String is turned into
            // text with toString.
            keyWord = (params["searchKey"] ?: "").toString()
            // This is true only when the value is exactly Boolean true.
            isBrandRequest = params["isBrandRequest"] == true
            // as? gives null when the value is missing or not a String, so this line does not
            // throw for a wrong type.
            categoryId = params["categoryId"] as? String
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext,"参数异常")
            finish()
        }
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        // A new fragment is created only on first creation. After a restore, the fragment manager
        // brings back the earlier fragment and this field is taken from it.
        if (savedInstanceState == null) {
            mMallListProductListFragment =
                if (isBrandRequest) {
                    // A brand request needs categoryId as a String. If it is missing, !! throws
                    // here, outside the try in initParams.
                    MallListProductListFragment.newInstance(keyWord, categoryId!!)
                } else {
                    MallListProductListFragment.newInstance(keyWord)
                }
            // commitNow commits synchronously, so the fragment is attached to the container before
            // initActivity returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, mMallListProductListFragment)
                .commitNow()
        } else {
            // The cast throws if the container holds no fragment or a fragment of another type.
            mMallListProductListFragment =
                supportFragmentManager.findFragmentById(R.id.container) as MallListProductListFragment
        }
    }



    /**
     * 重写dispatchTouchEvent 埋点
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Tracing starts before super.onCreate and the end marker follows it, so the measured span
     * includes the base class's create work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Begin and end markers bracket super.onRestart so that its time is measured; onResume follows
     * the same pattern.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()

        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * The state monitor is told before super, and then the end of start is marked.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * The stop is reported to the state monitor before the base class handles it.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
