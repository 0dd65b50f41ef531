/*
 * Shows a group chat screen that adds a goods card above the message list and keeps that card in
 * step with the server. The card's data comes from the activity-scoped ChatViewModel. initView
 * inserts the header views and observes its LiveData, and initData starts the requests. Observers
 * store the latest topic or business response in fields, and addMsgAttrsBeforeSend reads those
 * fields when it tags outgoing messages. An "UpdateTopicState" command message triggers a reload.
 * onDestroy stops listening to IMRepository and marks the conversation read.
 */
package com.quavedex.baiping.modulemessage.page.im.chat

import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.binaryfork.spanny.Spanny
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.interfaces.ChatActionInterceptListener
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper
import com.lxj.xpermission.XPermission
import com.quavedex.baiping.iconfont.IconFontTextView
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.IMTopicInfoEntity
import com.quavedex.baiping.modulemessage.entity.event.ConversationReadEvent
import com.quavedex.baiping.modulemessage.entity.response.BusinessType
import com.quavedex.baiping.modulemessage.entity.response.GetImBusinessTopicInfoResponse
import com.quavedex.baiping.modulemessage.entity.response.GetImTopicInfoV2Response
import com.quavedex.baiping.modulemessage.im.IMRepository
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBRedDotManager
import com.quavedex.baseui.dp2px
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbroute.BBRoute
import com.quavedex.library_common.pb.constant.BFleaOrderStatus
import com.quavedex.library_common.pb.constant.BFleaPostType
import com.quavedex.library_common.pb.constant.BFleaTopicState
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureload.PictureLoadUtils

import org.greenrobot.eventbus.EventBus

