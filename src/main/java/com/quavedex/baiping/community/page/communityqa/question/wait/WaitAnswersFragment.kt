/*
 * Shows a paged list of questions waiting for answers, fetched through WaitAnswersViewModel with a
 * cursor kept in lastId. Pull-to-refresh, the network-error placeholder and load-more all lead to
 * the same view-model call. Results arrive through the LiveData observed in startObserve. A
 * success either replaces or appends the adapter data, while every failure stops both pull
 * animations.
 */
package com.quavedex.baiping.community.page.communityqa.question.wait

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.InterlocutionWaitAnswer
import com.quavedex.baiping.community.page.communityqa.adapter.WaitAnswerAdapter
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.android.synthetic.main.community_wait_fragment_commont.*

class WaitAnswersFragment : MVVMFragment<WaitAnswersViewModel>() {


    // Created in initView over viewInterLocution; as a lateinit it must exist before initListener
    // or startObserve results touch it.
    private lateinit var mPageStateManager: PageStateManager

    private lateinit var waitAnswersAdapter: WaitAnswerAdapter

    // Paging cursor: 0 asks for the first page, a positive value is the id returned with the
    // previous page, and -1 means the server reported no more pages.
    private var lastId = 0
    // Sent as the tag filter on every request; this fragment never changes it from 0.
    private var wineTagId = 0

    private val showCount = 20

    override fun getLayoutId(): Int {
        return R.layout.community_wait_fragment_commont
    }

    override fun initVM(): WaitAnswersViewModel = ViewModelProvider(this).get(WaitAnswersViewModel::class.java)

    override fun initData() {
        // Order matters: initView creates mPageStateManager, which initListener configures, and
        // the adapter must be set before refreshData's result is applied.
        initView()
        initRecyclerView()
        initListener()
        refreshData()
    }

    private fun initView() {
        //设置Bar Tint
        StatusBarCompat.setStatusBarColor(activity, Color.WHITE)
        mPageStateManager = PageStateManager(viewInterLocution)
        // Loading stays visible until a result calls showContent or handlerError.
        mPageStateManager.showLoading()
    }

    private fun initRecyclerView() {
        waitAnswersAdapter = WaitAnswerAdapter(R.layout.community_interlocution_item_answers)
        rvAnswer.adapter = waitAnswersAdapter
    }

    private fun initListener() {
        srlRootView.setOnRefreshListener {
            refreshData()
        }
        srlRootView.setOnLoadMoreListener {
            loadMore()
        }
        mPageStateManager.configNetworkPlaceholder {
            refreshData()
        }
        tvSendQuestion.setOnClickListener {
            CommonSupport.isCanWriteAction { BBRouteHelper.openQuestionEditors() }
        }

        titlebar.setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                activity?.onBackPressed()
            }

            override fun onRightClick(v: View?) {
            }

        })
    }

    private fun refreshData() {
        // Resetting to 0 makes getWaitForAnswerAllSuccess treat the reply as a first page and
        // replace the list.
        lastId = 0
        mViewModel.getWaitForAnswerAll(lastId,showCount,wineTagId)
    }

    private fun loadMore() {
        // The cursor is -1 once the end is reached, so only the spinner is stopped and no request
        // is sent.
        if (lastId == -1) {
            loadFinish()
            return
        }
        mViewModel.getWaitForAnswerAll(lastId,showCount,wineTagId)
    }

    override fun startObserve() {
        mViewModel.interlocutionWaitAnswer.observe(this, Observer {
            when (it) {
                is CommonResult.Success -> getWaitForAnswerAllSuccess(it.data)
                is CommonResult.NetWorkError -> {
                    // Both animations are stopped, since the failed request could have come from
                    // either gesture.
                    loadFinish()
                    mPageStateManager.handlerError(it.exception)
                }
                is CommonResult.BusinessError ->  {
                    loadFinish()
                    mPageStateManager.showContent()
                    MessageTipsDialog.create(requireContext(), it.message).show()
                }

            }
        })
    }

    private fun getWaitForAnswerAllSuccess(interlocutionWaitAnswer: InterlocutionWaitAnswer) {
        // A reply carrying -1 turns off further load-more on the refresh layout.
        if (interlocutionWaitAnswer.lastId == -1) {
            srlRootView.setNoMoreData(true)
        }
        when {
            lastId == 0 -> {
                srlRootView.finishRefresh()
                waitAnswersAdapter.setNewData(interlocutionWaitAnswer.waitAnswer)
            }
            lastId > 0 -> {
                srlRootView.finishLoadMore()
                // A null list on a later page leaves the adapter unchanged.
                interlocutionWaitAnswer.waitAnswer?.let { waitAnswersAdapter.addData(it) }
            }
        }
        // Stores the cursor for the next load-more. For example, if the reply's lastId is 57, the
        // next loadMore sends 57; if it is -1, loadMore stops.
        lastId = interlocutionWaitAnswer.lastId
        mPageStateManager.showContent()
    }

    private fun loadFinish() {
        srlRootView.finishRefresh()
        srlRootView.finishLoadMore()
    }

}
