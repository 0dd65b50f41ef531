/*
 * Shows the results of a library search as a paged wine list, with a horizontal row of category
 * chips and a filter menu above it. The host calls searchAction with a keyword, and the
 * activity-scoped view model then fetches data. Its LiveData streams, observed in startObserve,
 * drive the refresh layout, the list adapter, the page state view and the filter widgets. The
 * needBack argument picks the mode. With 0 the user browses and opens wine details. With 1 or 2 a
 * tapped wine's id is handed back through LibrarySearchActivity.finish.
 */
package com.quavedex.module_library.page.search.result

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.ext.asHorizontal
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.FilterEntity
import com.quavedex.module_library.entity.pagebean.CategoryEntity
import com.quavedex.module_library.entity.tracker.LibraryTrackerHelper
import com.quavedex.module_library.page.search.LibrarySearchActivity
import com.quavedex.module_library.page.search.result.filter.LibrarySearchFilterFragment
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchResultFragmentService
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchResultInterface
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * 描述：搜索结果
 */
@Route(path = LibrarySearchResultFragmentService.SERVICE_PATH)
class LibrarySearchResultFragment : MVVMFragment<LibrarySearchResultViewModel>(),
    LibrarySearchResultFragmentService {

    private lateinit var mPageStateManager: PageStateManager
    private lateinit var mCategoryAdapter: FilterCategoryAdapter
    private lateinit var mSearchResultAdapter: LibrarySearchResultAdapter
    /**
     * Count of rows visible on the first screen, taken as last minus first visible position while
     * position 0 is showing. It is the threshold for showing the scroll-to-top and edit buttons.
     */
    private var mScrollNumber = 0

    private var mSearchKey = ""
    /**
     * Only forwarded to the tracker calls; the host replaces it through setSearchType.
     */
    private var mSearchType = "1"

    //来源标识，由 arguments 中的 "needBack" 传入
    var needBack: Int = 0

    override fun getLayoutId() = R.layout.library_fragment_search_result

    /**
     * Stores needBack in the arguments and returns the same instance. It must run before the
     * fragment is added, because initData reads the value back with requireArguments.
     */
    override fun getFragment(needBack: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("needBack", needBack)
        arguments = bundle
        return this
    }

    /**
     * The adapter field is lateinit and is only set in initRecyclerView, so this must not be
     * called before initData has run. Filters are cleared before categories are refetched, so the
     * new keyword starts unfiltered. The new results arrive through the observers, not through a
     * return value.
     */
    override fun searchAction(newKeyWord: String) {
        mSearchKey = newKeyWord
        mSearchResultAdapter.updateSearchKey(mSearchKey)
        mViewModel.updateKeyWord(newKeyWord)
        mViewModel.resetAllFilter()
        mViewModel.fetchCategoryList()
    }

    /**
     * Drops every category and filter choice, then reloads the list with just the keyword.
     */
    override fun removeCategory() {
        mViewModel.resetAllFilter()
        mViewModel.refresh()
    }

    override fun setSearchType(searchType: String) {
        mSearchType = searchType
    }

    private var mLibrarySearchFilterFragment: LibrarySearchFilterFragment? = null

    override fun initVM(): LibrarySearchResultViewModel {
        // Scoped to the host activity rather than this fragment, so the view model outlives the
        // fragment's view. Any other fragment of the same activity that asks for this class gets
        // the same instance.
        return ViewModelProvider(requireActivity()).get(LibrarySearchResultViewModel::class.java)
    }

    override fun initData() {
        // getInt yields 0 when the key is absent, which selects browse mode. requireArguments
        // throws if getFragment never set any arguments.
        needBack = requireArguments().getInt("needBack")
        initView()
        searchSpirit()
    }

    private var mLibrarySearchResultInterface: LibrarySearchResultInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host may or may not implement the callback. When it doesn't, category selection
        // changes are simply not reported.
        if (context is LibrarySearchResultInterface) {
            mLibrarySearchResultInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached host is no longer referenced or called back.
        mLibrarySearchResultInterface = null
    }

    private fun initView() {
        initPageStateManager()
        initRecyclerView()
        // Modes 1 and 2 show the missing-wine bar and hide the hint bubble and the new-wine
        // button. Mode 2 also swaps the bar's label and button texts. Any other value, including
        // 0, hides the bar and shows both views.
        when (needBack) {
            1 -> {
                requireView().findViewById<ConstraintLayout>(R.id.cl_lose_label).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivBubble).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.flNewWine).visibility = View.GONE
            }
            2 -> {
                requireView().findViewById<ConstraintLayout>(R.id.cl_lose_label).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_lose_label).text =
                    "找不到该酒款？点击此处极速寄存"
                requireView().findViewById<TextView>(R.id.btn_lose_label).text = "我要寄存"
                requireView().findViewById<ImageView>(R.id.ivBubble).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.flNewWine).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<ConstraintLayout>(R.id.cl_lose_label).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivBubble).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.flNewWine).visibility = View.VISIBLE
            }
        }
        // Relies on the host being LibrarySearchActivity and closes it through finish with an
        // empty string and 1.
        requireView().findViewById<ConstraintLayout>(R.id.cl_lose_label).setOnClickListener {
            (activity as LibrarySearchActivity).finish("", 1)
        }
        mCategoryAdapter = FilterCategoryAdapter()
        // Hands the tapped chip's entity to selectCategory, which marks it and reloads.
        mCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            selectCategory(mCategoryAdapter.data[position])
        }
        requireView().findViewById<RecyclerView>(R.id.rvCategory).run {
            asHorizontal()
            setHasFixedSize(true)
            //6dp
            context.dp2px(6f).run { addItemDecoration(SpacingItemDecoration(this)) }
            adapter = mCategoryAdapter
        }
        requireView().findViewById<TextView>(R.id.tvFilter).throttleFirstClick {
            showFilterMenu()
        }
        requireView().findViewById<FrameLayout>(R.id.flNewWine).throttleFirstClick {
            CommonSupport.isCanWriteAction {
                HashMap<String, String>().put("searchText", mViewModel.getKeyWord())
                // Opens the creator prefilled with the view model's current keyword, not
                // mSearchKey.
                BBRouteHelper.openLibraryAlcoholCreator(mViewModel.getKeyWord())
            }
        }
        requireView().findViewById<FrameLayout>(R.id.flTopAction).throttleFirstClick {
            requireView().findViewById<RecyclerView>(R.id.rvWineList).scrollToPosition(0)
        }
        requireView().findViewById<FrameLayout>(R.id.flEditAction).throttleFirstClick {
            CommonSupport.isCanWriteAction {
                BBRouteHelper.openLibrarySearchFeedback()
            }
        }
        requireView().findViewById<ImageView>(R.id.ivBubble).throttleFirstClick {
            // Writing 4 reaches the limit checked in searchSpirit, so the bubble stays hidden on
            // later opens.
            BBLocalUtils.putInt("search_spirit_key", 4)
            requireView().findViewById<ImageView>(R.id.ivBubble).visibility = View.GONE
        }
        initFilterView()
    }

    /**
     * Links the filter menu to the view model and to the type group. A null list from reset or
     * sure is ignored. Dismissing the menu clears the group's checked tab, and the group is handed
     * the menu so it can drive it.
     */
    private fun initFilterView() {
        requireView().findViewById<FilterMenuView>(R.id.filterMenu)
            .reset { list -> list?.let { mViewModel.resetFilter(it) } }
        requireView().findViewById<FilterMenuView>(R.id.filterMenu)
            .sure { list, selectedFilter ->
                list?.let { mViewModel.updateFilterMenu(it, selectedFilter) }
            }
        requireView().findViewById<FilterMenuView>(R.id.filterMenu)
            .dismiss { requireView().findViewById<FilterTypeGroupView>(R.id.filterView).resetChecked() }
        requireView().findViewById<FilterTypeGroupView>(R.id.filterView)
            .setFilterMenuView(requireView().findViewById<FilterMenuView>(R.id.filterMenu))
    }

    private fun selectCategory(category: CategoryEntity) {
        // The flag is set on the adapter's own entity before the view model sees it, so the chip
        // row reflects the choice without new data.
        category.isSelected = true
        mViewModel.updateCategory(category)
        mViewModel.refresh()
    }

    private fun showFilterMenu() {
        // A fresh dialog is created on every tap; the field keeps only the latest one.
        mLibrarySearchFilterFragment = LibrarySearchFilterFragment()
        mLibrarySearchFilterFragment?.show(childFragmentManager, "filterDialog")
    }

    override fun startObserve() {
        // Observers use the fragment itself as lifecycle owner, and each one reads views through
        // requireView.
        mViewModel.categoryListLiveData.observe(this) {
            mCategoryAdapter.setNewData(it)
        }
        mViewModel.filterLiveData.observe(this) {
            showFilterSelector(it)
        }
        // Called after a refresh or a new search. It stops the pull animation as a success and
        // jumps to the top. Then it logs type, keyword and total count, and either shows the empty
        // placeholder or replaces the adapter rows. Paging is closed at once when hasMore is
        // false.
        mViewModel.refreshWineListLiveData.observe(this) {
            requireView().findViewById<BBRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
            requireView().findViewById<RecyclerView>(R.id.rvWineList).scrollToPosition(0)
            /*搜索品种、关键字、结果数量*/
            LibraryTrackerHelper.aclSearchRequest(
                mSearchType,
                mViewModel.getKeyWord(),
                it.totalCount.toString()
            )
            if (it.wineList.isEmpty()) {
                mPageStateManager.showEmptyPlaceholder()
            } else {
                mPageStateManager.showContent()
                mSearchResultAdapter.setNewData(it.wineList)
                if (!it.hasMore) {
                    mSearchResultAdapter.loadMoreEnd()
                }
            }
        }
        mViewModel.loadMoreWineListLiveData.observe(this) {
            // No rows are passed in, so the appended items must already be in the list the adapter
            // holds. When hasMore is false, paging is ended instead of re-armed.
            mSearchResultAdapter.notifyDataSetChanged()
            if (it.hasMore.not()) {
                mSearchResultAdapter.loadMoreEnd()
            } else {
                mSearchResultAdapter.loadMoreComplete()
            }
        }
        mViewModel.refreshFailedLiveData.observe(this) {
            requireView().findViewById<BBRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
        }
        mViewModel.loadMoreFailedLiveData.observe(this) {
            mSearchResultAdapter.loadMoreFail()
        }
        mViewModel.filterMapLiveData.observe(this) {
            requireView().findViewById<FilterTypeGroupView>(R.id.filterView).onUpdateFilterMap(it)
        }
        mViewModel.autoRefreshLiveData.observe(this) {
            // autoRefresh fires the refresh listener set in initRecyclerView, which calls
            // fetchWineList.
            requireView().findViewById<BBRefreshLayout>(R.id.refreshLayout).autoRefresh()
            requireView().findViewById<RecyclerView>(R.id.rvWineList).scrollToPosition(0)
        }
        // Restores the unfiltered layout: closes the menu, clears checks, hides the filter group
        // and shows the chip row again. The chips are redrawn because their selection flags may
        // have changed.
        mViewModel.resetLiveData.observe(this) {
            requireView().findViewById<FilterMenuView>(R.id.filterMenu).hide()
            requireView().findViewById<FilterTypeGroupView>(R.id.filterView).resetChecked()
            requireView().findViewById<FilterTypeGroupView>(R.id.filterView).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvCategory).visibility = View.VISIBLE
            mCategoryAdapter.notifyDataSetChanged()
        }
        mViewModel.updateCategoryLiveData.observe(this) {
            // Reports the previous category as unselected before the new one as selected; either
            // side may be null and is then skipped.
            it.old?.let { mLibrarySearchResultInterface?.onCategoryUnSelected(it.name) }
            it.new?.let { mLibrarySearchResultInterface?.onCategorySelected(it.name) }
        }
    }

    /**
     * Only the FilterEntity half of the pair is used. Its sizerList fills the filter group, which
     * replaces the chip row.
     */
    private fun showFilterSelector(filterPair: Pair<List<CategoryEntity>, FilterEntity>) {
        val filterBean = filterPair.second
        requireView().findViewById<RecyclerView>(R.id.rvCategory).visibility = View.GONE
        requireView().findViewById<FilterTypeGroupView>(R.id.filterView).visibility = View.VISIBLE
        requireView().findViewById<FilterTypeGroupView>(R.id.filterView)
            .setFilterTypeList(filterBean.sizerList)
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // After the base handling, the page state view shows its network error state.
        mPageStateManager.handlerError(e)
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(requireView().findViewById<FrameLayout>(R.id.flStateView))
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_search, R.string.empty_page_search)
        // The retry action on the error placeholder reloads through the view model.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.refresh()
        }
    }

    private fun initRecyclerView() {
        // Built with the keyword known at this point, which is still empty on first setup. Later
        // keywords reach it through updateSearchKey.
        mSearchResultAdapter =
            LibrarySearchResultAdapter(mSearchKey, needBack)
        mSearchResultAdapter.setOnItemClickListener { adapter, view, position ->
            mSearchResultAdapter.getItem(position)?.let { wineEntity ->
                if (needBack > 0) {
                    if (wineEntity.supplyMode == 1) {
                        Toast.makeText(
                            requireActivity(),
                            "该酒款为自营酒款,暂时无法出售",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        wineEntity.alcoholId?.let {
                            (activity as LibrarySearchActivity).finish(it)
                        }
                    }
                } else {
                    /*搜索品种、关键字、位置、酒款ID、酒款名称*/
                    LibraryTrackerHelper.aclSearchResultClick(
                        mSearchType,
                        mViewModel.getKeyWord(),
                        position.toString(),
                        wineEntity.alcoholId ?: "",
                        wineEntity.cnName ?: ""
                    )
                    BBRouteHelper.openLibraryAlcoholDetails(
                        alcoholId = wineEntity.alcoholId ?: "",
                        searchKey = mSearchKey
                    )
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvWineList).run {
            asVertical()
            adapter = mSearchResultAdapter
        }
        // Both a pull-to-refresh and autoRefresh reload the first page through fetchWineList.
        requireView().findViewById<BBRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mViewModel.fetchWineList()
        }
        // Load-more is bound to the wine list and requests the next page.
        mSearchResultAdapter.setOnLoadMoreListener({
            mViewModel.fetchMoreWineList()
        }, requireView().findViewById(R.id.rvWineList))

        requireView().findViewById<RecyclerView>(R.id.rvWineList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Example: with rows 0 to 7 on screen, mScrollNumber becomes 7. The top button
                    // then shows once the first visible row is 7 or more, and the edit button once
                    // it is 14 or more. Until row 0 has been seen, the value stays 0, so the top
                    // button shows and the edit button shows too.
                    if (firstVisibleItemPosition == 0) {
                        //记录首屏可见条目数，控制回到顶部和编辑的显示
                        mScrollNumber = lastVisibleItemPosition - firstVisibleItemPosition
                    }
                    requireView().findViewById<FrameLayout>(R.id.flTopAction).visibility =
                        if (firstVisibleItemPosition >= mScrollNumber) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                    requireView().findViewById<FrameLayout>(R.id.flEditAction).visibility =
                        if (firstVisibleItemPosition < mScrollNumber * 2) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }

                    // Any downward scroll hides the bubble for this view only; the stored count is
                    // not changed.
                    if (dy > 0) {
                        requireView().findViewById<ImageView>(R.id.ivBubble).visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Shows the hint bubble on at most a few opens. Each showing raises the stored count by one,
     * and the bubble is hidden once it reaches 4. Starting from 0, it appears on four opens. Pick
     * modes always hide it and leave the count untouched.
     */
    private fun searchSpirit() {
        val visibleFinish = BBLocalUtils.getInt("search_spirit_key")
        if (visibleFinish >= 4 || needBack > 0) {
            requireView().findViewById<ImageView>(R.id.ivBubble).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivBubble).visibility = View.VISIBLE
            BBLocalUtils.putInt("search_spirit_key", visibleFinish + 1)
        }
    }

    /**
     * No setup runs here; all view setup happens in initData.
     */
    override fun init(context: Context?) {}
}
