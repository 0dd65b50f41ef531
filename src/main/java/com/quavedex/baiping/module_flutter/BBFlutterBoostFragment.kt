/*
 * FlutterBoost fragment whose system UI overlay update is overridden to do nothing.
 */
package com.quavedex.baiping.module_flutter

import com.idlefish.flutterboost.containers.FlutterBoostFragment

class BBFlutterBoostFragment : FlutterBoostFragment() {
    override fun onUpdateSystemUiOverlays() {
    }
}
