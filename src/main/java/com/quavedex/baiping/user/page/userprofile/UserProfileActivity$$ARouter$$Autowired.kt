/*
 * Fills the autowired field of UserProfileActivity through ARouter: inject casts the target, so
 * any other object type throws ClassCastException, and then sets mFlutterService to the
 * FlutterService provider that ARouter's navigation lookup returns.
 */
package com.quavedex.baiping.user.page.userprofile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.modulecommon.net.service.FlutterService

class `UserProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserProfileActivity
        substitute.mFlutterService = ARouter.getInstance().navigation(FlutterService::class.java)
    }
}
