/*
 * Registers SearchBarFactory with the engine's platform view registry when the plugin attaches,
 * under the same name the view's method channel uses. Detaching does nothing.
 */
package com.quavedex.baiping.module_flutter.platform.searchbar

import io.flutter.embedding.engine.plugins.FlutterPlugin

class SearchBarPlugin : FlutterPlugin{
  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    binding.platformViewRegistry.registerViewFactory("flutter.billionbottle.com/search_input",SearchBarFactory(binding.binaryMessenger))
  }
  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
  }
}
