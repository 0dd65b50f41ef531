/*
 * Draws a custom order message as a card whose texts and action depend on whether the current user
 * is the seller named in the message params. onSetUpView reads either the seller_ or the buyer_
 * keys. It hides the card when the chosen title is empty. Otherwise it fills in the title, content
 * and action label, sends card taps to the action URL, and sets the action area's visibility and
 * label color from the action type.
 */
package com.quavedex.baiping.modulemessage.page.im.chat.delegate

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.iconfont.IconFontTextView
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

class CustomOrderChatRow(context: Context?, isSender: Boolean) : EaseChatRow(context, isSender) {
    /**
     * The layout is inflated into this row itself, so the later findViewById calls search it.
     */
    override fun onInflateView() {
        inflater
            .inflate(R.layout.message_item_chat_type_order, this)
    }

    /**
     * Views are looked up during each setup rather than stored here.
     */
    override fun onFindViewById() {

    }

    override fun onSetUpView() {
        val body = message.body
        // A message without a custom body leaves the row as it is.
        if(body is EMCustomMessageBody) {
            findViewById<TextView>(R.id.tvTitle).paint.isFakeBoldText = true
            findViewById<TextView>(R.id.tvAction).paint.isFakeBoldText = true

            val params = body.params
            val sellerId = params["seller_id"]

            var title: String? = null
            var content: String? = null
            var actionType: String? = null
            var actionName: String? = null
            var actionUrl: String? = null
            // If the current user id equals seller_id, the seller_ keys are used; any other user,
            // including when seller_id is absent, gets the buyer_ keys.
            if(CommonSupport.getUserId() == sellerId) {
                title = params["seller_title"]
                content = params["seller_message"]
                actionType = params["seller_action_type"]
                actionName = params["seller_action_name"]
                actionUrl = params["seller_action_url"]
            }else {
                title = params["buyer_title"]
                content = params["buyer_message"]
                actionType = params["buyer_action_type"]
                actionName = params["buyer_action_name"]
                actionUrl = params["buyer_action_url"]
            }

            // An empty or missing title hides the whole card, and no other field is set in that
            // case.
            if(title.isNullOrEmpty()) {
                findViewById<CardView>(R.id.contentView).visibility = View.GONE
            }else {
                findViewById<CardView>(R.id.contentView).visibility = View.VISIBLE

                if(title.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvTitle).text = title
                }
                // Missing content and a missing action name are set to empty text rather than left
                // unchanged.
                if(content.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvContent).text = content
                } else {
                    findViewById<TextView>(R.id.tvContent).text = ""
                }
                if(actionName.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvAction).text = actionName
                } else {
                    findViewById<TextView>(R.id.tvAction).text = ""
                }
                // The tap is always reported to the tracking helper, but navigation happens only
                // when the action URL is non-empty.
                findViewById<CardView>(R.id.contentView).setOnClickListener {
                    if(actionUrl.isNotEmpty()) {
                        BBRouteHelper.openCommon(actionUrl!!)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // Type 1 hides the divider, label and arrow; types 2 and 3 show them with
                // different label colors; any other or missing type leaves their visibility and
                // color untouched.
                if(actionType.isNotEmpty()) {
                    when(actionType) {
                        "1" -> {
                            showActionArea(false)
                        }
                        "2" -> {
                            showActionArea(true)
                            findViewById<TextView>(R.id.tvAction).setTextColor(Color.parseColor("#FF4A37"))
                        }
                        "3" -> {
                            showActionArea(true)
                            findViewById<TextView>(R.id.tvAction).setTextColor(Color.parseColor("#FFC91F"))
                        }
                    }
                }
            }

            //如果标题可以为空，表示不展示
        }
    }

    /**
     * The divider, action label and arrow are toggled together, so they are always shown or hidden
     * as one group.
     */
    private fun showActionArea(isShow: Boolean) {
        findViewById<View>(R.id.divider).visibility = if(isShow) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvAction).visibility = if(isShow) View.VISIBLE else View.GONE
        findViewById<IconFontTextView>(R.id.ivArrow).visibility = if(isShow) View.VISIBLE else View.GONE
    }


}
