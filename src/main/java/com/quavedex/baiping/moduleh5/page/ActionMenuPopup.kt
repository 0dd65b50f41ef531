/*
 * Shows a popup attached below a given view, with a shadow background and one row for each menu
 * entry, and reports the chosen entry's callback string. show stores the entries and the callback,
 * then builds and shows the popup. initPopupContent reads those lateinit fields to build the rows,
 * so show must set them first or the reads throw. An empty list shows no rows. Tapping a row
 * passes its callback string on and dismisses the popup.
 */
package com.quavedex.baiping.moduleh5.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.MenuEntity
import com.quavedex.picture.pictureload.PictureLoadUtils

class ActionMenuPopup(context: Context) : AttachPopupView(context) {

    private lateinit var entities: List<MenuEntity>
    private lateinit var mCallBack: ValueCallback<String>

    override fun getImplLayoutId(): Int {
        return R.layout.h5_popup_action_menu
    }


    fun show(view: View, entity: List<MenuEntity>, callBack: ValueCallback<String>) {
        entities = entity
        mCallBack = callBack
        XPopup.Builder(context)
            .hasShadowBg(true)
            .offsetX(15)
            .popupPosition(PopupPosition.Bottom)
            .atView(view)
            .asCustom(this)
            .show()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        for ((index, entity) in entities.withIndex()) {
            // Inflated with ll_menu as parent only to get layout params and not attached; the row
            // is added to ll_menu explicitly below.
            val menuView =
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.h5_popup_action_item,
                        findViewById<LinearLayout>(R.id.ll_menu),
                        false
                    )
            val ivIcon = menuView.findViewById<ImageView>(R.id.iv_menu_item)
            menuView.findViewById<TextView>(R.id.tv_menu_item).text = entity.name
            if (entity.iconUrl.isNullOrEmpty()) {
                ivIcon.visibility = GONE
            } else {
                ivIcon.visibility = VISIBLE
            }
            PictureLoadUtils.load(context, entity.iconUrl, ivIcon)
            findViewById<LinearLayout>(R.id.ll_menu).addView(menuView)
            menuView.setOnClickListener {
                mCallBack.onReceiveValue(entity.callback)
                dismiss()
            }
            // Only the last row hides its divider, so with a single entry index 0 equals size - 1
            // and no divider shows.
            if (index == entities.size - 1) {
                menuView.findViewById<View>(R.id.view_line).visibility = GONE
            }
        }

    }

}
