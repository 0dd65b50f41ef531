/*
 * Builds a TitleBar under Robolectric from an attribute set made in code, the way a layout file
 * would supply it. The centre and right texts must come from the tb_centerText and tb_rightText
 * attributes. Taps on the left and right text views must reach the registered OnTitleBarListener
 * in the order they were made.
 */
package com.melririx.titlebar

import android.app.Activity
import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TitleBarTest {

    // J-COM (settings, Q&A, write answer screens): the bar shows the title and texts from its layout attributes; taps reach the listener
    @Test
    fun showsTitleAndForwardsClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // buildAttributeSet hands the attributes straight to the view's constructor, so no XML
        // layout is needed.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.quavedex.baiping.R.attr.tb_centerText, "写回答")
            .addAttribute(com.quavedex.baiping.R.attr.tb_rightText, "发布")
            .build()
        val bar = TitleBar(activity, attrs)
        val center = bar.findViewById<android.widget.TextView>(com.quavedex.baiping.R.id.center_tv)
        assertEquals("写回答", center.text.toString())
        assertEquals("发布", bar.rightTv.text.toString())

        val clicks = ArrayList<String>()
        bar.setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
            override fun onLeftClick(v: View?) { clicks.add("left") }
            override fun onRightClick(v: View) { clicks.add("right") }
        })
        // performClick runs the click listener synchronously, so the list is complete without
        // running the looper.
        bar.leftTv.performClick()
        bar.rightTv.performClick()
        assertEquals(listOf("left", "right"), clicks)
    }
}
