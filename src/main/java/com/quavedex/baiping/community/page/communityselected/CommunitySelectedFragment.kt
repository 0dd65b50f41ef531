/*
 * Shows a community "selected" page: a horizontal row of category tags above a paged article list
 * with pull-to-refresh and load-more. The state view is set up first and shows a skeleton; the
 * lists, listeners and the first type-list request wait for lazyInit. The view model's type list
 * and article list drive rendering through observers. Whether an article result replaces or
 * extends the list depends on the view model's last id, and the end of paging depends on its
 * articleLastId. A target category name, if set, picks the tag to select once the type list
 * arrives and holds back the first refresh until then.
 */
package com.quavedex.baiping.community.page.communityselected

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.RecommendArticleEntity
import com.quavedex.baiping.community.entity.SelectedTypeEntity
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseui.dp2px
import com.quavedex.baseui.getDisplayWidth
import com.quavedex.baseui.recyclerview.decoration.LinearItemDecoration
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.community_fragment_community_selected.*

@SensorsDataFragmentTitle(title = "bbn://mobile.community-app.example/community")
class CommunitySelectedFragment : LazyMVVMFragment<CommunitySelectedViewModel>() {
    companion object {
        fun getInstance() = CommunitySelectedFragment().apply {
        }
    }

    // Kept so renderTypeListView can remove the old spacing before adding a new one; otherwise the
    // gaps would add up.
    private var mLinearDecoration: LinearItemDecoration? = null
    private lateinit var mListAdapter: SelectedMultiListAdapter
    private lateinit var mPageStateManager: PageStateManager
    private lateinit var mTypeAdapter: SelectedTypeAdapter
    override fun getLayoutId() = R.layout.community_fragment_community_selected
    // Empty means no target; lazyInit then refreshes right away instead of waiting for the type
    // list.
    private var mTargetCategory: String = ""

    override fun initVM() = ViewModelProvider(this).get(
        CommunitySelectedViewModel::class.java
    )

    override fun initData() {
        initStateView()
    }


