/*
 * Shows a paged list of the wines a member has drunk. The member id comes from the injected params
 * map, and the presenter fetches pages by a lastId cursor. showDrunkList fills the first page,
 * appends later ones or ends loading, then stores the returned cursor for the next request.
 * PageStateManager switches between content, an empty placeholder and a network-error view with
 * retry. Tapping an item's more icon opens a share popup.
 */
package com.quavedex.baiping.user.page.drinkingwine

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.githang.statusbar.StatusBarCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.DrunkListWrapper
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.popup.ActionSinglePopup
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import com.quavedex.modulecommon.route.BBRouteHelper

/**
 * 喝过的酒
 */
@Route(path = "/users/drink-alcohols")
@NBSInstrumented
class DrinkingWineActivity : MVPActivity<DrinkingWinePresenter>(), DrinkingWineContract.View {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // 由 DrinkingWineActivity$$ARouter$$Autowired 注入
    @JvmField
    var params: Map<String, Any> = hashMapOf()

    override val presenter = DrinkingWinePresenter(this@DrinkingWineActivity)
    private lateinit var mPageStateManager: PageStateManager

    /**
     * The member whose list is loaded; stays "0" when params has no memberId.
     */
    var mUserId = "0"
    /**
     * Paging cursor sent with every request: 0 asks for the first page, and after each response it
     * holds the lastId the server returned.
     */
    private var mLastId = 0
    private lateinit var mDrinkingWineAdapter: DrinkingWineAdapter


    override fun getLayoutId(): Int = R.layout.user_activity_drinking_wine

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        // Order matters: mUserId must be read before the first request, and the adapter and
        // mPageStateManager are lateinit, so both must exist before showDrunkList or
        // showNetWorkError can run.
        initParams()
        initAdapter()
        initPageStateManager()

        // A cursor of 0 makes showDrunkList treat the reply as the first page.
        mLastId = 0
        presenter.getDrunkList(mUserId, mLastId)
    }

    private fun initParams() {
        try {
            // A missing memberId falls back to "0"; any other value is taken through toString().
            mUserId = (params["memberId"] ?: "0").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the user sees a toast and the activity is asked to finish.
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(findViewById<BBRefreshLayout>(R.id.smartRefreshLayout))
        // 暂无记录
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_content, R.string.empty_page_already_drink)
        // 重试按钮
        mPageStateManager.configNetworkPlaceholder {
            // Retry repeats the request with the current cursor, so a failed later page is fetched
            // again instead of restarting from the first.
            presenter.getDrunkList(mUserId, mLastId)
        }
    }

    private fun initAdapter() {
        val rvDrinkingWine = findViewById<RecyclerView>(R.id.rvDrinkingWine)
        rvDrinkingWine.layoutManager = LinearLayoutManager(this@DrinkingWineActivity)
        mDrinkingWineAdapter = DrinkingWineAdapter()
        // Load-more is triggered once the list scrolls to within five items of its end.
        mDrinkingWineAdapter.setPreLoadNumber(5)
        rvDrinkingWine.adapter = mDrinkingWineAdapter
        // Fires for child views the adapter registered with addOnClickListener, here the ivMore
        // icon; position indexes the adapter's current data.
        mDrinkingWineAdapter.setOnItemChildClickListener { _, view, position ->
            val drinkingWineEntity: DrunkListWrapper.DrinkingWineEntity = mDrinkingWineAdapter.data[position]
            popupAction(view, drinkingWineEntity)
        }
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Each load-more sends the cursor stored by the last showDrunkList call.
        mDrinkingWineAdapter.setOnLoadMoreListener({
            presenter.getDrunkList(mUserId, mLastId)
        }, rvDrinkingWine)
    }

    private fun popupAction(view: View, drinkingWineEntity: DrunkListWrapper.DrinkingWineEntity) {
        // The popup's single action shares the wine by its alcoholId.
        val popup = ActionSinglePopup(mContext).let {
            it.withAction("分享")
                .withClick {
                    BBRouteHelper.openShareWine(drinkingWineEntity.alcoholId.toString())
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }
        // Anchored below the tapped icon with no dimmed background, shifted 20 right and 20 up.
        XPopup.Builder(mContext)
                .hasShadowBg(false)
                .offsetX(20)
                .offsetY(-20)
                .popupPosition(PopupPosition.Bottom)
                .atView(view)
                .asCustom(popup)
                .show()
    }

    // MVPView

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // Hands the error to the page manager, which owns the network placeholder and its retry
        // action.
        mPageStateManager.handlerError(e)
    }

    override fun showDrunkList(result: DrunkListWrapper) {
        // The branch follows the cursor the answered request was sent with, not result.lastId.
        // With 0, the list is replaced or the empty page is shown. If that reply returned lastId
        // 37, the next load-more sends 37 and its items are appended. Once a reply returns -1, the
        // following load-more sends -1, and that reply only ends loading; its items are not added.
        when (mLastId) {
            0 -> {
                if (result.drunkList.isEmpty()) {
                    // 设置空页
                    mPageStateManager.showEmptyPlaceholder()
                } else {
                    mDrinkingWineAdapter.setNewData(result.drunkList)
                    // 展示内容
                    mPageStateManager.showContent()
                }
            }
            -1 -> {
                // 加载完毕
                mDrinkingWineAdapter.loadMoreEnd()
            }
            else -> {
                mDrinkingWineAdapter.loadMoreComplete()
                mDrinkingWineAdapter.addData(result.drunkList)
            }
        }
        // Stored after the branch, so the next load-more or retry continues from where this page
        // ended.
        mLastId = result.lastId
    }

    public override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The monitoring calls bracket super.onCreate. The lifecycle overrides below notify the
     * monitor around their super calls in the same way.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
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
