/*
 * Lets the user type text into etContent and send it through InvitationHelperViewModel, either
 * from the finish button or from the title bar's right action. Both paths run submit, which blocks
 * blank input before calling the ViewModel. startObserve reacts to the LiveData result: on success
 * a dialog closes the screen, and on a business error its message is shown as a toast. Back
 * navigation asks for confirmation whenever the field holds any text.
 */
package com.quavedex.baiping.user.page.invitation

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.getStr
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity

/**
 * 描    述: 邀请助力
 */
@Route(path = "/users/invitation-baiping")
class InvitationHelperActivity : MVVMActivity<InvitationHelperViewModel>(){

    /** 获取加载Xml页面Id */
    override fun getLayoutId() = R.layout.user_activity_invitation_helper

    /** 创建当前页面的 ViewModel */
    override fun initVM() = ViewModelProvider(this).get(InvitationHelperViewModel::class.java)

    /** 跟随创建执行 */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initListener()
    }

    /** 初始化数据 */
    override fun initData() {
        initView()
    }

    /**
     * Both submit paths share this check, so whitespace-only input such as "   " only shows the
     * toast and sends no request.
     */
    private fun submit() {
        val content = findViewById<EditText>(R.id.etContent).getStr()
        if (content.isBlank()){
            showToast("你还未输入任何内容哟～")
        }else{
            mViewModel.addAlcoholFeedBack(content)
        }
    }

    private fun initListener(){
        findViewById<TextView>(R.id.invitationTvFinish).setOnClickListener {
            submit()
        }
        //标题栏点击侦听
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
            // Goes through the overridden onBackPressed, so the title bar back arrow gets the same
            // discard confirmation as the system back key.
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }
            override fun onRightClick(v: View?) {
                submit()
            }
        })
        //添加输入框内容变化监听
        findViewById<EditText>(R.id.etContent).addTextChangedListener(object :
            TextWatcherAdapter() {
            // Only the colour changes: dark when the text has a non-whitespace character, grey
            // otherwise. The right action stays clickable, and submit repeats the blank check.
            override fun afterTextChanged(s: Editable) {
                if (!s.isBlank()){
                    findViewById<TitleBar>(R.id.titleBar).rightTv
                        .setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
                }else{
                    findViewById<TitleBar>(R.id.titleBar).rightTv
                        .setTextColor(ContextCompat.getColor(mContext, R.color.black_999999))
                }
            }
        })
    }


    override fun startObserve() {
        // Only Success and BusinessError lead to any action; every other result kind is ignored.
        // The screen is closed only after the success dialog's callback runs.
        mViewModel.getFeedBackResult().observe(this){
            when(it){
                is CommonResult.Success -> {
                    MessageTipsDialog.create(this,"邀请成功"){
                        finish()
                    }.show()
                }
                is CommonResult.BusinessError -> {
                    showToast(it.message)
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        // Uses isEmpty rather than isBlank, so "   " still opens the confirmation dialog, even
        // though submit treats the same text as empty.
        val content = findViewById<EditText>(R.id.etContent).text
        if (TextUtils.isEmpty(content)) finish()
        else{
            // Cancel leaves the dialog and the text as they are; confirm finishes the activity
            // without submitting.
            SampleActionDialog.create(
                context = mContext,
                title = "确定退出编辑？",
                leftText = "取消",
                rightText="确认",
                leftBlock = {
                              // 取消
                },
                rightBlock = {
                    finish()
                }
            ).show()
        }
    }

    private fun initView(){

    }
}
