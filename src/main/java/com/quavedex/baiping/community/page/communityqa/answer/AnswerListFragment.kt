/*
 * Shows a paged list of hot answers inside a state container that switches between loading, empty,
 * error and content views. User actions (pull to refresh, scrolling near the end, follow, share,
 * report, opening an answer) are forwarded to AnswerListViewModel. Its LiveData results come back
 * through the observers in startObserve, which update the adapter, the refresh control and the
 * state container. Follow results go to whichever follow button was tapped last, so a click must
 * store that view before calling followAction.
 */
package com.quavedex.baiping.community.page.communityqa.answer

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.HotInterlocutionItem
import com.quavedex.baiping.community.page.communityqa.adapter.HotAnswersAdapter
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.share.PlatformType
import kotlinx.android.synthetic.main.community_fragment_community_hot_answers.*

class AnswerListFragment : MVVMFragment<AnswerListViewModel>() {

    companion object {
        fun getInstance(): AnswerListFragment = AnswerListFragment()
    }

    override fun getLayoutId(): Int = R.layout.community_fragment_community_hot_answers

    override fun initVM(): AnswerListViewModel = ViewModelProvider(this).get(
        AnswerListViewModel::class.java
    )

    // Holds the follow button from the most recent permitted tap, so the followActionLiveData
    // observer knows which view to update; it stays null until the first such tap.
    private var mBpAttentionView: BpAttentionView? = null
    private lateinit var mAnswerAdapter: HotAnswersAdapter

    // Lateinit like mAnswerAdapter: initData must create both before any observer or network error
    // handler uses them, or they throw.
    private lateinit var mPageStateManager: PageStateManager

    // Order matters: the state view shows loading and the adapter exists before the first
    // request's result can arrive.
    override fun initData() {
        // 初始化页面
        initStateView()
        // 初始化回答列表
        initRecyclerView()
        // 初始化刷新控件
        initRefreshLayout()
        // 请求热门回答
        mViewModel.refreshAnswerList()
    }

    override fun startObserve() {
        //刷新回答列表
        mViewModel.refreshAnswerListLiveData.observe(this) {
            // Stops the pull-to-refresh spinner, whether this refresh came from a pull, from
            // updateLabelId or from the first load.
            smartRefreshLayout.finishRefresh()
            mAnswerAdapter.setNewData(it)
            // An empty result swaps the list for the placeholder set up in initStateView; any
            // items show the content view.
            if (it.isEmpty()) {
                mPageStateManager.showEmptyPlaceholder()
            } else {
                mPageStateManager.showContent()
            }
        }

        //回答列表变化
        mViewModel.answerListChangeLiveData.observe(this) {
            // Redraws the whole list, because this event carries no changed positions.
            mAnswerAdapter.notifyDataSetChanged()
        }

        //是否加载更多结束
        mViewModel.isLoadMoreEndLiveData.observe(this) {
            // true calls loadMoreComplete, which lets the next scroll trigger another page; false
            // calls loadMoreEnd, which stops further loading.
            if (it) {
                mAnswerAdapter.loadMoreComplete()
            } else {
                mAnswerAdapter.loadMoreEnd()
            }
        }

        //加载回答失败 true:刷新 false:加载更多
        mViewModel.loadAnswerFailedLiveData.observe(this) {
            // A failed refresh ends the spinner with a failure result; a failed page load marks
            // the load-more footer as failed.
            if (it) {
                smartRefreshLayout.finishRefresh(false)
            } else {
                mAnswerAdapter.loadMoreFail()
            }
        }

        //关注/取消关注结果
        mViewModel.followActionLiveData.observe(this) { interlocutionItem ->
            mBpAttentionView?.apply {
                // A null isFollow counts as 0; toInt throws if the string is not numeric. The
                // callback writes the button's new state back onto the item as a string.
                setAttention(
                    interlocutionItem.isFollow?.toInt() ?: 0,
                    0,
                    BpAttentionView.Style.TWO,
                    interlocutionItem.good_user_id
                ) {
                    interlocutionItem.isFollow = it.toString()
                }
            }
            // Records the follow state under the user id, using an empty id when none is set.
            BpAttentionView.addUserAttention(
                interlocutionItem.good_user_id ?: "",
                interlocutionItem.isFollow?.toInt() ?: 0
            )
        }

    }

    override fun showNetWorkError(e: Throwable) {
        // Lets the state container pick its error view; the retry handler is set in initStateView.
        mPageStateManager.handlerError(e)
    }

    /**
     * 初始化状态页
     */
    private fun initStateView() {
        mPageStateManager = PageStateManager(viewInterLocution)
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_content, R.string.empty_page_community_content
        )

