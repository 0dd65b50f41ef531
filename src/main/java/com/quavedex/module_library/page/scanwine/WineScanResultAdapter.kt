/*
 * Binds scan result items to list rows through BaseQuickAdapter, which calls convert for each row
 * with its holder and DepotItem. Each row shows both names, a rounded picture and one line of text
 * built from the item's otherInfo entries. That line uses the same formatting as
 * ScanResultHeadView.setData, so a formatting change must be made in both places.
 */
package com.quavedex.module_library.page.scanwine

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.ext.isNullStr
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.Depot.DepotItem
import com.quavedex.picture.pictureload.PictureLoadUtils

class WineScanResultAdapter : BaseQuickAdapter<DepotItem, BaseViewHolder>(
    R.layout.library_item_scan_winebrand_result
) {
    override fun convert(helper: BaseViewHolder, item: DepotItem) {
        helper.setText(R.id.searchItemSynthesisCnName, item.cnName)
        helper.setText(R.id.searchItemSynthesisEnName, item.enName)
        // mContext comes from BaseQuickAdapter; a null picUrl becomes an empty string.
        PictureLoadUtils.loadRound(
            mContext,
            item.picUrl ?: "",
            helper.getView(R.id.searchItemSynthesisIcon),
            3
        )
        // Clear the tag view first, so a recycled row does not keep the previous
        // item's tag text.
        helper.setText(R.id.searchItemSynthesisCountryTag, "")
        // When otherInfo is null, the row keeps the empty tag text cleared just above.
        item.otherInfo?.let {
            val info = SpannableStringBuilder()
            for (i in 0 until it.size) {
                if (TextUtils.isEmpty(it[i].value.isNullStr())) {
                    continue
                }
                // The fixed-label entry gets "%" after its value, and the grey span covers only
                // the name; for example, name "AB" with value "5" gives "AB5%  | " with indices 0
                // to 2 grey.
                if (it[i].name == "酒精度") {
                    info.append(
                        SpannableStringBuilder("${it[i].name}${it[i].value ?: ""}%  | ").apply {
                            this.setSpan(
                                ForegroundColorSpan(mContext.resources.getColor(R.color.black_999999)),
                                0,
                                it[i].name!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                } else {
                    info.append(
                        SpannableStringBuilder("${it[i].name}${it[i].value ?: ""}  | ").apply {
                            this.setSpan(
                                ForegroundColorSpan(mContext.resources.getColor(R.color.black_999999)),
                                0,
                                it[i].name!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            }
            // Drops the last two characters, the "| " after the final entry; with a single entry
            // "C7  | " (6 chars), the text shown is "C7  ".
            if (info.isNotEmpty()) {
                // drop the trailing "| " separator
                helper.setText(
                    R.id.searchItemSynthesisCountryTag, info.subSequence(
                        0, info.length - 2
                    )
                )
            } else {
                helper.setText(R.id.searchItemSynthesisCountryTag, "")
            }
        }
    }
}
