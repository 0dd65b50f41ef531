/*
 * Installs the DoraemonKit debugging panel with five built-in kits plus any custom ones. It also
 * holds the route, version, clutch and environment values and callbacks. The init functions only
 * record their arguments, and nothing in this object invokes the stored callbacks. Calling an init
 * function again replaces its earlier values.
 */
package com.quavedex.bbkit.dokit

import android.app.Application
import com.didichuxing.doraemonkit.DoraemonKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.quavedex.bbkit.dokit.kit.ClutchSetKit
import com.quavedex.bbkit.dokit.kit.EditVersionKit
import com.quavedex.bbkit.dokit.kit.EnvSwitchKit
import com.quavedex.bbkit.dokit.kit.RouteGoKit
import com.quavedex.bbkit.dokit.kit.ScanQRCodeKit
import kotlin.jvm.JvmStatic

object BBDoKit {
    /**
     * Each nullable field stays null until its init function runs.
     */
    internal var mRouteList: List<String>? = null
    internal var mRouteGo: ((routeGo: String) -> Unit)? = null

    internal var mFakeVersionName: String? = null
    internal var mRealVersionName: String? = null
    internal var mUpdateVersionName: ((realVersionName: String) -> Unit)? = null

    internal var mClutchSelectedId: Long? = null
    internal var mClutchSelected: ((env: String, clutchId: Long) -> Unit)? = null

    internal var mEnv: String = ""
    internal var mSaveEnv: ((env: String) -> Unit)? = null

    @JvmStatic
    fun install(application: Application, productId: String, vararg customKitList: AbstractKit) {
        // Built-in kits come first and customKitList is appended after them, so a call with two
        // custom kits passes seven kits to DoraemonKit.install.
        val kitList = arrayListOf<AbstractKit>(
            EnvSwitchKit(),
            ClutchSetKit(),
            RouteGoKit(),
            EditVersionKit(),
            ScanQRCodeKit()
        )
        kitList.addAll(customKitList)
        DoraemonKit.install(application, kitList, productId)
    }

    fun initRouteGo(routeList: List<String>, routeGo: (routeGo: String) -> Unit) {
        mRouteList = routeList
        mRouteGo = routeGo
    }

    fun initUpdateVersion(
        fakeVersionName: String,
        realVersionName: String,
        updateVersionName: (realVersionName: String) -> Unit
    ) {
        mFakeVersionName = fakeVersionName
        mRealVersionName = realVersionName
        mUpdateVersionName = updateVersionName
    }

    fun initClutch(clutchSelectedId: Long, clutchSelected: (env: String, clutchId: Long) -> Unit) {
        mClutchSelectedId = clutchSelectedId
        mClutchSelected = clutchSelected
    }

    fun initEnvSwitch(env: String, saveEnv: ((env: String) -> Unit)) {
        mEnv = env
        mSaveEnv = saveEnv
    }
}
