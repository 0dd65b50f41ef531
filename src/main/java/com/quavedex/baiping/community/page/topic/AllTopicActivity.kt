/*
 * Shows a paged, searchable list of topics and, when opened from the publish flow, hands the
 * tapped topic back to the caller instead of opening its details page. Every load goes through
 * refreshData or the load-more listener into the view model's getTopicList, and each response
 * comes back through the topicEntityData observer into showTopicList. Paging relies on the shared
 * mLastId cursor: "0" means the next response replaces the list, a server value means it is
 * appended, and "-1" means no more pages. The search text is kept in topicName, so refresh and
 * load-more query the same filter.
 */
package com.quavedex.baiping.community.page.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.TopicEntityData
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.textChange
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.pagestate.PageEmptyView
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.community_activity_all_topic.*

@Route(path = BBNativePath.topics)
@NBSInstrumented
class AllTopicActivity : MVVMActivity<AllTopicViewModel>() {

    // Public JvmField slot for the performance tracing instrumentation; nothing in this class
    // assigns it.
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // 判断是不是发布页面跳转过来的
    private var isPublish = false
    private lateinit var mTopicAdapter: TopicAdapter
    /**
     *  用于空页面显示的 View
     */
    private lateinit var mEmptyView: PageEmptyView

    /**
     * 管理页面类状态的工具类
     */
    private lateinit var mPageStateManager: PageStateManager
    // Search filter sent with every page request; empty until the user types, and reset to empty
    // by the close icon.
    private var topicName = ""

