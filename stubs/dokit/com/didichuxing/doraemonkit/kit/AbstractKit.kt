// Stands in for DiDi DoKit's tool base class (com.didichuxing.doraemonkit.kit.AbstractKit), which no registry serves.
package com.didichuxing.doraemonkit.kit

import android.content.Context

/** One tool of the floating debug panel: its icon, its name and what a tap does. */
abstract class AbstractKit {
    abstract val icon: Int
    abstract val name: Int
    abstract fun onClick(context: Context?)
    abstract fun onAppInit(context: Context?)
}
