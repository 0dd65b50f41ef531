/*
 * Shows a paged list of questions waiting for answers and drives it from QuestionListViewModel.
 * initData sets up the placeholder manager, the list adapter with its load-more trigger and the
 * pull-to-refresh layout, then asks for the first page. startObserve turns each view model
 * LiveData into adapter, refresh-layout or placeholder updates. Refresh, retry and label changes
 * all go through refreshQuestionList, while scrolling near the end goes through loadMoreQuestion.
 */
package com.quavedex.baiping.community.page.communityqa.question

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.page.communityqa.adapter.WaitAnswerAdapter
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.community_fragment_community_wait_answers.*

class QuestionListFragment : MVVMFragment<QuestionListViewModel>() {
    private lateinit var mPageStateManager: PageStateManager
    private lateinit var mQuestionAdapter: WaitAnswerAdapter
    override fun getLayoutId(): Int = R.layout.community_fragment_community_wait_answers

    companion object {
        fun getInstance(): QuestionListFragment {
            return QuestionListFragment()
        }
    }

    override fun initVM() = ViewModelProvider(this).get(QuestionListViewModel::class.java)

    override fun initData() {
        initStateManager()
        initRecyclerView()

        initRefreshLayout()

        mViewModel.refreshQuestionList()
    }

    private fun initRefreshLayout() {
        // Passing true marks the refresh as a user action, so the view model records the
        // pull-to-refresh tracking event. The initial load and the network retry do not.
        smartRefreshLayout.setOnRefreshListener {
            mViewModel.refreshQuestionList(true)
        }
    }

    private fun initStateManager() {
        mPageStateManager = PageStateManager(viewInterLocution).apply {
            configEmptyPlaceHolder(R.drawable.empty_page_content,
                R.string.empty_page_community_content)
            // Loading stays visible until a successful refresh result switches the page to the
            // content or the empty placeholder.
            showLoading()
            configNetworkPlaceholder {
                mViewModel.refreshQuestionList()
            }
        }
    }

    private fun initRecyclerView() {
        mQuestionAdapter = WaitAnswerAdapter(R.layout.community_interlocution_item_answers)
        mQuestionAdapter.setOnLoadMoreListener({
            mViewModel.loadMoreQuestion()
        }, rvAnswer)

        // Tells the adapter to trigger load-more 12 items before the end of the list instead of at
        // the last item.
        mQuestionAdapter.setPreLoadNumber(12)
        rvAnswer.adapter = mQuestionAdapter
    }

    override fun startObserve() {
        mViewModel.run {
            refreshQuestionLiveData.observe(this@QuestionListFragment, Observer {
                smartRefreshLayout.finishRefresh()
                mQuestionAdapter.setNewData(it)
                if (it.isEmpty()) {
                    mPageStateManager.showEmptyPlaceholder()
                } else {
                    mPageStateManager.showContent()
                }
            })

            isLoadMoreEndLiveData.observe(this@QuestionListFragment, Observer {
                // A true value means the view model's cursor is not -1, so more pages exist. False
                // stops further load-more requests.
                if (!it) {
                    mQuestionAdapter.loadMoreEnd()
                } else {
                    mQuestionAdapter.loadMoreComplete()
                }
            })

            questionListChangeLiveData.observe(this@QuestionListFragment, Observer {
                // The view model appends load-more results to the same list object it posted
                // through refreshQuestionLiveData, so only a redraw is requested here.
                mQuestionAdapter.notifyDataSetChanged()
            })

            loadQuestionFailedLiveData.observe(this@QuestionListFragment, Observer {
                // A failed refresh only ends the pull animation as unsuccessful, and the list
                // keeps its previous data.
                if(it) {
                    smartRefreshLayout.finishRefresh(false)
                }else{
                    mQuestionAdapter.loadMoreFail()
                }
            })
        }
    }
    // The label must be stored before autoRefresh, because the refresh listener it triggers
    // reloads from the first page with the stored label and records it as a user refresh.
    fun updateLabelId (labelId: Int){
        rvAnswer.scrollToPosition(0)
        mViewModel.updateLabelId(labelId)
        smartRefreshLayout.autoRefresh()
    }
}
