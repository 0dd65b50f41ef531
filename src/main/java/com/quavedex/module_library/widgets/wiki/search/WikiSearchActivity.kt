/*
 * Runs a search screen where one container, flSearch, holds two fragments: a bridge fragment for
 * suggestions and history, and a result fragment, with exactly one of them shown at a time. Each
 * edit to the search box passes the trimmed text to the bridge fragment. A pick from the bridge,
 * or the keyboard's search action, stores the term through BBLocalUtils with type 2, puts it in
 * the box, adds it to the title layout and switches to the result fragment. Clear, close and
 * cleanAll switch back to the bridge. initFragment must run before initListener, because the
 * listeners use the lateinit fragment fields.
 */
package com.quavedex.module_library.widgets.wiki.search

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo

import com.githang.statusbar.StatusBarCompat
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.Otherwise
import com.quavedex.baseutils.ext.WithData
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.widgets.wiki.search.bridge.WikiSearchBridgeFragment
import com.quavedex.module_library.widgets.wiki.search.result.WikiSearchFragment
import com.quavedex.modulecommon.page.base.CommonActivity

import kotlinx.android.synthetic.main.library_activity_search_wikipedia.*

import org.jetbrains.anko.sdk27.coroutines.onEditorAction

@Route(path = BBNativePath.libraryEncyclopediaSearch)
class WikiSearchActivity : CommonActivity() {

    private lateinit var mWikiSearchBridgeFragment: WikiSearchBridgeFragment

    private lateinit var mWikiSearchFragment: WikiSearchFragment

    /**
     * Read only when initFragment creates the result fragment, so setting it later does not reach
     * that fragment.
     */
    var mKeyWord: String = ""

    var isHistoryWordUsed = false

    override fun getLayoutId() = R.layout.library_activity_search_wikipedia

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this@WikiSearchActivity, Color.WHITE)
        // Reversing these two calls would make initListener read uninitialized lateinit fragments
        // and throw.
        initFragment()
        initListener()
    }

    private fun initListener() {
        // The tag argument is ignored. When searchWord is null, actionSearch stores content as the
        // history term instead.
        mWikiSearchBridgeFragment.setActionSearchResult { content, tag, searchWord ->
            KeyboardUtils.hide(etSearch)
            actionSearch(content, searchWord)
        }
        etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val searchPattern = s.toString().trim()
                ivClear.visibility = if (searchPattern.isNotEmpty()) View.VISIBLE else View.GONE
                // This also runs after programmatic setText calls, so filling the box in
                // actionSearch or clearing it also reruns the bridge search. Clearing sends an
                // empty string.
                associationSearch(searchPattern)
            }
        })

        ivClear.throttleFirstClick {
            // Clearing the box fires the watcher, which hides ivClear and passes "" to the bridge
            // fragment.
            etSearch.setText("")
            supportFragmentManager
                .beginTransaction()
                .hide(mWikiSearchFragment)
                .show(mWikiSearchBridgeFragment)
                .commit()
        }
        // Only IME_ACTION_SEARCH is handled. The keyboard is hidden in both the empty and the
        // non-empty case.
        etSearch.onEditorAction { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = etSearch.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    // encyclopediaSearch does not reset the result view itself, so the reset
                    // happens here first.
                    mWikiSearchFragment.resetView()
                    mWikiSearchBridgeFragment.refreshHistory()
                    encyclopediaSearch(keyword)
                } else {
                    Doge.bark(mContext, "请输入搜索内容")
                }
                KeyboardUtils.hide(this@WikiSearchActivity)
            }
        }
        searchTitleLayout.close {
            etSearch.setText("")
            supportFragmentManager
                .beginTransaction()
                .hide(mWikiSearchFragment)
                .show(mWikiSearchBridgeFragment)
                .commit()
            showKeyBoard()
        }
        searchTitleLayout.cancel {
            finish()
        }
        searchTitleLayout.cleanAll {
            // Copies the title layout's text back into the box, places the cursor at its end, and
            // reruns the suggestion search for it.
            var text = searchTitleLayout.getText()
            etSearch.setText(text)
            etSearch.setSelection(text.length)
            supportFragmentManager
                .beginTransaction()
                .hide(mWikiSearchFragment)
                .show(mWikiSearchBridgeFragment)
                .commit()
            showKeyBoard()
            mWikiSearchBridgeFragment.search(text)
        }
        tvCancel.throttleFirstClick {
            finish()
        }
    }

    private fun actionSearch(content: String, searchWord: String? = null) {
        // For example, content "a" with searchWord null stores "a", and with searchWord "b" it
        // stores "b".
        BBLocalUtils.putSearchContent(searchWord ?: content, 2)

        etSearch.setText(content)
        etSearch.setSelection(content.length)
        // The Otherwise and WithData values are discarded. The branch only decides whether a key
        // is added to the title layout. Empty content still switches fragments and searches.
        if (content.isEmpty()) {
            Otherwise
        } else {
            //已经产生过搜索记录，添加到搜索记录界面
            searchTitleLayout.addNewSearchKey(content)
            searchTitleLayout.visibility = View.VISIBLE
            WithData(Unit)
        }
        supportFragmentManager
            .beginTransaction()
            .hide(mWikiSearchBridgeFragment)
            .show(mWikiSearchFragment)
            .commit()
        mWikiSearchFragment.resetView()
        mWikiSearchFragment.actionSearch(content)
    }

    private fun encyclopediaSearch(text: String) {
        BBLocalUtils.putSearchContent(text,2)

        etSearch.setText(text)
        etSearch.setSelection(text.length)
        if (text.isEmpty()) {
            Otherwise
        } else {
            //已经产生过搜索记录，添加到搜索记录界面
            searchTitleLayout.addNewSearchKey(text)
            searchTitleLayout.visibility = View.VISIBLE
            WithData(Unit)
        }
        supportFragmentManager
            .beginTransaction()
            .hide(mWikiSearchBridgeFragment)
            .show(mWikiSearchFragment)
            .commit()
        mWikiSearchFragment.actionSearch(text)
    }

    fun hideKeyBoard() {
        KeyboardUtils.hide(etSearch)
    }

    private fun showKeyBoard() {
        // Shows the keyboard 300 ms later, using tvCancel's handler to post the call.
        tvCancel.postDelayed({
            KeyboardUtils.show(etSearch)
        },300)
    }

    private fun initFragment() {
        mWikiSearchFragment = WikiSearchFragment.create(mKeyWord)
        mWikiSearchBridgeFragment = WikiSearchBridgeFragment()
        // commitNow adds both fragments right away, so later transactions in the listeners can
        // hide and show them. The result fragment starts hidden.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.flSearch, mWikiSearchFragment)
            .add(R.id.flSearch, mWikiSearchBridgeFragment)
            .hide(mWikiSearchFragment)
            .show(mWikiSearchBridgeFragment)
            .commitNow()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested again every time the screen resumes, not only on first start.
        showKeyBoard()
    }

    private fun associationSearch(text: String) {
        mWikiSearchBridgeFragment.search(text)
    }

    /**
     * Only stores the flag. Nothing in this class reads it.
     */
    fun resetHotHistory(historyWordUsed: Boolean) {
        isHistoryWordUsed = historyWordUsed
    }

}
