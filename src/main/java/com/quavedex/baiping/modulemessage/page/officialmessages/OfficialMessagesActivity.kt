/*
 * Opens on the announcements route. It reads userType and fromName from the injected params, uses
 * fromName as the title and hosts an OfficialMessagesFragment for that user type.
 */
package com.quavedex.baiping.modulemessage.page.officialmessages

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle

import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = BBNativePath.messagesAnnounce)
@NBSInstrumented
class OfficialMessagesActivity : CommonActivity() {
    /**
     * The ARouter injector assigns this field directly, so it has to stay a public field rather
     * than a Kotlin property.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()

    private var mUserType = ""
    private var mFromName = ""

    override fun getLayoutId(): Int =
        R.layout.message_activity_official_messages

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        // The user type is passed on to the fragment, which uses it as the database query key.
        mUserType = params["userType"].toString()
        // When fromName is missing, the title falls back to the empty string that mFromName starts
        // with.
        mFromName = params["fromName"]?.toString() ?: mFromName
        initTitleBar()
        // The fragment is built from mUserType, so the params have to be read before this call.
        showFragmentById(R.id.fragmentContainer) {
            OfficialMessagesFragment.newInstance(
                mUserType
            )
        }
    }

    private fun initTitleBar() {
        findViewById<BusinessTitleBar>(R.id.titleBar).apply {
            setTitle(mFromName)
            // The title bar's back button finishes the activity.
            setLeftCLick {
                finish()
            }
        }
    }


}