    /**
     * 获取列表下一页依赖 上一页返回的mLastId
     * 此处可通过这个进行分页数据判断，也可通过返回是否为空来判断
     */
    var mLastId = "0"
    // Filled by the ARouter injector below from the JSON "params" intent extra; only the
    // "isPublish" key is read, in initParams.
    @Autowired
    @JvmField
    var params: Map<String, Any?> = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.community_activity_all_topic
    }

    override fun initVM(): AllTopicViewModel {
        return ViewModelProvider(this).get(AllTopicViewModel::class.java)
    }

    // initParams runs first because initView reads isPublish to set up the title bar, and
    // initStateView runs before initView because it shows the skeleton before the list is built.
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        initEmptyView()
        initStateView()
        initView()
        initListener()
    }

    override fun initData() {
        refreshData()
    }


    override fun startObserve() {
        mViewModel.topicEntityData.observe(this) {
            // Only these three result kinds are handled; a Success whose topicInfoVOs is null
            // changes nothing on screen, as showTopicList skips it.
            when (it) {
                is CommonResult.Success -> showTopicList(it.data)
                is CommonResult.NetWorkError -> {
                    // Both spinners stop, and a network failure shows the retry placeholder in
                    // place of the skeleton or the list.
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    mPageStateManager.handlerError(it.exception)
                }
                is CommonResult.BusinessError -> when (it.code) {
                    else -> {
                        // Any business error code only stops the refresh and load-more spinners; the list
                        // keeps its current items.
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    private fun initParams() {
        try {
            // A missing key or a null value gives false; a value of another type throws
            // ClassCastException, which shows a toast and closes the page.
            isPublish = params["isPublish"] as Boolean? ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }


    private fun initEmptyView() {
        mEmptyView = PageEmptyView(mContext)
        mEmptyView.setIconAndText(
            R.drawable.empty_page_search,
            R.string.empty_page_search
        )
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(llState)
        mPageStateManager.configNetworkPlaceholder {
            refreshData()
        }
        // 骨架屏
        mPageStateManager.configSkeletonPlaceHolder(R.layout.community_skeleton_all_topic_fragment)
        // The skeleton stays until showTopicList calls showContent or a network error swaps in the
        // retry placeholder.
        mPageStateManager.showSkeleton()
        smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // "-1" means the last page already arrived, so no request is sent and the list is
            // closed off with the no-more footer.
            if (mLastId != "-1") {
                mViewModel.getTopicList(mLastId, "20", topicName)
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
                smartRefreshLayout.setEnableLoadMore(false)
                mTopicAdapter.setFooterView(NoMoreDataView(this))
            }

        }
    }

    private fun initView() {
        // From the publish flow the back arrow is hidden and the right text closes the page;
        // otherwise only the back arrow shows.
        titleBar.rightTv.visibility = if (isPublish) View.VISIBLE else View.GONE
        titleBar.centerTv.text = getString(if (isPublish) R.string.choice_topic else R.string.all_topic)
        titleBar.leftTv.visibility = if (isPublish) View.GONE else View.VISIBLE
        titleBar.rightTv.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        rvTopic.layoutManager = LinearLayoutManager(this)
        mTopicAdapter = TopicAdapter()
        rvTopic.adapter = mTopicAdapter
        // In publish mode the chosen topic goes back as the "topic" extra with RESULT_OK;
        // otherwise the details page opens only when the id passes isNumber.
        mTopicAdapter.setOnItemClickListener { _, _, position ->
            if (isPublish) {
                val intent = Intent()
                intent.putExtra("topic", mTopicAdapter.getItem(position))
                setNewResult(RESULT_OK, intent)
                finish()
            } else {
                mTopicAdapter.getItem(position)!!.id?.let {
                    it.isNumber {
                        BBRouteHelper.openTopicsDetails(it)
                    }
                }
            }
            // 全部话题-点击动态-page_ele_click
            val id = mTopicAdapter.getItem(position)?.id ?: ""
            val name = mTopicAdapter.getItem(position)?.name ?: ""
            CommunityTrackerHelper.communityAllTopicPageDynamicClick(id, name, position)
        }
    }

    private fun initListener() {
        titleBar.leftTv.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Each text change starts a new first-page request with the full text, and the search is
        // tracked on every change.
        etSearch.textChange {
            searchData(it)
            // 全部话题-搜索-page_ele_click
            CommunityTrackerHelper.communityAllTopicPageDynamicSearch(etSearch.text.toString().trim())
        }
        // Clearing resets both the filter and the field, then reloads the unfiltered first page
        // and hides the keyboard.
        ivClose.throttleFirstClick {
            ivClose.visibility = View.GONE
            topicName = ""
            etSearch.setText("")
            refreshData()
            KeyboardUtils.hide(window.decorView)
        }

        // 输入框软件键盘监听
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData(etSearch.text.toString().trim())
                // 全部话题-搜索-page_ele_click
                CommunityTrackerHelper.communityAllTopicPageDynamicSearch(etSearch.text.toString().trim())
                // Returning true consumes the search action so the keyboard's default handling
                // does not also run.
                true
            } else {
                false
            }
        }
    }

    // The close icon is shown only while there is search text to clear.
    private fun searchData(name: String) {
        ivClose.visibility = if (name.isNotEmpty()) View.VISIBLE else View.GONE
        topicName = name
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Resetting the cursor to "0" makes showTopicList treat the next result as a new first
        // page rather than an appended one.
        mLastId = "0"
        mViewModel.getTopicList(mLastId, "20", topicName)
    }

    // Example: a refresh sends "0" and gets 20 items with lastId "57"; the list is replaced and
    // load-more enabled. Load-more then sends "57" and gets lastId "-1"; the items are appended,
    // load-more is disabled and the no-more footer is added.
    private fun showTopicList(result: TopicEntityData) {
        /**
         * 判断该列表数据是否返回
         */
        if (result.topicInfoVOs != null) {
            mPageStateManager.showContent()
            // 刷新列表
            if (mLastId == "0") {
                // Here topicInfoVOs is known to be non-null, so this branch catches an empty list
                // and shows the search-empty view.
                if (result.topicInfoVOs.isNullOrEmpty()) {
                    mTopicAdapter.setNewData(ArrayList())
                    mTopicAdapter.setEmptyView(mEmptyView)
                } else {
                    mTopicAdapter.setNewData(result.topicInfoVOs)
                }
                // 重置状态
                smartRefreshLayout.resetNoMoreData()
                smartRefreshLayout.setEnableLoadMore(true)
                smartRefreshLayout.finishRefresh()
                // A first page that is also the last gets the footer at once and load-more turned
                // off.
                if (result.lastId.equals("-1")) {
                    mTopicAdapter.setFooterView(NoMoreDataView(this))
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.setEnableLoadMore(false)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mTopicAdapter.removeAllFooterView()
                }
            } else {
                // Pages after the first are appended; an empty page adds nothing but still updates
                // the cursor.
                mTopicAdapter.addData(result.topicInfoVOs!!)
                if (result.lastId.equals("-1")) {
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.setEnableLoadMore(false)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    mTopicAdapter.setFooterView(NoMoreDataView(this))
                } else {
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.setEnableLoadMore(true)
                }
            }
            // A null lastId becomes "", which matches neither "0" nor "-1", so the next load-more
            // sends "" and its result is appended.
            mLastId = result.lastId ?: ""
        }
    }

    // On each finger-down, the keyboard is hidden when KeyboardUtils.isShouldHideKeyboard reports
    // it for the focused view, and the event is always passed on to super.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (KeyboardUtils.isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hide(window.decorView)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    /** NBSTraceEngine startTracing InstrumentationCode   */
    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation, including layout setup,
        // falls inside the measured span.
        NBSTraceEngine.startTracing(this.javaClass.name)

        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)

    }

    /** NBSTraceEngine activityRestartBeginIns InstrumentationCode   */
    override fun onRestart() {
        // Begin and end calls bracket super.onRestart so the instrumentation times just the
        // restart.
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()

    }

    /** NBSTraceEngine activityResumeBeginIns InstrumentationCode   */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()

    }

    /** NBSTraceEngine activityStartEndIns InstrumentationCode   */
    override fun onStart() {
        // The state monitor is told the activity started before super.onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()

    }

    override fun onStop() {
        // The stop is reported before super.onStop, mirroring onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()

    }
}
