/*
 * Hosts a PictureSelectorFragment that shows media for selection, with black status and navigation
 * bars. The fragment's selection becomes the activity result, and the activity closes afterwards
 * only if MediaSelectorConfig.autoClose is set.
 */
package com.quavedex.basepicture.selector

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.githang.statusbar.StatusBarCompat
import com.quavedex.basepicture.MediaSelectorConfig
import com.quavedex.basepicture.R
import com.quavedex.basepicture.bean.MediaEntity

class PictureSelectorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, 0xFF000000.toInt())
        // The navigation bar color can only be set from Lollipop onward, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = 0xFF000000.toInt()
        }
        setContentView(R.layout.base_ms_activity_picture_selector)
        // commitNowAllowingStateLoss attaches the fragment at once and does not throw if the state
        // has already been saved.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.llContainer, PictureSelectorFragment().apply {
                setMediaSelectListener { setMediaResult(it) }
            })
            .commitNowAllowingStateLoss()
    }

    private fun setMediaResult(mediaList: List<MediaEntity>) {
        val intent = Intent().apply{
            // Callers read the selected list from the result Intent under "key_media_result".
            putExtras(bundleOf("key_media_result" to mediaList))
        }
        setResult(Activity.RESULT_OK, intent)
        // If the activity stays open, a later selection calls setResult again and replaces this
        // result.
        if (MediaSelectorConfig.autoClose) {
            finish()
        }
    }
}