class ChatFragment : EaseChatFragment() {
    /**
     * Last business response from getImBusinessInfoLiveData. It is only used as the fallback
     * source of commodityName when mTopicInfo is still null.
     */
    private var mBusinessInfo: GetImBusinessTopicInfoResponse? = null
    /**
     * Assigned in initView before any observer is registered, so LiveData callbacks always find it
     * initialised.
     */
    private lateinit var mTopicDetailViewHolder: TopicDetailViewHolder
    /**
     * Latest flea topic from getImTopicInfoLiveData. When set, it takes priority over
     * mBusinessInfo for the commodityName attribute.
     */
    private var mTopicInfo: IMTopicInfoEntity? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with the
     * hosting activity and outlives this fragment's view.
     */
    private lateinit var mViewModel: ChatViewModel
    /**
     * Of all these callbacks, only the command-message one does anything; the other callbacks are
     * left empty. It is registered in onCreate and removed in onDestroy, so the two calls must
     * stay paired.
     */
    private val mMessageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        }

        override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
            // Hands the batch to the fragment, which decides whether the card needs reloading.
            this@ChatFragment.onReceiveCmdMessage(messages)
        }

        override fun onMessageRead(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageChanged(message: EMMessage?, change: Any?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance rather than per view, matching the removal in
        // onDestroy.
        IMRepository.addMessageListener(mMessageListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops command callbacks first. It then marks the conversation read, posts
        // ConversationReadEvent and refreshes the red dot, so the read state is published on every
        // exit from the chat.
        IMRepository.removeMessageListener(mMessageListener)
        IMRepository.makeConversationRead(conversationId)
        EventBus.getDefault().post(ConversationReadEvent())
        BBRedDotManager.notifyRedDotChanged()
    }

    override fun initView() {
        super.initView()
        // The notice layout is inflated without a parent and inserted at index 0, so it sits above
        // everything else in llRoot. Its XML root layout attributes are not applied.
        LayoutInflater.from(context)
            .inflate(R.layout.message_layout_im_topic_notice, null).apply {
                llRoot.addView(this, 0)
            }
        // The topic card goes to index 1 with explicit params: full width, wrapped height, 9dp top
        // margin and 12dp side margins. These are needed because inflating with a null parent
        // drops the XML ones.
        LayoutInflater.from(context)
            .inflate(R.layout.message_layout_im_topic_detail, null)
            .apply {
                val lps = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lps.topMargin = requireActivity().dp2px(9f)
                lps.leftMargin = requireActivity().dp2px(12f)
                lps.rightMargin = requireActivity().dp2px(12f)
                llRoot.addView(this, 1, lps)
            }
        chatLayout.chatMessageListLayout.setBackgroundColor(Color.parseColor("#f2f2f2"))
        chatLayout.turnOnTypingMonitor(true)
        chatLayout.chatInputMenu.setBackgroundColor(Color.WHITE)
        llRoot.setBackgroundColor(Color.parseColor("#f2f2f2"))
        // getChildAt(1) relies on the insertion order above: notice at 0 and card at 1. Reordering
        // the two addView calls would bind the holder to the wrong view.
        mTopicDetailViewHolder = TopicDetailViewHolder(llRoot.getChildAt(1))
        mViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        // Asks for the microphone group when the view is built. Both result callbacks are empty,
        // so neither outcome changes this screen.
        requestVoicePermission()
        chatLayout.chatMessageListLayout.apply {
            setAvatarDefaultSrc(
                ContextCompat.getDrawable(
                    mContext, R.drawable.ease_default_avatar
                )
            )
            setAvatarShapeType(1)
        }
        chatLayout.chatInputMenu.apply {
            // When the input menu blocks an action, onIntercept shows the banned-member message as
            // a toast.
            setInterceptActionListener(object : ChatActionInterceptListener {
                override fun onIntercept() {
                    Doge.bark(
                        this@ChatFragment.context,
                        this@ChatFragment.getString(R.string.message_flea_ban_user_im)
                    )
                }

                override fun onActionClicked() {
                }
            })
            chatExtendMenu.apply {
                // Clears the default extend items and registers just picture and camera. Their ids
                // are handled in onChatExtendMenuItemClick.
                clear()
                registerMenuItem(
                    R.string.attach_picture,
                    R.drawable.ease_chat_image_selector,
                    R.id.extend_item_picture
                )
                registerMenuItem(
                    R.string.attach_take_pic,
                    R.drawable.ease_chat_takepic_selector,
                    R.id.extend_item_take_picture
                )
            }
        }
        mViewModel.run {
            // True means the member is banned, so input actions are disabled; false enables them
            // again.
            memberBanLiveData.observe(this@ChatFragment) {
                if (it) {
                    chatLayout.chatInputMenu.setEnableAction(false)
                } else {
                    chatLayout.chatInputMenu.setEnableAction(true)
                }
            }
            getImBusinessInfoLiveData.observe(this@ChatFragment) {
                // The response is stored before rendering, so a message sent right after this
                // emission already carries the product name.
                mBusinessInfo = it.response
                mTopicDetailViewHolder.setBusinessDetail(it.response, it.type)
            }
            getImTopicInfoLiveData.observe(this@ChatFragment) {
                mTopicInfo = it.topic
                mTopicDetailViewHolder.setFleaTopicDetail(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Both requests answer through the LiveData observed in initView. getBusinessTypeByGroupId
        // is also reissued by onReceiveCmdMessage to refresh the card.
        mViewModel.isFleaBannedMember()
        mViewModel.getBusinessTypeByGroupId(conversationId)
    }


    /**
     * Each item first requests its permission group through XPermission. Only onGranted opens the
     * picker, and a denial only shows a toast. Ids other than the two registered in initView are
     * ignored.
     */
    override fun onChatExtendMenuItemClick(view: View?, itemId: Int) {
        when (itemId) {
            R.id.extend_item_take_picture -> {
                XPermission.create(
                    requireContext(), "android.permission-group.CAMERA"
                ).callback(object : XPermission.SimpleCallback {
                    override fun onGranted() {
                        selectPicFromCamera()
                    }

                    override fun onDenied() {
                        Doge.bark(
                            requireContext(), "请先开启摄像机权限"
                        )
                    }
                }).request()
            }

            R.id.extend_item_picture -> {
                XPermission.create(
                    requireContext(), "android.permission-group.STORAGE"
                ).callback(object : XPermission.SimpleCallback {
                    override fun onGranted() {
                        selectPicFromLocal()
                    }

                    override fun onDenied() {
                        Doge.bark(requireContext(), "请先开启权限")
                    }
                }).request()
            }
        }
    }

    private fun requestVoicePermission() {
        XPermission.create(
            requireContext(), "android.permission-group.MICROPHONE"
        ).callback(object : XPermission.SimpleCallback {
            override fun onGranted() {
            }

            override fun onDenied() {
            }
        }).request()
    }


    override fun onPreMenu(helper: EasePopupWindowHelper?, message: EMMessage?) {
        super.onPreMenu(helper, message)
        // msgTime and now are both epoch milliseconds. A message sent 90000 ms ago keeps the
        // recall item, while one sent 150000 ms ago exceeds 120000 and loses it.
        val now = System.currentTimeMillis()
        // Recall is only offered within two minutes of sending
        if (now - message!!.msgTime > 1000 * 120) {
            helper!!.findItemVisible(R.id.action_chat_recall, false)
        }
    }

    override fun onOtherTyping(action: String?) {
        // Only non-null actions are forwarded. The as? cast makes this a no-op when the host is
        // not a ChatActivity.
        super.onOtherTyping(action)
        if (action != null) {
            (activity as? ChatActivity)?.onOtherTyping(action)
        }
    }

    /**
     * Any matching command in the batch triggers one reload, because find stops at the first
     * message whose body action is "UpdateTopicState". Non-command bodies cast to null and never
     * match.
     */
    private fun onReceiveCmdMessage(messages: List<EMMessage>?) {
        if (!messages.isNullOrEmpty()) {
            val topicUpdateMsg =
                messages.find { (it.body as? EMCmdMessageBody)?.action() == "UpdateTopicState" }
            if (topicUpdateMsg != null) {
                mViewModel.getBusinessTypeByGroupId(conversationId)
            }
        }
    }

    override fun onUserAvatarClick(username: String?) {
        super.onUserAvatarClick(username)
        try {
            // Tapping your own avatar opens your flea page, and any other avatar is handled by
            // ChatActivity. requireActivity throws IllegalStateException if the fragment is
            // detached; the catch prints that exception.
            if (EMClient.getInstance().currentUser == username) {
                BBRouteHelper.openFleaMine()
            } else if (requireActivity() is ChatActivity) {
                (requireActivity() as ChatActivity).openOtherAvatar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun addMsgAttrsBeforeSend(message: EMMessage?) {
        super.addMsgAttrsBeforeSend(message)
        // Adds the sender's avatar, nickname and member id to each outgoing message. commodityName
        // comes from mTopicInfo first, then mBusinessInfo's topic, and is left unset when neither
        // has arrived yet.
        message?.let {
            it.setAttribute("avatar", CommonSupport.getUserAvatarUrl())
            it.setAttribute("nickname", CommonSupport.getUserName())
            it.setAttribute("memberId", CommonSupport.getUserId())
            if (mTopicInfo != null) {
                it.setAttribute("commodityName", mTopicInfo!!.productName)
            } else if (mBusinessInfo != null) {
                it.setAttribute("commodityName", mBusinessInfo!!.topic.productName)
            }
            it.setIsNeedGroupAck(true)
        }
    }

    /**
     * Wraps the card inflated at index 1 in initView. It looks up child views on every bind, and
     * views it does not touch keep whatever the previous bind set.
     */
    private class TopicDetailViewHolder(val view: View) {
        /**
         * Only BUSINESS_TYPE_DRAW is rendered. Other types leave the card exactly as it was.
         */
        fun setBusinessDetail(response: GetImBusinessTopicInfoResponse, type: BusinessType) {
            if (type == BusinessType.BUSINESS_TYPE_DRAW) {
                setDrawDetail(response)
            }
        }

        fun setDrawDetail(response: GetImBusinessTopicInfoResponse) {
            val topic = response.topic
            val order = response.order
            // Loads the first product image, or an empty string when the list is empty.
            PictureLoadUtils.load(
                view.context, topic.productImageList.firstOrNull()
                    ?: "", view.findViewById<ImageView>(R.id.ivCover)
            )
            view.findViewById<TextView>(R.id.tvTopicName).text = topic.productName
            // Each of the three known post types maps to a fixed label. Any other value gives an
            // empty label.
            val postType = when (topic.postType) {
                BFleaPostType.B_FLEA_POST_TYPE_INCLUDED -> "包邮"
                BFleaPostType.B_FLEA_POST_TYPE_NOT -> "不包邮"
                BFleaPostType.B_FLEA_POST_TYPE_COLLECT -> "到付"
                else -> ""
            }
            // A volume of 0 shows the label alone; a volume of 50 shows "50ml | " followed by the
            // label.
            if (topic.bottleVolume == 0) {
                view.findViewById<TextView>(R.id.tvTopicInfo).text = postType
            } else {
                view.findViewById<TextView>(R.id.tvTopicInfo).text =
                    "${topic.bottleVolume}ml | $postType"
            }

            view.findViewById<TextView>(R.id.tvPrice).paint.setFakeBoldText(true)
            // Price is stored in cents
            val integerPart = (topic.skuPrice / 100L).toString()
            // %02d pads the remainder to two digits. For example, 12345 renders as "123" at 22sp
            // plus ".45" at 17sp, and 5 renders as "0" plus ".05".
            val decimalPart = String.format("%02d", topic.skuPrice % 100L)
            val str =
                Spanny().append(integerPart, AbsoluteSizeSpan(22, true)).append(".$decimalPart", AbsoluteSizeSpan(17, true))
            view.findViewById<TextView>(R.id.tvPrice).text = str

            view.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
            view.findViewById<IconFontTextView>(R.id.ivRmb).visibility = View.VISIBLE

            if (order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_DONE && order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_CANCEL && order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_CLOSED && order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID) {

            }

            // Tapping the card opens the draw detail page for businessId with enableFullscreen
            // "1". The action button instead opens the order detail using the response's isSeller
            // flag.
            view.throttleFirstClick {
                val params = HashMap<String, Any>()
                params.put("id", topic.businessId)
                params.put("enableFullscreen", "1")
                BBRoute.open(BBRoutePath.mCommonPath.fleaMarketDrawDetail.path, params)
            }
            view.findViewById<TextView>(R.id.tvAction).text = "查看订单"
            view.findViewById<TextView>(R.id.tvAction).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvAction).throttleFirstClick {
                BBRouteHelper.openOrderDetail(response.order.orderId, response.isSeller)
            }
        }

        /**
         * Renders a flea topic card. The head matches setDrawDetail, but here the click target and
         * the action button depend on whether an order exists and on the topic state.
         */
        fun setFleaTopicDetail(response: GetImTopicInfoV2Response) {
            val topic = response.topic
            val order = response.order

            PictureLoadUtils.load(
                view.context, topic.productImageList.firstOrNull()
                    ?: "", view.findViewById<ImageView>(R.id.ivCover)
            )
            view.findViewById<TextView>(R.id.tvTopicName).text = topic.productName
            val postType = when (topic.postType) {
                BFleaPostType.B_FLEA_POST_TYPE_INCLUDED -> "包邮"
                BFleaPostType.B_FLEA_POST_TYPE_NOT -> "不包邮"
                BFleaPostType.B_FLEA_POST_TYPE_COLLECT -> "到付"
                else -> ""
            }
            if (topic.bottleVolume == 0) {
                view.findViewById<TextView>(R.id.tvTopicInfo).text = postType
            } else {
                view.findViewById<TextView>(R.id.tvTopicInfo).text =
                    "${topic.bottleVolume}ml | $postType"
            }

            view.findViewById<TextView>(R.id.tvPrice).paint.setFakeBoldText(true)
            // Price is stored in cents
            val integerPart = (topic.skuPrice / 100L).toString()
            val decimalPart = String.format("%02d", topic.skuPrice % 100L)
            val str =
                Spanny().append(integerPart, AbsoluteSizeSpan(22, true)).append(".$decimalPart", AbsoluteSizeSpan(17, true))

            view.findViewById<IconFontTextView>(R.id.ivRmb).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvPrice).text = str
            // By De Morgan, hasOrder is true when the status is DONE, CANCEL, CLOSED or INVALID.
            // The order branch below therefore runs only when isOrder is set and the status is
            // none of those four.
            val hasOrder =
                !(order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_DONE && order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_CANCEL && order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_CLOSED && order.orderStatus != BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID)
            if (response.isOrder && !hasOrder) {
                // Resets the finished mask, alpha, background and enabled state, because a
                // previous bind on this reused view may have changed them.
                view.findViewById<View>(R.id.finishTipsMask).visibility = View.GONE
                view.findViewById<ImageView>(R.id.ivFinishTips).visibility = View.GONE
                view.findViewById<TextView>(R.id.tvAction).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvAction).alpha = 1f
                view.findViewById<TextView>(R.id.tvAction)
                    .setBackgroundResource(R.drawable.message_shape_im_card_order_action)
                view.findViewById<TextView>(R.id.tvAction).text = "查看订单"
                view.isEnabled = true
                view.throttleFirstClick {
                    BBRouteHelper.openOrderDetail(order.orderId, response.isSeller)
                }
            } else {
                // Without a live order, the card opens the topic detail. What is shown then
                // depends on topicState.
                view.throttleFirstClick {
                    BBRouteHelper.openFleaMarketTopicDetail(topic.topicId, "")
                }
                view.findViewById<TextView>(R.id.tvAction)
                    .setBackgroundResource(R.drawable.message_shape_im_topic_card_topic_action)
                when (topic.topicState) {
                    // These four states show the finished mask, dim the action to 0.5 alpha and
                    // disable the card. A disabled view does not perform clicks from touch, so the
                    // topic-detail listener stays inactive.
                    BFleaTopicState.B_FLEA_TOPIC_STATE_BE_ON_LINE, BFleaTopicState.B_FLEA_TOPIC_STATE_SOLD, BFleaTopicState.B_FLEA_TOPIC_STATE_INVALID, BFleaTopicState.B_FLEA_TOPIC_STATE_OFF_LINE -> {
                        view.findViewById<View>(R.id.finishTipsMask).visibility = View.VISIBLE
                        view.findViewById<ImageView>(R.id.ivFinishTips).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tvAction).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tvAction).alpha = 0.5f
                        view.findViewById<TextView>(R.id.tvAction).text = "已结束"
                        view.isEnabled = false
                    }

                    BFleaTopicState.B_FLEA_TOPIC_STATE_ON_LINE -> {
                        view.findViewById<View>(R.id.finishTipsMask).visibility = View.GONE
                        view.findViewById<ImageView>(R.id.ivFinishTips).visibility = View.GONE
                        // On an online topic the seller sees no action button. A buyer gets the
                        // action text at full alpha, and both keep the card enabled.
                        if (response.isSeller) {
                            view.findViewById<TextView>(R.id.tvAction).visibility = View.GONE
                            view.isEnabled = true
                        } else {
                            view.findViewById<TextView>(R.id.tvAction).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tvAction).text = "立即购买"
                            view.findViewById<TextView>(R.id.tvAction).alpha = 1f
                            view.isEnabled = true
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the conversation id, the chat type and isRoaming=true in the fragment arguments,
         * so Android restores them if it recreates the fragment.
         */
        fun newInstance(conversationId: String, chatType: Int): ChatFragment {
            val args: Bundle = Bundle().apply {
                putString("conversationId", conversationId)
                putInt("chatType", chatType)
                putBoolean("isRoaming", true)
            }
            return ChatFragment().apply { arguments = args }
        }
    }
}
