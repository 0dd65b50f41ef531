/*
 * Contract for loading an image from a url string into an ImageView given a Context; all five
 * methods share one signature and leave every loading detail to the implementation.
 */
package com.quavedex.basepicture.loader

import android.content.Context
import android.widget.ImageView

interface ImageLoaderEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
    fun loadGifImage(context: Context, url: String, imageView: ImageView)
    fun loadFolderImage(context: Context, url: String, imageView: ImageView)
    fun loadListImage(context: Context, url: String, imageView: ImageView)
    fun loadListGif(context: Context, url: String, imageView: ImageView)
}
