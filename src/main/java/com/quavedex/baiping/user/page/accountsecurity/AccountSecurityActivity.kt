/*
 * Shows the account-security page, listing the WeChat binding, identity check, phone and password
 * rows, plus an account-cancellation entry. Each time the page resumes, the view model fetches the
 * bind info again, and the observed result rebuilds every row's text and click action in
 * showUserBindInfo. WeChat binding goes through the WeChat auth flow, which returns a code to the
 * view model. After a successful bind or unbind the info is fetched again, so the rows re-render.
 * Closing the page returns a result only once bind info has loaded, and a CancelAccountEvent from
 * EventBus also closes it.
 */
package com.quavedex.baiping.user.page.accountsecurity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserBindInfo
import com.quavedex.baiping.user.entity.event.CancelAccountEvent
import com.quavedex.baiping.user.page.login.logoff.LogoffActivity
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.segmentitem.SegmentItem
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import com.quavedex.thirdpartylogin.wechat.callback.ILoginCallBack
import com.quavedex.thirdpartylogin.wechat.entity.WeChatMessage

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description 账户安全
 *[UserBindInfo] 用户绑定的微信,身份认证,登录密码,手机号信息
 */
@Route(path = "/users/account-security")
@NBSInstrumented
class AccountSecurityActivity: MVVMActivity<AccountSecurityViewModel>() {
    /**
     * Stays null until the first bind-info result arrives; finish() reads it to decide whether to
     * return a result.
     */
    private var mUserBindInfo: UserBindInfo? = null

    override fun getLayoutId() = R.layout.user_activity_account_security

    override fun initVM(): AccountSecurityViewModel = ViewModelProvider(this)[AccountSecurityViewModel::class.java]

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    }

    override fun initData() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { finish() }
    }

    /**
     * Refetches on every resume, so rows are up to date after returning from the bind-phone,
     * password or authentication pages.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserBindInfo()
    }

    /**
     * Whenever bind info has loaded at least once, the caller receives RESULT_OK with bindState
     * "success", whatever the current WeChat state is; otherwise no result is set.
     */
    override fun finish() {
        if(mUserBindInfo != null) {
            val mIntent = Intent()
            val map = HashMap<String, String>()
            map["bindState"] = "success"
            mIntent.putExtra("result", map)
            setNewResult(RESULT_OK, mIntent)
        }
        super.finish()
    }

    override fun startObserve() {
        mViewModel.userBindInfo.observe(this) {
            showUserBindInfo(it)
        }
        // Refetching after bind or unbind calls showUserBindInfo again, which resets row texts and
        // listeners to the new state.
        mViewModel.bindSuccess.observe(this) {
            Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show()
            mViewModel.getUserBindInfo()
        }
        mViewModel.unbindSuccess.observe(this) {
            Toast.makeText(this, "解绑成功", Toast.LENGTH_SHORT).show()
            mViewModel.getUserBindInfo()
        }
    }

    /**
     * Runs on every userBindInfo emission, so each row's listener is replaced to match the latest
     * state rather than added to.
     */
    private fun showUserBindInfo(result: UserBindInfo) {
        mUserBindInfo = result
        if (result.isBinding) {
            findViewById<SegmentItem>(R.id.siWX)
                .rightText.text = result.wxNickName
            // When already bound, tapping asks for confirmation, and only "确定" triggers the unbind
            // request.
            findViewById<SegmentItem>(R.id.siWX).setOnClickListener {
                SampleActionDialog.create(
                    this,
                    "确定解绑?\n\n解除微信账号后将无法继续\n使用它登录该百瓶账号",
                    "确定", {
                        mViewModel.unBindWechat()
                    }, "取消", {}
                ).show()
            }
        } else {    //未绑定
            findViewById<SegmentItem>(R.id.siWX).rightText.text = "绑定"
            findViewById<SegmentItem>(R.id.siWX).setOnClickListener {
                // Requests the WeChat snsapi_userinfo scope, and the auth code returned on success
                // is what bindPhoneWechat receives.
                val message = WeChatMessage().apply {
                    scope = "snsapi_userinfo"
                    state = "wechat_login" //固定值
                }
                WeChatUtil.getInstance().login(message, object :
                    ILoginCallBack {
                    override fun loginSuccess(result: SendAuth.Resp?) {
                        // A null response or null code does nothing at all, with no bind request
                        // and no message.
                        if(result != null) {
                            result.code?.let { mViewModel.bindPhoneWechat(it) }
                        }
                    }

                    // Both branches show the failure text, and only the "未安装微信" case goes through
                    // ToastUtils.
                    override fun loginFail(msg: String) {
                        if (msg == "未安装微信") {
                            ToastUtils.showShort("未安装微信")
                        } else {
                            Toast.makeText(this@AccountSecurityActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                })
            }
        }

        //防止频繁点击打开页面
        if (result.idCardCheck == true) {
            findViewById<SegmentItem>(R.id.siIdentity)
                .rightText.text = result.cardName
            findViewById<SegmentItem>(R.id.siIdentity).throttleFirstClick {
                // In this branch idCardCheck is true, so the fallback never applies and true is
                // passed.
                BBRouteHelper.openUsersAuthentication(result.idCardCheck?:  true)
            }
        } else {
            findViewById<SegmentItem>(R.id.siIdentity).rightText.text = "未认证"
            findViewById<SegmentItem>(R.id.siIdentity).throttleFirstClick {
                // Here idCardCheck is false or null, and a null value is passed as false.
                BBRouteHelper.openUsersAuthentication(result.idCardCheck?:  false)
            }
        }

        // A null phone and an empty string both count as unbound; the bound case opens the same
        // page with true.
        if (result.phone.isNullOrEmpty()) { //未绑定
            findViewById<SegmentItem>(R.id.siSetPhone).rightText.text = "去绑定"
            findViewById<SegmentItem>(R.id.siSetPhone).setOnClickListener {
                BBRouteHelper.openBindPhone()
            }
        } else {
            findViewById<SegmentItem>(R.id.siSetPhone).rightText.text = result.phone
            findViewById<SegmentItem>(R.id.siSetPhone).setOnClickListener {
                BBRouteHelper.openBindPhone(true)
            }
        }

        // The same page opens in both branches, with the row label passed in to choose modify or
        // set.
        if (result.isPassWord)  {   //设置过密码
            findViewById<SegmentItem>(R.id.siSetPassWord).rightText.text = "修改密码"
            findViewById<SegmentItem>(R.id.siSetPassWord).setOnClickListener {
                BBRouteHelper.openUsersSetPwd("修改密码")
            }
        } else {
            findViewById<SegmentItem>(R.id.siSetPassWord).rightText.text = "设置密码"
            findViewById<SegmentItem>(R.id.siSetPassWord).setOnClickListener {
                BBRouteHelper.openUsersSetPwd("设置密码")
            }
        }

        // to注销页面
        findViewById<SegmentItem>(R.id.siLogOff).setOnClickListener {
            // If cancellation succeeds there, a CancelAccountEvent closes this page as well.
            startActivity(Intent(this, LogoffActivity::class.java))
        }
    }

    /**
     * Delivered on the main thread, so finish() can be called directly; this subscriber depends on
     * isUseEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelAccountEvent(event: CancelAccountEvent) {  //账号注销成功，关闭当前页面
        finish()
    }

    override fun isUseEventBus() = true

}
