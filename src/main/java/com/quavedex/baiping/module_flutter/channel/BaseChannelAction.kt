/*
 * Contract for channel wrappers, which create their engine channel in register.
 */
package com.quavedex.baiping.module_flutter.channel

import com.quavedex.BaseApp

interface BaseChannelAction {
  fun register(context: BaseApp)
}
