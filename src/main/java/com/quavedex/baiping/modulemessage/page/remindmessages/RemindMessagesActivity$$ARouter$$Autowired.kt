/*
 * Injects the params field of RemindMessagesActivity from its launching intent: it looks up
 * ARouter's SerializationService and, if one is registered, parses the "params" string extra into
 * a Map<String, Any>; otherwise it only logs an error and leaves the field at its default.
 */
package com.quavedex.baiping.modulemessage.page.remindmessages

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注解容解析者, 不需要你关注
 */
class `RemindMessagesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService ?= null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The unchecked cast fails with ClassCastException for any other target type.
        val substitute = target as RemindMessagesActivity
        if (service != null) {
            substitute.params = service.parseObject<Map<String, Any>>(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>(){}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'RemindMessagesActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
