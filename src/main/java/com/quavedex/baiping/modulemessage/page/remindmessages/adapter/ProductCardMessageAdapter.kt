/*
 * Binds remind messages that carry a product card into rows showing the time, title, body and a
 * nested product list. On each bind, convert first clears the text and product views. If the
 * message object exists, it parses that object's extInfo JSON into Product items through
 * coverExInfo and hands them to a fresh ProductAdapter on the inner RecyclerView. For deliver and
 * refund messages, a blank subject is replaced with fixed title text.
 */
package com.quavedex.baiping.modulemessage.page.remindmessages.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.picture.pictureload.PictureLoadUtils
import java.util.Date

class ProductCardMessageAdapter : BaseRemindMessageAdapter(R.layout.message_item_product_remind_message) {

    override fun convert(helper: BaseViewHolder, item: RemindMessageEntity) {

        //时间
        helper.setText(
            R.id.tvTime,
            TimeUtils.format(
                Date(item.createTime)
            )
        )

        // These views are cleared before binding because rows are recycled; without this, a
        // message with no messageObject would show the previous item's title, body and products.
        helper.setText(R.id.tvBody, "")
        helper.setText(R.id.tvTitle, "")
        helper.setGone(R.id.rvProduct, false)
        item.messageObject?.let {

            val list = coverExInfo(it.extInfo)
            helper.getView<RecyclerView>(R.id.rvProduct).apply {

                // A null or empty parse result, including the empty list returned when parsing
                // fails, hides the inner list.
                if (list.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {

                    visibility = View.VISIBLE
                    asVertical()
                    // A new adapter is built on every bind, so the inner list only ever shows this
                    // message's products.
                    adapter = ProductAdapter(list)
                }
            }

            helper.setText(
                R.id.tvBody,
                it.body
            )

            val subTitle = it.subject
            val objectType = it.objectType
            // Example: objectType "deliver" with a blank subject shows the fixed completion text,
            // while any unlisted type shows the subject as is, even when it is blank.
            when (objectType) {
                "deliver" -> {
                    helper.setText(
                        R.id.tvTitle,
                        if (subTitle.isBlank()) "已完成"
                        else
                            subTitle

                    )
                }
                "refund" -> {
                    helper.setText(
                        R.id.tvTitle,
                        if (subTitle.isBlank()) "交易退款成功"
                        else
                            subTitle

                    )
                }
                else -> {
                    helper.setText(
                        R.id.tvTitle,
                        subTitle
                    )
                }
            }
        }
    }

    /**
     * Parses the product list from the message's ext info; malformed JSON gives an empty list.
     *
     * @param exInfo
     * @return
     */
    private fun coverExInfo(exInfo: String): MutableList<Product>? {
        // The TypeToken keeps the generic element type, so Gson builds Product objects rather than
        // untyped maps.
        val type = object : TypeToken<ArrayList<Product>>() {}.type
        return try {
            Gson().fromJson<MutableList<Product>>(exInfo, type)
        } catch (e: Exception) {
            emptyList<Product>().toMutableList()
        }
    }

    private class ProductAdapter(data: MutableList<Product>) : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.message_item_product_card_item, data) {

        /**
         * The count text is the fixed prefix plus buyNumber, so a buyNumber of 3 shows 数量*3.
         */
        override fun convert(helper: BaseViewHolder, item: Product) {

            helper.getView<ImageView>(R.id.ivCover).apply {
                PictureLoadUtils.load(
                    mContext,
                    source = item.imageUrl,
                    imageView = this
                )
            }

            helper.setText(
                R.id.tvName,
                item.productName
            ).setText(
                R.id.tvPrice,
                item.productPrice
            ).setText(
                R.id.tvCount,
                "数量*" + item.buyNumber
            )
        }

    }

    /**
     * Gson fills these from extInfo by matching JSON keys to these property names.
     */
    private data class Product(
        val imageUrl: String,
        val productName: String,
        val productPrice: String,
        val buyNumber: Int,
    )
}
