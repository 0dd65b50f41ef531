/*
 * Shows one wine's picture, name, optional type line and score, and makes the whole view
 * clickable. The init block inflates the layout into this FrameLayout, and setWineComment then
 * fills it. The stat argument controls both the badge views and whether a click navigates.
 */
package com.quavedex.baiping.community.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.quavedex.baiping.community.R
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class WineCommentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so the returned root is this view, and
     * findViewById searches the inflated children.
     */
    var view: View

    init {
        view = inflate(context, R.layout.community_wine_comment_info_layout, this)
    }

    fun setWineComment(
        cnName: String?,
        wineInfo: String?,
        picUrl: String?,
        starGrade: Double?,
        id: String?,
        stat: String =""
    ) {
        PictureLoadUtils.load(
            context, BBImageUrlUtils.formatFlowImageUrl(picUrl),
            view.findViewById<ImageView>(R.id.ivWineComment)
        )
        view.findViewById<TextView>(R.id.tvWineCommentContent).text = cnName ?: ""
        // A null or empty value hides the type line. The other branch sets VISIBLE again so that a
        // reused view shows it.
        if (wineInfo.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvWineType).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tvWineType).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvWineType).text = wineInfo
        }
        // A null grade shows "0.0". Otherwise Double.toString is used, so 4.0 shows "4.0" and 4.5
        // shows "4.5".
        view.findViewById<TextView>(R.id.tvScore).text = starGrade?.toString() ?: "0.0"
        // Only "2" hides the background and comment label. Any other value, including the default
        // "", shows them.
        if (stat =="2"){
            view.findViewById<ImageView>(R.id.ivWineCommentBg).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvWineComment).visibility = View.GONE
        }else{
            view.findViewById<ImageView>(R.id.ivWineCommentBg).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvWineComment).visibility = View.VISIBLE
        }

        view.throttleFirstClick {
            id.isNumber { // 校验 id 是否是数字
                // Only stat "2" navigates. For any other stat, the click listener does nothing.
                if (stat=="2"){
                    BBRouteHelper.openLibraryAlcoholDetails(id.toString())
                }
            }
        }
    }
}
