/*
 * A DoKit tool entry whose icon and label are resource ids; app start does nothing, and a click
 * starts EditVersionActivity from the supplied context, skipping the launch when that context is
 * null.
 */
package com.quavedex.bbkit.dokit.kit

import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.ui.EditVersionActivity

class EditVersionKit : AbstractKit() {

    //浮标icon
    override val icon: Int = R.drawable.ic_clutch

    //工具名称
    override val name: Int = R.string.edit_version


    override fun onAppInit(context: Context?) {}

    override fun onClick(context: Context?) {
        context?.let {
            it.startActivity(Intent(context, EditVersionActivity::class.java))
        }
    }
}
