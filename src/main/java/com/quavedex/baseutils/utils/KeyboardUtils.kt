/*
 * Wraps the utilcode library's KeyboardUtils to show or hide the soft keyboard for the current
 * screen, a given activity or a given view. It adds two helpers of its own: one turns an EditText
 * into a search box that passes its text on the keyboard's search action, and one decides from a
 * touch whether the keyboard should be hidden. Nothing is stored between calls.
 */
package com.quavedex.baseutils.utils

import android.app.Activity
import android.text.InputType
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

/**
 * desc   : 键盘相关工具类
 */
object KeyboardUtils {
    /**
     * 显示软键盘
     */
    @JvmStatic
    fun show(){
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput()
    }

    @JvmStatic
    fun show(activity: Activity){
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(activity)
    }

    @JvmStatic
    fun show(view: View){
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view)
    }

    /**
     * 隐藏软键盘
     */
    @JvmStatic
    fun hide(view: View){
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)
    }

    @JvmStatic
    fun hide(activity: Activity){
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
    }


    /**
     * 点击键盘搜索键时回调输入框内容
     */
    @JvmStatic
    fun addKeyBoardListener(editText: EditText, listener: (text: String) -> Unit){
        // Plain text with no multi-line flag, so the keyboard can show the search action key
        // rather than a newline key.
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the search action. Any other action returns false and
                // gets the default handling. The listener receives the whole current text, which
                // may be empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    listener(editText.text.toString())
                    return true
                }
                return false
            }

        })
    }

    /**
     * 判断是否应隐藏键盘：view是EditText且触摸位置在其范围之外
     * @param v 待对比view
     * @param event 触摸事件
     * @return 是否应隐藏键盘
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Example: an EditText at window position (100, 200) sized 300x50 gives right 400 and
        // bottom 250. A touch at (150, 260) lies below it, so the result is true. The edges are
        // exclusive, so a touch exactly at x = 100 also counts as outside.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            //判断触摸位置是否在EditText内
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }

        // A null view, or any view that is not an EditText, never asks for the keyboard to be
        // hidden.
        return false
    }
}
