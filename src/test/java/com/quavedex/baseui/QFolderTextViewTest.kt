/*
 * Checks that QFolderTextView shortens text longer than its fold line count so that it ends with
 * the ellipsis followed by the unfold text, and that the single clickable span on that text calls
 * the folder span listener. Native graphics mode is on so the text is measured by real text
 * layout, which the line count depends on.
 */
package com.quavedex.baseui

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.quavedex.baseui.textview.QFolderTextView
import org.junit.Assert.assertEquals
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
class QFolderTextViewTest {

    // J-COM-23: the brand circle's introduction is folded to 3 lines ending "... 查看更多"; tapping it runs the listener (brand profile)
    @Test
    fun foldedTextEndsWithTheUnfoldLinkThatCallsTheListener() {
        val view = QFolderTextView(RuntimeEnvironment.getApplication())
        view.setForbidFold(true)
        view.setFoldLine(3)
        view.setEllipsize("...")
        view.setUnfoldText(" 查看更多")
        var opened = 0
        view.setFolderSpanClickListener { opened++ }
        view.layoutParams = ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Exact width with unspecified height lets the text decide its own height; measuring and
        // laying out before setText gives the fold a 600 px width to count lines against.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 600, view.measuredHeight)

        // Twelve repeats make the text run well past three lines at 600 px, so the fold must cut
        // it.
        val intro = "始创于清代的老字号酒坊，窖池百年不断。".repeat(12)
        view.setText(intro, null)
        val shown = view.text.toString()
        assertTrue(shown, shown.endsWith("... 查看更多"))
        assertTrue(shown.length < intro.length)

        val spanned = view.text as Spanned
        // single() also fails the test if there is no clickable span or more than one; onClick is
        // called directly, so no touch dispatch is involved.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single().onClick(view)
        assertEquals(1, opened)
        // The click only runs the listener: the text is expected to stay folded afterwards.
        assertTrue(view.isFold())
    }
}
