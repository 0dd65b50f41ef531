/*
 * Checks that BBRoute.open hands a URL to the first registered dispatcher that accepts it, and
 * that the dispatcher can read the URL's query through createParams. Setting the shared
 * AtomicBoolean to false stops the URL from reaching later dispatchers.
 */
package com.quavedex.bbroute

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BBRouteTest {

    // J-START-02: a url opened through BBRoute reaches the dispatcher that accepts its scheme, with the query as params
    @Test
    fun opensThroughTheMatchingDispatcher() {
        val seen = ArrayList<String>()
        val bbf = object : RouteDispatcher {
            override fun apply(url: String) = url.startsWith("bbf://")
            override suspend fun dispatcher(url: String, params: HashMap<String, Any>?, activity: Activity?,
                                            requestCode: Int, applyNextListener: AtomicBoolean): AtomicBoolean {
                seen.add("bbf " + createParams(url, params)["id"])
                applyNextListener.set(false)
                return applyNextListener
            }
        }
        // Accepts every URL, so an entry of "other" in the list would mean the chain went past the
        // first dispatcher.
        val other = object : RouteDispatcher {
            override fun apply(url: String) = true
            override suspend fun dispatcher(url: String, params: HashMap<String, Any>?, activity: Activity?,
                                            requestCode: Int, applyNextListener: AtomicBoolean): AtomicBoolean {
                seen.add("other")
                return applyNextListener
            }
        }
        // Registration order is the order dispatchers are tried, which is why this one is listed
        // second.
        BBRoute.addRouteDispatcher(bbf, other)

        BBRoute.open("bbf://mobile.billionbottle.com/community/articles?id=42")
        // The dispatchers are suspend functions; idling the main looper lets any work open queued
        // there run before the list is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("bbf 42"), seen)
    }
}
