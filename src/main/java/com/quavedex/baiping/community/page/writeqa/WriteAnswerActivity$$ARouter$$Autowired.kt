/*
 * Fills the route's "params" field on a WriteAnswerActivity. inject looks up ARouter's
 * SerializationService, casts the target, and parses the intent's "params" string into a
 * Map<String, Any>. If no service is registered, the field keeps its default and only an error is
 * logged.
 */
package com.quavedex.baiping.community.page.writeqa

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WriteAnswerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = target as WriteAnswerActivity
        val service = serializationService
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic Map<String, Any> type, so the
            // service can parse into it rather than into a raw type.
            targetActivity.params = service.parseObject(targetActivity.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WriteAnswerActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
