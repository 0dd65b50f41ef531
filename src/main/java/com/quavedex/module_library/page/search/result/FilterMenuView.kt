/*
 * Shows a drop-down overlay that lists up to nine FilterList options of one SizerList in a grid
 * and lets the user select at most one. The selection lives in mCacheSelectedFilter: taps toggle
 * it, and the adapter compares each item to it with == to draw the selected state. Callers
 * register callbacks with reset, sure and dismiss, supply options with setData, restore an earlier
 * choice with setSelectFilterMap, and then call show. Reset, confirm and backdrop taps all end in
 * hide, which fires the dismiss callback every time.
 */
package com.quavedex.module_library.page.search.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.utils.AnimationUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList
import com.quavedex.module_library.utils.asGrid

/**
 *    desc   : 筛选筛选视图
 */
class FilterMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 重置按钮点击事件
     */
    private var mResetBlock: ((sizerList: SizerList?) -> Unit)? = null

    /**
     * 确定按钮点击事件
     */
    private var mSureBlock: ((sizerList: SizerList?, selectedFilter: FilterList?) -> Unit)? = null

    /**
     * 点击空白区域取消事件
     */
    private var mDismissBlock: (() -> Unit)? = null

    /**
     * Null until setData is called; it is returned to the reset and confirm callbacks and used as
     * the key in setSelectFilterMap.
     */
    private var mSizerList: SizerList? = null
    /**
     * Holds a single selection, where null means none; FilterList equality decides which grid cell
     * shows as selected.
     */
    private var mCacheSelectedFilter: FilterList? = null

    private val mFilterAdapter: FilterAdapter

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.library_view_filter_menu_view, this, true)

        mFilterAdapter = FilterAdapter()
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            val select = mFilterAdapter.getItem(position)
            // Toggling works like this: tapping A selects A, tapping A again clears it, and
            // tapping B while A is selected moves the selection to B.
            mCacheSelectedFilter = if (mCacheSelectedFilter == select) null else select
            // Refreshes the whole list because both the old and the new selected cells need
            // redrawing.
            mFilterAdapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.recyclerview).run {
            // Lays the items out in three columns with a spacing of 5dp converted to pixels.
            asGrid(3, context.dp2px(5f))
            adapter = mFilterAdapter
        }

        // A backdrop tap only hides the menu, so the cached selection survives until the next
        // show.
        findViewById<View>(R.id.framePop).setOnClickListener {
            hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            mCacheSelectedFilter = null
            mFilterAdapter.notifyDataSetChanged()

            // The callback receives only the sizer list, not a selection, because the selection
            // has just been cleared.
            mResetBlock?.invoke(mSizerList)

            hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // Invoking before clearing is needed; if the order were swapped, the callback would
            // always get null.
            mSureBlock?.invoke(mSizerList, mCacheSelectedFilter)
            mCacheSelectedFilter = null

            hide()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun reset(resetBlock: (sizerList: SizerList?) -> Unit) {
        mResetBlock = resetBlock
    }

    fun sure(sureBlock: (sizerList: SizerList?, selectedFilter: FilterList?) -> Unit) {
        mSureBlock = sureBlock
    }

    fun dismiss(dismissBlock: () -> Unit) {
        mDismissBlock = dismissBlock
    }

    fun setData(sizerList: SizerList) {
        mSizerList = sizerList
        // Precondition: filterList must be non-null, or !! throws a NullPointerException.
        val filterList = sizerList.filterList!!
        // The cached selection is not cleared here and carries over to the new data.
        mFilterAdapter.setNewData(filterList)
    }

    fun show() {
        visibility = View.VISIBLE
        AnimationUtils.appearFromTop(findViewById<ConstraintLayout>(R.id.clMenu), 300L)
    }

    fun hide() {
        // Runs on every hide, so a reset or confirm fires its own callback first and then the
        // dismiss callback.
        mDismissBlock?.invoke()
        visibility = View.GONE
        AnimationUtils.disappearFromTop(findViewById<ConstraintLayout>(R.id.clMenu), 300L)
    }

    fun setSelectFilter(selectedFilter: FilterList?) {
        mFilterAdapter.notifyDataSetChanged()
    }

    fun setSelectFilterMap(selectFilterMap: Map<SizerList, FilterList>?) {
        // A null map, a missing key or a null mSizerList all clear the selection; matching relies
        // on SizerList equals and hashCode.
        mCacheSelectedFilter = selectFilterMap?.get(mSizerList)
        mFilterAdapter.notifyDataSetChanged()
    }

    private inner class FilterAdapter : BaseQuickAdapter<FilterList, BaseViewHolder>(
        R.layout.library_item_search_filter_type_choose_child_condition
    ) {

        override fun convert(holder: BaseViewHolder, item: FilterList) {
            holder.itemView.run {
                setConditionName(this, item.childFilterName ?: "")

                val flItem = findViewById<ConstraintLayout>(R.id.flItem)
                flItem.setBackgroundResource(R.drawable.library_selector_search_filter_grid)

                val isSelect = mCacheSelectedFilter == item

                setSelected(isSelect)
                findViewById<TextView>(R.id.tvConditionName).setSelected(isSelect)
                findViewById<TextView>(R.id.tvEnName).setSelected(isSelect)

                val ivRight = findViewById<ImageView>(R.id.ivRight)
                if (isSelect) {
                    ivRight.visibility = View.VISIBLE
                } else {
                    ivRight.visibility = View.GONE
                }
            }
        }

        private fun setConditionName(itemView: View, name: String) {
            // The name is split at the first slash only, so "A/B/C" becomes "A" and "B/C"; a name
            // with no slash hides tvEnName.
            if (name.contains("/")) {
                val index = name.indexOf("/")
                val conditionName = name.substring(0, index)
                val enName = name.substring(index + 1, name.length)
                itemView.findViewById<TextView>(R.id.tvConditionName).text = conditionName
                itemView.findViewById<TextView>(R.id.tvEnName).text = enName
                itemView.findViewById<TextView>(R.id.tvEnName).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvConditionName).text = name
                itemView.findViewById<TextView>(R.id.tvEnName).visibility = View.GONE
            }
        }

        /**
         * 只显示9个条件
         */
        override fun getItemCount(): Int {
            // With 12 items, 9 cells are shown; with 3 items, all 3 are shown, so items beyond the
            // ninth can never be tapped.
            if (data.size > 9) {
                return 9
            }
            return data.size
        }
    }
}
