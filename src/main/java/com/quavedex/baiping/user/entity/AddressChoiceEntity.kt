/*
 * Mutable name and area id pair, both nullable and defaulting to null.
 */
package com.quavedex.baiping.user.entity

data class AddressChoiceEntity(
    var name: String? = null,
    var areId: Int? = null
)
