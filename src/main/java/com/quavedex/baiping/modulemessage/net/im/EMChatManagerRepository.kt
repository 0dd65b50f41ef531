/*
 * Fetches the user's conversations from the IM server through the Hyphenate chat SDK and returns
 * them as LiveData of Resource. NetworkOnlyResource calls createCall with a ResultCallBack. The
 * SDK's asynchronous callback turns each EMConversation into an EaseConversationInfo and reports
 * success or failure through that ResultCallBack. asLiveData yields the observable result.
 */
package com.quavedex.baiping.modulemessage.net.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.quavedex.baiping.modulemessage.net.im.base.NetworkOnlyResource
import com.quavedex.baiping.modulemessage.net.im.base.Resource
import com.quavedex.baiping.modulemessage.net.im.base.ResultCallBack

object EMChatManagerRepository {


    //获取所有会话
    fun fetchConversationsFromServer(): LiveData<Resource<List<EaseConversationInfo>>> {
        // The loaded value type is itself a LiveData of the list, so observers unwrap it twice.
        return object : NetworkOnlyResource<List<EaseConversationInfo>, LiveData<List<EaseConversationInfo>>>() {
                override fun createCall(callBack: ResultCallBack<LiveData<List<EaseConversationInfo>>>) {
                    try {
                        EMClient.getInstance().chatManager()
                            .asyncFetchConversationsFromServer(object :
                                EMValueCallBack<Map<String, EMConversation>> {
                                override fun onSuccess(value: Map<String, EMConversation>) {
                                    // Map keys are dropped; list order follows the iteration order
                                    // of the map the SDK supplies.
                                    val conversationList =
                                        ArrayList<EMConversation>(value.values)
                                    val conversationInfoList =
                                        mutableListOf<EaseConversationInfo>()
                                    // An empty map yields an empty list, which is still reported
                                    // as success.
                                    if (conversationList.isNotEmpty()) {
                                        for (conversation in conversationList) {
                                            val info =
                                                EaseConversationInfo()
                                            info.info = conversation
                                            // Conversations with no last message keep
                                            // EaseConversationInfo's default timestamp.
                                            conversation.lastMessage?.let { info.timestamp = it.msgTime }
                                            conversationInfoList.add(info)
                                        }
                                    }
                                    // Success hands over a new MutableLiveData that already holds
                                    // the built list.
                                    callBack.onSuccess(MutableLiveData(conversationInfoList))
                                }

                                // The SDK's error code and message are passed through unchanged.
                                override fun onError(error: Int, errorMsg: String) {
                                    callBack.onError(error, errorMsg)
                                }
                            })
                    } catch (e: Exception) {
                        // An exception thrown while starting the fetch is reported with the fixed
                        // code 255 and the exception's localized message.
                        callBack.onError(
                            255, e.localizedMessage
                        )
                    }
                }
            }.asLiveData()

    }

}
