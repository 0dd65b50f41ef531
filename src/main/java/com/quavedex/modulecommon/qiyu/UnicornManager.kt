/*
 * Wraps the Unicorn customer-service SDK. Both entry points build a ConsultSource from the
 * caller's source url and the same fixed title. getServiceFragment can also direct the session to
 * a staff member or group, and it always sets robotFirst.
 */
package com.quavedex.modulecommon.qiyu

import android.content.Context
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment

object UnicornManager {

    var options: YSFOptions = YSFOptions()

    fun openUnicorn(context: Context, sourceUrl: String) {
        Unicorn.openServiceActivity(
            context,
            "在线客服",
            ConsultSource(sourceUrl, "在线客服", "")
        )
    }

    fun getUnreadCount(): Int {
        return Unicorn.getUnreadCount()
    }

    /**
     * An empty staffId or groupId means the value is not set. A non-empty value is parsed with
     * toLong, so text that is not a number throws NumberFormatException.
     */
    fun getServiceFragment(sourceUrl: String, staffId: String = "", groupId: String = ""): ServiceMessageFragment {
        val source = ConsultSource(sourceUrl, "在线客服", "")
        if (staffId.isNotEmpty()) {
            source.staffId = staffId.toLong()
        }
        if (groupId.isNotEmpty()) {
            source.groupId = groupId.toLong()
        }
        source.robotFirst = true
        return Unicorn.newServiceFragment("在线客服", source)
    }

}
