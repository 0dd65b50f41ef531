/*
 * Shows a searchable product grid for a keyword, optionally limited to a category id, with four
 * sort tabs, pull-to-refresh, load-more and a one- or two-column toggle. newInstance packs the
 * arguments; initData reads them, fills the search bar, builds the state view, adapter and
 * listeners, then asks the view model to refresh. Results come back through the products LiveData
 * observed in startObserve, and initList either replaces the list (first page) or appends to it.
 * The listeners share mKeyWord, mPriceType and mCount, and initList uses the lateinit state
 * manager and adapter, which are only assigned inside initData.
 */
package com.quavedex.baiping.modulemall.page.malllistproductlist

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.MallProducts
import com.quavedex.baiping.modulemall.widgets.SearchNoDataView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.bbui.searchbar.BusinessSearchBar
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import org.jetbrains.anko.setTextColorResource

class MallListProductListFragment : MVVMFragment<MallListProductListViewModel>() {

    /**
     * Wraps flStateView; it shows loading from initStateView until initList calls showContent, and
     * shows network errors from showNetWorkError.
     */
    private lateinit var mPageStateManager: PageStateManager

    companion object {
        /**
         * Argument keys, written by the newInstance overloads and read back in initData.
         */
        private const val KEY_IS_BRAND_REQUEST = "isBrandRequest"
        private const val KEY_SEARCH_WORD = "searchWord"
        private const val KEY_CATEGORY_ID = "categoryId"
        /**
         * Keyword-only variant stores the brand flag as false, so initData never calls
         * setCurrentBrand.
         */
        @JvmStatic
        fun newInstance(keyWord: String): MallListProductListFragment {
            val mallListProductListFragment =
                MallListProductListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SEARCH_WORD, keyWord)
            bundle.putBoolean(KEY_IS_BRAND_REQUEST, false)
            mallListProductListFragment.arguments = bundle
            return mallListProductListFragment
        }

