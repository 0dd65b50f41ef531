/*
 * Holds one product as shown in the mall, with prices as Ints and labels that may be null;
 * MallProducts groups these.
 */
package com.quavedex.baiping.modulemall.entity

/**
 * Every field except labelList is non-null and has no default, so all must be supplied. isAlcohol
 * and isEffect are Int flags, not Booleans.
 */
data class MallProductEntity(val productId:String,
                                  val alcoholId:String,
                                  val productName:String,
                                  val productSkuType:Int,
                                  val productType:Int,
                                  val isAlcohol:Int,
                                  val isEffect:Int,
                                  val score:String,
                                  val productMainImage:String,
                                  val newPrice:Int,
                                  val oldPrice:Int,
                                  val talkNums:Int,
                                  val sales:Long,
                                  val labelList:List<String>?,
                                  val marketPrice:Int)