    override fun lazyInit() {
        initSelectedTypeAdapter()
        initSelectedListAdapter()
        initListener()
        mViewModel.getCommunitySelectedTypeList()
        if(mTargetCategory.isEmpty()){
            mViewModel.refreshListData()
        }
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(clStateView)
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_content,
            R.string.empty_page_community_content
        )
        // On a network retry both the tag list and the article list are requested again.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getCommunitySelectedTypeList()
            mViewModel.getCommunitySelectedList()
        }
        mPageStateManager.configSkeletonPlaceHolder(R.layout.community_skeleton_selected_fragment)
        mPageStateManager.showSkeleton()
    }

    private fun initSelectedTypeAdapter() {
        rvType.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mTypeAdapter = SelectedTypeAdapter(::resetType)
        // Starts with count 0, which takes the five-or-fewer branch until the real list size is
        // known.
        mLinearDecoration = getSelectedTypeDecoration(0)
        rvType.addItemDecoration(mLinearDecoration!!)
        rvType.adapter = mTypeAdapter
    }

    private fun initSelectedListAdapter() {
        rvSelected.layoutManager = LinearLayoutManager(mContext)
        mListAdapter = SelectedMultiListAdapter()
        val itemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.community_divider_e9e9e9
            )!!
        )
        rvSelected.addItemDecoration(itemDecoration)
        // Returning from loadMoreEnd when needLoad is false stops further load-more calls on an
        // exhausted list.
        mListAdapter.setOnLoadMoreListener({
            if (needLoad()) {
                mViewModel.loadMoreData()
            } else {
                mListAdapter.loadMoreEnd()
            }
        }, rvSelected)
        rvSelected.adapter = mListAdapter
        // Load-more fires while 12 items are still left below the last visible one.
        mListAdapter.setPreLoadNumber(12)
    }

    // Gap between tags. Up to five tags fill the width evenly between two 16dp margins. For
    // example, on a 1080px screen at density 3: 1080 - 96 - 750 = 234, and 234 / 4 = 58px. More
    // tags use one margin and five and a half 50dp slots: 1080 - 48 - 825 = 207.0, and 207.0 / 5
    // gives 41px after toInt.
    private fun getSelectedTypeDecoration(count: Int) = if (count <= 5) {
        val leftMargin = dp2px(requireActivity(), 16F)
        val eachWidth = dp2px(requireActivity(), 50F)
        val movedWidth = getDisplayWidth(requireActivity()) - leftMargin * 2 - eachWidth * 5
        LinearItemDecoration(
            0,
            movedWidth / 4,
            false
        )
    } else {
        val leftMargin = dp2px(requireActivity(), 16F)
        val eachWidth = dp2px(requireActivity(), 50F)
        val movedWidth = getDisplayWidth(requireActivity()) - leftMargin - eachWidth * 5.5
        LinearItemDecoration(
            0,
            (movedWidth / 5).toInt(),
            false
        )
    }

    private fun initListener() {
        smartRefreshLayout.setOnRefreshListener {
            mViewModel.refreshListData()
        }
        ivService.setOnClickListener { view ->
            CommunityTrackerHelper.jingxuanNewsClick("精选页资讯入口")
            BBRouteHelper.openCommunityConsultation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun startObserve() {
        with(mViewModel) {
            mTypeList.observe(this@CommunitySelectedFragment, { list ->
                renderTypeListView(list)
            })
            // Each article result runs through the same path: finish refresh or load-more, update
            // the adapter, then choose content or empty state.
            articleRecommendList.observe(this@CommunitySelectedFragment, { list ->
                if (isRefreshResult()) {
                    handleRefreshResult(list)
                } else {
                    handleLoadResult(list)
                }
                handlePageState()
            })
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mPageStateManager.handlerError(e)
    }

    // Stops both the refresh spinner and the load-more footer so neither stays stuck after a
    // failure.
    override fun handleError(msg: String) {
        super.handleError(msg)
        smartRefreshLayout.finishRefresh()
        mListAdapter.loadMoreComplete()
    }

    override fun scrollToTop() {
        rvSelected.scrollToPosition(0)
        // autoRefresh runs the refresh listener, so the list reloads from the first page.
        smartRefreshLayout.autoRefresh()
    }

    private fun renderTypeListView(list: List<SelectedTypeEntity>) {
        // The spacing is rebuilt for the real tag count once the list is known.
        if (mLinearDecoration != null) {
            rvType.removeItemDecoration(mLinearDecoration!!)
            mLinearDecoration = getSelectedTypeDecoration(list.size)
            rvType.addItemDecoration(mLinearDecoration!!)
        }
        //指定某一标签时加载对应文章
        if (mTargetCategory.isNotEmpty()) {
            // If no tag matches the target name, the list is still refreshed; this covers the
            // refresh that lazyInit skipped.
            list.firstOrNull {
                it.name == mTargetCategory
            }?.also {
                //先清除所有标签的选中状态，再选中目标标签
                list.forEach { selectedTypeEntity ->
                    selectedTypeEntity.isSelected = false
                }

                it.isSelected = true
                resetType(it, list.indexOf(it))
                mViewModel.refreshListData()
            } ?: mViewModel.refreshListData()
        }
        mTypeAdapter.setNewData(list)

    }


    // Applies a tag choice to both the view model and the list adapter, then reloads from the top.
    // It is passed to the tag adapter as its click callback.
    private fun resetType(selectedTypeEntity: SelectedTypeEntity, position: Int) {
        mViewModel.resetType(selectedTypeEntity)
        mListAdapter.setType(selectedTypeEntity)
        rvSelected.scrollToPosition(0)
        mViewModel.refreshListData()
    }

    private fun cdToTop() {
        // Only moves the app bar back to offset 0 when it is not already there, and only for an
        // AppBarLayout.Behavior.
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }

    // articleLastId of -1 means no more pages. A missing entity gives null, which is not -1, so
    // loading still goes ahead.
    private fun needLoad() = mViewModel.mRecommendArticleEntity.value?.articleLastId != -1

    // A last id of exactly 0 marks a first-page result; null or any other value is treated as a
    // load-more page.
    private fun isRefreshResult() = mViewModel.mLastId.value != null && mViewModel.mLastId.value == 0

    private fun handleRefreshResult(list: ArrayList<RecommendArticleEntity.ArticleRecommend>) {
        val refreshLayout = smartRefreshLayout
        refreshLayout.finishRefresh()
        mListAdapter.setNewData(list)
    }

    private fun handleLoadResult(list: ArrayList<RecommendArticleEntity.ArticleRecommend>) {
        // Assumes the entity is already posted whenever a load-more page arrives; a null value
        // throws here.
        val lastId = mViewModel.mRecommendArticleEntity.value!!.articleLastId
        if (lastId == -1) {
            mListAdapter.loadMoreEnd()
        } else {
            mListAdapter.loadMoreComplete()
        }
        mListAdapter.addData(list)
    }

    private fun handlePageState() {
        // An empty adapter after any result, refresh or paging, shows the empty placeholder.
        if (mListAdapter.data.size > 0) {
            mPageStateManager.showContent()
        } else {
            mPageStateManager.showEmptyPlaceholder()
        }
    }

    // Only marks the tag in the adapter if the type list is already loaded and does not reload
    // articles itself. Otherwise the stored name takes effect when the type list arrives.
    fun setTargetCategory(targetName: String) {
        mTargetCategory = targetName
        mViewModel.mTypeList.value?.firstOrNull {
            it.name == targetName
        }?.also {
            mTypeAdapter.setSelected(it)
        }
    }

}
