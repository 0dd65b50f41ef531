/*
 * Binds each AddressList entry to a row built from user_item_address_layout. Null fields show as
 * empty text. The default-address marker is styled from defaultAddress. Taps on the edit, delete
 * and default-toggle views are passed on as child clicks.
 */
package com.quavedex.baiping.user.page.address

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.AddressList

class ManagerAddressAdapter :
    BaseQuickAdapter<AddressList, BaseViewHolder>(R.layout.user_item_address_layout) {

    override fun convert(helper: BaseViewHolder, item: AddressList) {
        // The address line joins province, city, area and address with no separator, skipping
        // nulls: "A", null, "C", "D" gives "ACD".
        helper.setText(R.id.tvName, item.name?:"")
            .setText(R.id.tvNumber, item.phone?:"")
            .setText(R.id.tvAddress, "${item.province ?:""}${item.city?:""}${item.area?:""}${item.address?:""}")

        // Only the value 1 marks the default address; 0, or any other value, gets the grey "默认地址"
        // style.
        if(item.defaultAddress == 1){
            helper.setImageResource(R.id.ivIsNormal, R.drawable.user_address_select_bg)
                .setTextColor(R.id.tvIsNormal, ContextCompat.getColor(mContext,R.color.yellow_F7B500))
                .setText(R.id.tvIsNormal, "已设为默认地址")
        }else{
            helper.setImageResource(R.id.ivIsNormal, R.drawable.user_address_normal_bg)
                .setTextColor(R.id.tvIsNormal, ContextCompat.getColor(mContext,R.color.black_999999))
                .setText(R.id.tvIsNormal, "默认地址")
        }
        // These ids go to BaseQuickAdapter's item-child click listener, which the owning page must
        // handle.
        helper.addOnClickListener(R.id.tvEdit)
            .addOnClickListener(R.id.tvAddressDelete)
            .addOnClickListener(R.id.clIsNormal)
    }
}
