/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.quavedex.module_library.page.winecriticdetail

internal object EmptyShareTipsAction : () -> Unit {
    override fun invoke() {
    }

}
