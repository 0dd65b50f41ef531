/*
 * Shows a full-screen media preview built from a config string passed in the launch intent. The
 * activity passes its resume, pause and destroy events on to previewView. The right title button
 * opens a delete dialog, and confirming it records index 0 for removal and leaves the screen.
 * Every way out goes through onBackPressed, which returns the removal list to the caller.
 */
package com.quavedex.baiping.community.page.media.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.community.R
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.ext.setNewResult

import kotlinx.android.synthetic.main.community_activity_aliyun_preview.*

class AliYunPreviewActivity : AppCompatActivity() {
    private var dialog: PictureVideoDialog? = null

    // Stays empty unless the delete dialog is confirmed, and the caller reads it under the key
    // "removeIndexList".
    private val removeIndexList = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
        }
        setContentView(R.layout.community_activity_aliyun_preview)

        titleBar.leftTv.setOnClickListener {
            onBackPressed()
        }
        titleBar.rightTv.throttleFirstClick {
            dialog = PictureVideoDialog {
                removeIndexList.add(0)
                onBackPressed()
            }
            dialog!!.show(supportFragmentManager)
        }

        // A missing config extra becomes an empty string rather than null.
        previewView.init(intent.getStringExtra(KEY_CONFIG) ?: "")
        previewView.play()
    }

    override fun onResume() {
        super.onResume()
        previewView.resume()
    }

    override fun onPause() {
        super.onPause()
        previewView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        previewView.release()
    }

    override fun onBackPressed() {
        // Only dismisses a dialog that is attached, so a dialog that was built but never shown is
        // left alone.
        dialog?.let { if (it.isAdded) dialog?.dismiss() }
        // Reuses the launch intent, so the returned data also still carries the config extra.
        val intent = intent
        intent.putIntegerArrayListExtra("removeIndexList", removeIndexList)
        // -1 is the value of Activity.RESULT_OK, so the caller gets an OK result even when nothing
        // was deleted.
        setNewResult(-1, intent)
        super.onBackPressed()
    }

    companion object {
        private const val KEY_CONFIG = "key_config"
        fun startForResult(activity: Activity, config: String, requestCode: Int) {
            val intent = Intent(activity, AliYunPreviewActivity::class.java)
            intent.putExtra(KEY_CONFIG, config)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
