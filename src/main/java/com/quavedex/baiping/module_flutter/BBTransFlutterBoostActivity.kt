package com.quavedex.baiping.module_flutter

/**
 * Flutter container with a transparent background, for the pages FlutterPageRouter lists
 * (cashier, SKU picker), so the screen underneath stays visible.
 */
class BBTransFlutterBoostActivity : BBFlutterBoostActivity()
