/*
 * Pages a list of image URLs through a ViewPager, inflating one layout per page whose front and
 * behind image views are sized from the ratio parsed out of the URL. Loading is delegated to the
 * optional Mu5Interface, together with a long-image flag and the stored path. The behind view is
 * tagged so that setPrimaryItem can record it as the current image, which getCurrentImageView
 * returns.
 */
package com.quavedex.baseui.viewpage.mu5

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.quavedex.baseui.R

class Mu5PagerAdapter : PagerAdapter {
    private var mContext: Context
    /**
     * Nullable, yet every constructor and setUrls assign a non-null list; getCount reports null as
     * zero pages.
     */
    private var urls: List<String>?
    private var mCurrentImageView: ImageView? = null
    private var mu5Interface: Mu5Interface? = null
    private var imagePath: String? = null
    fun Any?.toString(s: String): String {
        return this?.toString() ?: "null"
    }
    constructor(mContext: Context, urls: List<String>) {
        this.mContext = mContext
        this.urls = urls
    }
    constructor(mContext: Context, urls: List<String>, imagePath: String, mu5Interface: Mu5Interface) {
        this.mContext = mContext
        this.urls = urls
        this.imagePath = imagePath
        this.mu5Interface = mu5Interface

    }

    fun setMu5Interface(mu5Interface: Mu5Interface) {
        this.mu5Interface = mu5Interface
    }

    /**
     * Only swaps the list reference; the pager is not notified here.
     */
    fun setUrls(urls: List<String>) {
        this.urls = urls
    }

    override fun getCount(): Int {
        return if (urls == null) 0 else urls!!.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Finds the view tagged "image" during instantiation, which is the behind image; it stays
        // null until the pager first sets a primary item.
        mCurrentImageView = (`object` as View).findViewWithTag<View>("image") as ImageView?
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_image_layout, container, false)


        val ratioH = ImageUtils.getDynamicWithAndHeight(urls!![position])

        itemView.findViewById<ImageView>(R.id.imageBehind)!!.scaleType = ImageView.ScaleType.FIT_CENTER
        // Height/width ratio is clamped to [0.75, 1.34]; taller images are cropped behind
        val nowHeight: Float
        // toInt() truncates toward zero, so a ratio of 2.0 gives -1.34 and then -1 (MATCH_PARENT),
        // while a ratio of 0.9 gives -0.9 and then 0.
        if (ratioH < 0.75f) {
            nowHeight = (-1 * 0.75f)
        } else if (ratioH >= 0.75f
            && ratioH <= 1.34f
        ) {
            nowHeight = (-1 * ratioH)
        } else {
            nowHeight = (-1 * 1.34f)
            // Only images taller than the upper bound get CENTER_CROP on the behind view; the
            // front view always fits inside.
            itemView.findViewById<ImageView>(R.id.imageBehind)!!.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        itemView.findViewById<ImageView>(R.id.imageFront)!!.scaleType = ImageView.ScaleType.FIT_CENTER
        var params = itemView.findViewById<ImageView>(R.id.imageFront)!!.layoutParams
        params.width = -1
        params.height =  nowHeight.toInt()
        itemView.findViewById<ImageView>(R.id.imageFront)!!.layoutParams = params

        params = itemView.findViewById<ImageView>(R.id.imageBehind)!!.layoutParams

        params.width = -1
        params.height =  nowHeight.toInt()
        itemView.findViewById<ImageView>(R.id.imageBehind)!!.layoutParams = params

        // setPrimaryItem searches for this tag.
        itemView.findViewById<ImageView>(R.id.imageBehind)!!.tag = "image"
        container.addView(itemView, ViewGroup.LayoutParams(-1, nowHeight.toInt()))

        if (mu5Interface != null) {

            // isLongImage is true exactly when the ratio exceeded the 1.34 clamp; a missing path
            // is passed as "".
            mu5Interface?.onLoadImage(
                itemView.findViewById(R.id.imageFront)!!,
                itemView.findViewById(R.id.imageBehind)!!,
                urls!![position],
                position,
                ratioH > 1.34f,
                imagePath ?: ""
            )
        }


        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun getCurrentImageView(): ImageView? {
        return mCurrentImageView
    }
}
