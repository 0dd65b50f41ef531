/*
 * Pairs a product id with its name. Both fields are mutable.
 */
package com.quavedex.baiping.modulemall.entity

data class ProductEntity(var id:Int,
                         var productName:String)
