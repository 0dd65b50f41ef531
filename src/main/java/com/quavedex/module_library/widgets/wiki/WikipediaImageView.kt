/*
 * Shows a wiki entry's picture, or a colored placeholder card with the entry's title when there is
 * no picture. setWikipedia picks the path from whether the URL is empty. The image path hides the
 * placeholder views and hands the formatted URL to Glide, and Glide's failure callback switches to
 * the same placeholder path. getColor turns the entry's index into one of five background colors,
 * so consecutive indices cycle through them.
 */
package com.quavedex.module_library.widgets.wiki

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.module_library.R
import me.jessyan.autosize.utils.LogUtils
import org.jetbrains.anko.backgroundColor

class WikipediaImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the layout to this FrameLayout; the returned root is the view that every
     * findViewById lookup below searches.
     */
    private val mView = View.inflate(context, R.layout.library_view_wikiped_image, this)

    /**
     * An empty imageUrl goes straight to the placeholder. Any non-empty one is tried first, even
     * if it cannot load, and falls back through the Glide failure callback. index only chooses the
     * placeholder color.
     */
    fun setWikipedia(imageUrl: String, title: String, index: Int) {
        if (imageUrl.isNotEmpty()) {
            LogUtils.e("图片的地址=$imageUrl")
            wikipediaFinish(index,title,imageUrl)
        } else {
            LogUtils.e("图片的地址为空")
            wikipediaNormal(index,title)
        }
    }

    /**
     * Placeholder state: the same getColor(index) color paints both the image background and the
     * title strip, and the placeholder icon, background image and title are all made visible. This
     * also runs from the Glide failure callback, so it undoes what wikipediaFinish hid.
     */
    private fun wikipediaNormal(index: Int, title: String) {
        mView.findViewById<ImageView>(R.id.ivWikipediaImage)
            .backgroundColor = ContextCompat.getColor(context, getColor(index))
        mView.findViewById<ImageView>(R.id.ivPlaceholder).visibility = View.VISIBLE
        mView.findViewById<

                ImageView>(R.id.ivWikipediaImage).visibility = View.VISIBLE
        mView.findViewById<TextView>(R.id.tvCnName).visibility = View.VISIBLE
        mView.findViewById<TextView>(R.id.tvCnName)
            .backgroundColor = ContextCompat.getColor(context, getColor(index))
        mView.findViewById<TextView>(R.id.tvCnName).text = title
    }

    /**
     * Clears any placeholder state left by an earlier wikipediaNormal call before loading: the
     * background becomes transparent, the placeholder views are hidden and the title is emptied.
     */
    private fun wikipediaFinish(index: Int, title: String, imageUrl: String) {
        mView.findViewById<ImageView>(R.id.ivWikipediaImage)
            .backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
        mView.findViewById<ImageView>(R.id.ivPlaceholder).visibility = View.GONE
        mView.findViewById<TextView>(R.id.tvCnName).visibility = View.GONE
        mView.findViewById<

                ImageView>(R.id.ivWikipediaImage).visibility = View.GONE
        mView.findViewById<TextView>(R.id.tvCnName).text = ""

        // The picture is loaded into ivWikipedia, a different view from the ivWikipediaImage
        // hidden above, after the URL passes through BBImageUrlUtils.formatImageUrl.
        Glide.with(context)
            .load(BBImageUrlUtils.formatImageUrl(imageUrl))
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    wikipediaNormal(index,title)
                    // Returning false leaves Glide to run its own failure handling on the target
                    // after the placeholder is shown.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Nothing extra happens on success; returning false lets Glide put the
                    // drawable into the target itself.
                    return false
                }
            })
            .into(mView.findViewById<ImageView>(R.id.ivWikipedia))
    }

    /**
     * Cycles every five indices: index 7 gives 7 % 5 = 2 and the F0F2EE color. A negative index
     * gives a negative remainder (-1 % 5 = -1), which falls to the else branch and reuses the
     * index-0 color.
     */
    fun getColor(index: Int): Int {
        return when (index % 5) {
            0 -> {
                R.color.library_color_FFF5F0
            }
            1 -> {
                R.color.library_color_EDEEF1
            }
            2 -> {
                R.color.library_color_F0F2EE
            }
            3 -> {
                R.color.library_color_FDF9EE
            }
            4 -> {
                R.color.library_color_FFF7F7
            }
            else -> {
                R.color.library_color_FFF5F0
            }
        }
    }
}
