/*
 * Collects feedback on one applet (question type, description, contact text and up to four images)
 * and submits it through NetDiskManager. onCreate reads the launch extras and binds the views,
 * then configures the form for the question type; setupViews needs both questionType and the bound
 * views, so that order is fixed. Picked images come from the picker bridge through
 * onActivityResult into uploadCallback. They are uploaded one at a time, and each returned id is
 * stored in imageItems, which the grid adapter shows and submitFeedback later joins. A single
 * dialog field tracks the upload overlay.
 */
package com.syvonix.lib.applet.modules.feedback

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApiManager
import com.syvonix.lib.applet.api.AppletHost
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.ext.context.intentWithParams
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.ipc.AidlServer
import com.syvonix.lib.applet.main.AppletRuntime
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.common.getAndroidSystemVersion
import com.syvonix.lib.applet.modules.feedback.chooseimage.ChooseImageCallback
import com.syvonix.lib.applet.modules.feedback.chooseimage.ImagePicker
import com.syvonix.lib.applet.modules.feedback.chooseimage.PickedImage
import com.syvonix.lib.applet.modules.imageloader.loadImage
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerActivity
import com.syvonix.lib.applet.modules.mediaviewer.MediaViewerData
import com.syvonix.lib.applet.netdisk.NetDiskManager
import com.syvonix.lib.applet.page.view.NavigationBar
import com.syvonix.lib.applet.rest.model.FeedbackReq
import com.syvonix.lib.applet.utils.OrientationUtil
import com.syvonix.lib.applet.utils.applyUiConfig
import com.syvonix.lib.applet.utils.getAppVersionCode
import com.syvonix.lib.applet.widget.list.ItemTypeAdapter

import org.json.JSONArray
import org.json.JSONObject

import java.io.File

class FeedBackSubmitActivity : FeedBackBaseActivity(), AppletHost {

    companion object {
        /**
         * Launches the form. The applet id travels under the "FeedBackAppletActivity" extra key,
         * and readIntentExtras reads back the same three keys. subType defaults to empty, which
         * works only for "proSuggestion", because every other type passes it to
         * FeedbackType.valueOf.
         */
        fun start(context: Context, type: String, appId: String, subType: String = "") {
            context.startActivity(context.intentWithParams(FeedBackSubmitActivity::class.java,
                "QUESTION_TYPE" to type, "FeedBackAppletActivity" to appId, "QUESTION_SUB_TYPE_KEY" to subType))
        }
    }

    /**
     * Upper bound on attached images. It sets the picker quota and the counter label, and it marks
     * the point where the placeholder tile leaves the grid.
     */
    private val maxImageCount = 4

    private lateinit var navigationBar: NavigationBar

    private lateinit var questionType: String
    private lateinit var appId: String
    private var subType = ""
    private var subTypeEnum: FeedbackType? = null
    private var bridge: ImagePicker? = null
    /**
     * Upload overlay, null whenever none is active, so isStickyWaitingDialogShowing and
     * dismissStickyWaitingDialog can be called at any time.
     */
    private var stickyDialog: Dialog? = null

    /**
     * Prefers the context registered for appId and otherwise falls back to the running applet; the
     * !! throws if neither exists.
     */
    override fun getAppContext(): FinAppContext {
        return AppletRuntime.getAppContext(appId) ?: AppletRuntime.getRunningApp()!!
    }

    /**
     * Has no fallback, unlike getAppContext, so an appId with no registered context makes this
     * throw.
     */
    override fun getAppConfig(): AppConfig {
        return AppletRuntime.getAppContext(appId)?.appConfig!!
    }

    override fun invokeAidlServerApi(apiName: String, api: Function1<AidlServer, Any>) {
        //no op
    }

    /**
     * Receives picker results through onActivityResult and chooseImage. At most one warning toast
     * appears: the limit message wins over the size message when both apply.
     */
    private var uploadCallback: ICallback = object : ChooseImageCallback(this, maxImageCount) {
        override fun replyFail(result: JSONObject) {
            // No Op
        }

        override fun replyFiles(files: List<PickedImage>, exceeded: Boolean) {
            if (exceeded) {
                showToast(getString(R.string.fin_applet_fdbk_report_img_choose_limit))
            }
            if (!exceeded && files.any { it.isOversized }) {
                showToast(getString(R.string.fin_applet_fdbk_report_four_most_one_10mb))
            }
            // Oversized files are dropped. The return inside apply exits replyFiles itself when
            // nothing is left, so no overlay opens for an empty batch. Example: three picks with
            // one oversized leads to two uploads, in pick order.
            files.filter { !it.isOversized }
                .map { it.file }
                .apply { if (isEmpty()) return }
                .let {
                    showWaitingDialog(getString(R.string.fin_applet_fdbk_report_img_uploading))
                    uploadImageAt(it)
                }
        }

    }

