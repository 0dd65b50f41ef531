/*
 * Injects the routed parameter into AppealDetailActivity. inject looks up the SerializationService
 * through ARouter, reads the intent's "params" string extra, parses it as a Map<String, Any> and
 * assigns it to the activity's params field. Without that service, it only logs an error and
 * params keeps its initial value.
 */
package com.quavedex.baiping.community.page.testin

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入器，为 AppealDetailActivity 注入 params
class `AppealDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not an AppealDetailActivity.
        val substitute = target as AppealDetailActivity
        if (null != serializationService) {
                substitute.params = serializationService!!.parseObject(
                    substitute.intent.getStringExtra("params"),
                    object : TypeWrapper<Map<String, Any>>() {}.getType()
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'AppealDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
