/*
 * Callback whose invoke has no effect, for places that require a function.
 */
package com.quavedex.baiping.community.page.wineword

internal object DeleteWineWordNoOpAction : Function0<Unit> {
  override fun invoke() {
  }
}
