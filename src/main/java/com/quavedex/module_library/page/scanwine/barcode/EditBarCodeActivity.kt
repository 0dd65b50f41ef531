/*
 * Lets the user type a barcode by hand and returns it to the caller as an activity result. The
 * search button is enabled only while the text is 8 to 15 characters long. Either that button or
 * the keyboard Done action calls setResult, which stores the code under RESULT_KEY, hides the
 * keyboard and finishes. Callers start it through show and read the code back with getResultCode,
 * and both opening and closing skip the transition animation.
 */
package com.quavedex.module_library.page.scanwine.barcode

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.module_library.R
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.base.CommonActivity
import kotlinx.android.synthetic.main.library_activity_edit_barcode.*

class EditBarCodeActivity : CommonActivity() {

    override fun getLayoutId() = R.layout.library_activity_edit_barcode

    override fun initWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        AppUtils.fixedOrientation(this)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        flSpace.setOnClickListener {
            KeyboardUtils.hide(editBarcode)
            finish()
        }

        // No length check here; the button is clickable only while the text watcher below has
        // enabled it.
        tvSearch.setOnClickListener {
            setResult(editBarcode.text)
        }

        // The IME Done action submits under the same length check that gates tvSearch.
        editBarcode.setOnEditorListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && editBarcode.text.length in 8 until 16) {
                setResult(editBarcode.text)
            }
            false
        }

        // Length 8 until 16 accepts 8 through 15 characters: "12345678" enables the button in dark
        // text, while a 16-character code disables it and greys it out.
        editBarcode.addTextChangedListener {
            if (!it.isNullOrEmpty() && it.length in 8 until 16) {
                tvSearch.isEnabled = true
                tvSearch.setTextColor(Color.parseColor("#333333"))

            } else {
                tvSearch.isEnabled = false
                tvSearch.setTextColor(Color.parseColor("#999999"))

            }
        }
        editBarcode.requestEditFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun setResult(code: String) {
        val data = Intent()
        data.putExtra(RESULT_KEY, code)
        setNewResult(Activity.RESULT_OK, data)
        KeyboardUtils.hide(editBarcode)
        finish()
    }

    // Passing 0, 0 removes the exit animation, matching the zero-animation entry set in show.
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        private const val RESULT_KEY = "barcode"

        fun show(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, EditBarCodeActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Returns an empty string when the intent carries no barcode extra.
         */
        fun getResultCode(intent: Intent): String {
            return intent.getStringExtra(RESULT_KEY) ?: ""
        }
    }
}
