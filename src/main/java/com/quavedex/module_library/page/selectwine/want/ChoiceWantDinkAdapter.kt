/*
 * Binds each want-to-drink wine into a list row: cover image, Chinese name (highlighted against
 * mKeyWord when that is not blank), English name and a tag line built from otherInfo. The tag line
 * is first set from the first two entries, then overwritten by a styled join of every named,
 * valued entry whenever that join is longer than two characters.
 */
package com.quavedex.module_library.page.selectwine.want

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.response.WineToDrinkWrapper
import com.quavedex.picture.pictureload.PictureLoadUtils

class ChoiceWantDinkAdapter :
    BaseQuickAdapter<WineToDrinkWrapper.WantDrinkEntity, BaseViewHolder>
        (R.layout.library_item_publish_wine_comment_wine_list) {

    private var mKeyWord: String = ""

    override fun convert(helper: BaseViewHolder, item: WineToDrinkWrapper.WantDrinkEntity) {
        // The visibility of flTop depends only on whether this row sits at adapter position 0.
        helper.setGone(R.id.flTop, helper.adapterPosition == 0)
        val view = helper.getView<ImageView>(R.id.ivCover)
        PictureLoadUtils.load(mContext, item.picUrl, view)
        if (mKeyWord.isBlank()) {
            helper.setText(R.id.tvName, item.cnName)
        } else {
            helper.setText(
                R.id.tvName,
                item.cnName?.let { StringUtils.getHighLightStr(it, mKeyWord, StringUtils.yellow) })
        }
        helper.setText(R.id.tvEnName, item.enName)
        // Needs at least two entries; otherwise tvWineTag is hidden, though the block below may
        // still set its text.
        if (!item.otherInfo.isNullOrEmpty() && item.otherInfo!!.size >= 2) {
            helper.setGone(R.id.tvWineTag, true)
                .setText(
                    R.id.tvWineTag, "${item.otherInfo!![0].name}：${item.otherInfo!![0].value}" +
                            "    ${item.otherInfo!![1].name}：${item.otherInfo!![1].value}%"
                )
        } else {
            helper.setGone(R.id.tvWineTag, false)
        }
        // Rebuild the tag text from every entry that has both a name and a value
        item.otherInfo?.filter { !it.value.isNullOrEmpty() && !it.name.isNullOrEmpty() }.let {
            val other = SpannableStringBuilder()
            it?.forEach { info ->
                val text = SpannableStringBuilder("${info.name}：${info.realValue?:""}  ")
                val foregroundColor =
                    ForegroundColorSpan(mContext.resources.getColor(R.color.black_666666))
                val foregroundColor1 =
                    ForegroundColorSpan(mContext.resources.getColor(R.color.black_666666))
                text.setSpan(
                    foregroundColor, 0,
                    info.name!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Colours the first of the two trailing spaces, indices 6 to 7 in the example
                // above.
                text.setSpan(
                    foregroundColor1, text.length - 2, text.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                other.append(text)
            }
            // Drops the last piece's two trailing spaces; with no pieces the text from the
            // first-two branch stays.
            if(other.length-2>0) {
                helper.setText(R.id.tvWineTag, other.subSequence(0, other.length - 2))
            }
        }

    }

}
