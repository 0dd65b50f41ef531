/*
 * Shows a centred report dialog that loads report reason tags, lets the user pick one tag and type
 * a reason, then submits both through ReportViewModel. onViewCreated reads the "type" and "id"
 * arguments, requests the tags, registers LiveData observers and then wires the click and text
 * listeners. Each tag becomes a TextView added to the flexbox. Tapping a tag stores its id in
 * mReportId, highlights only that position and re-checks the submit button. Submit is enabled only
 * while both the reason text and mReportId are non-empty, and a success or business-error reply
 * shows a toast and dismisses the dialog.
 */
package com.quavedex.baiping.user.page.report

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexboxLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.ReportTag
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.textChange
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.utils.CommonSupport

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

@Route(path = "/user/report")
class ReportDialogFragment : BaseDialogFragment() {
    /**
     * Set once initView inflates the layout; the listener and submit methods check it before
     * touching views.
     */
    private var mView: View? = null
    /**
     * Target kind and id from the arguments, defaulting to 0 when missing; both are passed
     * unchanged to addReport.
     */
    private var mType: Int = 0
    private var mId: Int = 0
    private var mReportViewModel: ReportViewModel? = null
    /**
     * Id of the selected tag. Empty means no tag is chosen, which keeps submit disabled and makes
     * submitting show a prompt instead.
     */
    private var mReportId = ""
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.user_dialog_report_layout, container)
        // The ViewModel is scoped to this fragment and created here, so it already exists when
        // onViewCreated starts observing it.
        mReportViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        return mView!!
    }

    override fun setStyle(window: Window?, layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.CENTER
        // The dialog takes 80% of the screen width, so a 1080 px screen gives 864 px, and its
        // height follows the content.
        layoutParams?.width = (DensityUtils.getScreenWidth() * 0.8).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so mType and mId are set before any submit. Observers are
        // registered after the tag request starts, and LiveData still delivers the latest value
        // once observed.
        initArguments()
        initData()
        startObserve()
        initListener()
    }

    private fun initArguments() {
        arguments?.let {
            mType = it.getInt("type", 0)
            mId = it.getInt("id", 0)
        }
    }

    private fun initListener() {
        if (mView != null) {
            requireView().findViewById<ImageView>(R.id.ivClose).run {
                throttleFirstClick {
                    dismiss()
                }
            }
            requireView().findViewById<EditText>(R.id.reportEditReason).run {
                textChange {
                    // Remaining characters out of 140, clamped at 0, so 150 typed characters show
                    // 0 rather than -10.
                    var count = 140 - it.length
                    if (count < 0) count = 0
                    requireView().findViewById<TextView>(R.id.tvEditCount).run {
                        text = count.toString()
                    }
                    // Re-evaluates whether submit is enabled on every text change.
                    judgeContent()
                }
            }
            requireView().findViewById<TextView>(R.id.reportTvSubmit).run {
                throttleFirstClick {
                    submitFeedBackListener()
                }
            }
        }
    }

    /**
     * 提交举报按钮事件
     */
    private fun submitFeedBackListener() {
        if (mView != null) {
            // The reason is trimmed here, so input made only of spaces counts as empty and is
            // rejected with a prompt.
            val reason = requireView().findViewById<EditText>(R.id.reportEditReason).text.toString().trim()
            if (reason.isEmpty()) {
                showToast("请填写举报原因")
                return
            }
            if (mReportId.isEmpty()) {
                showToast("请选择举报类型")
                return
            }
            // Passes the current user's id from CommonSupport as the reporter; the outcome arrives
            // through mAddReport.
            mReportViewModel?.addReport(mType, mId, CommonSupport.getUserId(), mReportId, reason)
        }
    }

    private fun showToast(message: String) {
        Doge.bark(requireContext(), message)
    }

    private fun startObserve() {
        mReportViewModel?.mReportTags?.observe(viewLifecycleOwner, Observer {
            // Only Success results rebuild the tags; any other result leaves the flexbox as it is.
            if (it is CommonResult.Success && view != null) {
                requireView().findViewById<FlexboxLayout>(R.id.flLayout)?.run {
                    // Clearing first keeps a repeated delivery from adding the same tags twice.
                    this.removeAllViews()
                }
                // i tracks each tag's position, so the index given to createTextView matches its
                // child index in the flexbox, which textClick compares against.
                var i = 0
                it.data.reasonTags.forEach({
                    val view = createTextView(i, it)
                    requireView().findViewById<FlexboxLayout>(R.id.flLayout)?.run {
                        addView(view)
                    }
                    ++i
                })
            }
        })
        mReportViewModel?.mAddReport?.observe(viewLifecycleOwner, Observer {
            // Results other than Success and BusinessError do nothing and leave the dialog open.
            if (it is CommonResult.Success) {
                reportshowToast("举报成功,百瓶君正在火速处理")
                dismiss()
            } else if (it is CommonResult.BusinessError) {
                reportshowToast("举报失败,请重试")
                dismiss()
            }
        })
    }

    /**
     * Shows the message, then dismisses the dialog.
     */
    private fun reportshowToast(msg: String) {
        showToast(msg)
        dismiss()
    }

    /**
     * Builds one tag chip: single line, ellipsized at the end, 30% of the screen width wide and
     * 35dp high, in the unselected colours.
     */
    private fun createTextView(index: Int, report: ReportTag.ReportTagItem): TextView {
        return TextView(requireActivity()).apply {
            text = report.title
            singleLine = true
            ellipsize = TextUtils.TruncateAt.END
            textSize = 12f
            minEms = 6
            textColorResource = R.color.black_666666
            gravity = Gravity.CENTER
            backgroundResource = R.drawable.sp_ffffff_6dp
            setPadding(context.dip(10f), context.dip(3f), context.dip(10f), context.dip(3f))
            layoutParams = ViewGroup.LayoutParams((DensityUtils.getScreenWidth() * 0.3).toInt(), context.dip(35))
            setOnClickListener {
                //请求参数选中标记
                mReportId = report.id
                // Uses the index captured when the chip was created to choose which child to
                // highlight.
                textClick(index)
                judgeContent()
                // Passes the click view to the Sensors Data tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Walks the flexbox children, giving the TextView at index the selected colour and background
     * and resetting every other TextView to the unselected style.
     */
    private fun textClick(index: Int) {
        if (mView != null) {
            val flLayout = requireView().findViewById<FlexboxLayout>(R.id.flLayout)
            if (flLayout != null) {
                for (i in 0..flLayout.childCount) {
                    val childAt = flLayout.getChildAt(i)
                    if (childAt is TextView) {
                        if (index == i) {
                            childAt.run {
                                textColorResource = R.color.style_color
                                backgroundResource = R.drawable.sp_ffc91f_6dp
                            }
                        } else {
                            childAt.run {
                                textColorResource = R.color.black_666666
                                backgroundResource = R.drawable.sp_ffffff_6dp
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        mReportViewModel?.getReportTags()
    }

    /**
     * 判断输入内容
     */
    private fun judgeContent() {
        // The text is checked without trimming here, so spaces alone enable the button even though
        // submit later rejects them.
        if (requireView().findViewById<EditText>(R.id.reportEditReason).text.toString().isNotEmpty() && mReportId.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.reportTvSubmit)?.run {
                isEnabled = true
                textColor = ContextCompat.getColor(requireActivity(), R.color.yellow_FFC91F)
            }
        } else {
            requireView().findViewById<TextView>(R.id.reportTvSubmit)?.run {
                isEnabled = false
                textColor = Color.parseColor("#999999")
            }
        }
    }
}
