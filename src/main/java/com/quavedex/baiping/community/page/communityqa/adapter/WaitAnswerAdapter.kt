/*
 * Binds each WaitAnswer item into one row with a tagged title and the asker's name. It sets two
 * throttled clicks. Tapping the row opens the question detail. Tapping the answer area opens the
 * answer editor once CommonSupport.isCanWriteAction runs its block. The row layout id comes in
 * through the constructor.
 */
package com.quavedex.baiping.community.page.communityqa.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.WaitAnswer
import com.quavedex.baseui.textview.tagtextview.TagTextView
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

class WaitAnswerAdapter(layoutResId: Int) :
    BaseQuickAdapter<WaitAnswer, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: WaitAnswer?) {
        // A null item returns at once, and the row keeps whatever it showed before.
        item ?: return
        // A null title becomes an empty string and a null wine_label becomes an empty list.
        helper.getView<TagTextView>(R.id.itvTitle).setContentAndStringTag(
            item.question_title ?: "", item.wine_label ?: ArrayList()
        )
        helper.setText(R.id.tvNickName, "问题来自：${item.question_nickname ?: ""}")
        setWriteAnswerClickListener(helper, item)
        setItemClickListener(helper, item)
    }

    private fun setItemClickListener(helper: BaseViewHolder, item: WaitAnswer) {
        helper.getView<View>(R.id.clsAnswerItem).throttleFirstClick {
            openQuestionActivity(item)
        }
    }

    private fun openQuestionActivity(item: WaitAnswer) {
        // The detail route runs inside the isNumber block, so it depends on that check of
        // question_id.
        item.question_id.isNumber {
            BBRouteHelper.openQuestionDetail(item.question_id)
        }
    }

    private fun setWriteAnswerClickListener(
        helper: BaseViewHolder,
        item: WaitAnswer
    ) {
        helper.getView<View>(R.id.cslAnswer).throttleFirstClick {
            CommonSupport.isCanWriteAction {
                openWriteActivity(item)
            }
        }
    }

    private fun openWriteActivity(item: WaitAnswer) {
        // Unlike openQuestionActivity, this passes question_id without the isNumber check.
        BBRouteHelper.openAnswerEditors(item.question_id)
    }

}
