/*
 * Fills OfficialMessagesActivity.params from the intent's "params" string extra, using ARouter's
 * SerializationService to parse it into a Map<String, Any>.
 */
package com.quavedex.baiping.modulemessage.page.officialmessages

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OfficialMessagesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The activity reads params in initActivity, so this injection has to run before that.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OfficialMessagesActivity = target as OfficialMessagesActivity
        if (null != serializationService) {
            substitute.params = serializationService!!.parseObject(
                substitute.intent.getStringExtra("params"),
                object : TypeWrapper<Map<String, Any>>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'OfficialMessagesActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
