/*
 * Shows paged wiki search results for a keyword and offers a proposal button when nothing is
 * found. Every search, refresh or retry sets the view model's current page, and the page observer
 * then requests 20 results for mKeyWord. The encyclopedia observer replaces the list for page 1 or
 * appends for later pages, then switches between the result container and the empty proposal
 * panel. Loading more increments the page unless the view model reports the last page. initData
 * must build the state view and the adapter before initListener, because the listeners use both.
 */
package com.quavedex.module_library.widgets.wiki.search.result

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.module_library.R

class WikiSearchFragment: MVVMFragment<WikiSearchViewModel>() {
    /**
     * Read each time the page observer fires, so actionSearch sets it before resetting the page.
     */
    var mKeyWord = ""
    private lateinit var mPageStateManager: PageStateManager
    lateinit var mAdapter: SearchWikipediaAdapter
    private val layoutId = R.layout.library_fragment_search_wikipedia
    override fun getLayoutId(): Int = layoutId

    override fun initVM(): WikiSearchViewModel {
        return ViewModelProvider(this).get(WikiSearchViewModel::class.java)
    }

    override fun initData() {
        initArguments()
        initStateView()
        initAdapter()
        initListener()
    }

    private fun initArguments() {
        arguments?.also {
            // A missing argument or a null string leaves the keyword empty.
            mKeyWord = it.getString("keyWord") ?: ""
        }
    }

    private fun initListener() {
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // Page 1 triggers a new first-page fetch, and the Success branch then calls
            // finishRefresh.
            mViewModel.mCurrentPage.value = 1
        }
        mAdapter.setOnLoadMoreListener({
            if (mViewModel.isLastPage()) {
                mAdapter.loadMoreEnd()
            } else {
                // A null page counts as 1, so the next request is page 2.
                mViewModel.mCurrentPage.value = (mViewModel.mCurrentPage.value ?: 1) + 1
            }
        }, requireView().findViewById<RecyclerView>(R.id.rvWikipediaSearch))

        requireView().findViewById<TextView>(R.id.tvProposalsIncluded).throttleFirstClick {
            // The proposal request runs only if CommonSupport.isCanWriteAction invokes this block.
            CommonSupport.isCanWriteAction {
                mViewModel.getIncluded(mKeyWord)
            }
        }
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(requireView().findViewById<FrameLayout>(R.id.clStateView))
        mPageStateManager.configNetworkPlaceholder {
            // A retry from the network placeholder restarts at page 1 and scrolls back to the top.
            searchFirstData()
        }
        // Loading stays visible until a non-empty Success calls showContent or an error is passed
        // to handlerError.
        mPageStateManager.showLoading()
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvWikipediaSearch).layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = SearchWikipediaAdapter(this::itemClick)
        requireView().findViewById<RecyclerView>(R.id.rvWikipediaSearch).adapter = mAdapter
        mAdapter.setKeyWord(mKeyWord)
    }

    private fun itemClick(position: Int, encyclopedias: EncyclopediaEntity.Encyclopedias) {
        // The position is sent 1-based, so position 0 becomes "1". A null id is sent as an empty
        // string.
        BBRouteHelper.openLibraryEncyclopediaDetails(encyclopedias.id ?: "", (position + 1).toString())
    }

    override fun startObserve() {
        mViewModel.mEncyclopedia.observe(this) {
            when(it) {
                is CommonResult.Success -> {
                    // The page number in the response, not the requested page, decides between
                    // replacing and appending.
                    if (it.data.pageInfo?.currentPage == 1) {
                        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                        mAdapter.setNewData(it.data.encyclopediasList ?: arrayListOf())
                    } else {
                        // For example, requested page 3 with totalPage 2 calls loadMoreEnd. A
                        // missing totalPage counts as 1.
                        if ((mViewModel.mCurrentPage.value ?: 1) > (it.data.pageInfo?.totalPage ?: 1)) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                        mAdapter.addData(it.data.encyclopediasList ?: arrayListOf())
                    }
                    // An empty list hides clStateView and shows clWikipedia, the proposal panel,
                    // with the keyword in its hint. Any results do the reverse and show the
                    // content.
                    if (mAdapter.data.size == 0) {
                        requireView().findViewById<FrameLayout>(R.id.clStateView).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.clWikipedia).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvEmptyHint).text = mKeyWord
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.clStateView).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.clWikipedia).visibility = View.GONE
                        mPageStateManager.showContent()
                    }
                }
                is CommonResult.NetWorkError -> {
                    mPageStateManager.handlerError(it.exception)
                }
            }
        }
        mViewModel.mCurrentPage.observe(this) {
            // Every page assignment fetches, including a repeated value of 1, because that is how
            // refresh and new searches reload.
            mViewModel.getSearchEncyclopedia(mKeyWord, 20)
        }
        mViewModel.mIncluded.observe(this) {
            when(it) {
                is CommonResult.Success -> {
                    showToast("词条正在收录中！感谢您的提议")
                    // After a successful proposal, the button turns grey and is disabled until
                    // resetView re-enables it.
                    showEmptyView(R.drawable.library_proposals_gray_bg, R.color.black_CCCCCC, false)
                }
            }
        }
    }

    private fun showEmptyView(resId: Int, color: Int, clickable: Boolean) {
        requireView().findViewById<TextView>(R.id.tvProposalsIncluded).background = ContextCompat.getDrawable(requireActivity(), resId)
        requireView().findViewById<TextView>(R.id.tvProposalsIncluded).setTextColor(ContextCompat.getColor(requireActivity(), color))
        requireView().findViewById<TextView>(R.id.tvProposalsIncluded).isEnabled = clickable
    }

    /**
     * Restores the enabled yellow proposal button and shows the result container again.
     */
    fun resetView() {
        showEmptyView(R.drawable.library_proposals_yellow_bg, R.color.black_333333, true)
        requireView().findViewById<FrameLayout>(R.id.clStateView).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.clWikipedia).visibility = View.GONE
    }

    fun actionSearch(word: String?) {
        // A null word becomes an empty keyword. The adapter receives the same value the fetch will
        // use.
        mKeyWord = word ?: ""
        mAdapter.setKeyWord(mKeyWord)
        searchFirstData()
    }

    private fun searchFirstData() {
        requireView().findViewById<RecyclerView>(R.id.rvWikipediaSearch).scrollToPosition(0)
        mViewModel.mCurrentPage.value = 1
    }

    companion object{
        fun create(keyWord: String): WikiSearchFragment {
            val f = WikiSearchFragment()
            val b = Bundle().apply {
                // Uses the same "keyWord" key that initArguments reads.
                putString("keyWord", keyWord)
            }
            f.arguments = b
            return f
        }
    }

}
