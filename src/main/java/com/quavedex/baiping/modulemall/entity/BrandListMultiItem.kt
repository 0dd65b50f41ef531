/*
 * Wraps either a brand or an index letter as one row of a multi-type list. getItemType reports
 * TYPE_BRAND or TYPE_LETTER, so the adapter can pick a layout for each row.
 */
package com.quavedex.baiping.modulemall.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class BrandListMultiItem : MultiItemEntity {
    private var mType: Int = TYPE_LETTER
    var letter: String? = null
    var brand: MallClassifyBrandEntity? = null

    /**
     * letter stays null. The first mType write is overwritten, so the type ends as TYPE_BRAND.
     */
    constructor(brand: MallClassifyBrandEntity) {
        mType = TYPE_LETTER
        this.brand = brand
        mType = TYPE_BRAND
    }

    /**
     * brand stays null on letter rows.
     */
    constructor(letter: String) {
        mType = TYPE_LETTER
        this.letter = letter
        mType = TYPE_LETTER
    }

    companion object {
        const val TYPE_LETTER = 1
        const val TYPE_BRAND = 2
    }

    override fun getItemType(): Int {
        return mType
    }
}
