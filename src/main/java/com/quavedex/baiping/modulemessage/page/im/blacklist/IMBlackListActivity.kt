/*
 * Shows the blacklist as a paged list with pull-to-refresh and load-more, and lets the user take a
 * member off it. initActivity wires up the title bar, the adapter, the list and the refresh
 * layout. initData asks the view model for the first page, and startObserve sends its three live
 * data streams to the render methods. A refresh result replaces the adapter data, while a
 * load-more result is appended and updates the load-more footer. An error ends whichever of the
 * two was running, and a removal changes the list only when the view model reports success.
 */
package com.quavedex.baiping.modulemessage.page.im.blacklist

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.livedata.BlackListSuccessLiveDataEntity
import com.quavedex.baiping.modulemessage.entity.response.MemberInfo
import com.quavedex.baiping.modulemessage.ui.im.blacklist.IMBlackListAdapter
import com.quavedex.baseui.recyclerview.decoration.LinearItemDecoration
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.bbui.pagestate.PageEmptyView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.mv.MVVMActivity

/**
 * description:黑名单
 */
@Route(path = BBNativePath.fleaMarketChatBlacklist)
@NBSInstrumented
class IMBlackListActivity : MVVMActivity<IMBlackListViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Assigned in initActivity; the render and removal methods all use it, so they must not run
     * before that.
     */
    private lateinit var mBlacklistAdapter: IMBlackListAdapter
    private val layoutId = R.layout.message_activity_im_black_list

    override fun initVM(): IMBlackListViewModel {
        return ViewModelProvider(this).get(IMBlackListViewModel::class.java)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBlacklistAdapter = IMBlackListAdapter()
        // The cast assumes every adapter item is a MemberInfo; position is the row index at the
        // moment of the click.
        mBlacklistAdapter.setOnItemChildClickListener { mAdapter, view, position ->
            when (view.id) {
                R.id.tvByeBlack -> {
                    // pos travels through the view model and comes back in the success event, but
                    // the row is found again by value when that event arrives.
                    byeBlackList(mBlacklistAdapter.data[position] as MemberInfo, position)
                }
            }
        }
        // Scrolling to the end of this RecyclerView asks the view model for the next page, and the
        // result arrives in renderBlackList with isLoadMore set.
        mBlacklistAdapter.setOnLoadMoreListener({
            mViewModel.fetchMoreBlacklist()
        }, findViewById<RecyclerView>(R.id.rvBlackList))
        mBlacklistAdapter.emptyView = PageEmptyView(this).apply {
            setIconAndText(R.drawable.empty_page_order, R.string.message_empty_blacklist)
        }
        // Load-more starts switched off, so the footer cannot fire before the first page has been
        // rendered.
        mBlacklistAdapter.setEnableLoadMore(false)
        findViewById<RecyclerView>(R.id.rvBlackList).apply {
            asVertical()

            // 12 dp is converted to pixels for the device and used as the gap between rows.
            val spaceItem = this@IMBlackListActivity.dp2px(12f)
            addItemDecoration(LinearItemDecoration(LinearLayout.VERTICAL, spaceItem, false))

            adapter = mBlacklistAdapter
        }
        // Pull-to-refresh makes the same first-page request as initData, so the result is handled
        // as a replacement and not as an append.
        findViewById<BBRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mViewModel.fetchBlacklist()
        }
    }

    override fun startObserve() {
        // Each stream has its own handler: page results, page errors and removal successes.
        with(mViewModel) {
            blacklistLiveData.observe(this@IMBlackListActivity) {
                renderBlackList(it)
            }
            blacklistErrorLiveData.observe(this@IMBlackListActivity) {
                renderBlackListError(it.isLoadMore)
            }

            removeBlacklistLiveData.observe(this@IMBlackListActivity) {
                removeBlacklistSuccess(it.memberInfo, it.pos)
            }
        }
    }

    /**
     * The row is looked up by value in the current data, and the list is told which index changed
     * using that current index, so earlier removals do not shift it.
     */
    private fun removeBlacklistSuccess(memberInfo: MemberInfo, pos: Int) {
        showToast(getString(R.string.message_has_remove_blacklist))
        val index = mBlacklistAdapter.data.indexOf(memberInfo)
        // If the member is no longer in the list, for example because a refresh replaced the data
        // before the event came back, nothing is removed.
        if (index < 0) return
        mBlacklistAdapter.data.removeAt(index)
        // Only the one row is animated out; the index is the member's position in the current
        // data.
        mBlacklistAdapter.notifyItemRemoved(index)
    }


    // 加载数据出错-更多
    private fun renderBlackListError(isLoadMore: Boolean) {
        // The flag picks which running indicator to stop: the load-more footer or the
        // pull-to-refresh header.
        if (isLoadMore) {
            mBlacklistAdapter.loadMoreFail()
        } else {
            findViewById<BBRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
        }
    }

    // 展示数据
    private fun renderBlackList(entity: BlackListSuccessLiveDataEntity) {
        if (entity.isLoadMore) {
            // hasMore false puts the footer into its end state, so no further page is requested;
            // true lets the next scroll fetch again.
            if (entity.hasMore) {
                mBlacklistAdapter.loadMoreComplete()
            } else {
                mBlacklistAdapter.loadMoreEnd()
            }
            mBlacklistAdapter.addData(entity.blacklist)
        } else {
            findViewById<BBRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
            // Replaces all rows; an empty list shows the PageEmptyView set up in initActivity.
            mBlacklistAdapter.setNewData(entity.blacklist)
            // Called after the new data is set, so that a first page too short to fill the screen
            // does not leave load-more active.
            mBlacklistAdapter.disableLoadMoreIfNotFullPage()
        }
    }

    private fun byeBlackList(memberInfo: MemberInfo, pos: Int) {
        mViewModel.removeBlacklist(memberInfo, pos)
    }

    override fun initData() {
        mViewModel.fetchBlacklist()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Each touch is handed to the gesture tracker before normal dispatch, and the base result
        // is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates; key handling is left to the base class.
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
        // The stop is reported before the base class runs; unlike the other hooks, no end marker
        // follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
