/*
 * Shows the options of one SizerList as a three-column grid, lets the user pick at most one of
 * them, and reports that pick through MoreFilterListener. newInstance puts both arguments in a
 * bundle, and initData reads them back before building the views. showFilter sorts a copy of the
 * options on the IO dispatcher, then gives the result to the adapter on the main thread. The
 * chosen option lives in mChooseFilter, which the click handlers write and FilterAdapter.convert
 * reads to mark rows. The back and confirm buttons do nothing until setMoreFilterListener has been
 * called.
 */
package com.quavedex.module_library.page.search.result.filter.more

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList
import com.quavedex.module_library.page.search.result.LibrarySearchResultViewModel
import com.quavedex.module_library.page.search.result.filter.sort.SortByNameComparator
import com.quavedex.module_library.page.search.result.filter.sort.SortByTimeComparator
import com.quavedex.module_library.utils.asGrid
import com.quavedex.modulecommon.page.mv.MVVMFragment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 更多
 */
class MoreFilterGridFragment : MVVMFragment<LibrarySearchResultViewModel>() {

    /**
     * Set only in initData from the arguments, so reading it any earlier throws because it is
     * lateinit.
     */
    private lateinit var mSizerList: SizerList
    private var mChooseFilter: FilterList? = null//父选中的

    companion object {
        private const val KEY_SIZER_LIST = "sizer_list"
        private const val KEY_CHOOSE_FILTER = "filter"

        /**
         * Both values go into the argument bundle and are read back with getParcelable. A null
         * chooseFilter means nothing starts selected.
         */
        fun newInstance(sizerList: SizerList, chooseFilter: FilterList? = null) = MoreFilterGridFragment().apply {
            arguments = bundleOf(
                KEY_SIZER_LIST to sizerList,
                KEY_CHOOSE_FILTER to chooseFilter
            )
        }
    }

    private lateinit var mFilterAdapter: FilterAdapter//父过滤类型
    private lateinit var mChildFilterAdapter: FilterAdapter//子过滤类型
    private var mMoreFilterListener: MoreFilterListener? = null
    override fun getLayoutId() = R.layout.library_fragment_more_filter_grid

    override fun initVM(): LibrarySearchResultViewModel {
        // Fetched from the activity's ViewModelProvider, so this fragment shares its view model
        // instance with other users of the same activity.
        return ViewModelProvider(requireActivity()).get(LibrarySearchResultViewModel::class.java)
    }

    override fun startObserve() {

    }

    override fun initData() {
        // The !! makes a missing sizer list fail at once, instead of failing later at the first
        // use of the lateinit field.
        mSizerList = requireArguments().getParcelable(KEY_SIZER_LIST)!!
        mChooseFilter = requireArguments().getParcelable(KEY_CHOOSE_FILTER)
        requireView().findViewById<TextView>(R.id.tvTitle).text = "更多" + mSizerList.filterName
        initView()

    }

    private fun initView() {
        requireView().findViewById<ImageView>(R.id.ivBack).throttleFirstClick {
            mMoreFilterListener?.onClickBack()
        }
        requireView().findViewById<TextView>(R.id.btnReset).throttleFirstClick {
            // Clears only the selection, so a confirm right after this reports null as the filter.
            mChooseFilter = null
            mFilterAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<TextView>(R.id.btnConfirm).throttleFirstClick {
            mMoreFilterListener?.onClickConfirm(mSizerList, mChooseFilter)
        }
        mFilterAdapter = FilterAdapter()
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            val newChooseFilter = mFilterAdapter.getItem(position)
            // Tapping the selected item again deselects it, and tapping another item replaces the
            // selection, so at most one item is ever chosen. The whole list is refreshed because
            // both the old row and the new row change.
            mChooseFilter = if (mChooseFilter == newChooseFilter) null else newChooseFilter
            mFilterAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<RecyclerView>(R.id.rvCondition).run {
            adapter = mFilterAdapter
            asGrid(3, context.dp2px(10f))
        }

        mChildFilterAdapter = FilterAdapter()
        mChildFilterAdapter.setOnItemClickListener { _, _, _ ->
            mChildFilterAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<RecyclerView>(R.id.rvChildCondition).run {
            adapter = mChildFilterAdapter
            asGrid(3, context.dp2px(10f))
        }

        showFilter(mSizerList)
    }

    private inner class FilterAdapter :
        BaseQuickAdapter<FilterList, BaseViewHolder>(R.layout.library_item_search_filter_type_choose_child_condition) {
        /**
         * Gives every row a height of 30dp by setting it on flItem's layout params and then using
         * that same params object for the item view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).also {
                val clp = it.itemView.findViewById<ConstraintLayout>(R.id.flItem).layoutParams
                clp.height = mContext.dp2px(30f)
                it.itemView.layoutParams = clp
            }
        }

        override fun convert(holder: BaseViewHolder, item: FilterList) {
            holder.itemView.run {
                // A null child name is shown as empty text.
                val filterName = item.childFilterName ?: ""
                setConditionName(this, filterName)
                findViewById<ConstraintLayout>(R.id.flItem).setBackgroundResource(R.drawable.library_selector_search_filter_grid)
                // Uses ==, so a row counts as selected when its item equals mChooseFilter, not
                // only when it is the same object.
                val isChoose = (item == mChooseFilter)
                this.isSelected = isChoose
                findViewById<TextView>(R.id.tvConditionName).isSelected = isChoose
                findViewById<TextView>(R.id.tvEnName).isSelected = isChoose
                findViewById<ImageView>(R.id.ivRight).visibility = if (isChoose) View.VISIBLE else View.GONE
            }
        }

        private fun setConditionName(itemView: View, filterName: String) {
            // Splits at the first slash: "A/B" puts "A" in tvConditionName and "B" in tvEnName,
            // and "A/B/C" gives "A" and "B/C". Each branch sets tvEnName's visibility because rows
            // are recycled.
            if (filterName.contains("/")) {
                val index = filterName.indexOf("/")
                val cn = filterName.substring(0, index)
                val en = filterName.substring(index + 1, filterName.length)
                itemView.findViewById<TextView>(R.id.tvConditionName).text = cn
                itemView.findViewById<TextView>(R.id.tvEnName).text = en
                itemView.findViewById<TextView>(R.id.tvEnName).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvConditionName).text = filterName
                itemView.findViewById<TextView>(R.id.tvEnName).visibility = View.GONE
            }
        }
    }

    private fun showFilter(sizerList: SizerList) {
        val filterList = sizerList.filterList
        // A null or empty list leaves the grid empty and starts no coroutine.
        if (filterList.isNullOrEmpty()) return

        // Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle ends.
        // setNewData runs back on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val sortedFilterList = withContext(Dispatchers.IO) {
                // Sorts a copy, so the list held by the SizerList keeps its original order.
                filterList.toMutableList().also {
                    // "2": sort by name, otherwise by time
                    if (sizerList.expansionSortRule == "2") {
                        it.sortWith(SortByNameComparator())
                    } else {
                        it.sortWith(SortByTimeComparator())
                    }
                }
            }
            mFilterAdapter.setNewData(sortedFilterList)
        }
    }

    fun setMoreFilterListener(listener: MoreFilterListener) {
        this.mMoreFilterListener = listener
    }
}
