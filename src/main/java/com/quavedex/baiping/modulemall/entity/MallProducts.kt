/*
 * Carries recommended and regular product lists, plus a hasWineTalk flag and a lastId value.
 */
package com.quavedex.baiping.modulemall.entity

data class MallProducts( val recommendList:List<MallProductEntity>,
                                 val dataList:List<MallProductEntity>,
                                 val hasWineTalk:Int,
                                 val lastId:Int)
