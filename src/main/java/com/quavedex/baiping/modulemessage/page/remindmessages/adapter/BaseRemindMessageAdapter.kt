/*
 * Shared base for remind-message list adapters: each subclass passes its row layout resource here
 * and binds RemindMessageEntity items into BaseViewHolder rows.
 */
package com.quavedex.baiping.modulemessage.page.remindmessages.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity

abstract class BaseRemindMessageAdapter(
    @LayoutRes layout: Int
) : BaseQuickAdapter<RemindMessageEntity, BaseViewHolder>(layout)
