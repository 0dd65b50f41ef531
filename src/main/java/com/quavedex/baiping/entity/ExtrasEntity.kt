/*
 * Holds the nested extrasparam object; it stays null when absent.
 */
package com.quavedex.baiping.entity

import com.google.gson.annotations.SerializedName

data class ExtrasEntity(
    @SerializedName("extrasparam")
    var extrasparam: ExtrasParamEntity? = null
)
