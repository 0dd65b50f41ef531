/*
 * A DoKit tool entry with its icon and name taken from resources; it does nothing at app start,
 * and a click opens ClutchSetActivity from the given context, while a null context opens nothing.
 */
package com.quavedex.bbkit.dokit.kit

import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.ui.clutch.ClutchSetActivity

class ClutchSetKit : AbstractKit() {

    //浮标icon
    override val icon: Int = R.drawable.ic_clutch

    //工具名称
    override val name: Int = R.string.clutchSet


    override fun onAppInit(context: Context?) {}

    override fun onClick(context: Context?) {
        context?.let {
            it.startActivity(Intent(context, ClutchSetActivity::class.java))
        }
    }
}
