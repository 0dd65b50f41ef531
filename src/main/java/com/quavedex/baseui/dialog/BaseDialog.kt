package com.quavedex.baseui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Base of the app's dialogs: a themed Dialog; subclasses build their content in onCreate or in a
 * create() factory.
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Non-null like the platform's own declaration before API 30: the dialogs look up views that
     * their layouts hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T
}
