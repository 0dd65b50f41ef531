/*
 * A DoKit tool entry with its icon and name drawn from resources; app start is a no-op, and a
 * click starts EnvSwitchActivity from the given context unless the context is null.
 */
package com.quavedex.bbkit.dokit.kit

import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.ui.EnvSwitchActivity

class EnvSwitchKit : AbstractKit() {

    //浮标icon
    override val icon: Int = R.drawable.ic_env

    //工具名称
    override val name: Int = R.string.changeEvn


    override fun onAppInit(context: Context?) {}

    override fun onClick(context: Context?) {
        context?.let {
            it.startActivity(Intent(context, EnvSwitchActivity::class.java))
        }
    }
}
