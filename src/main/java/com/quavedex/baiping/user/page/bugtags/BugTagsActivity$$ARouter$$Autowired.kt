/*
 * Parses the "params" string extra of a BugTagsActivity's intent into its params map, using the
 * SerializationService that ARouter looks up on each inject call. Without that service the field
 * keeps its default and only an error is logged.
 */
package com.quavedex.baiping.user.page.bugtags

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BugTagsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: BugTagsActivity = target as BugTagsActivity
        val intent = substitute.intent

        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full Map<String, Any> generic type, so
            // the service can parse into a map instead of a raw type.
            substitute.params = serializationService!!.parseObject<Map<String, Any>>(
                intent.getStringExtra("params"),
                object : TypeWrapper<Map<String, Any>>() {

                }.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'BugTagsActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
