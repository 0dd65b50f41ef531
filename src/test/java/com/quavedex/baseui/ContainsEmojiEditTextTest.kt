package com.quavedex.baseui

import android.app.Application
import android.text.InputFilter
import com.quavedex.baseui.editview.ContainsEmojiEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainsEmojiEditTextTest {

    // J-USR-17: the nickname field drops emoji, keeps Chinese, letters and digits, and keeps a length limit set later
    @Test
    fun dropsEmojiFromInput() {
        val edit = ContainsEmojiEditText(RuntimeEnvironment.getApplication())
        edit.setText("酒友\uD83C\uDF77小王❤️abc1")
        assertEquals("酒友小王abc1", edit.text.toString())

        edit.filters = arrayOf(InputFilter.LengthFilter(4))
        edit.setText("\uD83D\uDE00品酒师甲乙")
        assertEquals("品酒师甲", edit.text.toString())
    }
}
