package com.quavedex.modulecommon

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host side: libtimer.so (TimeSdk's native timer) can be loaded by one class loader of the JVM only, and the suite runs
 * several Robolectric sandboxes in one JVM, so the tests skip the load. The object's INSTANCE (and its callback map) are
 * still set, as its initializer would, so that TimeViewManager's calls (a logout removes all tasks) reach it.
 */
@Implements(className = "com.quavedex.time.TimeSdk", isInAndroidSdk = false)
class ShadowTimeSdk {
    companion object {
        @JvmStatic @Implementation fun __staticInitializer__() {
            val sdk = Class.forName("com.quavedex.time.TimeSdk", false, ShadowTimeSdk::class.java.classLoader)
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            fun put(name: String, value: Any) {
                val f = sdk.getDeclaredField(name)
                unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value)
            }
            put("callbackMap", HashMap<String, Any>())
            put("INSTANCE", sdk.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        }
    }

    private var keys = 0

    /** A task's key of its own (taskId#n), as libtimer gives it, so TimeViewManager can pause and remove it; no ticks run. */
    @Implementation
    fun nativeRegisterTaskById(taskId: String, taskSpace: Int, taskTotalFrequency: Int): String = "$taskId#${++keys}"
}
