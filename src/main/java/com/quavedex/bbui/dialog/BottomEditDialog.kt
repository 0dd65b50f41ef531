/*
 * Builds a full-width dialog pinned to the bottom of the screen for typing a comment or reply, and
 * its action button sends the trimmed text to a listener the caller supplies. All wiring happens
 * in create: it sets the content view, then attaches the mention hook, a text watcher that
 * switches the button on and off, and the click handler. Showing the dialog runs onCreate, which
 * raises the keyboard. The setters later look up the edit text again by id, and changing its text
 * runs the watcher again.
 */
package com.quavedex.bbui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavedex.baseui.dialog.BaseDialog
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbui.MentionEditText
import com.quavedex.bbui.R

class BottomEditDialog private constructor(context: Context, themeResId: Int) :
    BaseDialog(context, themeResId) {

    companion object {
        /**
         * This is the only way to get an instance, because the constructor is private. commentId
         * and toMemberId are not used here; they are passed unchanged to submit on every click.
         */
        fun create(
            context: Context,
            commentId: Int? = null,
            toMemberId: String? = "",
            submitListener: SubmitListener,
            actionTips: String,
            atBlock: () -> Unit
        ): BottomEditDialog {

            val dialog = BottomEditDialog(context, R.style.EditDialog)
            dialog.setContentView(R.layout.dialog_bottom_edit)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            val layoutParams = window?.attributes
            layoutParams?.gravity = Gravity.BOTTOM
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val et = dialog.findViewById<MentionEditText>(R.id.et)
            val tvAction = dialog.findViewById<TextView>(R.id.tvAction)

            // Typing the mention character hands over to the caller
            et?.setOnMentionInputListener {
                atBlock()
            }

            // The button starts disabled and grey, so an empty field cannot be submitted before
            // the watcher first fires.
            tvAction?.isEnabled = false
            tvAction?.setBackgroundResource(R.drawable.sp_d0d0d0_17dp)

            et?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Input that is only whitespace counts as empty. For example, "  " trims to ""
                    // and keeps the button disabled, while " a" turns on the enabled styling.
                    if (s.toString().trim().isNotEmpty()) {
                        tvAction?.isEnabled = true
                        tvAction?.setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
                        tvAction?.setBackgroundResource(R.drawable.sp_ffc91f_17dp)
                    } else {
                        tvAction?.isEnabled = false
                        tvAction?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        tvAction?.setBackgroundResource(R.drawable.sp_d0d0d0_17dp)
                    }
                }
            })

            tvAction?.text = actionTips
            tvAction?.setOnClickListener {
                // Mention data falls back to an empty string when the edit text is not found.
                // Clicking does not dismiss the dialog or clear the text.
                val remindIds = et?.buildMentionJson() ?: ""
                val content = et?.text.toString().trim()
                submitListener.submit(
                    content,
                    commentId = commentId,
                    toMemberId = toMemberId,
                    remind_ids = remindIds
                )
            }

            return dialog;
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editText = findViewById<MentionEditText>(R.id.et)
        // Posting queues the keyboard call, so it runs after onCreate returns rather than during
        // dialog setup.
        editText?.post {
            KeyboardUtils.show(editText)
        }
    }

    interface SubmitListener {
        fun submit(
            content: String,
            commentId: Int? = null,
            toMemberId: String? = "",
            remind_ids: String = ""
        )
    }

    fun setContent(id: String, nickName: String) {
        val mentionEt = findViewById<MentionEditText>(R.id.et)
        mentionEt.mentionUser(id, nickName)
    }

    /**
     * As well as setting the hint, this clears any text, and through the watcher that also
     * disables the action button.
     */
    fun setHintText(nickName: String) {
        val editText = findViewById<MentionEditText>(R.id.et)
        editText.hint = "回复 $nickName:"
        editText.setText("")
    }

    fun setLastCommentContent(lastCommentContent: String) {
        val editText = findViewById<MentionEditText>(R.id.et)
        editText.setText(lastCommentContent)
    }

    fun setLastReplyContent(lastReplayContent: String) {
        findViewById<MentionEditText>(R.id.et).setText(lastReplayContent)
    }

    fun clearText() {
        findViewById<MentionEditText>(R.id.et).setText("")
    }

    /**
     * Returns the raw, untrimmed text, unlike the value passed to submit.
     */
    fun getLastEditContent(): String {
        return findViewById<MentionEditText>(R.id.et).text.toString()
    }
}
