/*
 * Shows an app-update prompt or hands a downloaded APK to the system installer, depending on which
 * intent extras were injected into its fields. With no file path, the version entity's from value
 * picks one of two dialogs, and accepting either starts UpdateService with the download URL and
 * version code. With a path, installApk validates the file, sends the user to the unknown-sources
 * setting on 8.0+ when needed, and install launches the package installer. onNewIntent reuses a
 * running instance for a later path, and the lifecycle overrides wrap the base calls with NBS
 * instrumentation.
 */
package com.quavedex.baiping.user.page.updateversion

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.core.content.FileProvider

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.widgets.UpdateVersionDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.page.base.CommonActivity

import java.io.File

@Route(path = "/users/app-update")
@NBSInstrumented
class UpdateVersionActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * When null or empty, the activity shows an update dialog instead of installing.
     */
    @JvmField
    var mFilePath: String? = null
    /**
     * Only the exact value "finish" makes install and the permission result close the activity;
     * null or any other string leaves it open.
     */
    @JvmField
    var mFinishActivity: String? = null
    /**
     * The dialog code dereferences this with !!, so it must stay non-null once a dialog is shown.
     */
    @JvmField
    var mVersionEntity: VersionWrapper.VersionEntity? = null

    override fun getLayoutId(): Int = R.layout.user_activity_update_version

    /**
     * A file path takes priority over the version entity, and with neither present the activity
     * closes at once.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        if (mFilePath.isNullOrEmpty()) {
            mVersionEntity?:let{
                finish()
                return
            }
            mVersionEntity?.let {
                when(it.from) {
                    "main" -> showMainDialog()
                    "about" -> showAboutBaipingDialog()
                }
            }
        } else {
            installApk(File(mFilePath))
        }
    }

    /** 当此Activity已存在时，新的跳转从这里处理 */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike initActivity, a missing path here closes the activity rather than showing a
        // dialog; mFilePath is overwritten so a later onActivityResult installs this newer file.
        if (intent == null) {
            finish()
            return
        }
        mFilePath = intent.getStringExtra("filePath")
        if (mFilePath.isNullOrEmpty()) {
            finish()
            return
        }
        installApk(File(mFilePath))
    }

    private fun showMainDialog() {
        // The activity finishes before either branch runs; true starts the download, false stores
        // "false" under a key such as update_version_25 for versionCode 25.
        UpdateVersionDialog.create(this, mVersionEntity!!) {
            finish()
            if (it) {
                UpdateService.startUpdateService(this, mVersionEntity!!.uploadUrl, mVersionEntity!!.versionCode)
            } else {
                BBLocalUtils.putString("update_version_" + mVersionEntity!!.versionCode, "false")
            }
        }.show()
    }

    private fun showAboutBaipingDialog() {
        val dialog = SampleActionDialog.create(this, "已为您检测到新版本",
                leftBlock = { finish() },
                rightText = "立即更新", rightBlock = {
                    UpdateService.startUpdateService(this, mVersionEntity!!.uploadUrl, mVersionEntity!!.versionCode)
                }, rightTextColor = "#F7B500")
        // The right button never calls finish, so the activity ends through this listener once the
        // dialog is dismissed.
        dialog.setOnDismissListener {
            finish()
        }
        dialog.show()
    }

    /**
     * Links the settings screen's result back to onActivityResult.
     */
    private val permissionRequestCode = 222
    private fun startInstallPermissionSettingActivity() {
        Log.i("installApkPermission", "Permission")
        val intent = Intent()
        intent.data = Uri.parse("package:$packageName")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
            intent.action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
        } else { //8.0以下
            intent.action = Settings.ACTION_SECURITY_SETTINGS
        }
        startActivityForResult(intent, permissionRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == permissionRequestCode) {
            // The permission is queried again rather than trusting resultCode alone, so a granted
            // permission still proceeds when the settings screen returns no RESULT_OK.
            if (resultCode == Activity.RESULT_OK || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls())) {
                if (!mFilePath.isNullOrEmpty()) {
                    install(File(mFilePath))
                    return
                }
            }
            // 权限未开启或文件路径为空
            if (mFinishActivity != null && mFinishActivity!! == "finish") {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * When the 8.0+ install permission is missing, control moves to the settings screen, and
     * onActivityResult later resumes from mFilePath, not from this file argument.
     */
    private fun installApk(file: File?) {
        Log.i("installApk ", "path: " + file?.absolutePath)
        if (file == null || !file.exists() || file.isDirectory) {
            finish()
            return
        }
        // 判断当前是否为8.0或更高版本，如果是8.0版本需要检测安装权限
        var isGetPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isGetPermission = packageManager.canRequestPackageInstalls()
            if (!isGetPermission) {
                startInstallPermissionSettingActivity()
                return
            }
        }
        install(file)
    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content Uri handed out by
     * FileProvider.
     */
    private fun install(file: File) {
        val apkUri = getFileUri(this, file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        startActivity(intent)
        if (mFinishActivity != null && mFinishActivity!! == "finish") {
            finish()
        }
    }

    private fun getFileUri(context: Context, file: File): Uri {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName+".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        return uri
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the base class setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