    private val imageAdapter = ItemTypeAdapter()
    /**
     * Tile that opens the picker. While present it is always the last entry of imageItems, because
     * uploads insert before it and deletions re-append it at the end.
     */
    private val placeholderItem = FeedbackImageItem()
    private val imageItems = mutableListOf(placeholderItem)

    /**
     * Counts only real images, so the placeholder never affects the counter, the picker quota or
     * the evidence check.
     */
    private fun countSelected() = imageItems.count { it.isImage }

    private fun updateImageCount() {
        imageCount.text = "${countSelected()}/$maxImageCount"
    }

    /**
     * Values go to FeedbackReq by position, so their order must match its constructor. The
     * sub-type code is empty when subTypeEnum is null, as it is for "proSuggestion". Uploaded file
     * ids are joined in grid order, e.g. "a1,b2" for two images.
     */
    private fun submitFeedback() {
        FeedbackReq(
            questionType,
            (subTypeEnum?.code).orEmpty(),
            contentEdit.text.toString(),
            imageItems.filter { it.isImage }
                .joinToString(",") { it.fileId },
            appId,
            appContext.finAppInfo.appTitle,
            getAppVersionCode(this).orEmpty(),
            appContext.finAppInfo.appVersion,
            "2.42.7",
            getAndroidSystemVersion(),
            Build.BRAND,
            Build.MODEL,
            contactEdit.text.toString()
        ).let {
            // Both callbacks switch to the UI thread before touching views or starting activities.
            // On failure the server message is ignored and a generic toast is shown.
            NetDiskManager.getInstance().submitFeedback(appContext.finAppInfo.finStoreConfig, it, {
                runOnUiThread {
                    FeedBackSubmitSuccessActivity.start(this, questionType)
                    FeedBackBaseActivity.onFeedbackSubmitted()
                }
            }, { msg ->
                runOnUiThread {
                    showToast(getString(R.string.fin_applet_service_exception_message))
                }
            })
        }
    }

    /**
     * Uploads files strictly one after another, because each success callback starts the next
     * index, so at most one request is in flight. A failure ends the chain: earlier images stay in
     * the grid and the remaining files are skipped.
     */
    private fun uploadImageAt(
        list: List<File>,
        index: Int = 0,
        callback: FinCallback<String>? = null
    ) {
        // Covers both an empty batch and the end of the recursion.
        if (list.isEmpty() || index >= list.size) {
            return
        }
        val file = list[index]
        NetDiskManager.getInstance().uploadFile(appContext.finAppInfo.finStoreConfig, file, { resp ->
            runOnUiThread {
                // The overlay closes when the last file's response arrives, before that file's
                // tile is added.
                if (index == list.size - 1) {
                    dismissStickyWaitingDialog()
                    callback?.onSuccess("OK")
                }
                // Worked example with four slots. [p] becomes [img, p]. At [img, img, img, p] the
                // size equals the maximum, so p is removed and the fourth image takes index 3,
                // leaving four images and no placeholder.
                val itemsSize = imageItems.size
                if (itemsSize == maxImageCount) {
                    imageItems.removeAt(itemsSize - 1)
                }
                imageItems.add(itemsSize - 1, FeedbackImageItem(file.absolutePath, resp.originId, true))
                imageAdapter.notifyDataSetChanged()
                updateImageCount()
                if (list.size > index + 1) {
                    uploadImageAt(list, index + 1, callback)
                }
            }
        }, { msg ->
            runOnUiThread {
                // Closes the overlay so the form is usable again, and passes the failed index to
                // the callback.
                dismissStickyWaitingDialog()
                callback?.onError(index, "")
                FLog.e("FeedBackSubmitActivity", "upload file failed, msg: $msg")
                showToast(getString(R.string.fin_applet_fdbk_report_upload_img_fail))
            }
        })
    }

