/*
 * Binds each recently browsed wine to a list row, filling the cover image, the Chinese and English
 * names and a tag line built from the entry's otherInfo pairs. The Chinese name is highlighted
 * only when mKeyWord is non-blank. Each tag entry is styled on its own and then appended to one
 * builder, and the builder's trailing separator is removed before display.
 */
package com.quavedex.module_library.page.selectwine.recent

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.RecentSkimAlcoholData
import com.quavedex.picture.pictureload.PictureLoadUtils

class ChoiceRecentBrowseAdapter :
    BaseQuickAdapter<RecentSkimAlcoholData.RecentSkimAlcoholEntity, BaseViewHolder>
        (R.layout.library_item_publish_wine_comment_wine_list) {
    /**
     * Private and never reassigned in this class, so it stays empty and the plain-name branch
     * below is the one taken.
     */
    private var mKeyWord: String = ""

    override fun convert(helper: BaseViewHolder, item: RecentSkimAlcoholData.RecentSkimAlcoholEntity) {
        // Shows or hides flTop depending on whether this row is at adapter position 0, so only the
        // first row differs.
        helper.setGone(R.id.flTop, helper.adapterPosition == 0)
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        PictureLoadUtils.load(mContext, item.picUrl, ivCover)
        if (mKeyWord.isNotBlank()) {
            // A null cnName passes null to setText instead of an empty string.
            helper.setText(R.id.tvName, item.cnName?.let { StringUtils.getHighLightStr(it, mKeyWord, StringUtils.yellow) })
        } else {
            helper.setText(R.id.tvName, item.cnName ?: "")
        }
        helper.setText(R.id.tvEnName, item.enName ?: "")
        helper.setText(R.id.tvEnName, item.enName)
        // Entries with an empty name or value are dropped. A null otherInfo leaves tvWineTag
        // empty.
        helper.setText(R.id.tvWineTag, "")
        item.otherInfo?.filter {
            !it.value.isNullOrEmpty() && !it.name.isNullOrEmpty()
        }?.let { otherInfoList ->
            var spannableStringBuilder = SpannableStringBuilder()
            otherInfoList.forEach {
                // The filter checks value, but the row shows realValue, with null falling back to
                // an empty string.
                val realValue = it.realValue ?: ""
                // For example, name "产地" and realValue "法国" give "产地：法国  ", which is 7 characters
                // with two trailing spaces as the separator.
                val mSpannableString = SpannableStringBuilder("${it.name}："+realValue + "  ")
                val assetsSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.black_666666))
                val assetsSpan2 = ForegroundColorSpan(mContext.resources.getColor(R.color.black_666666))
                // The filter above ensures name is non-empty. The span covers the name only, so in
                // the example it covers indices 0 to 2.
                mSpannableString.setSpan(assetsSpan, 0, it.name!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This span colours the first of the two trailing spaces, at index 5 to 6 in the
                // example.
                mSpannableString.setSpan(assetsSpan2, mSpannableString.length - 2, mSpannableString.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(mSpannableString)
            }
            // Drops the final two-space separator. Every kept entry is at least 4 characters long,
            // so the check fails only when nothing passed the filter, and tvWineTag then keeps the
            // empty text set above.
            if (spannableStringBuilder.length - 2 > 0){
                helper.setText(R.id.tvWineTag,spannableStringBuilder.subSequence(0,spannableStringBuilder.length-2))
            }
        }
    }
}
