/*
 * Binds one depot search result row: it highlights the search word in the Chinese and English
 * names, loads a rounded picture, and builds one info line from the item's properties and rating.
 * convert is the entry point the multi-type adapter calls for each row, and it hands each view to
 * a private set* helper. setWinePropertyInfo sends every text fragment through depotInfo into one
 * shared SpannableStringBuilder, then trims the trailing separator. The click listener reads the
 * callback field only when the row is tapped, so onDepotClick can be registered at any time before
 * a tap.
 */
package com.quavedex.baiping.community.page.search.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Depot
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

class SearchDepotProvider :
    BaseItemProvider<Depot.DepotItem, BaseViewHolder>() {

    /**
     * Holds the row click callback; while it is null, taps do nothing.
     */
    private var onDepotClick: ((position: Int, item: Depot.DepotItem) -> Unit)? = null

    /**
     * Type key that routes Depot.DepotItem rows to this provider, distinct from the 3 and 7 used
     * by the other providers.
     */
    override fun viewType(): Int = 1

    override fun layout(): Int = R.layout.community_item_depot

    override fun convert(helper: BaseViewHolder, data: Depot.DepotItem?, position: Int) {
        // A null item leaves the recycled view showing whatever it showed before.
        data ?: return
        setCnName(helper,data)
        setEnName(helper,data)
        setWineIcon(helper,data)
        setWinePropertyInfo(helper,data)

        // position is captured at this bind, so the callback gets the index the row had when it
        // was last bound.
        helper.itemView.throttleFirstClick {
            onDepotClick?.invoke(position, data)
        }

        // The bottom line's visibility differs only at the position equal to allNumber; when
        // allNumber is null the view is left untouched and keeps what an earlier bind set.
        if (data.allNumber != null) {
            helper.setGone(
                R.id.flBottomLine,
                data.allNumber!! != position
            )
        }
    }

    private fun setEnName(helper: BaseViewHolder, data: Depot.DepotItem) {
        // enName goes through isNullStr, while setCnName skips a null name; a missing searchWord
        // is highlighted as an empty word.
        val enHighLightStr = StringUtils.getEnHighLightStr(
            data.enName.isNullStr(), data.searchWord ?: "", Color.rgb(255, 201, 31)
        )
        helper.setText(R.id.searchItemSynthesisEnName, enHighLightStr)
    }

    private fun setWinePropertyInfo(helper: BaseViewHolder, data: Depot.DepotItem) {
        //1.酒的属性
        data.otherInfo.orEmpty().let { propertyData ->
            var spannableStringBuilder = SpannableStringBuilder()
            // Only the first entry keyed "origin" is shown, and it leads the line with a trailing
            // newline, so the rest starts on a new line.
            var country = propertyData.firstOrNull {
                return@firstOrNull it.key == "origin"
            }
            if (
                !country?.name.isNullOrEmpty() &&
                !country?.value.isNullOrEmpty()
            ) {
                SpannableStringBuilder("${country?.name ?: ""} ${country?.value ?: ""}\n").apply {
                    depotInfo(
                        country?.name ?: "",
                        this,
                        spannableStringBuilder
                    )
                }
            }

            // A rating fragment is always appended, so the builder is never empty here; for
            // example 4.5 gives "4.5分 | ", while null or 0.0 gives the no-rating text.
            if (data.startLevel != null && data.startLevel != 0.0) {
                SpannableStringBuilder("${data.startLevel}分 | ").apply {
                    depotInfo(
                        "",
                        this,
                        spannableStringBuilder
                    )
                }

            } else {
                SpannableStringBuilder("暂无评分 | ").apply {
                    depotInfo(
                        "",
                        this,
                        spannableStringBuilder
                    )
                }
            }

            // Each other entry with a non-empty name and value adds "name realValue  | "; the
            // check reads value, but the text shows realValue, or nothing when it is null.
            for (i in propertyData.indices) {
                if (!TextUtils.isEmpty(
                        propertyData[i].value.isNullStr()
                    ) && !TextUtils.isEmpty(
                        propertyData[i].name.isNullStr()
                    )
                ) {
                    if(propertyData[i].key != "origin"){
                        SpannableStringBuilder("${propertyData[i].name} ${propertyData[i].realValue ?: ""}  | ").apply {
                            depotInfo(
                                propertyData[i].name ?: "",
                                this,
                                spannableStringBuilder
                            )
                        }
                    }
                }
            }

            if (spannableStringBuilder.isNotEmpty()) {
                // Cuts the last two characters to remove the trailing separator: "4.5分 | " becomes
                // "4.5分 ", and a property's "  | " tail leaves two spaces.
                helper.setText(R.id.searchItemSynthesisCountryTag, spannableStringBuilder.subSequence(0, spannableStringBuilder.length - 2))
            } else {
                helper.setText(R.id.searchItemSynthesisCountryTag, "")
            }
        }
    }

    /**
     * Grays the first info.length characters of value and then appends it, so each caller passes
     * text that starts with info; an empty info colors nothing.
     */
    private fun depotInfo(
        info: String,
        value: SpannableStringBuilder,
        spannableStringBuilder: SpannableStringBuilder,
    ) {
        value.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.black_999999
                )
            ), 0,
            info.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(value)
    }

    private fun setWineIcon(helper: BaseViewHolder, data: Depot.DepotItem) {
        val imageView = helper.getView<ImageView>(R.id.searchItemSynthesisIcon)
        // A null picUrl is passed as an empty string.
        PictureLoadUtils.loadRound(mContext, data.picUrl ?: "", imageView, 3)
    }

    private fun setCnName(helper: BaseViewHolder, data: Depot.DepotItem) {
        // A null cnName skips the highlighter, and null is set as the text.
        val cnName: SpannableString? = data.cnName?.let { cName ->
            StringUtils.getEnHighLightStr(cName, data.searchWord ?: "", Color.rgb(255, 201, 31))
        }
        helper.setText(R.id.searchItemSynthesisCnName, cnName)
    }

    /**
     * Replaces any earlier callback and returns the provider so registration can be chained.
     */
    fun onDepotClick(click: (position: Int, item: Depot.DepotItem) -> Unit): SearchDepotProvider {
        onDepotClick = click
        return this
    }

}
