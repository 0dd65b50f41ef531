/*
 * Hosts a native BusinessSearchBar in Flutter as a platform view and drives it through a method
 * channel with a fixed name. Every instance registers on that same name, so the newest handler
 * replaces older ones. activeView records which instance currently owns the channel.
 */
package com.quavedex.baiping.module_flutter.platform.searchbar

import android.content.Context
import android.util.Log
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.bbui.searchbar.BusinessSearchBar

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class SearchBarForFlutter(context: Context, messenger : BinaryMessenger?, id: Int) : BusinessSearchBar(context), PlatformView, MethodChannel.MethodCallHandler {
  private val searchBar = BusinessSearchBar(context)
  private val methodChannel : MethodChannel

  init {
    methodChannel = MethodChannel(messenger!!, "flutter.billionbottle.com/search_input")
    methodChannel.setMethodCallHandler(this)
    activeView = this
  }

  private companion object {
    private var activeView: SearchBarForFlutter? = null
  }

  override fun getView(): View {
    return searchBar
  }

  override fun dispose() {
    Log.d("searchBarForFlutter", "dispose")
    // An older view disposed after a newer one has registered must leave the newer view's handler
    // in place.
    if (activeView === this) {
      methodChannel.setMethodCallHandler(null)
      activeView = null
    }
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when(call.method){
      "setRightClick" ->{
        // A result can be answered only once, so only the first click replies, while every click
        // is still tracked.
        var replied = false
        searchBar.setRightListener {
          if (!replied) {
            replied = true
            result.success(true)
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
      }
      "getData" ->{
        // The displayed view is searchBar; the codec only accepts String, not Editable
        result.success(searchBar.editText.text.toString())
      }
      "setMode" ->{
        searchBar.configSearchMode(call.arguments as Int)
        result.success(true)
      }
    }
  }

}
