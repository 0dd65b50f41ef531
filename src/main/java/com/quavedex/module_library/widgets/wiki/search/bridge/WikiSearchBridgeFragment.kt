/*
 * Drives the panel shown while the user types a wiki search: with no keyword it shows the
 * search-history tags, otherwise a list of matching entries with a footer offering the full
 * search. search() pushes the keyword to the fragment, the adapter and the view model and triggers
 * a fetch; the observed list then decides which panel is visible. Choosing a history tag or the
 * footer hands the query back to the host through the callback set by setActionSearchResult.
 * Tapping a suggestion opens its detail page directly, and every path refreshes the history.
 */
package com.quavedex.module_library.widgets.wiki.search.bridge

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.utils.StringUtils
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.library_footer_search_bridge.view.*
import kotlinx.android.synthetic.main.library_fragment_wiki_search_bridge.*

class WikiSearchBridgeFragment :
    MVVMFragment<WikiSearchBridgeViewModel>() {

    private lateinit var mAdapter: WikiSearchBridgeAdapter
    private lateinit var mFooterViewHolder: FooterViewHolder
    // Stays null until the host calls setActionSearchResult; while it is null, actionSearch only
    // refreshes the history.
    private var mResultBlock: ((content: String, tag: String, searchWord: String) -> Unit)? = null

    @LayoutRes
    override fun getLayoutId() = R.layout.library_fragment_wiki_search_bridge

    internal var mKeyWord = ""

    override fun initVM(): WikiSearchBridgeViewModel {
        return ViewModelProvider(this).get(WikiSearchBridgeViewModel::class.java)
    }

    // initView must run first because it creates mAdapter and mFooterViewHolder, which search()
    // and the list observer use. Calling search() before this throws, since the lateinit adapter
    // is not yet initialised.
    override fun initData() {
        initView()
        mViewModel.fetchSearchHistory()
    }

    private fun initView() {
        initRecyclerView()
        // Clearing wipes the stored history through the view model and empties the tags on screen
        // at once.
        historyTagLayout.setClickDeleteListener {
            mViewModel.clearSearchHistory()
            historyTagLayout.removeAllTag()
        }
        historyTagLayout.setClickTagListener {
            actionSearch(it, "history")
        }
    }

    // searchWord defaults to null and reaches the callback as an empty string. History is
    // refreshed after the callback even if no callback is set.
    private fun actionSearch(content: String, tag: String, searchWord: String? = null) {
        mResultBlock?.invoke(content, tag, searchWord.orEmpty())
        refreshHistory()
    }

    private fun initRecyclerView() {
        mAdapter = WikiSearchBridgeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                jumpWikiPage(position)
            }
        }
        rvSearch.apply {
            asVertical()
            adapter = mAdapter
        }
        // Any scroll-state change, including the start of a drag, hides the soft keyboard.
        rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                KeyboardUtils.hide(requireActivity())
            }
        })
        mFooterViewHolder = FooterViewHolder()
        mAdapter.addFooterView(mFooterViewHolder.view)
    }

    // getItem can return null for a position with no item, and then nothing happens. Otherwise the
    // Chinese name is saved to local search content with kind 2 before the history refreshes, and
    // the detail route gets the entry id and the 1-based position, so the third row sends "3".
    private fun jumpWikiPage(pos: Int) {
        mAdapter.getItem(pos)?.let {
            BBLocalUtils.putSearchContent(it.cnName.orEmpty(), 2)
            refreshHistory()
            BBRouteHelper.openLibraryEncyclopediaDetails(it.id.orEmpty(), (pos + 1).toString())
        }
    }

    override fun startObserve() {
        // Each emission is added to the tag layout; the only removal here is removeAllTag when the
        // history is cleared.
        mViewModel.searchHistoryLiveData.observe(this) {
            historyTagLayout.addTag(it)
        }
        // mKeyWord is checked again because a result can arrive after the keyword was cleared, and
        // then the tags stay in view instead of stale suggestions. The footer text is refreshed
        // before the new list is set.
        mViewModel.associatedWikiListLiveData.observe(this) { list ->
            if (list.isEmpty() || mKeyWord.isEmpty()) {
                showSearchTag()
            } else {
                showAssociationList()
                mFooterViewHolder.setFooterTips()
                mAdapter.setNewData(list)
            }
        }
    }

    fun refreshHistory() {
        mViewModel.fetchSearchHistory()
    }

    // The adapter's keyword is updated before results arrive, so rows highlight the current text.
    // An empty keyword switches to the tags without fetching.
    fun search(content: String) {
        mKeyWord = content
        mAdapter.keyWord = mKeyWord
        mViewModel.updateKeyWord(mKeyWord)
        if (content.isEmpty()) {
            showSearchTag()
        } else {
            mViewModel.fetchAssociationList()
        }
    }

    private fun showSearchTag() {
        rvSearch.visibility = View.GONE
        llTagLayout.visibility = View.VISIBLE
    }

    private fun showAssociationList() {
        rvSearch.visibility = View.VISIBLE
        llTagLayout.visibility = View.GONE
    }

    fun setActionSearchResult(resultBlock: ((content: String, tag: String, searchWord: String) -> Unit)) {
        mResultBlock = resultBlock
    }

    // Inflated with requireContext(), so it can only be created while the fragment is attached.
    // initRecyclerView builds it once and keeps it as the adapter's footer.
    inner class FooterViewHolder {
        val view: View =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.library_footer_search_bridge, null).apply {
                    clLookMore.throttleFirstClick {
                        actionSearch(mKeyWord, "")
                    }
                }

        init {
            setFooterTips()
        }

        /**
         * Reads mKeyWord each time it is called, so the observer re-runs it for every non-empty
         * result list to keep the footer in step with the keyword.
         */
        fun setFooterTips() {
            view.tvSearch.text =
                StringUtils.highLight(
                    "查看${mKeyWord}搜索结果",
                    mKeyWord,
                    Color.parseColor("#FFC91F")
                )
        }
    }
}
