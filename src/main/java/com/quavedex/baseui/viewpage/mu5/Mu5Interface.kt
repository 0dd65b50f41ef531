/*
 * Host callbacks through which the pager adapter hands each page's two image views out for
 * loading.
 */
package com.quavedex.baseui.viewpage.mu5

import android.widget.ImageView

interface Mu5Interface {


    fun onLoadImage(imageFront: ImageView, imageBehind: ImageView, url: String, position: Int, isLongImage: Boolean, imagePath: String)

    fun onIndexChange(currentIndex: Int, urls: List<String>)




}
