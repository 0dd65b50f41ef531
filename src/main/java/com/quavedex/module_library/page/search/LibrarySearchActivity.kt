/*
 * Hosts a library search screen that stacks two fragments in one container: a bridge fragment
 * shown while the user types and a result fragment obtained through a router service. The search
 * bar drives which one is visible. Editing or clearing the text shows the bridge and passes the
 * query to it. The keyboard search action, a tag picked in the bridge, or deleting a tag while
 * others remain shows the results and hands the query or change to the service. needBack, read
 * from the injected params, goes to both fragments, and closing the screen returns a result map to
 * the caller.
 */
package com.quavedex.module_library.page.search

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbui.searchbar.BusinessSearchBar
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.page.search.bridge.LibrarySearchBridgeFragment
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchBridgeInterface
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchResultFragmentService
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchResultInterface
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.utils.ZhuGeUtil

import kotlinx.android.synthetic.main.library_activity_search.*

@Route(path = BBNativePath.librarySearch)
@NBSInstrumented
class LibrarySearchActivity : CommonActivity(), LibrarySearchBridgeInterface,
    LibrarySearchResultInterface {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var needBack: Int = 0

    // Filled by the generated injector from the "params" intent extra, and left as an empty map
    // when no serialization service exists.
    @JvmField
    var params: Map<String, Any?> = hashMapOf()

    // Assigned in initActivity; the listeners and the show methods use it, so calling them earlier
    // throws.
    private lateinit var mSearchBridgeFragment: LibrarySearchBridgeFragment
    private lateinit var mSearchResultFragmentService: LibrarySearchResultFragmentService
    override fun getLayoutId(): Int {
        return R.layout.library_activity_search
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        if (!params.isNullOrEmpty()) {
            // A missing key gives 0, and an empty map leaves the default 0.
            needBack = (params["needBack"] ?: 0) as Int
        }

        // needBack reaches the bridge as a fragment argument and reaches the result fragment
        // through getFragment.
        mSearchBridgeFragment = LibrarySearchBridgeFragment().apply {
            val argsBundle = Bundle()
            argsBundle.putInt("needBack", this@LibrarySearchActivity.needBack)
            arguments = argsBundle
        }

        // The service is looked up by its route path, and the cast throws if the route resolves to
        // another type.
        mSearchResultFragmentService = ARouter.getInstance()
            .build(LibrarySearchResultFragmentService.SERVICE_PATH).navigation() as LibrarySearchResultFragmentService

        // Both fragments share flContainer, so only the hide and show calls decide which one is
        // visible; commitAllowingStateLoss still commits after the state is saved.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.flContainer, mSearchBridgeFragment, "bridge")
            .add(R.id.flContainer, mSearchResultFragmentService.getFragment(needBack)!!, "result")
            .commitAllowingStateLoss()

        showBridgeFragment()

        // Runs on every edit, including setText from the tag layout click, and searches the
        // trimmed text, so "  rum " becomes "rum".
        searchBar.addTextChangeListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                showBridgeFragment()
                val text = s.toString().trim()
                mSearchBridgeFragment.search(text)
            }
        })

        // Always returns true, so every editor action counts as handled, including ones that are
        // not search.
        searchBar.setOnEditorListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = searchBar.text
                // Unlike the text watcher, this text is not trimmed before the empty check.
                if (text.isNotEmpty()) {
                    val map = mutableMapOf<String, String>()
                    map["page_title"] = "社区首页"
                    map["source"] = "App"
                    map["content"] = text
                    map["event_position"] = "搜索框点击"
                    ZhuGeUtil.zhuGeIO(mContext, "page_click", map)
                    // The query is saved to local history before refreshHistory, so the bridge
                    // lists it.
                    BBLocalUtils.putSearchContent(text, 1)
                    mSearchBridgeFragment.refreshHistory()
                    // The result fragment is shown before searchAction runs.
                    showResultFragment("1")
                    searchBar.addTag(text)
                    mSearchResultFragmentService.searchAction(text)

                    KeyboardUtils.hide(this@LibrarySearchActivity)
                } else {
                    Doge.bark(mContext, "请输入搜索内容")
                }
            }
            return@setOnEditorListener true
        }

        // Calls the overloaded finish with its defaults, so the caller gets a map with the default
        // alcoholId.
        searchBar.setRightListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        searchBar.setClearClickListener { view ->
            showBridgeFragment()
            mSearchBridgeFragment.search("")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Collapses the tags back into plain text; setText fires the text watcher, which shows the
        // bridge and searches again.
        searchBar.setTagLayoutClickListener { view ->
            val searchText = searchBar.searchText
            searchBar.removeAllTagView()
            searchBar.setText(searchText)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        searchBar.setDelegate(object : BusinessSearchBar.Delegate {
            // An empty set returns to the bridge with an empty query; otherwise the view stays on
            // results with type "3" and the category is removed.
            override fun onDeleteTag(tags: Set<String>) {
                if (tags.isEmpty()) {
                    showBridgeFragment()
                    mSearchBridgeFragment.search("")
                } else {
                    showResultFragment("3")
                    mSearchResultFragmentService.removeCategory()
                }
            }
        })

        // The 300 ms delay lets the edit text attach before the keyboard is requested.
        searchBar.postDelayed({ KeyboardUtils.show(searchBar.editText) }, 300)
    }

    // hide and show act on whatever getFragment(needBack) returns, so it must be the same instance
    // added in initActivity.
    private fun showBridgeFragment() {
        supportFragmentManager
            .beginTransaction()
            .hide(mSearchResultFragmentService.getFragment(needBack)!!)
            .show(mSearchBridgeFragment)
            .commitAllowingStateLoss()
    }

    private fun showResultFragment(searchType: String) {
        KeyboardUtils.hide(this)

        supportFragmentManager
            .beginTransaction()
            .apply {
                // setSearchType runs while the transaction is being built, so the type is set
                // before the commit shows the fragment.
                mSearchResultFragmentService.setSearchType(searchType)
            }
            .hide(mSearchBridgeFragment)
            .show(mSearchResultFragmentService.getFragment(needBack)!!)
            .commitAllowingStateLoss()
    }

    // Callback from the bridge: it switches to results with the bridge's search type, tags the
    // name and searches it.
    override fun onTagSelected(name: String, searchType: String) {
        showResultFragment(searchType)
        searchBar.addTag(name)
        mSearchResultFragmentService.searchAction(name)
    }

    // Keeps the search bar's category tags in step with the result fragment's selection.
    override fun onCategoryUnSelected(categoryName: String?) {
        searchBar.deleteCategoryTag(categoryName)
    }

    override fun onCategorySelected(categoryName: String?) {
        searchBar.addCategoryTag(categoryName)
    }

    // The map carries only one key: finish("12", 0) gives {alcoholId="12"}, and finish(isNewWine =
    // 1) gives {isNewWine=1}. It is returned with RESULT_OK before the activity closes.
    fun finish(alcoholId:String = "",isNewWine:Int = 0) {
        val intent = Intent()
        val map = HashMap<String, Any?>()
        if (1 == isNewWine) {
            map["isNewWine"] = isNewWine
        } else {
            map["alcoholId"] = alcoholId
        }
        intent.putExtra("result", map)
        setNewResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    // Touch events reach the gesture instrumentation before normal dispatch.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    // super.onCreate is wrapped between start and end tracing markers; the other lifecycle
    // overrides wrap their super calls the same way.
    public override fun onCreate(savedInstanceState: Bundle?) {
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