        //点击重试
        mPageStateManager.configNetworkPlaceholder {
            // Retry repeats the default first load with no argument, the same call initData makes.
            mViewModel.refreshAnswerList()
        }
        //默认显示loading布局
        mPageStateManager.showLoading()
    }

    /**
     * 初始化热门回答列表
     */
    private fun initRecyclerView() {
        mAnswerAdapter = HotAnswersAdapter()
        rvHotAnswer.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAnswerAdapter
        }

        mAnswerAdapter.setOnLoadMoreListener(
            {
                mViewModel.loadMoreAnswer()
            }, rvHotAnswer
        )
        // 剩余12条时提前触发加载更多
        mAnswerAdapter.setPreLoadNumber(12)

        //关注按钮点击
        mAnswerAdapter.setAttentionClickListener { _, _, interlocutionItem, view ->
            CommonSupport.isCanWriteAction {
                // Stored only once CommonSupport allows the action, just before the request, so
                // the result observer updates this exact button.
                mBpAttentionView = view
                mViewModel.followAction(interlocutionItem)
            }
        }

        // item 点击事件
        mAnswerAdapter.setHotAnswersItemClickListener { item, _ ->
            BBRouteHelper.openUsersHomepage(item.good_user_id ?: "0")
        }

        //分享和举报回调
        mAnswerAdapter.setShareAndReportCallBack(object : HotAnswersAdapter.IShareAndReportCallBack<HotInterlocutionItem> {
            override fun shareItemClick(
                helper: BaseViewHolder, view: View, position: Int, item: HotInterlocutionItem
            ) {
                shareAnswer(item)
            }

            override fun reportItemClick(view: View, position: Int, item: HotInterlocutionItem) {
                showReportDialog(item)
            }

        })

        mAnswerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cslClick -> {
                    // Casts without checking; the adapter's data is expected to hold only
                    // HotInterlocutionItem.
                    val item = adapter.data[position] as HotInterlocutionItem
                    openAnswerDetail(item)
                }
            }
        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshLayout() {
        // Refreshes from the pull gesture pass true, unlike the first load and the retry.
        smartRefreshLayout.setOnRefreshListener {
            // 刷新热门回答
            mViewModel.refreshAnswerList(true)
        }
    }

    /**
     * 举报
     */
    private fun showReportDialog(item: HotInterlocutionItem) {
        CommonSupport.isCanWriteAction {
            // Runs only for a numeric question_id, so the later !!.toInt() cannot fail; the 6 is
            // passed through unchanged.
            item.question_id?.isNumber {
                BBNativePath.getReportActionDialog(
                    item.question_id!!.toInt(),
                    6
                ).show(childFragmentManager, "reportDialog")
            }
        }
    }

    /**
     * 分享回复
     */
    private fun shareAnswer(item: HotInterlocutionItem) {
        // Falls back to a fixed text when the answer has no nickname.
        val shareContent = item.answer_nickname ?: "的回答"
        val action = ShareSheetDialogBuilder().addAction(
            ShareSheetAction.WechatAction
        ) {
            share(item, shareContent, PlatformType.WECHAT)
        }.addAction(
            ShareSheetAction.MomentAction
        ) {
            share(item, shareContent, PlatformType.MOMENTS)
        }.build()
        // Each sheet action calls share with the same item and text, and only the platform
        // differs.
        action.show(childFragmentManager)
    }

    private fun share(
        item: HotInterlocutionItem, shareContent: String, platformType: PlatformType
    ) {
        // Ignores items without a numeric question_id; the title and image become empty strings
        // when they are null.
        item.question_id?.isNumber {
            ShareManager.shareUrl(
                item.question_id!!.toInt(),
                "questions",
                item.question_title ?: "",
                shareContent,
                item.answer_img_url ?: "",
                platformType = platformType
            )
        }
    }

    /**
     * 打开回答详情
     */
    private fun openAnswerDetail(item: HotInterlocutionItem) {
        // Checks question_id but opens the detail page by answerId, sending "0" when answerId is
        // null.
        item.question_id?.isNumber {
            BBRouteHelper.openAnswerDetail(
                item.answerId?.toString() ?: "0"
            )
        }
    }

    /**
     * 更新标签id并刷新列表
     */
    fun updateLabelId(pageId: Int) {
        // Scrolls to the top before the label changes, so the new list starts at its first item.
        rvHotAnswer.scrollToPosition(0)
        mViewModel.updateLabelId(pageId)
        // autoRefresh sets off the refresh listener, which calls refreshAnswerList(true) with the
        // updated label.
        smartRefreshLayout.autoRefresh()
    }
}
