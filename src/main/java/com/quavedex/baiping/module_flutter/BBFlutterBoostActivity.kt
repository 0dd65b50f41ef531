package com.quavedex.baiping.module_flutter

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.quavedex.bbroute.BBFlutterContainer

/**
 * The app's opaque Flutter page container (FlutterServiceImpl.openFlutterPage). As a
 * BBFlutterContainer, BBRoute keeps it on its stacks and names it by its "url" extra.
 */
open class BBFlutterBoostActivity : FlutterBoostActivity(), BBFlutterContainer
