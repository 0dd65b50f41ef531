/*
 * Shows a list of softly held video frame bitmaps as thumbnail cells. Each cell is sized so that
 * ten of them span the screen width minus the side margins. The screen width is read once, when
 * the adapter is built.
 */
package com.quavedex.baiping.media.editor.crop.video

import android.content.Context
import android.graphics.Bitmap
import android.view.WindowManager
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.dp2px
import com.quavedex.baseui.framlayout.SquareFrameLayout
import java.lang.ref.SoftReference

class VideoTrimAdapter(context: Context, bitmapList: MutableList<SoftReference<Bitmap>>) :
    BaseQuickAdapter<SoftReference<Bitmap>, BaseViewHolder>(R.layout.bb_media_item_video_tailor, bitmapList) {
    private val mScreenWidth: Int =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
    override fun convert(holder: BaseViewHolder, item: SoftReference<Bitmap>) {
        holder.itemView.apply {
            val layoutParams = findViewById<SquareFrameLayout>(R.id.flThumb).layoutParams
            // 屏幕宽度减去两侧边距后均分为10格
            layoutParams.width = (mScreenWidth - mContext.dp2px(40f)) / 10
            // Assigning the params back is what makes the view apply the new width; changing the
            // width field alone doesn't.
            findViewById<SquareFrameLayout>(R.id.flThumb).layoutParams = layoutParams
            // A reclaimed soft reference yields null, and the image is then cleared.
            findViewById<ImageView>(R.id.imgThumb).setImageBitmap(item.get())
        }
    }

}
