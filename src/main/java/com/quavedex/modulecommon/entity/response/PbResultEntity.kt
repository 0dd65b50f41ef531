/*
 * Serializable pair of a required type_url string and a nullable value.
 */
package com.quavedex.modulecommon.entity.response

import java.io.Serializable

data class PbResultEntity(
    val type_url: String, val value: String?
) : Serializable
