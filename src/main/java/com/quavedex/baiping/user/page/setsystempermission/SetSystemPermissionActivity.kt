/*
 * Shows a settings screen whose four permission rows all open this app's permission screen in
 * system settings. jumpPermissionPage picks the target by device manufacturer, asking
 * getMiuiVersion for the ROM version on Xiaomi devices. If the chosen screen cannot be started, it
 * falls back to toDetailPage, the standard app details page.
 */
package com.quavedex.baiping.user.page.setsystempermission

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.githang.statusbar.StatusBarCompat
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.widgets.HintItemView
import com.quavedex.modulecommon.page.base.CommonActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class SetSystemPermissionActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.user_activity_set_system_permission

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initView()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).getLeftTv().setOnClickListener { finish() }

        // All four rows share one handler, so each opens the same app-wide permission page rather
        // than a page for that single permission.
        findViewById<HintItemView>(R.id.user_address_permission).setOnClickListener { jumpPermissionPage() }
        findViewById<HintItemView>(R.id.user_album_permission).setOnClickListener { jumpPermissionPage() }
        findViewById<HintItemView>(R.id.user_camera_permission).setOnClickListener { jumpPermissionPage() }
        findViewById<HintItemView>(R.id.user_microphone_permission).setOnClickListener { jumpPermissionPage() }

    }


    // Opens the vendor's permission manager for this app, falling back to the app details page
    private fun jumpPermissionPage() {
        var intent = Intent()

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Upper-casing with Locale.ROOT keeps the match against the uppercase names independent of
        // the device's default locale, so a locale with unusual case rules cannot change the
        // result.
        when (Build.MANUFACTURER.toUpperCase(Locale.ROOT)) {
            "XIAOMI" -> {
                val rom = getMiuiVersion()
                intent.setAction("miui.intent.action.APP_PERM_EDITOR")
                // getMiuiVersion returns an empty string when the read fails, which lands in the
                // else branch. So only "V6" and "V7" use AppPermissionsEditorActivity, and every
                // other or unknown version uses PermissionsEditorActivity.
                if ("V6" == rom || "V7" == rom) {
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
                } else {
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                }
                intent.putExtra("extra_pkgname", packageName)

            }
            "HUAWEI" -> {
                intent.putExtra("packageName", packageName)
                intent.setComponent(
                    ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity"
                    )
                )
            }
            "MEIZU" -> {
                intent.setAction("com.meizu.safe.security.SHOW_APPSEC")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra("packageName", packageName)
            }
            "SONY" -> {
                intent.putExtra("packageName", packageName)
                intent.setComponent(ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"))
            }
            "LG" -> {
                intent.setAction("android.intent.action.MAIN")
                intent.putExtra("packageName", packageName)
                val comp = ComponentName("com.android.settings", "com.android.settings.Settings\$AccessLockSummaryActivity")
                intent.setComponent(comp)
            }

            else -> {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(Uri.fromParts("package", packageName, null))
            }
        }
        // A vendor component missing on the device makes startActivity throw, and this catch then
        // retries with the app details page. The retry in toDetailPage has no catch of its own, so
        // a failure there propagates.
        try{
            startActivity(intent)
        }
        catch (exception: Exception){
            exception.printStackTrace()
            toDetailPage()
        }



    }


    /**
     * Builds a URI from the "package" scheme and this app's packageName, which the app details
     * settings action uses to pick the app to show.
     */
    fun toDetailPage(){
        val intent = Intent()

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.fromParts("package", packageName, null))
        startActivity(intent)

    }


    // Reads the MIUI version name from the system properties via getprop
    @SuppressLint("DefaultLocale")
    fun getMiuiVersion(): String {
        val propName = "ro.miui.ui.version.name"
        var line: String
        var input: BufferedReader? = null
        try {
            // Runs getprop as a child process and keeps only the first line of its output. Only an
            // IOException is caught, and it yields an empty string.
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        } finally {
            // Closes the reader again after the close inside the try, so the reader is also closed
            // when readLine throws.
            input?.close()
        }

        Log.e("测试","MiuiVersion = $line")
        return line
    }
}
