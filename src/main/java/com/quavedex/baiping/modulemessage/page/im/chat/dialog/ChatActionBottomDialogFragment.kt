/*
 * Shows a bottom sheet of chat actions for one user: blacklist or un-blacklist, report, and
 * cancel. The user id comes in through the fragment arguments and is handed to
 * ChatActionViewModel, which loads the current blacklist state and performs the change. The view
 * model answers through two LiveData streams. The initial-state stream only updates the icon and
 * label. The user-action stream also shows a result message and closes the sheet.
 */
package com.quavedex.baiping.modulemessage.page.im.chat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick

import org.jetbrains.anko.setTextResource

/**
 *底部BottomDialogFragment
 */
class ChatActionBottomDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onViewCreated, so any use before the view exists would throw.
     */
    private lateinit var mViewModel: ChatActionViewModel

    companion object {
        private const val CHAT_USER_ID = "chat_user_id"
        /**
         * Build the fragment through this factory. onViewCreated reads CHAT_USER_ID with a
         * non-null assertion and fails if the argument is missing.
         */
        fun newInstance(chatUserId: String): ChatActionBottomDialogFragment {
            return ChatActionBottomDialogFragment().apply {
                arguments = bundleOf(CHAT_USER_ID to chatUserId)
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.message_dialog_fragment_chat_action, container)
    }

    /**
     * Pins the window to the bottom, spanning full width and wrapping content height. The
     * transparent background lets the layout's own shape show.
     */
    override fun setStyle(window: Window?, lp: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.DialogAnimation)
        return lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the state lives only as long as this sheet does.
        mViewModel = ViewModelProvider(this).get(ChatActionViewModel::class.java)
        // Must run before checkIsInBlacklist, because the view model reads a lateinit id.
        mViewModel.setChatUserId(requireArguments().getString(CHAT_USER_ID)!!)
        // The result is posted, so starting the request before observing is fine: LiveData
        // delivers the latest value once the observer becomes active.
        mViewModel.checkIsInBlacklist()
        mViewModel.isBlackLiveData.observe(viewLifecycleOwner) { isBlack: Boolean ->
            showIsInBlacklist(isBlack, true)
        }
        mViewModel.isBlackInitLiveData.observe(viewLifecycleOwner) { isBlack: Boolean ->
            showIsInBlacklist(isBlack)
        }

        //点击拉黑or加入黑名单
        requireView().findViewById<LinearLayout>(R.id.llBlack).throttleFirstClick {
            // Removing someone from the blacklist goes straight to the server. Adding someone
            // needs confirmation first.
            if (mViewModel.isBlack) {
                mViewModel.updateBlackStatus()
            } else {
                //弹个对话框
                showConfirmDialog()
            }
        }
        //点击取消
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        //点击举报
        requireView().findViewById<LinearLayout>(R.id.llReport).throttleFirstClick {
            showReportDialog()
        }
    }

    /**
     * 显示是否在黑名单里面
     * @param isBlack 是否在黑名单里面
     * @param isUserAction 是否点击加入黑名单按钮
     */
    private fun showIsInBlacklist(isBlack: Boolean, isUserAction: Boolean = false) {
        // Only the icon and label change here. For example, a false initial result shows the "add
        // to blacklist" pair and keeps the sheet open.
        if (isBlack) {
            requireView().findViewById<ImageView>(R.id.ivBlack)
                .setImageResource(R.drawable.message_icon_im_remove_blacklist)
            requireView().findViewById<TextView>(R.id.tvBlack)
                .setTextResource(R.string.message_remove_blacklist)
        } else {
            requireView().findViewById<ImageView>(R.id.ivBlack)
                .setImageResource(R.drawable.message_icon_im_add_blacklist)
            requireView().findViewById<TextView>(R.id.tvBlack)
                .setTextResource(R.string.message_add_blacklist)
        }
        //是否点击拉黑/移除黑名单
        if (isUserAction) {
            if (isBlack) {
                Doge.bark(requireContext(), "已加入黑名单")
            } else {
                Doge.bark(requireContext(), "已解除拉黑")
            }
            dismiss()
        }
    }

    //显示拉黑确认对话框
    private fun showConfirmDialog() {
        // The cancel callback is empty, and the confirm callback runs the same toggle as the
        // un-blacklist path.
        SampleActionDialog.create(
            requireContext(),
            "拉黑后，您将无法收到对方的消息",
            "取消",
            {
                //点击取消
            },
            "拉黑",
            {
                //点击拉黑
                mViewModel.updateBlackStatus()
            }
        ).show()
    }

    private fun showReportDialog(){
        // Shown in the child fragment manager. A successful report also closes this sheet.
        ChatReportDialogFragment().apply {
            mSuccessBlock = {
                this@ChatActionBottomDialogFragment.dismiss()
            }
        }.show(childFragmentManager, "report")
    }


}