    /**
     * The viewer list holds only images. Since the placeholder can only sit at the end, an image's
     * position in imageItems equals its position in that list, so indexOf selects the right start
     * page.
     */
    private fun previewImage(item: FeedbackImageItem) {
        imageItems.filter { it.isImage }
            .map { MediaViewerData(1, it.localPath, true) }
            .toCollection(ArrayList())
            .apply {
                MediaViewerActivity.start(this@FeedBackSubmitActivity, this,
                    imageItems.indexOf(item), null, appContext.appConfig.getMiniAppStorePath(this@FeedBackSubmitActivity))
            }
    }

    /**
     * Forwards album or camera results to the bridge along with uploadCallback; this is how chosen
     * images reach replyFiles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        bridge?.onActivityResult(requestCode, resultCode, data, uploadCallback)
    }

    /**
     * The content view must exist before initView looks up views. readIntentExtras must set
     * questionType and appId before setupViews and getAppContext use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.applyUiConfig(AppletRuntime.getFinAppConfig().uiConfig)
        OrientationUtil.configOrientation(this)
        setContentView(R.layout.fin_applet_activity_feedback_submit)
        initStatusBar()
        readIntentExtras()
        initView()
        setupViews()
    }

    private fun readIntentExtras() {
        // Missing extras become empty strings instead of null.
        questionType = intent.getStringExtra("QUESTION_TYPE") ?: ""
        appId = intent.getStringExtra("FeedBackAppletActivity") ?: ""
        subType = intent.getStringExtra("QUESTION_SUB_TYPE_KEY") ?: ""
        // For any type other than "proSuggestion", subType must exactly name a FeedbackType
        // constant. Otherwise valueOf throws IllegalArgumentException, including for the empty
        // default.
        if (questionType != "proSuggestion") {
            subTypeEnum = FeedbackType.valueOf(subType)
        }
        // Created once here so that chooseImage and onActivityResult share the same picker
        // instance.
        bridge = ImagePicker(this, this)
    }

    /**
     * Shows the text in a custom inflated layout, centred by default, for the long duration.
     */
    private fun showToast(text: String, gravity: Int = Gravity.CENTER) {
        val toast = Toast(this)
        val view = LayoutInflater.from(this).inflate(R.layout.fin_applet_feedback_toast_view, null)
        val tf = view.findViewById<TextView>(R.id.toast_text)
        tf.text = text
        toast.view = view
        toast.setGravity(gravity,0,0)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Debounces the button: every tap makes it unclickable, and it becomes clickable again after
     * delayMillis whether validation passed or not. "proSuggestion" and "dysfunction" need at
     * least 10 characters of description. Any other type needs non-empty text plus at least one
     * uploaded image.
     */
    class SubmitClickListener(private val target: View, private val delayMillis: Long, private val activity: FeedBackSubmitActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            target.isClickable = false
            when (activity.questionType) {
                "proSuggestion" -> {
                    // length counts UTF-16 chars, so "123456789" (9) is rejected and one more
                    // character passes.
                    if (activity.contentEdit.text.toString().length < 10) {
                        activity.showToast(activity.getString(R.string.fin_applet_fdbk_report_suggestion_not_less_than_10_words))
                    } else {
                        activity.submitFeedback()
                    }
                }
                "dysfunction" -> {
                    if (activity.contentEdit.text.toString().length < 10) {
                        activity.showToast(activity.getString(R.string.fin_applet_fdbk_report_description_not_less_than_10_words))
                    } else {
                        activity.submitFeedback()
                    }
                }
                else -> {
                    when {
                        activity.contentEdit.text.toString().isEmpty() -> activity.showToast(activity.getString(R.string.fin_applet_fdbk_report_content_hint))
                        activity.countSelected() < 1 -> activity.showToast(activity.getString(R.string.fin_applet_fdbk_report_need_evidence_img))
                        else -> activity.submitFeedback()
                    }
                }
            }
            target.postDelayed({
                target.isClickable = true
            }, delayMillis)
        }

    }

