/*
 * Adds vertical gaps around brand rows in the letter-grouped list, deciding by looking at the
 * neighbouring rows in the adapter's data. The last brand before a header gets 20dp below it. The
 * first brand after a header gets 6dp above it. Header rows get no offset.
 */
package com.quavedex.baiping.modulemall.page.brandlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baseutils.ext.isInRange
import com.quavedex.baseutils.utils.DensityUtils

/**
 * description : 品牌列表间距
 */
class BrandListSpaceDecoration(val adapter: BrandListAdapter) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view that is being removed reports -1 here, and the range check then leaves its
        // offsets at zero.
        var position = parent.getChildAdapterPosition(view)
        val itemDatas = adapter.data
        if (itemDatas.isInRange(position)) {
            val item = itemDatas[position]
            if (item.brand != null) {//如果是品牌信息
                val nextPosition = position + 1
                if (itemDatas.isInRange(nextPosition) && itemDatas[nextPosition].letter != null) {
                    outRect.bottom = DensityUtils.dp2px(20f)
                } else {
                    val prePosition = position - 1
                    if (itemDatas.isInRange(prePosition) && itemDatas[prePosition].letter != null) {
                        outRect.top = DensityUtils.dp2px(6f)
                    }
                }
            }
        }
    }
}
