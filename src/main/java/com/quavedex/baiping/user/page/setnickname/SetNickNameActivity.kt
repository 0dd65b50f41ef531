/*
 * Edits the user's nickname in the same way as the brief screen. The ContainsEmojiEditText field
 * is filled from UserManager's cached user info, and a watcher toggles the title bar's save button
 * and updates a count out of 12. Tapping save sends the trimmed nickname to
 * UpdateMemberInfoViewModel as the nickName argument. An editor-action listener hides the
 * keyboard, and when updateInfoSuccess emits, the trimmed field text is stored in the cached user
 * info before a confirmation dialog finishes the activity.
 */
package com.quavedex.baiping.user.page.setnickname

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.page.userprofile.UpdateMemberInfoViewModel
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.editview.ContainsEmojiEditText
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.modulecommon.page.mv.MVVMActivity
import org.jetbrains.anko.setTextColorResource

/**
 * 设置昵称
 */
@Route(path = "/users/nick-name-editors")
@NBSInstrumented
class SetNickNameActivity : MVVMActivity<UpdateMemberInfoViewModel>() {

    private val layoutId = R.layout.user_activity_set_nick_name

    override fun initVM(): UpdateMemberInfoViewModel =
        ViewModelProvider(this).get(UpdateMemberInfoViewModel::class.java)

    override fun getLayoutId(): Int = layoutId

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    }

    override fun initData() {
        initUI()
        // The field is filled before the watcher is registered, so the starting text does not
        // update the save button.
        initListener()
    }

    private fun initUI() {
        UserManager.getNewUserInfo()?.let {userInfo ->
            findViewById<ContainsEmojiEditText>(R.id.etNickName).setText(userInfo.nickName)
            findViewById<TextView>(R.id.tvNickNameCount).text = "${userInfo.nickName?.length}/12"
        }
    }

    private fun initListener() {
        findViewById<ContainsEmojiEditText>(R.id.etNickName).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Blank or whitespace-only input disables the save button and sets the gray_D3D3D3
                // colour; any other input enables it with yellow_F7B500.
                if (s.toString().trim().isEmpty()) {
                    findViewById<TitleBar>(R.id.titleBar).rightTv.isEnabled = false
                    findViewById<TitleBar>(R.id.titleBar).rightTv.setTextColorResource(R.color.gray_D3D3D3)
                } else {
                    findViewById<TitleBar>(R.id.titleBar).rightTv.isEnabled = true
                    findViewById<TitleBar>(R.id.titleBar).rightTv.setTextColorResource(R.color.yellow_F7B500)
                }
                // The counter uses the untrimmed length while the empty check uses the trimmed
                // text, so " ab " shows 4/12, but save would send "ab".
                findViewById<TextView>(R.id.tvNickNameCount).text = "${s.toString().length}/12"
            }
        })

        findViewById<ContainsEmojiEditText>(R.id.etNickName).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                Log.d("SetNickNameTAG", "actionId : $actionId")
                KeyboardUtils.hide(v)
            }
            return@setOnEditorActionListener true
        }

        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
        }
        findViewById<TitleBar>(R.id.titleBar).rightTv.setOnClickListener {
            val nickName = findViewById<ContainsEmojiEditText>(R.id.etNickName).text.toString().trim()
            // Passed by name, so the view model's other parameters take their defaults.
            mViewModel.updateMemberInfo(nickName = nickName)
        }
    }

    override fun startObserve() {
        mViewModel.updateInfoSuccess.observe(this) {
            UserManager.getNewUserInfo()?.let {userInfo ->
                userInfo.nickName = findViewById<ContainsEmojiEditText>(R.id.etNickName).text.toString().trim()
                UserManager.setNewUserInfo(userInfo)
            }
            MessageTipsDialog.create(this, "保存成功") {
                finish()
            }.show()
        }
    }
}
