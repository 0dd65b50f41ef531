/*
 * Maps column count to row layout: 1 is list, 2 is grid, any other value throws.
 */
@file:JvmName("MallListProductListAdapterKt")

package com.quavedex.baiping.modulemall.page.malllistproductlist

import com.quavedex.baiping.modulemall.R

fun getLayout(count: Int) = when (count) {
    1 -> R.layout.mall_item_product_list_list
    2 -> R.layout.mall_item_product_search_list_grid
    else -> throw Exception("不支持的数量")
}
