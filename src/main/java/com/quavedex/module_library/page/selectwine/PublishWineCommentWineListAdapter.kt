/*
 * Binds WineEntity rows for the wine-selection list. Each row gets a top frame shown only at
 * position 0, a cover image and the Chinese name, highlighted with the stored keyword when that
 * keyword is not blank. It also shows the English name and a tag line built from otherInfo as
 * "name：value" pairs. setKeyWord only stores the keyword, so rows already bound keep their old
 * highlighting until they are bound again.
 */
package com.quavedex.module_library.page.selectwine

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper.WineEntity
import com.quavedex.picture.pictureload.PictureLoadUtils

/**
 *  功能描述：选择搜索出来的酒
 */
class PublishWineCommentWineListAdapter :
    BaseQuickAdapter<WineEntity, BaseViewHolder>(R.layout.library_item_publish_wine_comment_wine_list) {

    /**
     * The empty default means names are shown without highlighting until setKeyWord is called.
     */
    private var mKeyWord = ""

    override fun convert(helper: BaseViewHolder, item: WineEntity) {
        helper.setGone(
            R.id.flTop,
            helper.adapterPosition == 0
        )//只在第一个显示顶部

        PictureLoadUtils.load(
            mContext,
            item.picUrl,
            helper.getView<ImageView>(R.id.ivCover)
        )//酒图片

        // A keyword of only whitespace counts as blank. When cnName is null, null text is set in
        // both branches.
        if (mKeyWord.isBlank()) {
            helper.setText(R.id.tvName, item.cnName)//酒名称
        } else {
            helper.setText(
                R.id.tvName, item.cnName?.let {
                    StringUtils.getHighLightStr(
                        it,
                        mKeyWord, StringUtils.yellow
                    )
                }
            )//酒名称
        }

        helper.setText(R.id.tvEnName, item.enName)//英文名

        //标签：属性：属性值
        helper.setText(R.id.tvWineTag, "")
        // The tag text was cleared just above because holders are reused. It stays empty when
        // otherInfo is null or no entry passes the filter.
        val otherInfo = item.otherInfo
        if (otherInfo != null) {
            // The filter checks name and value, but the text below shows realValue, which becomes
            // "" when it is null.
            val list = otherInfo.filter { !it.value.isNullOrEmpty() && !it.name.isNullOrEmpty() }

            val spb = SpannableStringBuilder()
            list.forEach {
                // Each entry ends with two spaces. For example, name "产区" with realValue "波尔多"
                // gives "产区：波尔多  ".
                val itemSpb = SpannableStringBuilder(it.name + "：" + (it.realValue ?: "") + "  ")
                val fColorSpan = ForegroundColorSpan(
                    mContext.resources.getColor(R.color.black_666666)
                )
                val sColorSpan = ForegroundColorSpan(
                    mContext.resources.getColor(R.color.black_666666)
                )

                // This span covers only the name, from 0 to the name's length.
                itemSpb.setSpan(
                    fColorSpan,
                    0, it.name!!.length,//第一个颜色 - 字段
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // This span covers the first of the two trailing spaces.
                itemSpb.setSpan(
                    sColorSpan,
                    itemSpb.length - 2, itemSpb.length - 1,//第二个颜色 - 空格
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spb.append(itemSpb)
            }

            // The last entry's two trailing spaces are dropped. For example, a total length of 14
            // shows the first 12 characters. Nothing is set when the builder is empty.
            if (spb.length - 2 > 0) {
                helper.setText(
                    R.id.tvWineTag,
                    spb.subSequence(0, spb.length - 2)//去掉最后2个空格
                )
            }
        }
    }

    /**
     * Call this before the rows are bound, then refresh the list, because the method does not
     * notify the adapter.
     */
    fun setKeyWord(content: String) {
        mKeyWord = content
    }
}
