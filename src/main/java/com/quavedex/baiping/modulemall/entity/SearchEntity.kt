/*
 * Mutable holder for a search entry's brand names, alcohol, id and capacity, all nullable.
 */
package com.quavedex.baiping.modulemall.entity

data class SearchEntity(var enBrand: String? = null,
                        var cnBrand:String? = null,
                        var alcohol:String? = null,
                        var id:String? =null,
                        var capacity:Int? = null)
