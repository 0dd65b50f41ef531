/*
 * Holds one page of collected products with its paging lastId.
 */
package com.quavedex.baiping.user.page.mallcollect

data class MallCollectProducts(
        var dataList: List<MallCollectProductsEntity>? = null,
        var lastId: Int
)
