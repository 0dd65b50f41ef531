/*
 * Shows a centered popup with a single image whose picture URL and target link come from the
 * fragment arguments. The arguments are read in onViewCreated, the picture is loaded with Glide,
 * and tapping the image closes the popup and opens the link through BBRouteHelper. The close icon
 * only closes the popup.
 */
package com.quavedex.baiping.user.page.operateactivity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.quavedex.baiping.user.R
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper

@Route(path = "/users/operate-activity")
class PopupDialogFragment : BaseDialogFragment() {

    var mImageCover: String = ""
    var mId: String = ""
    var mTargetUrl: String = ""

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.user_dialog_popup, container, false)
    }

    override fun setStyle(window: Window?, layoutParams: WindowManager.LayoutParams?): WindowManager.LayoutParams? {
        // The dialog window is centered, spans the full width and is only as tall as its content.
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing argument becomes an empty string, so the fields are never null.
            mImageCover = it.getString("picture") ?: ""
            mId = it.getString("id") ?: ""
            mTargetUrl = it.getString("targetUrl") ?: ""
        }
        Glide.with(requireActivity()).load(BBImageUrlUtils.formatImageUrl(mImageCover)).into(requireView().findViewById<ImageView>(R.id.ivCover))
        requireView().findViewById<ImageView>(R.id.ivCover).setOnClickListener {
            // With an empty target link, tapping the image does nothing and the popup stays open.
            if (mTargetUrl.isNotEmpty()) {
                // The popup closes before the route opens, so it is not left showing behind the
                // new page.
                dismiss()
                BBRouteHelper.openCommon(mTargetUrl)
            }
        }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

}
