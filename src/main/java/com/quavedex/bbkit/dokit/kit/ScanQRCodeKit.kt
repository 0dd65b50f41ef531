/*
 * A DoKit tool entry with resource ids for its icon and label; app initialization is empty, and a
 * click starts ScanQRCodeActivity from the given context, launching nothing when the context is
 * null.
 */
package com.quavedex.bbkit.dokit.kit

import android.content.Context
import android.content.Intent
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.ui.ScanQRCodeActivity

class ScanQRCodeKit : AbstractKit() {

    //浮标icon
    override val icon: Int = R.drawable.fin_applet_ic_applet_loading_dot

    //工具名称
    override val name: Int = R.string.scan_qr_code


    override fun onAppInit(context: Context?) {}

    override fun onClick(context: Context?) {
        context?.let {
            it.startActivity(Intent(context, ScanQRCodeActivity::class.java))
        }
    }
}
