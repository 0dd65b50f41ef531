/*
 * Shows a centered report dialog where the user picks one reason tag from a wrapping grid and
 * types a free-text reason, then forwards both to a listener. Callers supply the tags with
 * setReportTag and the listener before the view is created, since the adapter is built from
 * mReasonTagList in onViewCreated and setReportTag notifies nothing. Tag taps update
 * mSelectedReasonTag and redraw the list, and the submit button checks the text and the selection
 * before calling the listener; the dialog does not dismiss itself on submit.
 */
package com.quavedex.bbui.report

import android.graphics.Color
import android.os.Bundle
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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.textChange
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.R

class BpReportDialog : BaseDialogFragment() {

    private val mReasonTagList: MutableList<ReportReasonTag> = mutableListOf()
    private lateinit var mReasonAdapter: ReportTagAdapter
    private val mMaxTextLength = 150
    private var mOnReportClickListener: OnReportClickListener? = null
    /**
     * Null until the user taps a tag; tapping the selected tag again leaves it selected.
     */
    private var mSelectedReasonTag: ReportReasonTag? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.business_dialog_report, container)
    }

    override fun setStyle(window: Window?, layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.CENTER
        // Width is 80 percent of the screen width, e.g. 864 px on a 1080 px screen.
        layoutParams?.width = (DensityUtils.getScreenWidth() * 0.8).toInt()//宽高可设置具体大小
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.ivClose).throttleFirstClick {
            dismiss()
        }

        requireView().findViewById<EditText>(R.id.editReason).textChange {
            // Remaining characters shown in tvEditCount: 20 typed characters give 130, and
            // anything past 150 shows 0 rather than a negative number; the text itself is not cut
            // here.
            val count = mMaxTextLength - it.length
            requireView().findViewById<TextView>(R.id.tvEditCount).text = (if (count < 0) 0 else count).toString()
            judgeContent()
        }

        // Initial counter value, matching an empty field.
        requireView().findViewById<TextView>(R.id.tvEditCount).text = mMaxTextLength.toString()

        requireView().findViewById<TextView>(R.id.tvSubmit).throttleFirstClick {
            val reason = requireView().findViewById<EditText>(R.id.editReason).text.toString()
            submitReason(reason)
        }

        mReasonAdapter = ReportTagAdapter(mReasonTagList)
        mReasonAdapter.setOnItemClickListener { adapter, _, position ->
            val reasonTag = mReasonTagList[position]
            // Comparison uses equals; a tap on the current tag skips the redraw, and a new tag
            // redraws every item so that convert can move the highlight.
            if (reasonTag != mSelectedReasonTag) {
                mSelectedReasonTag = reasonTag
                adapter.notifyDataSetChanged()
            }
        }

        val mRecyclerReasonTag: RecyclerView = requireView().findViewById(R.id.recyclerReasonTag)
        mRecyclerReasonTag.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        mRecyclerReasonTag.adapter = mReasonAdapter
        val flexboxItemDecoration = FlexboxItemDecoration(requireContext())
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.business_report_divider)
        flexboxItemDecoration.setDrawable(drawable)
        mRecyclerReasonTag.addItemDecoration(flexboxItemDecoration)
    }

    private fun submitReason(reason: String) {
        // Empty text is checked first, so when there is neither text nor a tag, the user is told
        // about the missing text.
        if (reason.isEmpty()) {
            Doge.bark(requireContext(), "请填写举报原因")
            return
        }
        val mReasonTag = mSelectedReasonTag
        if (mReasonTag == null) {
            Doge.bark(requireContext(), "请选择举报类型")
            return
        }
        // With no listener set, nothing happens and the dialog stays open.
        mOnReportClickListener?.onClickReport(mReasonTag, reason)
    }

    private fun judgeContent() {
        val reason = requireView().findViewById<EditText>(R.id.editReason).text.toString()
        // Submit is enabled by the text alone; the tag check happens only in submitReason.
        requireView().findViewById<TextView>(R.id.tvSubmit).isEnabled = reason.isNotEmpty()
    }

    fun setReportTag(reasonTagList: List<ReportReasonTag>) {
        // Replaces the contents in place, so the list passed to the adapter stays the same object.
        mReasonTagList.clear()
        mReasonTagList.addAll(reasonTagList)
    }

    fun setOnReportClickListener(listener: OnReportClickListener) {
        mOnReportClickListener = listener
    }

    interface OnReportClickListener {
        fun onClickReport(tag: ReportReasonTag, reasonContent: String)
    }

    private inner class ReportTagAdapter(tagList: List<ReportReasonTag>) : BaseQuickAdapter<ReportReasonTag, BaseViewHolder>(R.layout.business_item_report_tag, tagList) {

        override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
            val view: View = super.getItemView(layoutResId, parent)
            val params = view.layoutParams
            // Each tag is 30 percent of the screen width and 35 dp tall, e.g. 324 px wide on a
            // 1080 px screen.
            params.width = (DensityUtils.getScreenWidth() * 0.3).toInt()
            params.height = mContext.dp2px(35f)
            return view
        }

        override fun convert(helper: BaseViewHolder, item: ReportReasonTag) {
            val mTvReason = helper.getView<TextView>(R.id.tvReason)
            mTvReason.text = item.title

            // The selected item is drawn with the highlight text color and the selected
            // background; the others get the plain pair.
            if (item == mSelectedReasonTag) {
                mTvReason.setTextColor(Color.parseColor("#FFC91F"))
                mTvReason.setBackgroundResource(R.drawable.business_shape_dialog_report_tag_item_selected)
            } else {
                mTvReason.setTextColor(Color.parseColor("#666666"))
                mTvReason.setBackgroundResource(R.drawable.business_shape_dialog_report_tag_item)
            }
        }
    }
}
