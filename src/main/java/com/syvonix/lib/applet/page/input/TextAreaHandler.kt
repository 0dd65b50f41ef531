/*
 * The multi-line text-area variant of TextEditor. Show and update parameters arrive as JSON and
 * are parsed with gson. The parsed values set whether a confirm bar is shown and which IME action
 * the keyboard offers. The EditText is configured as multi-line, aligned by gravity, and bound so
 * that confirm actions can hide the keyboard. Line-count changes and keyboard confirmation are
 * reported to the page as custom events, with heights scaled to rpx, a 750-unit screen width.
 */
package com.syvonix.lib.applet.page.input

import android.view.Gravity
import android.view.inputmethod.EditorInfo
import com.syvonix.lib.applet.extensions.common.DisplayUtils
import com.syvonix.lib.applet.extensions.common.EditTextUtils
import com.syvonix.lib.applet.extensions.common.ScreenUtils
import com.syvonix.lib.applet.extensions.common.StringUtils2
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.ShowTextAreaParams
import com.syvonix.lib.applet.model.UpdateParams
import com.syvonix.lib.applet.model.UpdateTextAreaParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.utils.KeyboardUtils2
import org.json.JSONException
import org.json.JSONObject

class TextAreaHandler(
    activity: FinAppHomeActivity,
    pageCore: PageCore,
    textEditorsLayout: TextEditorsLayout,
) : TextEditor(activity, pageCore, textEditorsLayout) {

    private companion object {
        const val TAG = "TextArea"
    }

    /**
     * Assigned only by a successful isValidParams. prepareEditor reads it, so calling
     * prepareEditor first throws UninitializedPropertyAccessException.
     */
    override lateinit var showParams: ShowTextAreaParams

    private var showConfirmBar = false
    /**
     * Starts at -1, which no EditText line count equals, so the first release call always reports.
     */
    private var lineCount = -1

    override fun isTextArea(): Boolean {
        return showConfirmBar
    }

    override fun isValidParams(params: String?): Boolean {
        if (params.isNullOrEmpty()) {
            return false
        }
        // Malformed JSON yields false and leaves showParams and showConfirmBar untouched.
        val showParams = try {
            gson.fromJson(params, ShowTextAreaParams::class.java)
        } catch (e: Exception) {
            null
        }
        if (showParams != null) {
            this.showParams = showParams
            @Suppress("UNUSED_VARIABLE")
            val autoHeight = showParams.autoHeight
            showConfirmBar = showParams.showConfirmBar
            return true
        }
        return false
    }

    override fun parseUpdateParams(params: String?): UpdateParams? {
        if (params.isNullOrEmpty()) {
            return null
        }
        val updateParams = try {
            gson.fromJson(params, UpdateTextAreaParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (updateParams != null) {
            // Only fields present in the update override state, so an update without
            // showConfirmBar keeps the earlier value.
            updateParams.showConfirmBar?.let {
                showConfirmBar = it
            }
            updateParams.autoHeight?.let {
            }
            return updateParams
        }
        return null
    }

    override fun prepareEditor(editText: TextEditorEditText) {
        applyConfirmType(editText, showParams.confirmType)
    }

    override fun attachEditor(editText: TextEditorEditText) {
        applyInputType(editText)
    }

    override fun updateEditorValue(editText: TextEditorEditText, textAlign: String?) {
        // A null or unknown alignment behaves like "left". "center" uses Gravity.CENTER, which
        // also centers the text vertically.
        when (textAlign) {
            "left" -> {
                editText.gravity = Gravity.TOP or Gravity.START
            }
            "right" -> {
                editText.gravity = Gravity.TOP or Gravity.END
            }
            "center" -> {
                editText.gravity = Gravity.CENTER
            }
            else -> {
                editText.gravity = Gravity.TOP or Gravity.START
            }
        }
    }

    override fun applyInputType(
        editText: TextEditorEditText,
        password: Boolean?,
        type: String?
    ) {
        // The password and type arguments are ignored; a text area only needs multi-line input.
        editText.setSingleLine(false)
    }

    override fun applyConfirmType(editText: TextEditorEditText, confirmType: String?) {
        editText.confirmType = StringUtils2.orDefault(confirmType, "return")
        // The mapping uses the raw argument, so "return", null and unknown values all give
        // IME_ACTION_NONE. Example: "send" gives IME_ACTION_SEND with NO_EXTRACT_UI, which keeps
        // the IME from switching to its full-screen editor.
        val imeOptions = when (confirmType) {
            "done" -> EditorInfo.IME_ACTION_DONE
            "go" -> EditorInfo.IME_ACTION_GO
            "next" -> EditorInfo.IME_ACTION_NEXT
            "search" -> EditorInfo.IME_ACTION_SEARCH
            "send" -> EditorInfo.IME_ACTION_SEND
            else -> EditorInfo.IME_ACTION_NONE
        }
        editText.imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }

    override fun bindEditor(editText: TextEditorEditText) {
        // Actions other than the four confirm actions are reported but return false, leaving the
        // event unconsumed for the default handling. Confirm actions return true and hide the
        // keyboard unless confirmHold is set.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_SEARCH &&
                actionId != EditorInfo.IME_ACTION_GO && actionId != EditorInfo.IME_ACTION_DONE
            ) {
                handleEditorAction(editText)
                false
            } else {
                handleEditorAction(editText)
                if (!editText.confirmHold) {
                    KeyboardUtils2.hideSoftInput(getActivity())
                }
                true
            }
        }
    }

    // Reports the new height to the page whenever the line count changes.
    override fun release() {
        if (lineCount != getEditText().lineCount) {
            lineCount = getEditText().lineCount
            val lineHeight = getEditText().lineHeight
            // Without a layout, height is estimated as lineCount times lineHeight. Example: 300 px
            // on a 1080 px wide screen gives heightRpx 300 × 750 / 1080 = 208.33, truncated to
            // 208.
            val height = getEditText().layout?.height ?: lineCount * lineHeight
            val heightRpx = (height * (750f / ScreenUtils.getScreenWidth(getActivity()))).toInt()
            val jsonDetail = JSONObject()
            jsonDetail.put("inputId", getEditText().inputId)
            jsonDetail.put("height", DisplayUtils.pxToDp(getActivity(), height).toInt())
            jsonDetail.put("heightRpx", heightRpx)
            jsonDetail.put("lineCount", lineCount)
            jsonDetail.put("lineHeight", DisplayUtils.pxToDp(getActivity(), lineHeight).toInt())
            sendToPage("custom_event_onTextareaLineChange", jsonDetail.toString())
            FLog.d(TAG, "custom_event_onTextareaLineChange : $jsonDetail")
            // The input is repositioned after the event because its height has changed.
            adjustInputPosition(getKeyboardHeight2())
        }
    }

    fun getVisibleLineCount(): Int {
        // Zero or one line always counts as 1. Otherwise, a result from EditTextUtils below 1 is
        // raised to 1.
        return if (getEditText().lineCount > 1) {
            EditTextUtils.getEffectiveLineCount(getEditText()).takeIf { it >= 1 } ?: 1
        } else {
            1
        }
    }

    fun sendKeyboardConfirm() {
        val confirmBarView = getPageCore().getTextAreaConfirmBar()
        // Unlike release, height here stays in pixels: keyboard height plus the confirm bar's
        // height. Example: 800 + 120 = 920.
        val height = getKeyboardHeight2() + confirmBarView.height
        val heightRpx = (height * (750f / ScreenUtils.getScreenWidth(getActivity()))).toInt()
        val jsonDetail = JSONObject()
        try {
            jsonDetail.put("inputId", getEditText().inputId)
            jsonDetail.put("height", height)
            jsonDetail.put("heightRpx", heightRpx)
            jsonDetail.putOpt("cursor", getEditText().selectionStart)
            jsonDetail.putOpt("value", getEditText().text.toString())
            jsonDetail.put("lineCount", getEditText().lineCount)
            jsonDetail.put("lineHeight", DisplayUtils.pxToDp(getActivity(), getEditText().lineHeight).toInt())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendToPage("custom_event_onKeyboardConfirm", jsonDetail.toString())
    }

    override fun updateInput(params: String?, handler: String?): UpdateTextAreaParams? {
        FLog.d(TAG, "updateTextArea $params, $handler")
        // If the base result is null or not an UpdateTextAreaParams, no handler callback is made
        // and null is returned.
        val updateParams = super.updateInput(params, handler) as? UpdateTextAreaParams
        if (updateParams != null) {
            val jsonDetail = JSONObject()
            try {
                jsonDetail.put("inputId", updateParams.inputId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            getPageCore().callbackHandler(handler, jsonDetail.toString())
        }
        return updateParams
    }

    override fun getInputHeight(editText: TextEditorEditText): Int {
        val viewHeight = editText.height
        val height = editText.layout?.height ?: getVisibleLineCount() * editText.lineHeight
        val maxHeight = editText.maxHeight
        // A non-positive maxHeight means no cap. Example: viewHeight 400, content 600 and
        // maxHeight 500 give 400.
        val finalHeight = if (maxHeight > 0) minOf(viewHeight, minOf(height, maxHeight)) else minOf(viewHeight, height)
        return finalHeight
    }
}
