/*
 * Shows one remind-message category: it reads messageType and fromName from the injected params
 * map, uses fromName as the title and hosts a RemindMessagesFragment for that type. params must be
 * filled before initActivity runs, since the values are read only there.
 */
package com.quavedex.baiping.modulemessage.page.remindmessages

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle

import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = "/messages/remind")
class RemindMessagesActivity : CommonActivity() {
    // Filled in by RemindMessagesActivity$$ARouter$$Autowired
    @JvmField
    var params: Map<String, Any> = HashMap()

    private var mMessageType = "0"
    private var mFromName = ""

    override fun getLayoutId() = R.layout.message_activity_remind_messages

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        // Missing keys keep the defaults "0" and "". messageType is later passed through toInt(),
        // so a non-numeric value such as "abc" throws NumberFormatException.
        mMessageType = params["messageType"]?.toString() ?: mMessageType
        mFromName = params["fromName"]?.toString() ?: mFromName

        initTitleBar()

        showFragmentById(R.id.fragmentContainer) {
            RemindMessagesFragment.newInstance(mMessageType.toInt())
        }
    }

    private fun initTitleBar() {
        val titleBar = findViewById<BusinessTitleBar>(R.id.titleBar)
        titleBar.setTitle(mFromName)
        titleBar.setLeftCLick {
            finish()
        }
    }
}
