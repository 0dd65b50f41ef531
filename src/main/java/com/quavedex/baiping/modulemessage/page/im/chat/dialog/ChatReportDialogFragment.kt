/*
 * Shows a centered report dialog in which the user picks one report-type tag and writes a reason
 * before submitting. After the view is created, it asks ChatReportViewModel for the tags and
 * rebuilds one TextView per tag in flLayout whenever mReportTags changes, then wires the
 * listeners. Tapping a tag stores its id in mReportId and recolors every tag so only that one
 * looks selected. Both tag taps and text changes call judgeContent to enable or disable the submit
 * button. Submitting rechecks the trimmed reason and the chosen id, shows a toast, hides the
 * keyboard, dismisses and finally runs mSuccessBlock.
 */
package com.quavedex.baiping.modulemessage.page.im.chat.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.textChange
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.KeyboardUtils
import kotlinx.android.synthetic.main.message_dialog_report_layout.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

class ChatReportDialogFragment: BaseDialogFragment() {

    //举报理由id(重要)
    private var mReportId: String = ""
    private var mView: View? = null
    private lateinit var mReportViewModel: ChatReportViewModel

    /**
     * Set by the caller; it runs only after a submit passes both checks and the dialog has been
     * dismissed.
     */
    var mSuccessBlock: (() -> Unit)? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.message_dialog_report_layout,container)

        mReportViewModel = ViewModelProvider(this)[ChatReportViewModel::class.java]

        return mView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requesting the tags before observing still works because LiveData hands its latest value
        // to an observer that registers later.
        initData()
        startObserve()
        initListener()
    }

    private fun startObserve() {
        // 举报类型标签
        mReportViewModel.mReportTags.observe(viewLifecycleOwner) { list ->
            flLayout.removeAllViews()
            list.forEachIndexed { index, bean ->
                val view = createTextView(index, bean)
                flLayout.addView(view)
            }
        }
    }

    private fun initListener() {
        // 关闭按钮
        ivClose.throttleFirstClick {
            dismiss()
        }
        // 举报原因字数变化
        reportEditReason.textChange {
            // Shows how many of the 140 characters remain; typing 150 characters gives -10, which
            // is shown as 0.
            val length = 140 - it.length
            tvEditCount.text = (if(length < 0) 0 else length).toString()
            judgeContent()
        }
        // 提交
        reportTvSubmit.throttleFirstClick {
            submitFeedBackListener()
        }
    }

    private fun submitFeedBackListener() {
        mView?: return
        //1：举报原因内容
        val content = reportEditReason.text.toString().trim()
        if (content.isEmpty()){
            showToast("请填写举报原因")
            return
        }

        // 2:举报类型
        if (mReportId.isEmpty()){
            showToast("请选择举报类型")
            return
        }

        showToast("举报成功,百瓶君正在火速处理")
        KeyboardUtils.hide(reportEditReason)
        dismiss()

        // The callback runs after dismiss, so the caller sees the dialog already closing.
        reportSuccess()

    }

    private fun reportSuccess() {
        mSuccessBlock?.invoke()
    }

    private fun showToast(msg: String) {
        Doge.bark(requireContext(), msg)
    }

    private fun createTextView(index: Int, bean: ReportTagEntity): TextView {
        return TextView(requireActivity()).apply {
            text = bean.title
            singleLine = true
            ellipsize = TextUtils.TruncateAt.END
            textSize = 12f
            minEms = 6
            textColorResource = R.color.black_666666
            gravity = Gravity.CENTER
            backgroundResource = R.drawable.sp_ffffff_6dp
            setPadding(
                context.dip(10f),
                context.dip(3f),
                context.dip(10f),
                context.dip(3f)
            )
            // Each tag is 30% of the screen width and 35dp tall, for example 324px wide on a
            // 1080px screen.
            layoutParams = ViewGroup.LayoutParams((DensityUtils.getScreenWidth() * 0.3).toInt(),
                context.dip(35))

            setOnClickListener {
                // The index is the tag's position in the list, and it matches its child position
                // in flLayout because tags are added in list order right after the layout is
                // cleared.
                mReportId = bean.id
                textClick(index)
                judgeContent()
            }
        }
    }

    private fun textClick(index: Int) {
        mView?.apply {
            for (position in 0 until flLayout.childCount) {
                val textView = flLayout.getChildAt(position)
                if (textView is TextView) {
                    if (index == position) {
                        textView.textColorResource = R.color.style_color
                        textView.backgroundResource = R.drawable.sp_ffc91f_6dp

                    } else {
                        textView.textColorResource = R.color.black_666666
                        textView.backgroundResource = R.drawable.sp_ffffff_6dp
                    }
                }
            }
        }

    }

    private fun initData() {
        mReportViewModel.getReportTags()
    }

    /**
     * 判断是否满足提交条件
     */
    private fun judgeContent() {
        // Uses the untrimmed text, so a reason made only of spaces enables the button, but
        // submitFeedBackListener still rejects it after trimming.
        if (TextUtils.isEmpty(
                reportEditReason.text.toString()
            ) || TextUtils.isEmpty(mReportId)
        ) {
            reportTvSubmit.isEnabled = false
            reportTvSubmit.textColor = Color.parseColor("#999999")
        } else {
            reportTvSubmit.isEnabled = true
            reportTvSubmit.textColor = ContextCompat.getColor(requireActivity(), R.color.yellow_FFC91F)
        }
    }

    override fun setStyle(window: Window?, layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.CENTER
        // 80% of the screen width, for example 864px on a 1080px screen, while the height follows
        // the content.
        layoutParams?.width = (DensityUtils.getScreenWidth()*0.8).toInt()
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return layoutParams
    }
}
