/*
 * Native implementation of FlutterService, registered with ARouter under the flutterService path.
 * It forwards app events to the Dart side and builds Flutter screens. Most methods delegate to a
 * channel held by FlutterChannelManager, so those channels have to be registered on the
 * FlutterBoost engine before any forwarding call is made. The fragment getters and openFlutterPage
 * build FlutterBoost containers on the cached engine, each pointed at a Dart route URL from
 * BBRouteHelper or from the caller. finishTop and shareB2cPoster act on whichever container or
 * activity FlutterBoost reports as current.
 */
package com.quavedex.baiping.module_flutter

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.orhanobut.logger.Logger
import com.quavedex.baiping.module_flutter.ui.share.B2CSharePosterActivity
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

@Route(path = BBNativePath.flutterService)
class FlutterServiceImpl : FlutterService {
    /**
     * Clears login-dependent state on four channels: the user channel and the customer-service, IM
     * and system message status channels. The auction, media and broadcast channels are left
     * untouched.
     */
    override fun logout() {
        FlutterChannelManager.userChannel.logout()
        FlutterChannelManager.messagesCustomerServiceStatusChannel.logout()
        FlutterChannelManager.messagesImStatusChannel.logout()
        FlutterChannelManager.messagesStatusChannel.logout()
    }

    override fun updateUserInfo() {
        FlutterChannelManager.userChannel.updateUserInfo()
    }

    override fun updateBonus() {
        FlutterChannelManager.broadcastChannel.updateBonus()
    }

    override fun setMediaChannelResult(map: HashMap<String, Any>) {
        FlutterChannelManager.mediaChannel.setMediaChannelResult(map)
    }

    /**
     * Only logs. No channel or engine is set up here.
     */
    override fun init(context: Context) {
        Logger.d("FlutterService初始化完毕---------------" + "FlutterService")
    }

    override fun updateCustomServiceStatus(unReadCount: Int) {
        FlutterChannelManager.messagesCustomerServiceStatusChannel
            .updateCustomServiceStatus(unReadCount)
    }

    override fun changeLoginState(type: String) {
        FlutterChannelManager.broadcastChannel.changeLoginState(type)
    }

    override fun updateImUnReadCount() {
        FlutterChannelManager.messagesImStatusChannel.updateImUnReadCount()
    }

    /**
     * The argument order flips here: this method takes progress first, while the event channel
     * takes the id first.
     */
    override fun update3dProgress(progress: Int, id: String) {
        FlutterChannelManager.mediaStatusEventChannel.onProgress(id, progress)
    }

    override fun updateAuctionBids() {
        FlutterChannelManager.messagesAuctionStatusChannel.updateAuctionBids()
    }

    override fun updateSystemMessageCount(count: Int) {
        FlutterChannelManager.messagesStatusChannel.updateSystemMessageCount(count)
    }

    override fun load3dModelFailed(id: String) {
        FlutterChannelManager.mediaStatusEventChannel.onFailed(id)
    }

    /**
     * Each call builds a new BBFlutterBoostFragment on the cached FlutterBoost engine, showing the
     * mall main route.
     */
    override fun getMallsMain(): Fragment {
        return FlutterBoostFragment.CachedEngineFragmentBuilder(
            BBFlutterBoostFragment::class.java
        )
            .url(BBRouteHelper.getMallsMain())
            .build<BBFlutterBoostFragment>()
    }

    override fun getLibraryHome(): Fragment {
        // This is the only fragment getter that passes URL params. isHome is set to true for the
        // library route.
        val params = HashMap<String?, Any?>()
        params["isHome"] = true
        return FlutterBoostFragment.CachedEngineFragmentBuilder(
            BBFlutterBoostFragment::class.java
        )
            .url(BBRouteHelper.getLibraryPath()).urlParams(params)
            .build<BBFlutterBoostFragment>()
    }

    override fun getUserHome(): Fragment {
        return FlutterBoostFragment.CachedEngineFragmentBuilder(
            BBFlutterBoostFragment::class.java
        )
            .url(BBRouteHelper.getMinePath())
            .build<BBFlutterBoostFragment>()
    }

    override fun openFlutterPage(
        path: String,
        params: Map<String, Any>,
        activity: Activity,
        requestCode: Int
    ) {
        // Paths in FlutterPageRouter.getTransFlutterPage open in BBTransFlutterBoostActivity with
        // BackgroundMode.transparent. Any other path gets BBFlutterBoostActivity with
        // BackgroundMode.opaque, so the activity class and the background mode always change
        // together.
        val isContain: Boolean = FlutterPageRouter.getTransFlutterPage().contains(path)
        val backgroundMode =
            if (isContain) FlutterActivityLaunchConfigs.BackgroundMode.transparent else FlutterActivityLaunchConfigs.BackgroundMode.opaque

        val clazz: Class<*> =
            if (isContain) BBTransFlutterBoostActivity::class.java else BBFlutterBoostActivity::class.java

        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(clazz)
            .url(path)
            .urlParams(params)
            .backgroundMode(backgroundMode)
            .build(activity)
        activity.startActivityForResult(intent, 0)
    }

    override fun setFlutterResult(result: Map<*, *>) {
        FlutterChannelManager.routeChannel.setFlutterResult(result)
    }

    /**
     * Closes whichever container FlutterBoost reports as topmost, passing no result map back.
     */
    override fun finishTop() {
        FlutterBoost.instance()
            .getTopContainer()
            .finishContainer(null)
    }

    override fun shareB2cPoster(
        cover: String,
        avatar: String,
        userName: String,
        userType: String,
        content: String,
        price: Int?,
        scene: String,
        page: String
    ) {
        // The poster screen is launched from the activity FlutterBoost reports as current, not
        // from an activity supplied by the caller.
        val activity: Activity =
            FlutterBoost.instance().currentActivity()
        B2CSharePosterActivity.start(
            activity,
            cover ?: "",
            avatar ?: "",
            userName ?: "",
            userType ?: "",
            content ?: "",
            price ?: 0,
            scene ?: "",
            page ?: ""
        )
    }
}
