/*
 * Fills AllTopicActivity's params field by parsing the JSON string in the intent's "params" extra
 * into a map through ARouter's SerializationService, looked up anew on each inject call.
 */
package com.quavedex.baiping.community.page.topic

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `AllTopicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = `object` as AllTopicActivity
        // Without a registered SerializationService the field keeps its empty default map, so
        // isPublish reads as false, and only an error is logged.
        if (service != null) {
            substitute.params =
                service.parseObject(substitute.intent.getStringExtra("params"),
                    object : TypeWrapper<Map<String?, Any?>?>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'AllTopicActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
