/*
 * Loads customer-service images through Glide as bitmaps and reports each one to the SDK's
 * listener; loadImageSync hands back no bitmap.
 */
package com.quavedex.modulecommon.qiyu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

/**
 * 七鱼客服的图片加载，交给Glide
 */
class GlideImageLoader(context: Context) : UnicornImageLoader {

    /**
     * The application context ties requests to the app rather than to a page, and keeps no
     * activity alive.
     */
    private val context: Context = context.applicationContext

    /**
     * Only answers from Glide's memory cache; anything else loads asynchronously through loadImage.
     */
    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        return null
    }

    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener?) {
        // Non-positive sizes load the original size.
        val w = if (width > 0) width else Int.MIN_VALUE
        val h = if (height > 0) height else Int.MIN_VALUE
        // The custom target holds no view, so the bitmap only reaches the listener; with a null
        // listener the result is dropped.
        Glide.with(context).asBitmap().load(uri).into(object : CustomTarget<Bitmap>(w, h) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener?.onLoadComplete(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // No error detail or drawable is passed on, only null.
                listener?.onLoadFailed(null)
            }

            // Nothing holds the bitmap, so there is nothing to release when Glide clears it.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
