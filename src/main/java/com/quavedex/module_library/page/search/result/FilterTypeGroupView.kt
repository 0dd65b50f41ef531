/*
 * Shows up to three filter categories in a single grid row and opens or closes a separate
 * FilterMenuView when one is tapped. The view holds two pieces of state, the open category and the
 * map of chosen filters, and its inner adapter reads both each time a row is bound, so every
 * change to either is followed by a notify call. setFilterMenuView must be called before any tap,
 * onUpdateFilterMap or menu show or hide, because the menu field is lateinit and touching it
 * earlier throws.
 */
package com.quavedex.module_library.page.search.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList

import org.jetbrains.anko.textColorResource

class FilterTypeGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * An inner class, so its convert reads mCheckedItem and mSelectFilterMap straight from this
     * view.
     */
    private val mFilterTypeAdapter = FilterTypeAdapter()

    /**
     * Unset until setFilterMenuView runs; the first access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFilterMenuView: FilterMenuView

    /**
     * The category whose menu is open; null means no menu is open.
     */
    private var mCheckedItem: SizerList? = null

    /**
     * Maps a category to its chosen child filter; a key present here makes that category's label
     * show the child name, highlighted.
     */
    private var mSelectFilterMap: Map<SizerList, FilterList>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.library_view_filter_type_group_view, this)

        val recyclerView = findViewById<RecyclerView>(R.id.rvFilter)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mFilterTypeAdapter

        mFilterTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val sizerList = mFilterTypeAdapter.getItem(position)

            // Tapping the category that is already open closes its menu; categories are compared
            // with SizerList equality.
            if (sizerList == mCheckedItem) {
                hideFilterMenu()
            } else {
                // getItem returns a nullable item, and the !! throws if the position has no item.
                showFilterMenu(sizerList!!)
            }

            // Rebinds every row so the previously open category loses its up arrow and highlight.
            adapter.notifyDataSetChanged()
        }


    }

    fun setFilterMenuView(filterMenuView: FilterMenuView) {
        this.mFilterMenuView = filterMenuView
    }

    private fun showFilterMenu(sizerList: SizerList) {
        this.mCheckedItem = sizerList

        // A category with no options closes the menu but still stays checked, so its label shows
        // highlighted with the up arrow.
        if (!sizerList.filterList.isNullOrEmpty()) {
            mFilterMenuView.setData(sizerList)
            mFilterMenuView.setSelectFilterMap(mSelectFilterMap)
            mFilterMenuView.show()
        } else {
            mFilterMenuView.hide()
        }
    }

    fun onUpdateFilterMap(filterMap: MutableMap<SizerList, FilterList>) {
        this.mSelectFilterMap = filterMap
        mFilterMenuView.setSelectFilterMap(mSelectFilterMap)
        mFilterTypeAdapter.notifyDataSetChanged()
    }

    private fun hideFilterMenu() {
        mCheckedItem = null
        mFilterMenuView.hide()
    }

    fun setFilterTypeList(list: List<SizerList>) {

        var filterTypeList = list
        // Caps the list at three: five categories give the first three and a span count of three,
        // so each takes a third of the row.
        if (filterTypeList.size > 3) {
            filterTypeList = filterTypeList.subList(0, 3)
        }

        // An empty list still gets one span, since GridLayoutManager needs a span count of at
        // least one.
        val spanCount = if (filterTypeList.isEmpty()) 1 else filterTypeList.size
        findViewById<RecyclerView>(R.id.rvFilter).layoutManager =
            GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)

        mFilterTypeAdapter.setNewData(filterTypeList)
    }

    /**
     * Clears the open category and redraws the labels, but leaves the menu view itself as it is.
     */
    fun resetChecked() {
        mCheckedItem = null
        mFilterTypeAdapter.notifyDataSetChanged()
    }

    private inner class FilterTypeAdapter :
        BaseQuickAdapter<SizerList, BaseViewHolder>(R.layout.library_item_filter_type) {

        override fun convert(holder: BaseViewHolder, item: SizerList) = holder.itemView.run {
            val selectedFilter = mSelectFilterMap?.get(item)

            // 显示筛选框文本
            if (null != selectedFilter) {
                findViewById<TextView>(R.id.tvFilterName).text = selectedFilter.childFilterName
            } else {
                findViewById<TextView>(R.id.tvFilterName).text = item.filterName
            }

            // 显示筛选框文字颜色和图标
            if (mCheckedItem == item || null != selectedFilter) {
                findViewById<TextView>(R.id.tvFilterName).textColorResource = R.color.yellow_F7B500
            } else {
                findViewById<TextView>(R.id.tvFilterName).textColorResource = R.color.black_666666

            }

            if (mCheckedItem == item) {
                findViewById<ImageView>(R.id.ivFilterIcon)
                    .setImageResource(R.drawable.library_icon_search_filter_up)
            } else {
                findViewById<ImageView>(R.id.ivFilterIcon)
                    .setImageResource(R.drawable.library_icon_search_filter_down)
            }

        }


    }
}
