/*
 * Runs a search screen that stacks two fragments in one container and switches between them with
 * hide and show transactions: an entrance fragment for typing and picking words, and a results
 * fragment. initActivity reads an integer type from params, builds both fragments with it, wires
 * the search bar and title layout listeners, then opens the keyboard. Typed text goes to the
 * entrance fragment as suggestion input. A submitted or picked word goes through actionSearch,
 * which saves it, shows it as a key in the title layout and passes the query to the results
 * fragment. Category selection callbacks add or remove a title layout key.
 */
package com.quavedex.baiping.community.page.search.result.communtry

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.page.search.search.SearchPageFragment
import com.quavedex.baiping.community.page.search.searchentrance.SearchEntranceFragment
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchResultInterface
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.utils.ZhuGeUtil

import kotlinx.android.synthetic.main.community_activity_community_search_result.*

import java.util.HashMap

@Route(path = BBNativePath.communitySearch)
@NBSInstrumented
class CommunitySearchResultActivity : CommonActivity(), LibrarySearchResultInterface {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Filled from the "params" extra by the generated ARouter injector; initParams reads only its
     * "type" entry, and if injection does not happen the empty default makes that read fall back
     * to "1".
     */
    @JvmField
    var params: Map<String, Any> = HashMap()
    override fun getLayoutId(): Int = R.layout.community_activity_community_search_result
    private lateinit var mSearchEntranceFragment: SearchEntranceFragment
    private lateinit var mCommunitySearchFragment: SearchPageFragment
    /**
     * Chooses the search bar hint and the IME behaviour: 0 and 4 run a search on submit, while any
     * other value only logs the click and refreshes the entrance fragment.
     */
    var mType: Int = 0
    /**
     * Set together with isRecommendWordUsed by resetHotHistory after each search started from the
     * entrance fragment, so at most one of the two is true.
     */
    var isHistoryWordUsed = false
    var isRecommendWordUsed = false

    override fun initActivity(savedInstanceState: Bundle?) {
        //修改状态栏颜色和字体颜色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        // Must run before initFragment, because the fragments and the hint are built from mType.
        initParams()
        initFragment()
        initListener()
        showKeyBoard()
    }

    private fun initParams() {
        try {
            // A missing key gives "1", so mType becomes 1 and the wine hint is used; a value like
            // "abc" throws, and after the toast finish() only schedules closing, so initFragment
            // still runs with mType left at 0.
            val type = params["type"] ?: "1"
            mType = type.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }

    }

    private fun initFragment() {
        mCommunitySearchFragment = SearchPageFragment.create(mType)
        mSearchEntranceFragment = SearchEntranceFragment.create(mType)
        // commitNow applies the adds synchronously, so both fragments are in place before
        // initListener wires them and before later hide or show calls.
        supportFragmentManager.beginTransaction()
                .add(R.id.flSearch, mCommunitySearchFragment)
                .add(R.id.flSearch, mSearchEntranceFragment)
                .show(mSearchEntranceFragment)
                .commitNow()
        when (mType) {
            0 -> searchBar.hint = getString(R.string.search_community)
            4 -> searchBar.hint = "搜索你感兴趣的优质问答"
            else -> searchBar.hint = getString(R.string.search_find_wine)
        }

    }

