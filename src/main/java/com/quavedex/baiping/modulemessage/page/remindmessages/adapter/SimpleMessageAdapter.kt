/*
 * Binds plain remind messages into rows that show a formatted time, with the message object's
 * subject as the title and its body as the body text. Both text views are reset first so recycled
 * rows keep no stale text.
 */
package com.quavedex.baiping.modulemessage.page.remindmessages.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baseutils.utils.TimeUtils
import java.util.Date

class SimpleMessageAdapter : BaseRemindMessageAdapter(R.layout.message_item_simple_remind_message) {

    /**
     * createTime is passed to Date(long), so it is read as epoch milliseconds.
     */
    override fun convert(helper: BaseViewHolder, item: RemindMessageEntity) {

        //时间
        helper.setText(
            R.id.tvTime,
            TimeUtils.format(
                Date(item.createTime)
            )
        )

        // When messageObject is null, only the time is bound and the title and body are left empty.
        helper.setText(R.id.tvBody, "")
        helper.setText(R.id.tvTitle, "")
        item.messageObject?.let {

            helper.setText(
                R.id.tvBody,
                it.body
            )

            helper.setText(
                R.id.tvTitle,
                it.subject
            )
        }
    }

}
