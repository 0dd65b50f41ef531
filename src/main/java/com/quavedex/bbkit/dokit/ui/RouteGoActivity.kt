/*
 * Lets the user jump to a route, either by typing a path or by picking one from a list built from
 * BBDoKit.mRouteList. The confirm button trims the typed text and passes it to the
 * BBDoKit.mRouteGo callback, and the page stays open afterwards. Tapping a list row only copies
 * that route into the input field, so the jump still waits for the button. The route list is
 * copied once into mRouteItems during initActivity, and the adapter wraps that copy. The other
 * overrides wrap superclass lifecycle and touch calls with tracing hooks.
 */
package com.quavedex.bbkit.dokit.ui

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.basecore.base.BaseActivity
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.BBDoKit
import android.widget.Button

@NBSInstrumented
class RouteGoActivity :BaseActivity(){
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * One list row. Both fields get the same route string, and only key is shown.
     */
    data class RouteItem(
        val key: String,
        val value: String
    )

    override fun getLayoutId(): Int =
            R.layout.activity_route_go

    /**
     * Backing list shared with mAdapter. It is filled once in initActivity, so later changes to
     * BBDoKit.mRouteList do not show up here.
     */
    private val mRouteItems = ArrayList<RouteItem>()

    /**
     * The adapter is built at construction around mRouteItems, so rows added to that list before
     * the adapter is set on the RecyclerView appear without any notify call.
     */
    private val mAdapter =
        object : BaseQuickAdapter<RouteItem, BaseViewHolder>(
            android.R.layout.simple_list_item_1,
            mRouteItems
        ) {
            // 绑定item and view
            override fun convert(holder: BaseViewHolder, item: RouteItem) {
                // Uses the platform simple_list_item_1 layout, whose single TextView has the id
                // text1.
                holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.key
            }
        }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        val etRoute = findViewById<EditText>(R.id.etRoute)
        // region 退出页面
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // region 跳转按钮
        findViewById<Button>(R.id.btnSure).setOnClickListener { view ->
            val route = etRoute.text.toString().trim()
            // An empty or whitespace-only entry becomes "" and is still passed on. If no callback
            // is set, the press does nothing beyond tracking.
            BBDoKit.mRouteGo?.invoke(route)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // region 路由列表
        val rvPath = findViewById<RecyclerView>(R.id.rvPath)
        rvPath.asVertical()
        // A null route list leaves the list empty. Otherwise each route becomes one row in the
        // same order, so three routes give three rows.
        BBDoKit.mRouteList?.forEach { mRouteItems.add(RouteItem(it, it)) }
        rvPath.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val routeList = BBDoKit.mRouteList ?: ArrayList()
            val target = routeList[position]
            etRoute.setText(target)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing begins before super.onCreate and the create-end hook runs after it, bracketing
        // the base class setup.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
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
