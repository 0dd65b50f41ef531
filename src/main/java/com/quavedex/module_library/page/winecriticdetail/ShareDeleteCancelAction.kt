/*
 * Singleton no-argument callback; running it changes nothing and returns immediately.
 */
package com.quavedex.module_library.page.winecriticdetail

internal object ShareDeleteCancelAction : () -> Unit {
    override fun invoke() {
    }
}
