/*
 * Callbacks fired by the window keyboard listener when the visible height shrinks or grows.
 */
package com.quavedex.module_library.utils

interface KeyboardStateChangeListener {
    /**
     * 键盘弹出
     */
    fun keyboardShow()

    /**
     * 键盘收起
     */
    fun keyboardHide()
}
