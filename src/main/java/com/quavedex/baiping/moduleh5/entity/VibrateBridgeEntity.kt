/*
 * Holds vibration type and strength strings, both defaulting to empty.
 */
package com.quavedex.baiping.moduleh5.entity

data class VibrateBridgeEntity(val type: String = "", val strength: String = "")