    /**
     * Uses the same debounce as SubmitClickListener, which keeps repeated taps from opening the
     * hint screen twice.
     */
    class CombineHintListener(private val target: View, private val delayMillis: Long, private val activity: FeedBackSubmitActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            target.isClickable = false
            FeedBackCombineHintActivity.start(activity)
            target.postDelayed({
                target.isClickable = true
            }, delayMillis)
        }

    }

    private fun setupViews() {

        contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Refreshes the counter after each edit; e.g. 12 characters show "12/240".
                contentCount.text = "${s?.length ?: 0}/240"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        contactEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each call removes only the first character outside code points 0 to 255. setText
            // fires this listener again, so the nested calls remove any further such characters
            // until none remain. Example: "ab€c" becomes "abc" with the cursor at index 2.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    // Drop the first character outside the single-byte range
                    val findPos = "[^\\x00-\\xff]".toRegex().find(s)
                    if (findPos != null) {
                        val pos = findPos.range.first
                        contactEdit.setText(s.toString().let {
                            it.substring(0, pos) + it.substring(pos + 1, it.length)
                        })
                        contactEdit.setSelection(pos)
                        showToast(getString(R.string.fin_applet_fdbk_report_contact_rule_limit))
                    }
                }
                // Reads contactEdit rather than s, so the count reflects the text after any
                // removal.
                contactCount.text = "${contactEdit.text.length}/30"
            }

        })
        combineHint.setOnClickListener(CombineHintListener(combineHint, 500, this))
        submitButton.setOnClickListener(SubmitClickListener(submitButton, 500, this))

        // Default title. A questionType outside the three handled values keeps it and leaves every
        // section as the layout defines it.
        var titleResId = R.string.fin_applet_fdbk_abnormal_function
        when (questionType) {
            "proSuggestion" -> {
                appInfoLayout.visibility = View.GONE
                companyDesc.visibility = View.GONE
                allowPlatformLayout.visibility = View.GONE
                submitButton.isEnabled = true
                titleResId = R.string.fin_applet_fdbk_product_suggestions
                typeTitle.text = ""
                typeTitle.height = 0
                subtypeTitle.text = getString(titleResId)
                contentEdit.hint = getString(R.string.fin_applet_fdbk_report_content_hint2)
                imageTitle.text = getString(R.string.fin_applet_fdbk_report_combine_pic_no_need)
            }
            "dysfunction" -> {
                appInfoLayout.visibility = View.GONE
                companyDesc.visibility = View.GONE
                allowPlatformLayout.visibility = View.GONE
                submitButton.isEnabled = true
                titleResId = R.string.fin_applet_fdbk_abnormal_function
                typeTitle.text = getString(R.string.fin_applet_fdbk_abnormal_function)
                subTypeEnum?.let {
                    subtypeTitle.text = getString(it.titleRes)
                }
                contentEdit.hint = getString(R.string.fin_applet_fdbk_report_content_hint2)
                imageTitle.text = getString(R.string.fin_applet_fdbk_report_combine_pic_no_need)
            }
            "complaint" -> {
                appInfoLayout.visibility = View.VISIBLE
                companyDesc.visibility = View.VISIBLE
                allowPlatformLayout.visibility = View.VISIBLE
                // Complaints require consent: submit stays disabled until the checkbox is ticked,
                // and unticking disables it again.
                submitButton.isEnabled = false
                allowCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    submitButton.isEnabled = isChecked
                }
                titleResId = R.string.fin_applet_fdbk_complaint_and_report
                typeTitle.text = getString(R.string.fin_applet_fdbk_report_obj_title)
                subTypeEnum?.let {
                    subtypeTitle.text = getString(it.titleRes)
                }
                contentEdit.hint = getString(R.string.fin_applet_fdbk_report_content_hint)
                imageTitle.text = getString(R.string.fin_applet_fdbk_report_combine_pic_must)
                loadImage(this, appIcon, appContext.finAppInfo.appAvatar)
                appNameText.text = appContext.finAppInfo.appTitle
            }
        }
        navigationBar.setTitleText(getString(titleResId), true)
        navigationBar.setLeftButtonIcon(R.drawable.fin_applet_back)

        // Images and the placeholder share a three-column grid.
        imageRecycler.layoutManager = GridLayoutManager(this, 3)
        // Tapping an image previews it, and tapping the placeholder opens the picker. The second
        // lambda handles deletion and ignores the placeholder.
        imageAdapter.register(FeedbackImageItem::class.java, FeedbackImageAdapter(this, { item ->
            if (item.isImage) {
                previewImage(item)
            } else {
                chooseImage()
            }
        }, { item ->
            if (item.isImage) {
                imageItems.remove(item)
                // Restores the placeholder only when a full grid drops to three entries. E.g. four
                // images minus one leaves three, so the tile is appended at the end.
                if (imageItems.size == maxImageCount - 1 && !imageItems.contains(placeholderItem)) {
                    imageItems.add(placeholderItem)
                }
                imageAdapter.notifyDataSetChanged()
                updateImageCount()
            }
        }))
        imageAdapter.setItems(imageItems)
        imageRecycler.adapter = imageAdapter
    }

    private fun chooseImage() {
        val params = JSONObject()
        val sourceType = JSONArray()
        sourceType.put("album")
        sourceType.put("camera")
        params.put("sourceType", sourceType)
        // Requests only the free slots; e.g. one uploaded image gives a count of 3.
        val remained = maxImageCount - countSelected()
        params.put("count", remained)
        bridge?.invoke("chooseImage", params, ApiManager.CallbackWrapper(this, uploadCallback))
    }

    private lateinit var appInfoLayout: View
    private lateinit var companyDesc: TextView
    private lateinit var allowPlatformLayout: View

    private lateinit var typeTitle: TextView
    private lateinit var appIcon: ImageView
    private lateinit var appNameText: TextView
    private lateinit var subtypeTitle: TextView
    private lateinit var contentEdit: EditText
    private lateinit var contentCount: TextView
    private lateinit var imageCount: TextView
    private lateinit var contactEdit: EditText
    private lateinit var contactCount: TextView
    private lateinit var allowCheckBox: CheckBox
    private lateinit var combineHint: TextView
    private lateinit var imageTitle: TextView
    private lateinit var imageRecycler: RecyclerView
    private lateinit var submitButton: TextView

    /**
     * Must run after setContentView, because it binds every lateinit view that setupViews and the
     * listeners use.
     */
    private fun initView() {
        navigationBar = findViewById(R.id.navigationBar)
        imageRecycler = findViewById(R.id.rv_question_imgs)

        typeTitle = findViewById(R.id.tv_type_title)
        appInfoLayout = findViewById(R.id.ll_app_info)
        allowPlatformLayout = findViewById(R.id.ll_allow_platform)
        appIcon = findViewById(R.id.iv_app_icon)
        appNameText = findViewById(R.id.tv_app_name)
        subtypeTitle = findViewById(R.id.tv_subtype_title)
        contentEdit = findViewById(R.id.et_content)
        contentCount = findViewById(R.id.tv_content_count)
        imageCount = findViewById(R.id.tv_img_count)
        contactEdit = findViewById(R.id.et_contact)
        contactCount = findViewById(R.id.tv_contact_count)
        allowCheckBox = findViewById(R.id.cb_allow)
        combineHint = findViewById(R.id.tv_combine_hint)
        submitButton = findViewById(R.id.btnSubmit)
        imageTitle = findViewById(R.id.tv_img_title)
        companyDesc = findViewById(R.id.tv_com_desc)
    }

    /**
     * If an overlay is already showing, its message is replaced instead of stacking a second
     * dialog.
     */
    private fun showStickyWaitingDialog(message: String) {
        if (isStickyWaitingDialogShowing()) {
            stickyDialog?.findViewById<TextView>(R.id.messageTv)?.setText(message)
            return
        }
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.fin_applet_dialog_sticky, window.decorView as ViewGroup, false)

        val pb = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        // Tint lists need API 21; below that the progress bar keeps its default colours.
        if(Build.VERSION.SDK_INT >= 21) {
            pb.progressTintList = ColorStateList.valueOf(dialogView.resources.getColor(android.R.color.white))
            pb.progressBackgroundTintList =
                ColorStateList.valueOf(pb.context.resources.getColor(android.R.color.white))
            pb.secondaryProgressTintList =
                ColorStateList.valueOf(pb.context.resources.getColor(android.R.color.white))
            pb.indeterminateTintList =
                ColorStateList.valueOf(pb.context.resources.getColor(android.R.color.white))
        }
        dialogView.findViewById<TextView>(R.id.messageTv).setText(message)

        val dialog = Dialog(this)
        dialog.setContentView(dialogView)
        // Not cancelable, so the user cannot close it during an upload; only
        // dismissStickyWaitingDialog does.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        stickyDialog = dialog

        dialog.show()
    }


    private fun showWaitingDialog(message: String) {
        showStickyWaitingDialog(message)
    }

    /**
     * Clearing the field lets the next showStickyWaitingDialog build a fresh dialog.
     */
    private fun dismissStickyWaitingDialog() {
        stickyDialog?.dismiss()
        stickyDialog = null
    }

    private fun isStickyWaitingDialogShowing(): Boolean {
        return stickyDialog?.isShowing == true
    }

}
