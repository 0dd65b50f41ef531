package com.quavedex.time

import android.app.Application
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// J-WEB-07
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeSdkTest {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Idles the main looper until [done] holds or [millis] pass; returns whether it holds. */
    private fun idleUntil(millis: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() >= end) return false
            Thread.sleep(20)
        }
    }

    @Test
    fun ticksToTotalThenPauseResumeAndRemove() {
        // As TimeViewManager does: ticks come on the timer's thread and are posted to the main looper.
        val ticks = ArrayList<Triple<String, Int, Int>>()
        val callback = TimeSdk.SimpleCallback { taskId, current, total ->
            mainHandler.post { ticks.add(Triple(taskId, current, total)) }
        }

        val key = TimeSdk.registerTask("browse", 1, 2, callback)
        assertNotEquals("browse", key)
        assertTrue(idleUntil(6000) { ticks.any { it.second == it.third } })
        assertEquals(listOf(Triple(key, 1, 2), Triple(key, 2, 2)), ticks)

        // Pause stops the ticks; resume goes on from the count reached.
        ticks.clear()
        val key2 = TimeSdk.registerTask("browse", 1, 30, callback)
        assertNotEquals(key, key2)
        assertTrue(idleUntil(4000) { ticks.isNotEmpty() })
        TimeSdk.pauseTask(key2)
        idleUntil(100) { false }
        val paused = ticks.size
        idleUntil(1600) { false }
        assertEquals(paused, ticks.size)
        TimeSdk.resumeTask(key2)
        assertTrue(idleUntil(3000) { ticks.size > paused })
        assertEquals(Triple(key2, paused + 1, 30), ticks.last())

        // Remove drops the callback: no more ticks.
        TimeSdk.removeTask(key2)
        idleUntil(100) { false }
        val removed = ticks.size
        idleUntil(1600) { false }
        assertEquals(removed, ticks.size)
    }
}
