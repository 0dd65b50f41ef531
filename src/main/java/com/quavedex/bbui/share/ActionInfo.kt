/*
 * Carries one sheet item's label and its optional, nullable image sources.
 */
package com.quavedex.bbui.share

data class ActionInfo(val name: String, val base64:String? = null, val imageUrl: String? = null,  val res:Int? = null, val imagePath: String? = null )
