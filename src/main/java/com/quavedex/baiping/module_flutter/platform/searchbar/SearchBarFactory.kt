/*
 * Builds a SearchBarForFlutter for each platform view Flutter creates, passing the plugin's
 * messenger and the view id. Creation args are ignored, and a null context fails the non-null
 * assertion.
 */
package com.quavedex.baiping.module_flutter.platform.searchbar

import android.content.Context

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class SearchBarFactory(
  private val messenger : BinaryMessenger
): PlatformViewFactory(StandardMessageCodec.INSTANCE) {
  override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
    return SearchBarForFlutter(context!!,messenger,viewId)
  }
}
