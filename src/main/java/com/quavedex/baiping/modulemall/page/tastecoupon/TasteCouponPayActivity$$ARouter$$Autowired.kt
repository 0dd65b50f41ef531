/*
 * Fills the params field of TasteCouponPayActivity from the launching intent. It looks up
 * ARouter's SerializationService, reads the "params" string extra and parses it into a Map<String,
 * Any>. If no serialization service is registered, params keeps its default empty map and only an
 * error is logged.
 */
package com.quavedex.baiping.modulemall.page.tastecoupon

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `TasteCouponPayActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TasteCouponPayActivity
        val service = serializationService
        if (null != service) {
            // The anonymous TypeWrapper subclass keeps the generic Map type at runtime, so the
            // service knows what to parse into.
            substitute.params =
                service.parseObject(
                    substitute.intent.getStringExtra("params"),
                    object : TypeWrapper<Map<String, Any>>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'TasteCouponPayActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
