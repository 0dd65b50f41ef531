/*
 * Shows a list of recommended users to follow. initView sets up the page-state wrapper, loading
 * state, recycler and adapter, and lazyLoad then requests 8 entries and wires follow taps and
 * pull-to-refresh. The presenter calls back into showRecommendList, which replaces the whole list,
 * or showAttentionResult, which redraws only the tapped button. mFollowList is the same list
 * object the adapter holds, so it is cleared and refilled in place before notifyDataSetChanged.
 */
package com.quavedex.baiping.community.page.recommendattention

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.community.R
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.EmptyView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.entity.RecommendListEntity
import com.quavedex.modulecommon.entity.RecommendListEntity.Recomment
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlin.LazyThreadSafetyMode

/**
 * @description 推荐关注
 */
class RecommendAttentionFragment : MVPFragment<RecommendAttentionPresenter>(), RecommendAttentionContract.View {

    companion object {
        /**
         * One shared fragment is created on first access, and every caller gets that same object.
         */
        val instance: RecommendAttentionFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RecommendAttentionFragment() }
    }

    lateinit var mPageStateManager: PageStateManager
    /**
     * Shared by reference with the adapter, so it must be mutated, never reassigned.
     */
    private val mFollowList = ArrayList<Recomment>()
    lateinit var adapter: RecommendAttentionAdapter

    override val presenter: RecommendAttentionPresenter = RecommendAttentionPresenter(this)

    override fun getLayoutId(): Int = R.layout.community_fragment_recommend_attention

    override fun initView(view: android.view.View) {
        mPageStateManager = PageStateManager(requireView().findViewById<ConstraintLayout>(R.id.clRecommend))
        // The network placeholder's retry issues the same 8-entry request as the first load.
        mPageStateManager.configNetworkPlaceholder {
            presenter.getRecommendList(8)
        }
        mPageStateManager.showLoading()

        requireView().findViewById<RecyclerView>(R.id.recyclerAttentionList).layoutManager = LinearLayoutManager(requireActivity())
        // A row tap opens the user's homepage; the button argument is ignored here.
        adapter = RecommendAttentionAdapter(mFollowList) { recomment, _ -> BBRouteHelper.openUsersHomepage(recomment.followId.toString()) }
        requireView().findViewById<RecyclerView>(R.id.recyclerAttentionList).adapter = adapter
    }

    override fun lazyLoad() {
        presenter.getRecommendList(8)
        // Relies on initView having run first, since adapter is lateinit. The position indexes
        // mFollowList directly because the adapter shows that same list.
        adapter.setOnItemChildClickListener { _, view, position ->
            presenter.attentionUser(view as BpAttentionView, mFollowList[position])
        }
        // Refresh reloads the full list; there is no paging.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { presenter.getRecommendList(8) }
    }

    override fun showRecommendList(result: RecommendListEntity) {
        mPageStateManager.showContent()
        // Clearing before the check means an empty result also empties the visible list.
        mFollowList.clear()
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        // When there are no entries, load-more is finished and disabled and the adapter's empty
        // view is shown instead.
        if (result.recommentList == null || result.recommentList.isNullOrEmpty()) {
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
            adapter.setEmptyView(EmptyView(requireContext()).apply {
                setText("还没有任何关注")
                setImage(R.drawable.ic_no_data_normal)
            })
            adapter.notifyDataSetChanged()
        } else {
            mFollowList.addAll(result.recommentList ?: ArrayList())
            adapter.notifyDataSetChanged()
        }
    }

    override fun showAttentionResult(bpAttentionView: BpAttentionView, recomment: Recomment) {
        // The presenter has already stored the new state in isFollow, so the button is redrawn
        // from it. The followId/state pair is then passed to BpAttentionView.addUserAttention,
        // with nulls sent as "" and 0.
        bpAttentionView.setAttention(recomment.isFollow ?: 0, 0, BpAttentionView.Style.TWO, recomment.followId) {
            recomment.isFollow = it
        }
        BpAttentionView.addUserAttention(recomment.followId ?: "", recomment.isFollow ?: 0)
    }

    override fun showNetWorkError(e: Throwable) {
        // After the base handling, the error is handed to the page-state manager so the page shows
        // its error state.
        super.showNetWorkError(e)
        mPageStateManager.handlerError(e)
    }
}