    private fun initListener() {
        // A word picked in the entrance fragment; when labelName is present it is stored in place
        // of the text, and the type string decides which usage flag is set.
        mSearchEntranceFragment.setActionSearchResult { text, type, labelName ->
            KeyboardUtils.hide(searchBar.editText)
            actionSearch(text, labelName)
            // A null type becomes "", which clears both flags.
            resetClickData(type ?: "")
        }
        searchBar.addTextChangeListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().trim()
                associationSearch(text)
                mSearchEntranceFragment.lookMoreHint()
            }
        })
        // Clearing the bar only returns to the entrance fragment; title layout keys are left as
        // they are.
        searchBar.setClearClickListener { view ->
            supportFragmentManager.beginTransaction()
                    .hide(mCommunitySearchFragment)
                    .show(mSearchEntranceFragment)
                    .commit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Returns true for every action id, so non-search editor actions are consumed as well.
        searchBar.setOnEditorListener { _, actionId, _ ->
            //判断搜索键是否按下
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = searchBar.editText.text.toString().trim()
                // The keyboard is hidden whether or not the trimmed text was empty.
                if (content.isNotEmpty()) {
                    val map = HashMap<String, String>()
                    map["page_title"] = "社区首页"
                    map["source"] = "App"
                    map["content"] = content
                    map["event_position"] = "搜索框点击"
                    ZhuGeUtil.zhuGeIO(mContext, "page_click", map)
                    when (mType) {
                        0, 4 -> actionSearch(content)
                        else -> {
                        }
                    }
                    mSearchEntranceFragment.refreshHistory()
                } else {
                    Doge.bark(mContext, "请输入搜索内容")
                }
                KeyboardUtils.hide(this)

            }
            true
        }
        // setText("") fires the text watcher, so the entrance fragment also receives an empty
        // suggestion query.
        searchTitleLayout.close {
            //叉掉了
            searchBar.visibility = View.VISIBLE
            searchTitleLayout.visibility = View.GONE
            searchBar.editText.setText("")
            supportFragmentManager.beginTransaction()
                    .hide(mCommunitySearchFragment)
                    .show(mSearchEntranceFragment)
                    .commit()
            showKeyBoard()
        }
        searchTitleLayout.cancel {

            finish()
        }

        // The title layout text is copied back into the bar, which fires the watcher with the
        // trimmed text, and then associationSearch is called directly with the untrimmed text.
        searchTitleLayout.cleanAll {
            //清空了所有的key

            val text = searchTitleLayout.getText()
            searchBar.editText.setText(text)
            searchBar.editText.setSelection(text.length)
            supportFragmentManager.beginTransaction()
                    .hide(mCommunitySearchFragment)
                    .show(mSearchEntranceFragment)
                    .commit()
            showKeyBoard()
            mSearchEntranceFragment.associationSearch(text, mType)
        }
        // Only the value 1 clears the category on the results fragment; other values are ignored.
        searchTitleLayout.itemDelete {
            //布局中有删除的 之间就展示全部的列表
            if (it == 1) {

                mCommunitySearchFragment.removeCategory()
            }
        }
        searchBar.setRightListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    private fun resetClickData(clickType: String) {
        when (clickType) {
            "hot" -> {
                resetHotHistory(false, true)
            }
            "history" -> {
                resetHotHistory(true, false)
            }
            else -> {
                resetHotHistory(false, false)
            }
        }
    }

    /**
     * Title layout keys follow the category selection reported through
     * LibrarySearchResultInterface.
     */
    override fun onCategoryUnSelected(categoryName: String?) {

        searchTitleLayout.removeSearchKey()
    }

    override fun onCategorySelected(categoryName: String?) {
        searchTitleLayout.addSearchKey(categoryName ?: "")
    }

    /**
     * Saves labelName or content under mType, mirrors content into the bar, which also fires the
     * watcher, and then shows results. Empty content still switches to and searches the results
     * fragment, but adds no title key.
     */
    private fun actionSearch(content: String, labelName: String? = null) {
        //进行搜索
        BBLocalUtils.putSearchContent(labelName ?: content, mType)
        searchBar.editText.setText(content)
        searchBar.editText.setSelection(content.length)

        if (content.isNotEmpty()) {
            searchTitleLayout.addNewSearchKey(content)
            searchTitleLayout.visibility = View.VISIBLE
        }


        supportFragmentManager.beginTransaction()
                .hide(mSearchEntranceFragment)
                .show(mCommunitySearchFragment)
                .commit()

        //发起搜索请求
        mCommunitySearchFragment.actionSearch(content)


    }

    private fun associationSearch(content: String) {

        mSearchEntranceFragment.associationSearch(content, mType)
    }


    /**
     * Called with (false, true) for "hot", (true, false) for "history" and (false, false)
     * otherwise.
     */
    fun resetHotHistory(isHistory: Boolean, isRecommend: Boolean) {
        isHistoryWordUsed = isHistory
        isRecommendWordUsed = isRecommend
    }

    fun hideKeyBoard() {
        KeyboardUtils.hide(searchBar.editText)
    }

    private fun showKeyBoard() {
        // The keyboard is opened 300 ms later through the search bar's message queue, not
        // immediately.
        searchBar.postDelayed({
            KeyboardUtils.show(searchBar.editText)
        }, 300)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and the end hook runs after it, so the measured span
     * includes the superclass's creation work, where initActivity is expected to be called.
     */
    public override fun onCreate(bundle: Bundle?) {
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