        /**
         * Stores the category id and sets the brand flag to true, so initData passes that id to
         * setCurrentBrand before the first refresh.
         */
        @JvmStatic
        fun newInstance(
            keyWord: String,
            categoryId: String
        ): MallListProductListFragment {
            val mallListProductListFragment =
                MallListProductListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SEARCH_WORD, keyWord)
            bundle.putString(KEY_CATEGORY_ID, categoryId)
            bundle.putBoolean(KEY_IS_BRAND_REQUEST, true)
            mallListProductListFragment.arguments = bundle
            return mallListProductListFragment
        }
    }

    /**
     * Grid span count, either 2 or 1; changeListStyle flips it and initAdapter passes it to the
     * layout manager and the adapter.
     */
    private var mCount = 2
    /**
     * Search term sent with every refresh and loadMore; it is empty when arguments are missing or
     * after the clear button.
     */
    private var mKeyWord = ""
    /**
     * Price sort state: 0 when price is not the active sort, otherwise 2 or 3; it picks both the
     * next price sort code and the price icon.
     */
    private var mPriceType = 0

    override fun getLayoutId(): Int
        = R.layout.mall_fragment_mall_brand

    override fun initVM(): MallListProductListViewModel {
        return ViewModelProvider(this).get(MallListProductListViewModel::class.java)
    }


    /**
     * getString can return null, so orEmpty keeps mKeyWord non-null; with no bundle the keyword
     * stays empty and no brand is set.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            val isBrandRequest: Boolean = bundle.getBoolean(KEY_IS_BRAND_REQUEST)
            if (isBrandRequest) {
                mViewModel.setCurrentBrand(bundle.getString(KEY_CATEGORY_ID))
            }
            mKeyWord = bundle.getString(KEY_SEARCH_WORD).orEmpty()
        }
        requireView().findViewById<BusinessSearchBar>(R.id.searchBar).editText.setText(mKeyWord)
        val tvMultiple: TextView = requireView().findViewById(R.id.tvMultiple)
        // The Multiple tab is styled as selected by default, matching the initial refresh, which
        // passes no sort code.
        setSelected(tvMultiple)
        // The state view must exist before the refresh, because results and errors are routed to
        // mPageStateManager.
        initStateView()
        initAdapter()
        initListener()
        mViewModel.refresh(mKeyWord)
    }

    /**
     * 修改搜索词
     *
     * @param keyWord String
     */
    fun setNewKeyWord(keyWord: String) {
        // Sort tab styling and mPriceType are left as they are; only the keyword, brand and search
        // bar text change before reloading.
        mKeyWord = keyWord
        //清除品牌状态
        mViewModel.resetBrand()
        requireView().findViewById<BusinessSearchBar>(R.id.searchBar).editText.setText(mKeyWord)
        mViewModel.refresh(mKeyWord)
    }

    private fun initStateView() {
        val container = requireView().findViewById<FrameLayout>(R.id.flStateView)
        mPageStateManager = PageStateManager(container)
        // The retry action on the network placeholder reloads the current keyword.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.refresh(mKeyWord)
        }
        mPageStateManager.showLoading()
    }

    /**
     * Each sort tab highlights itself, clears any earlier no-more-data state and re-enables
     * load-more, then refreshes with its code: -1 Multiple, 1 WineComment, 2 or 3 Price, 4
     * NewProd.
     */
    private fun initListener() {
        requireView().findViewById<BusinessSearchBar>(R.id.searchBar).setBackListener {
            requireActivity().finish()
        }
        requireView().findViewById<BusinessSearchBar>(R.id.searchBar).setRightListener {
            changeListStyle()
        }
        requireView().findViewById<BusinessSearchBar>(R.id.searchBar).setCenterLayoutClickListener {
            goToMallSearch(mKeyWord)
        }
        requireView().findViewById<BusinessSearchBar>(R.id.searchBar).setClearClickListener {
            // Only blanks the term; nothing is reloaded until the next refresh or load-more uses
            // it.
            mKeyWord = ""
        }
        requireView().findViewById<TextView>(R.id.tvMultiple).setOnClickListener {
            val tvMultiple: TextView = requireView().findViewById(R.id.tvMultiple)
            setSelected(tvMultiple)
            setPriceImage(0)
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).resetNoMoreData()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
            mViewModel.refresh(mKeyWord, -1)
        }
        requireView().findViewById<TextView>(R.id.tvWineComment).setOnClickListener {
            val tvWineComment: TextView = requireView().findViewById(R.id.tvWineComment)
            setSelected(tvWineComment)
            setPriceImage(0)
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).resetNoMoreData()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
            mViewModel.refresh(mKeyWord, 1)
        }
        requireView().findViewById<TextView>(R.id.tvPrice).setOnClickListener {
            val tvPrice: TextView = requireView().findViewById(R.id.tvPrice)
            setSelected(tvPrice)
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).resetNoMoreData()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
            // Worked example: the first tap goes from 0 to 2 (ascending icon), the second from 2
            // to 3 (descending), the third from 3 back to 2. Other tabs call setPriceImage(0), so
            // returning to Price starts at ascending again.
            when (mPriceType) {
                0, 3 -> {
                    mPriceType = 2
                    mViewModel.refresh(mKeyWord, 2)
                }
                2 -> {
                    mPriceType = 3
                    mViewModel.refresh(mKeyWord, 3)
                }
            }
            setPriceImage(mPriceType)
        }
        requireView().findViewById<TextView>(R.id.tvNewProd).setOnClickListener {
            val tvNewProd: TextView = requireView().findViewById(R.id.tvNewProd)
            setSelected(tvNewProd)
            setPriceImage(0)
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).resetNoMoreData()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
            mViewModel.refresh(mKeyWord, 4)
        }
        // Pull-to-refresh reuses the view model's mSortType so the list keeps the current tab's
        // order.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.refresh(mKeyWord, mViewModel.mSortType)
        }
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            mViewModel.loadMore(mKeyWord)
        }
    }

    /**
     * Also writes mPriceType, so passing 0 resets the price toggle as well as the icon. setBounds
     * is needed because setCompoundDrawables draws a drawable using its own bounds.
     */
    private fun setPriceImage(priceType: Int) {
        mPriceType = priceType
        var drawable: Drawable? = null
        when (priceType) {
            2 -> drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.mall_icon_price_ascending_order)
            3 -> drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.mall_icon_price_descending_order)
            else -> drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.mall_icon_price_normal)
        }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        requireView().findViewById<TextView>(R.id.tvPrice).setCompoundDrawables(null, null, drawable, null)
    }

    private fun changeListStyle() {
        // Toggles between two columns and one column and swaps the search bar icon to match.
        when (mCount) {
            1 -> {
                mCount = 2
                requireView().findViewById<BusinessSearchBar>(R.id.searchBar)
                    .setRightIcon(R.drawable.mall_ic_list_style_change)
            }
            2 -> {
                mCount = 1
                requireView().findViewById<BusinessSearchBar>(R.id.searchBar)
                    .setRightIcon(R.drawable.mall_ic_list_style_change2)
            }
        }
        // The span count is fixed when the layout manager and adapter are built, so both are
        // recreated; the new adapter starts empty, so the list is reloaded.
        initAdapter()
        mViewModel.refresh(mKeyWord, mViewModel.mSortType)
    }

    override fun startObserve() {
        // Observes with the fragment as lifecycle owner, so updates stop once it is destroyed.
        mViewModel.products.observe(this, Observer {
            initList(it)
        })
    }

    private fun initList(it: MallProducts) {
        // Refresh and load-more animations are ended first, whether the result is a new first page
        // or an appended one.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        mallListProductListAdapter.loadMoreComplete()
        // The WineComment tab is hidden when the response reports hasWineTalk as 0.
        if (it.hasWineTalk == 0) {
            requireView().findViewById<TextView>(R.id.tvWineComment).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvWineComment).visibility = View.VISIBLE
        }
        // A lastId of -1 marks the final page, so the footer shows no more data and load-more
        // stops.
        if (it.lastId == -1) {
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
        // An mLastId of 1 is taken as the first page: an empty dataList shows the no-data header
        // over recommendList, otherwise the header is removed and dataList replaces the list. Any
        // other mLastId appends dataList.
        if (mViewModel.mLastId == 1) {
            if (it.dataList.size == 0) {
                // Headers are cleared before adding, so repeated empty results do not stack
                // no-data views.
                mallListProductListAdapter.removeAllHeaderView()
                //暂无数据
                mallListProductListAdapter.addHeaderView(
                    SearchNoDataView(requireActivity())
                )
                //无数据推荐
                mallListProductListAdapter.setNewData(it.recommendList)
            } else {
                mallListProductListAdapter.removeAllHeaderView()
                mallListProductListAdapter.setNewData(it.dataList)
            }
        } else {
            mallListProductListAdapter.addData(it.dataList)
        }
        // Hides the loading or error placeholder once any result is shown.
        mPageStateManager.showContent()
    }

    private fun initAdapter() {
        // Only the decoration at index 0 is removed before the list is rebuilt.
        if (requireView().findViewById<RecyclerView>(R.id.rvMallListProductList).itemDecorationCount > 0) {
            requireView().findViewById<RecyclerView>(R.id.rvMallListProductList).removeItemDecorationAt(0)
        }
        requireView().findViewById<RecyclerView>(R.id.rvMallListProductList).layoutManager = GridLayoutManager(requireActivity(),mCount)
        // The adapter gets mCount and mKeyWord at construction, so it keeps the values current
        // when initAdapter last ran.
        this.mallListProductListAdapter = MallListProductListAdapter(mCount, mKeyWord, requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rvMallListProductList)
            .setAdapter(mallListProductListAdapter)
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).resetNoMoreData()
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        // Keeps the footer right after the last item once no more data is reported.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableFooterFollowWhenNoMoreData(true)
    }


    override fun handleError(msg: String) {
        super.handleError(msg)
        // Stops both spinners so the layout is not left refreshing after a failed request; the
        // state view is not changed here.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // The state manager shows its network placeholder, whose retry was set up in
        // initStateView.
        mPageStateManager.handlerError(e)
    }

    private fun goToMallSearch(keyWord: String) {
        BBRouteHelper.openMallSearch(keyWord)
    }

    /**
     * Resets all four sort tabs to grey regular text, then marks the given one dark and bold; the
     * argument is expected to be one of those four tabs.
     */
    private fun setSelected(textView: TextView) {
        val arrayList = arrayListOf(
            requireView().findViewById<TextView>(R.id.tvMultiple),
            requireView().findViewById<TextView>(R.id.tvWineComment),
            requireView().findViewById<TextView>(R.id.tvPrice),
            requireView().findViewById<TextView>(R.id.tvNewProd)
        )
        for (i in arrayList) {
            i.setTextColorResource(R.color.black_999999)
            i.typeface = Typeface.DEFAULT
        }
        textView.setTextColorResource(R.color.black_333333)
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * Replaced by each initAdapter call; initList always writes to the current instance.
     */
    private lateinit var mallListProductListAdapter: MallListProductListAdapter


}
