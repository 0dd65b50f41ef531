// Stands in for DiDi DoKit's entry point (com.didichuxing.doraemonkit.DoraemonKit), which no registry serves.
package com.didichuxing.doraemonkit

import android.app.Application
import com.didichuxing.doraemonkit.kit.AbstractKit

/** Keeps the installed kits and lets each one initialise; there is no floating panel here to show them. */
object DoraemonKit {
    private val kits = ArrayList<AbstractKit>()
    var productId: String = ""
        private set

    /** The kits of the panel, in install order (what the floating panel would list). */
    val installedKits: List<AbstractKit>
        get() = kits.toList()

    @JvmStatic
    fun install(app: Application, kitList: List<AbstractKit>, productId: String) {
        this.productId = productId
        kits.clear()
        kits.addAll(kitList)
        kitList.forEach { it.onAppInit(app) }
    }
}
