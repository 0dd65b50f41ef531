/*
 * Copies the launch intent's extras into UpdateVersionActivity's public fields, one extra key per
 * field; inject casts target unchecked, so any other object type throws ClassCastException.
 */
package com.quavedex.baiping.user.page.updateversion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.modulecommon.entity.response.VersionWrapper

class `UpdateVersionActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val tmpTarget = target as UpdateVersionActivity
        tmpTarget.mFilePath = tmpTarget.intent.getStringExtra("filePath")
        tmpTarget.mFinishActivity = tmpTarget.intent.getStringExtra("finishActivity")
        // The nullable cast lets a missing versionEntity extra leave the field null, which
        // initActivity treats as nothing to show.
        tmpTarget.mVersionEntity = tmpTarget.intent.getSerializableExtra("versionEntity") as VersionWrapper.VersionEntity?
    }
}
