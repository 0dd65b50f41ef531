package com.quavedex.baiping.media

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.quavedex.basepicture.loader.ImageLoaderEngine

/**
 * A singleton ImageLoaderEngine that loads each URL into the given ImageView with Glide. List and
 * folder thumbnails are decoded as bitmaps, resized to 200×200 and centre-cropped. Full images and
 * both GIF methods use Glide's default load, which detects animated GIFs itself.
 */
object GlideImageLoadEngine : ImageLoaderEngine {
    override fun loadListImage(context: Context, url: String, image: ImageView) {
        // asBitmap decodes a single still frame, so an animated file shows as a static thumbnail.
        Glide.with(context)
            .asBitmap()
            .override(200, 200)
            .centerCrop()
            .load(url)
            .into(image)
    }

    override fun loadImage(context: Context, url: String, image: ImageView) {
        Glide.with(context).load(url).into(image)
    }

    override fun loadListGif(context: Context, url: String, image: ImageView) {
        //gif 加载刷新在此修改
        Glide.with(context)
            .load(url)
            .into(image)
    }

    override fun loadGifImage(context: Context, url: String, image: ImageView) {
        //gif 加载刷新在此修改
        Glide.with(context)
            .load(url)
            .into(image)
    }

    override fun loadFolderImage(context: Context, url: String, image: ImageView) {
        Glide.with(context)
            .asBitmap()
            .override(200, 200)
            .centerCrop()
            .load(url)
            .into(image)
    }
}
