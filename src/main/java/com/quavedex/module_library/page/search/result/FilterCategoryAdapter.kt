/*
 * Binds each CategoryEntity to its chip by setting the name and mirroring isSelected on the view.
 */
package com.quavedex.module_library.page.search.result

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.pagebean.CategoryEntity

/**
 * The category row of the search result: one chip per category, the selected one highlighted.
 */
class FilterCategoryAdapter :
    BaseQuickAdapter<CategoryEntity, BaseViewHolder>(R.layout.library_item_search_category) {

    override fun convert(holder: BaseViewHolder, item: CategoryEntity) {
        holder.getView<TextView>(R.id.tvCategoryName).apply {
            text = item.name
            isSelected = item.isSelected
            // The text color follows isSelected in code, dark grey when selected and light grey
            // otherwise, set on every bind so a recycled chip never keeps an old color.
            setTextColor(if (item.isSelected) Color.parseColor("#333333") else Color.parseColor("#999999"))
        }
    }
}
