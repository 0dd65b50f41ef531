/*
 * Connects Glide to the XPopup image viewer. The viewer calls loadImage to display each item and
 * getImageFile to get a downloaded file for an item.
 */
package com.quavedex.picture.pictureview

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class ImageLoader : XPopupImageLoader {
      override fun loadImage(
        position: Int,
        uri: Any,
        imageView: ImageView
    ) {

        // Loads at the source's original size rather than the view's size, and fades the new
        // drawable in.
        Glide.with(imageView).load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().override(SIZE_ORIGINAL)).into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        return try {
            // get() blocks the calling thread until the download finishes; any failure is printed
            // and turns into null.
            return Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
