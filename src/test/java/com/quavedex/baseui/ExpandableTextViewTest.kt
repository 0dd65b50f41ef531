package com.quavedex.baseui

import android.app.Application
import com.quavedex.baseui.textview.ExpandableTextView
import com.quavedex.baseui.textview.ExpandableTextView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpandableTextViewTest {

    private val longText = "酒的香气层次分明，入口柔和绵长。".repeat(20)

    // J-COM-08 (folded answer text in the markdown block): folded to 3 lines with "...", a tap unfolds, another folds
    @Test
    fun foldsAndUnfoldsOnTap() {
        val view = ExpandableTextView(RuntimeEnvironment.getApplication())
        view.initWidth(600)
        view.setOpenSuffix("")
        view.setOriginalText(longText)

        assertTrue(view.isExpandable)
        val folded = view.text.toString()
        assertTrue(folded.endsWith(ExpandableTextView.ELLIPSIS))
        assertTrue(folded.length < longText.length)

        view.performClick()
        assertTrue(view.isExpanded)
        assertEquals("$longText 收起", view.text.toString())

        view.performClick()
        assertEquals(folded, view.text.toString())

        // short text is shown as it is and a tap does nothing
        view.setOriginalText("短")
        assertFalse(view.isExpandable)
        view.performClick()
        assertEquals("短", view.text.toString())
    }

    // J-COM-11: the video description starts folded when set with collapsed = true
    @Test
    fun videoDescriptionStartsFolded() {
        val view = ExpandableTextView2(RuntimeEnvironment.getApplication())
        view.initWidth(600)
        view.setText(longText, true)
        assertFalse(view.isExpanded)
        assertTrue(view.text.toString().endsWith("展开"))
        view.setText(longText, false)
        assertTrue(view.isExpanded)
    }
}
