/*
 * Binds each AddressChoiceEntity to a choice row, writing only its name into tvProvince.
 */
package com.quavedex.baiping.user.page.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.AddressChoiceEntity

/**
 * The given list becomes the adapter's data directly.
 */
class AddressChoiceAdapter(addressChoiceList: MutableList<AddressChoiceEntity>) :
    BaseQuickAdapter<AddressChoiceEntity, BaseViewHolder>(R.layout.user_item_choice_layout, addressChoiceList) {

    override fun convert(helper: BaseViewHolder, item: AddressChoiceEntity) {
        helper.setText(R.id.tvProvince, item.name)
    }
}
