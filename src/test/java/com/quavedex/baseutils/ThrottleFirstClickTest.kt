/*
 * Checks the throttleFirstClick view extension: a second click within the 1000 ms window is
 * dropped, and a click after the window runs the block again.
 */
package com.quavedex.baseutils

import android.app.Application
import android.view.View
import com.quavedex.baseutils.ext.throttleFirstClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottleFirstClickTest {

    // J-COM-08 (and every screen's buttons): a second tap inside the window is dropped, a tap after it runs again
    @Test
    fun dropsClicksInsideTheWindow() {
        val view = View(RuntimeEnvironment.getApplication())
        var runs = 0
        view.throttleFirstClick(1000) { runs++ }

        view.performClick()
        view.performClick()
        // Lets any work queued on the main looper run before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)

        // Advances the main looper's clock to 1 ms past the 1000 ms window, so the next click
        // opens a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, runs)
    }
}
