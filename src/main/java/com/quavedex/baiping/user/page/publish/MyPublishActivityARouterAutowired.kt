/*
 * Fills MyPublishActivity.params from the launching intent. On each inject it looks up ARouter's
 * SerializationService and parses the "params" string extra into a map. It assigns that map to the
 * activity, or only logs an error when no service is registered, leaving the default empty map.
 */
package com.quavedex.baiping.user.page.publish

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its exact class name.
class `MyPublishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given any other target.
        val substitute: MyPublishActivity = target as MyPublishActivity
        if (null != serializationService) {
            // Replaces the activity's default empty map with the parsed result.
            substitute.params =
                serializationService!!.parseObject<Map<String, Any>>(
                    substitute.getIntent().getStringExtra("params"),
                    object : TypeWrapper<Map<String, Any>>() {}.type
                ) as Map<String, Any>
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'MyPublishActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
