/*
 * Builds the one-key login authorization page's UI configuration once, in the constructor, and
 * exposes it through uiConfig. Layouts for the other-login row, the phone/WeChat buttons and a
 * loading overlay are inflated and handed to the builder. A listener registered on the
 * OneKeyLoginManager singleton copies the agreement checkbox state into mIsAgreePrivacy, which
 * decides whether the WeChat click reaches its callback. destroyUiConfig only clears the held
 * reference and leaves the listener registered.
 */
package com.quavedex.baiping.user.constants

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R

/**
 * des 自定义闪验授权界面
 */
class CustomShanYanUIConfig(
    context: Context,
    otherPhoneClickListener: (() -> Unit)? = null,
    wechatClick: (() -> Unit)? = null
) {

    // 该页面用于判断同意隐私条款页面的点击状态
    private var mIsAgreePrivacy = false

    /**
     * Assigned only in init. After destroyUiConfig it stays null, because nothing rebuilds it.
     */
    private var mUiConfig: ShanYanUIConfig? = null

    /**
     * Returns null once destroyUiConfig has run, so callers must read it before releasing it.
     */
    val uiConfig
        get() = mUiConfig


    fun destroyUiConfig() {
        mUiConfig = null
    }

    /**
     * The listener is registered before the builder runs, so checkbox changes made on the page are
     * recorded from the start.
     */
    init {
        // 类型 2 为协议勾选框状态变化，code 为 1 表示已勾选
        OneKeyLoginManager.getInstance()
            .setActionListener { type, code, message ->
                if (type == 2) {
                    // Any code other than 1 counts as unchecked. The initial false matches
                    // setPrivacyState(false) below, so the flag and the checkbox start in sync.
                    mIsAgreePrivacy = code == 1
                }
            }
        // Inflated without a parent, so its layout params are not taken from XML. They must be set
        // explicitly, as the next lines do.
        val otherLogin = LayoutInflater.from(context)
            .inflate(R.layout.user_relative_item_view, null) as ConstraintLayout
        // Full width, height fits content.
        otherLogin.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // 导入界面设计中的其他登录方式布局
        val customView = LayoutInflater.from(context)
            .inflate(R.layout.user_other_login_layout, null) as RelativeLayout
        // Both lookups assume these ids exist in user_other_login_layout. If either id is missing,
        // the click-listener lines would throw.
        val mOtherPhone = customView.findViewById<TextView>(R.id.tvOtherPhone)
        val mWeChat = customView.findViewById<ImageView>(R.id.ivLoginWeChat)
        // Closes the authorization activity first, then runs the optional callback, and records
        // the click for analytics either way.
        mOtherPhone.setOnClickListener {
            OneKeyLoginManager.getInstance().finishAuthActivity()
            otherPhoneClickListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // One toast instance is shared by the WeChat click and by setPrivacyCustomToast. Both show
        // the same centered message.
        val toast = Toast.makeText(context, "请阅读并勾选页面协议", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)

        // WeChat login runs only after the agreement box is checked. Otherwise the toast appears.
        // The click is tracked on both branches.
        mWeChat.setOnClickListener {
            if (mIsAgreePrivacy) {
                wechatClick?.invoke()
            } else {
                toast.show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 创建自定义授权页面控件一
        val loadingLayout = LayoutInflater.from(context)
            .inflate(R.layout.user_dialog_white_layout, null) as RelativeLayout
        // MATCH_PARENT on both axes makes the overlay cover the whole page.
        loadingLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Starts hidden. Nothing in this class makes it visible.
        loadingLayout.visibility = View.GONE

        // Both drawables are resolved once here and passed into the builder below.
        val navReturnImgPath = context.resources.getDrawable(R.drawable.video_back)
        val loginBtnPath = context.resources.getDrawable(R.drawable.sp_ffc91f_grad_4dp)

        // 实例化UI-config
        mUiConfig = ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")
            .setNavText("")
            .setAuthBGImgPath(context.resources.getDrawable(R.drawable.user_bg_login))//设置闪验页面的背景图
            .setNavReturnImgPath(navReturnImgPath)
            .setNavReturnBtnWidth(17)
            .setNavReturnBtnHeight(17)
            .setNavReturnBtnOffsetX(15)
            .setSloganHidden(true)
            .setLogoHidden(true)
            .setNumberColor(Color.parseColor("#ffffff"))
            .setNumberSize(18)
            .setNumFieldOffsetY(299)
            .setNumFieldHeight(45)
            .setNumberSize(25)
            // 登录按钮文本
            .setLogBtnText("一键登录")
            .setLogBtnTextBold(true)
            .setLogBtnTextColor(Color.parseColor("#333333"))
            .setLogBtnImgPath(loginBtnPath)
            // 登录按钮Y偏移
            .setLogBtnOffsetY(360)
            // 登录按钮文字大小
            .setLogBtnTextSize(15)
            .setLogBtnWidth(290)
            .setLogBtnHeight(40)
            .setShanYanSloganHidden(true)
            .setPrivacyText("我已阅读并同意 ", "和\n", "、", "、", "并授权百瓶获取本机号码")
            .setAppPrivacyOne("用户协议", "https://web.app-host.example/protocol-user.html")
            .setAppPrivacyTwo("隐私政策", "https://web.app-host.example/protocol-privacy.html")
            .setAppPrivacyColor(Color.parseColor("#ffffff"), 0xFFFFC91F.toInt())
            .setPrivacyOffsetBottomY(50)
            .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.user_icon_agreement_uncheck))
            .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.user_icon_agreement_check))
            .setPrivacyCustomToast(toast)
            .setPrivacyCustomToastText("请阅读并勾选页面协议")
            .setPrivacyState(false)
            .setCheckBoxHidden(false)
            .setPrivacySmhHidden(false)
            .setLoadingView(loadingLayout)
            .addCustomView(otherLogin, false, false, null)
            .setRelativeCustomView(customView, false, 0, 10, 0, 10, null)
            .build()
    }
}
