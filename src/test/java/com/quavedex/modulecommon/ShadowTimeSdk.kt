package com.quavedex.modulecommon

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host side: libtimer.so (TimeSdk's native timer) can be loaded by one class loader of the JVM only, and the suite runs
 * several Robolectric sandboxes in one JVM, so classes that only need TimeViewManager's set-up skip the load.
 */
@Implements(className = "com.quavedex.time.TimeSdk", isInAndroidSdk = false)
class ShadowTimeSdk {
    companion object {
        @JvmStatic @Implementation fun __staticInitializer__() {}
    }
}
