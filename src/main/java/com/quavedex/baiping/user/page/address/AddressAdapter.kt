/*
 * Binds region entries to rows showing a name and a first letter, grouping rows under letter
 * headers. It decides each header by comparing a row's letter with the row before it, so grouping
 * only works when the list is already ordered by letter.
 */
package com.quavedex.baiping.user.page.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.ProvinceCityEntity

class AddressAdapter(list: MutableList<ProvinceCityEntity.ProvinceCityListEntity>) :
    BaseQuickAdapter<ProvinceCityEntity.ProvinceCityListEntity, BaseViewHolder>(R.layout.user_item_address_select_layout, list) {

    /**
     * Same list object as the base adapter's data, kept so neighbouring items can be read by
     * position.
     */
    private val addressList:MutableList<ProvinceCityEntity.ProvinceCityListEntity> = list

    override fun convert(helper: BaseViewHolder, item: ProvinceCityEntity.ProvinceCityListEntity) {
        // The divider is hidden on the last row only; with five items, position 4 hides it.
        helper.setText(R.id.tvName, item.areaName?: "")
            .setText(R.id.tvLetter, item.firstLetter?: "")
            .setGone(R.id.viewLine, helper.adapterPosition == addressList.size-1)

        // Show the letter header only on the first item of each letter group
        if (helper.adapterPosition != 0){
            // Two adjacent null letters also compare equal, so the later row hides its header.
            if (item.firstLetter == addressList[helper.adapterPosition - 1].firstLetter){
                helper.setVisible(R.id.tvLetter, false)
            }else{
                helper.setVisible(R.id.tvLetter, true)
            }
        }else{
            helper.setVisible(R.id.tvLetter, true)
        }
    }
}
