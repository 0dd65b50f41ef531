/*
 * Keyboard detection hooks a global layout listener on the window's decor view and compares each
 * pass's visible display height with a remembered baseline. A drop of more than 100 pixels is
 * reported as show and a rise of more than 100 pixels as hide.
 */
package com.quavedex.module_library.utils

import android.graphics.Rect
import android.view.Window

/**
 * 打开软键盘的监听
 */
fun Window.addKeyBoardListener(listener: KeyboardStateChangeListener) {
    val frameLayout = decorView
    // Zero means no baseline yet, so the first layout pass only records the height and no callback
    // fires for it.
    var rootViewVisibleHeight: Int = 0
    val observer = frameLayout.viewTreeObserver
    observer.addOnGlobalLayoutListener {
        val r = Rect()
        frameLayout.getWindowVisibleDisplayFrame(r)
        val h = r.height()
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = h
            return@addOnGlobalLayoutListener
        }

        //往键盘的话，高度不变，是编辑状态切换了
        if (rootViewVisibleHeight == h) return@addOnGlobalLayoutListener

        //可视区域高度减少超过100认为是键盘弹起
        if (rootViewVisibleHeight - h > 100) {
            // For example, a baseline of 1800 and a new height of 1100 differ by 700, so show
            // fires and 1100 becomes the baseline that a later hide is measured against.
            listener.keyboardShow()
            rootViewVisibleHeight = h
            return@addOnGlobalLayoutListener
        }
        // Growth of more than 100 is reported as hide; smaller changes only update the baseline.
        if (h - rootViewVisibleHeight > 100) listener.keyboardHide()
        rootViewVisibleHeight = h
    }
}
