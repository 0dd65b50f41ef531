/*
 * Edits the user's brief. The text field is filled from the cached user info in UserManager, and a
 * watcher keeps a counter and the title bar's right-hand save button in step with the text.
 * Tapping save sends the trimmed text to UpdateMemberInfoViewModel. When the view model's
 * updateInfoSuccess emits, the same trimmed text is written back into the cached user info, and a
 * confirmation dialog closes the screen once it is dismissed.
 */
package com.quavedex.baiping.user.page.setbrief

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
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
import com.quavedex.modulecommon.page.mv.MVVMActivity
import org.jetbrains.anko.setTextColorResource

/**
 * 设置简介
 */
@Route(path = "/users/brief-editors")
@NBSInstrumented
class SetBriefActivity : MVVMActivity<UpdateMemberInfoViewModel>() {

    private val layoutId = R.layout.user_activity_set_brief

    /**
     * The view model comes from ViewModelProvider and is scoped to this activity, so the instance
     * used by the save button is the same one observed in startObserve.
     */
    override fun initVM(): UpdateMemberInfoViewModel =
        ViewModelProvider(this).get(UpdateMemberInfoViewModel::class.java)

    override fun getLayoutId(): Int = layoutId

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    }

    override fun initData() {
        // initUI runs before the watcher is attached, so filling the field does not fire
        // afterTextChanged, and the save button keeps its layout state until the first edit.
        initUI()
        initListener()
    }

    private fun initUI() {
        UserManager.getNewUserInfo()?.let {userInfo ->
            findViewById<EditText>(R.id.etBrief).setText(userInfo.brief)
            // Counts the stored brief without trimming it; a null brief shows 0/30.
            findViewById<TextView>(R.id.tvBriefCount).text = "${userInfo.brief?.length ?: 0}/30"
        }
    }

    private fun initListener() {
        findViewById<EditText>(R.id.etBrief).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Text made only of whitespace counts as empty, so the save button is disabled and
                // greyed. The counter shows the trimmed length, so "  hi " gives 2/30.
                if (s.toString().trim().isEmpty()) {
                    findViewById<TitleBar>(R.id.titleBar).rightTv.isEnabled = false
                    findViewById<TitleBar>(R.id.titleBar).rightTv.setTextColorResource(R.color.gray_D3D3D3)
                } else {
                    findViewById<TitleBar>(R.id.titleBar).rightTv.isEnabled = true
                    findViewById<TitleBar>(R.id.titleBar).rightTv.setTextColorResource(R.color.yellow_F7B500)
                }
                findViewById<TextView>(R.id.tvBriefCount).text = "${s.toString().trim().length}/30"
            }
        })

        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
        }

        findViewById<TitleBar>(R.id.titleBar).rightTv.setOnClickListener {
            val brief = findViewById<EditText>(R.id.etBrief).text.toString().trim()
            mViewModel.updateMemberInfo(brief)
        }
    }

    override fun startObserve() {
        mViewModel.updateInfoSuccess.observe(this) {
            // Only the cached copy is updated here; if no cached info exists, the dialog is still
            // shown and still finishes the screen.
            UserManager.getNewUserInfo()?.let {userInfo ->
                userInfo.brief = findViewById<EditText>(R.id.etBrief).text.toString().trim()
                UserManager.setNewUserInfo(userInfo)
            }
            MessageTipsDialog.create(this, "保存成功") {
                finish()
            }.show()
        }
    }
}
