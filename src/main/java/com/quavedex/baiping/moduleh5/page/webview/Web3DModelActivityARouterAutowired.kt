/*
 * Injects the activity's params field. It looks up ARouter's SerializationService, parses the
 * "params" string extra into a map and assigns it. Without the service it only logs an error, and
 * the field keeps its default empty map.
 */
package com.quavedex.baiping.moduleh5.page.webview

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `Web3DModelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as Web3DModelActivity

        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic Map type, so the service can
            // parse into it.
            substitute.params =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("params"),
                    object : TypeWrapper<Map<String, Any?>>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'Web3DModelActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
