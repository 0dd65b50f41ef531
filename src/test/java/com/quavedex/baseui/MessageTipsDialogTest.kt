package com.quavedex.baseui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.quavedex.baseui.dialog.MessageTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageTipsDialogTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // J-START-04 (and the detail screens' "deleted" tips): the message shows, 确定 runs the callback and closes
    @Test
    fun confirmRunsTheCallbackAndCloses() {
        var confirmed = 0
        val dialog = MessageTipsDialog.create(activity, "删除成功") { confirmed++ }
        dialog.show()
        assertEquals("删除成功", dialog.findViewById<TextView>(R.id.tvContent)!!.text.toString())

        dialog.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)

        // the other names callers give the callback reach the same button
        var named = 0
        MessageTipsDialog.create(activity, "a", action = { named++ }).apply { show() }
            .findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        MessageTipsDialog.create(activity, "b", onConfirmClick = { named++ }).apply { show() }
            .findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertEquals(2, named)
    }

    // J-START-04: the permission tips on the splash screen go on by themselves after the given time
    @Test
    fun timedTipsConfirmThemselves() {
        var confirmed = false
        val dialog = MessageTipsDialog.create(activity, "请开启相关权限", 2000L) { confirmed = true }
        dialog.show()
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }
}
