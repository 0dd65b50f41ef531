/*
 * Binds each search result row. A cover overlay is shown when needBack is positive and the item's
 * supplyMode is 1. Both names are highlighted where they match the search key, the picture loads
 * with rounded corners, and one info line is built from otherInfo and the rating. updateSearchKey
 * changes the highlight only for rows bound after the call.
 */
package com.quavedex.module_library.page.search.result

import android.graphics.Color
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.Depot
import com.quavedex.module_library.utils.StringUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

class LibrarySearchResultAdapter(
    private var searchKey: String,
    private val needBack: Int
) : BaseQuickAdapter<Depot.DepotItem, BaseViewHolder>(R.layout.library_item_search_result) {

    override fun convert(holder: BaseViewHolder, item: Depot.DepotItem) {
        if (needBack > 0 && item.supplyMode == 1) {
            holder.setVisible(R.id.cl_cover,true)
        } else {
            holder.setVisible(R.id.cl_cover,false)

        }

        // A null name sets null text on the view.
        holder.setText(
            R.id.tvCnName, item.cnName
                ?.let { StringUtils.highLight(it, searchKey, Color.parseColor("#FFC91F")) }
        )

        holder.setText(
            R.id.tvEnName, item.enName
                ?.let { StringUtils.highLight(it, searchKey, Color.parseColor("#FFC91F")) }
        )

        PictureLoadUtils.loadRound(mContext,
            BBImageUrlUtils.formatImageUrl(item.picUrl),
            holder.getView(R.id.ivCover),
            3
        )

        item.otherInfo.orEmpty().run {
            val spanny = Spanny()
            // The origin entry goes first, with its name in grey, and only if both name and value
            // are non-empty.
            firstOrNull { it.key == "origin" }?.let {
                if (!it.name.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                    spanny.append(
                        it.name!!,
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_999999))
                    ).append(" " + it.value)
                }
            }

            // A null or zero rating shows the no-rating text; 8.5 gives "8.5分 | ".
            if (item.startLevel == null || item.startLevel == 0.0){
                spanny.append("暂无评分 | ")
            } else {
                spanny.append(""+ item.startLevel + "分 | ")
            }

            // Appends every other entry that has a name and value, with the name in grey. It shows
            // realValue, while value is only checked for emptiness.
            forEach { levelInfo ->
                if (!levelInfo.value.isNullOrEmpty() && !levelInfo.name.isNullOrEmpty() && levelInfo.key != "origin") {
                    spanny.append(levelInfo.name!!,
                            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_999999)))
                            .append(" " + levelInfo.realValue)
                            .append("  | ")
                }
            }
            if (spanny.isNotEmpty()) {
                                                    // 去掉最后的 | 和空格
                holder.setText(R.id.tvCountry, spanny.subSequence(0,spanny.length - 2))
            } else {
                holder.setText(R.id.tvCountry, "")
            }
        }
    }

    /**
     * Makes no notify call itself, so rows already shown keep their old highlight until they are
     * bound again.
     */
    fun updateSearchKey(key: String) {
        this.searchKey = key
    }
}
