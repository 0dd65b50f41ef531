/*
 * Serializable value carrying a price, image list and text content through Java serialization.
 */
package com.quavedex.modulecommon.entity

import java.io.Serializable

data class MultiplePreviewMedia(
    val price: String, val images: List<String>, val content: String
): Serializable
