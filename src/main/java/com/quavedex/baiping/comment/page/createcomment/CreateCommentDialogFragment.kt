/*
 * Presents a bottom-anchored input dialog for writing a comment or a reply, with @-mention
 * support. The optional CommentInfo from `newInstance` only chooses the hint text. A mention
 * trigger opens AtUserPanelActivity through a headless ResultFragment, and the picked user is
 * inserted as a mention. Publishing turns the input's mention list into request objects and passes
 * them, with the raw text, to the single listener registered through `setCreateCommentListener`.
 */
package com.quavedex.baiping.comment.page.createcomment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.activityresult.ResultFragment
import app.activityresult.ResultListener
import app.activityresult.StartActivityRequest
import com.quavedex.baiping.comment.R
import com.quavedex.baiping.comment.entity.AtFriendWrapper
import com.quavedex.baiping.comment.entity.CommentInfo
import com.quavedex.baiping.comment.entity.request.V1CreateFleaCommentRequestCommentRemindUser
import com.quavedex.baiping.comment.page.atuser.AtUserPanelActivity
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import kotlinx.android.synthetic.main.comment_dialog_create_comment.*
import java.lang.ref.WeakReference

class CreateCommentDialogFragment : BaseDialogFragment() {

    companion object {
        const val KEY_COMMENT = "COMMENT_INFO"

        fun newInstance(commentInfo: CommentInfo?): CreateCommentDialogFragment {
            // A null CommentInfo is still stored, so arguments always exist and `requireArguments`
            // later does not throw.
            val args = Bundle().apply { putParcelable(KEY_COMMENT, commentInfo) }
            return CreateCommentDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.comment_dialog_create_comment, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The synthetic view lookup can return null; returning here leaves no listeners wired.
        if (etComment == null) return

        // Posting defers showing the keyboard until the input is attached and can take focus.
        etComment.post {
            KeyboardUtils.show(etComment)
        }

        etComment.setOnMentionInputListener {
            showAtUserDialog()
        }

        etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Publish is enabled only when trimmed text is non-empty. For example, "   " trims to
            // empty and disables the button, while " a " enables it.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    tvConfirm.isEnabled = false
                } else {
                    tvConfirm.isEnabled = s.trim().isNotEmpty()
                }
            }
        })

        // A null result means a new top-level comment and gets the generic hint; otherwise the
        // hint names the replied-to user.
        val commentInfo = requireArguments().get(KEY_COMMENT) as CommentInfo?
        if (commentInfo == null) {
            etComment.hint = getString(R.string.comment_create_comment_hint)
        }else{
            etComment.hint = String.format("回复 @%s",commentInfo.nickname)
        }

        tvConfirm.throttleFirstClick {

            // Each mention keeps its memberId, and its userName loses its first character. For
            // example, "@Ann" becomes "Ann", while an empty name stays empty.
            val atUserList = etComment.getMentionList().map {
                V1CreateFleaCommentRequestCommentRemindUser(
                    it.memberId,
                    if (it.userName.isNotEmpty()) {
                        it.userName.drop(1)
                    } else {
                        it.userName
                    }
                )
            }

            // The text is sent untrimmed; if no listener is set, the click does nothing.
            mCreateCommentDialogListener?.onClickPublish(
                etComment.text.toString(),
                atUserList
            )
        }
    }

    private fun showAtUserDialog() {
        val intent = Intent(requireContext(), AtUserPanelActivity::class.java)
        val fragmentReference = WeakReference(this)
        // A null result or missing "result_key_at_user" extra inserts nothing, but the keyboard is
        // shown again in either case.
        val listener = ResultListener { data ->
            val entity = data?.getParcelableExtra("result_key_at_user") as AtFriendWrapper.AtFriendEntity?
            if (entity != null) {
                etComment.mentionUser(entity.memberId, entity.nickname)
            }
            etComment.post { KeyboardUtils.show(etComment) }
        }
        // A headless fragment starts the activity and hands its result to the listener
        val request = StartActivityRequest(intent, null)
        val resultFragment = ResultFragment()
        resultFragment.request = request
        resultFragment.arguments = bundleOf("key_request" to request)
        resultFragment.resultListener = listener
        // The fragment is added with a tag to the child manager, and state loss is allowed, so it
        // does not throw after state is saved.
        fragmentReference.get()?.childFragmentManager
            ?.beginTransaction()
            ?.add(resultFragment, "AVOID_RESULT_FRAGMENT")
            ?.commitAllowingStateLoss()
    }

    /**
     * Anchors the dialog to the bottom at full width and content height, with a transparent
     * background and no dimming. When layoutParams is null, none of these window settings run and
     * null is returned.
     */
    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        layoutParams?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.setWindowAnimations(R.style.BottomDialogAnimation)
            window?.setBackgroundDrawable(ColorDrawable(0x00000000))
            window?.setDimAmount(0.0f)
        }
        return layoutParams
    }

    /**
     * Only one listener is held; a later call to `setCreateCommentListener` replaces the earlier
     * one.
     */
    private var mCreateCommentDialogListener: CreateCommentDialogListener? = null

    fun setCreateCommentListener(listener: CreateCommentDialogListener) {
        mCreateCommentDialogListener = listener
    }

    interface CreateCommentDialogListener {
        fun onClickPublish(content: String, atUserList: List<V1CreateFleaCommentRequestCommentRemindUser>)
    }
}
