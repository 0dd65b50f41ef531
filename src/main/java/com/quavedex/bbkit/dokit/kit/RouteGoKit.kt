/*
 * A DoKit tool entry supplying icon and label resource ids; app init does nothing, and a click
 * launches RouteGoActivity from the given context, doing nothing when that context is null.
 */
package com.quavedex.bbkit.dokit.kit

import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.ui.RouteGoActivity

class RouteGoKit : AbstractKit() {

    //浮标icon
    override val icon: Int = R.drawable.ic_route_go

    //工具名称
    override val name: Int = R.string.route_go


    override fun onAppInit(context: Context?) {}

    override fun onClick(context: Context?) {
        context?.let {
            it.startActivity(Intent(context, RouteGoActivity::class.java))
        }
    }
}
