/*
 * Fills BePraisedActivity's params from the JSON "params" intent extra, using the
 * SerializationService that ARouter finds; inject looks that service up on every call before
 * parsing.
 */
package com.quavedex.baiping.user.page.bepraised

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `BePraisedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Looked up on every inject, so the field holds the service found by the latest call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BePraisedActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper keeps the generic Map type, so parseObject gets
            // Map<String, *> rather than a raw Map.
            substitute.params = serializationService!!.parseObject(substitute.intent.getStringExtra("params"), object: TypeWrapper<Map<String, *>>(){}.getType())
        } else {
            // Without a service, params keeps its current value and only this error is logged.
            Log.e("ARouter::", "You want automatic inject the field '" + "params" + "' in class '" + "BePraisedActivity" + "' , then you should implement '" + "SerializationService" + "' to support object auto inject!")
        }
    }
}
