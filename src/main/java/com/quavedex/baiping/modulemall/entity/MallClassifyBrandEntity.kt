/*
 * Describes a brand within a classification. Every field has a default, and the class is
 * Serializable.
 */
package com.quavedex.baiping.modulemall.entity

import java.io.Serializable

data class MallClassifyBrandEntity(
        val brandCnName:String = "",
        val brandId:String = "",
        val brandPicUrl:String = "",
        var classifyName:String = "",
        var classifyId:Int? = null,
        val all: Boolean = false,
        @Transient var firstLetter:String = "") : Serializable
