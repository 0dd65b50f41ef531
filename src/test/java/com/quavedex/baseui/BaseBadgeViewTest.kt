/*
 * Checks BaseBadgeView's text for a range of counts after binding it to an icon inside a
 * FrameLayout, and checks that binding leaves the icon in that layout.
 */
package com.quavedex.baseui

import android.app.Application
import android.widget.FrameLayout
import android.widget.ImageView
import com.quavedex.baseui.badgeview.BaseBadgeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseBadgeViewTest {

    // J-MALL-01: the cart badge shows the cart count, "99+" above 99, nothing at 0; the cart icon stays in its layout
    @Test
    fun showsTheCountOverTheTarget() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val cart = ImageView(context)
        parent.addView(cart)

        val badge = BaseBadgeView(context)
        badge.bindTarget(cart)
        assertSame(parent, cart.parent)
        // Before any number is set, the badge has no text.
        assertNull(badge.getBadgeText())

        // Worked cases: 3 shows "3", 120 is capped to "99+", a negative count gives an empty
        // string, and 0 gives no text at all.
        badge.setBadgeNumber(3)
        assertEquals("3", badge.getBadgeText())
        badge.setBadgeNumber(120)
        assertEquals("99+", badge.getBadgeText())
        badge.setBadgeNumber(-1)
        assertEquals("", badge.getBadgeText())
        badge.setBadgeNumber(0)
        assertNull(badge.getBadgeText())
    }
}
