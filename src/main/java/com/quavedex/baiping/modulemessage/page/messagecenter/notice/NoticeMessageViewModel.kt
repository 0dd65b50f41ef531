/*
 * Builds the message-center notice list from three sources: the newest official and remind
 * messages in the message database, and the newest IM conversation. Each source is mapped to a
 * NoticeAdapterEntity tagged with its NoticeMessageType. The entries are then merged newest first
 * and posted to newestNoticeMessageLiveData. The two mark-read methods write back through the same
 * database helper, selecting remind messages by type and official ones by userType.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavedex.baiping.modulemessage.im.IMRepository
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NoticeMessageViewModel: BaseViewModel() {

    /**
     * Receives the merged list from fetchNewestOfficialMessage, and may receive an empty list when
     * no source returns anything.
     */
    val newestNoticeMessageLiveData = MutableLiveData<List<NoticeAdapterEntity>>()

    /**
     * 获取最新的官方、通知和IM消息，按时间倒序发布
     */
    fun fetchNewestOfficialMessage() {
        viewModelScope.launch {
            // When the user's special-notification switch is off, official messages are skipped.
            // Otherwise their query runs on IO and is awaited here, before the remind and IM
            // queries below are started.
            val officialMessageList = if(!CommonSupport.getUserService().isOpenSpecialNotification()) {
                emptyList()
            } else {
                async(Dispatchers.IO) {
                    BBMessageClient.messageDatabaseHelper.fetchNewestOfficialMessage()
                }.await()
            }

            // The remind and IM reads start together and run concurrently, and both are awaited
            // before mapping.
            val remindDeferred = async(Dispatchers.IO) {
                BBMessageClient.messageDatabaseHelper.fetchNewestRemindMessage()
            }

            val imDeferred = async(Dispatchers.IO) {
                IMRepository.fetchNewestMessage()
            }

            val newestRemindMessage = remindDeferred.await()

            val newestIm = imDeferred.await()

            // Official rows keep userType and remind rows keep the message type in remindType, the
            // same keys the two mark-read methods take.
            val officialTotalList = officialMessageList.map {
                NoticeAdapterEntity(
                    avatar = it.sender.avatar,
                    title = it.sender.nick,
                    message = it._object.body,
                    lastMessageTime = it.createTime,
                    unReadCount = it.unReadNum,
                    type = NoticeMessageType.OFFICIAL,
                    userType = it.userType
                )
            }
            val remindTotalList = newestRemindMessage.map {
                NoticeAdapterEntity(
                    avatar = it.sender.avatar,
                    title = it.sender.nick,
                    message = it._object.body,
                    lastMessageTime = it.createTime,
                    unReadCount = it.unReadNum,
                    type = NoticeMessageType.REMIND,
                    remindType = it.type
                )
            }

            // At most one IM entry is produced, and a null newest IM message leaves it out.
            val imEntity = newestIm?.run {
                NoticeAdapterEntity(
                    avatar = avatar,
                    title = nickName,
                    message = this.run {
                        // 商品名过长时只显示前5个字符
                        val destShowCommodityName = if (commodityName.isNotEmpty() && commodityName.length > 6) {
                            // Only names longer than six characters are cut, to their first five:
                            // a seven-character name shows five characters, while a six-character
                            // one shows whole.
                            commodityName.substring(0, 5)
                        } else commodityName
                        val sbMessage = StringBuilder()
                        if (destShowCommodityName.isNotEmpty()) {
                            sbMessage.append("[$destShowCommodityName]")
                        }
                        // The sender prefix is added only for someone else's message, giving
                        // "[Shoe]Nick: hi", while one's own message gives "[Shoe]hi".
                        val isMine = CommonSupport.isMine(memberId)
                        if (nickName.isNotEmpty() && !isMine) {
                            sbMessage.append("${nickName}: ")
                        }
                        sbMessage.append(message)
                        sbMessage.toString()
                    },
                    lastMessageTime = timeStamp,
                    unReadCount = unReadCount.toLong(),
                    type = com.quavedex.baiping.modulemessage.page.messagecenter.notice.NoticeMessageType.IM
                )
            }

            // Official and remind rows go first and the IM row last. Because the descending sort
            // is stable, entries with equal timestamps keep this order.
            val resultList = mutableListOf<NoticeAdapterEntity>().apply {
                addAll(officialTotalList + remindTotalList)
                imEntity?.apply {
                    add(imEntity)
                }
            }

            if (resultList.size > 1) {
                // Newest lastMessageTime comes first, and the size check skips sorting for zero or
                // one item.
                resultList.sortByDescending { it.lastMessageTime }
            }
            // postValue hands the list to observers on the main thread, even though it is built
            // inside the coroutine.
            newestNoticeMessageLiveData.postValue(resultList)
        }
    }

    /**
     * 通知消息标记为已读
     */
    fun makeRemindMessageRead(type: Int) {
        // The database update runs directly on the calling thread; it is not launched in
        // viewModelScope or moved to IO.
        BBMessageClient.messageDatabaseHelper.makeRemindMessagesReadByType(type)
    }

    /**
     * 官方消息标记为已读
     */
    fun makeOfficialMessageRead(userType: String) {
        // The userType passed in corresponds to the userType stored on the official rows built
        // above.
        BBMessageClient.messageDatabaseHelper.makeOfficialMessagesReadByUserType(userType)
    }

}
