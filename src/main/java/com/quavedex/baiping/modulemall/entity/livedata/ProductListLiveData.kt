package com.quavedex.baiping.modulemall.entity.livedata

/**
 * <p>文件描述：商品列表数据<p>
 */
data class ProductListLiveData(val pbResult: Any,
                               val isRefresh:Boolean)
