/*
 * Fragment and window helpers: a transaction wrapper that picks one of four commit modes, a
 * show-or-add helper built on it, and a switch to a transparent status bar drawn over the content.
 */
package com.quavedex.baseutils.ext

import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.transact(
    now: Boolean = false,
    allowStateLoss: Boolean = false,
    body: FragmentTransaction.() -> Unit
) {
    // The body fills the new transaction before commit. now selects the synchronous commitNow
    // variants, and allowStateLoss selects the variants that tolerate a commit after state is
    // saved.
    beginTransaction().apply {
        body()
    }.apply {
        if (now) {
            if (allowStateLoss) commitNowAllowingStateLoss() else commitNow()
        } else {
            if (allowStateLoss) commitAllowingStateLoss() else commit()
        }
    }
}

inline fun <T : Fragment> AppCompatActivity.showFragmentById(@IdRes containerId: Int,
                                                             fragmentCreator: () -> T) {
    // The factory runs only when the container holds no fragment. An existing visible fragment
    // leaves an empty transaction, which is still committed.
    val fragment = supportFragmentManager
        .findFragmentById(containerId)

    supportFragmentManager.transact {
        if (fragment == null) {
            add(containerId, fragmentCreator())
        } else if (fragment.isHidden) {
            show(fragment)
        }
    }
}

fun AppCompatActivity.setTranslucentStatus() {
    window.apply {
        // Transparent status bar with content laid out behind it
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Both layout flags let content draw beneath the status bar; below API 21 nothing
            // changes.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }
    }
}
