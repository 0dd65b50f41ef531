/*
 * Supplies a new default Gson instance as a lazy initializer.
 */
package com.syvonix.lib.applet.page.camera

import com.google.gson.Gson

internal object GsonInitializer : () -> Gson {

    override fun invoke(): Gson {
        return Gson()
    }
}
