/*
 * Receives a clicked list item along with its view and position.
 */
package com.quavedex.baiping.user.page.login.area

import android.view.View

interface AreaOnClickCallBack<T> {
    fun onItemClick(view: View, position: Int, item: T)
}
