/*
 * Fills LibrarySearchActivity.params by asking the router for its serialization service and
 * parsing the intent's "params" string extra into a map. When no service is registered, it logs an
 * error and leaves the field as it was.
 */
package com.quavedex.module_library.page.search

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LibrarySearchActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Caches the looked-up service, and stores it even when the lookup returned null.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val activity = target as LibrarySearchActivity
        if (service != null) {
            activity.params = service.parseObject(
                activity.intent.getStringExtra("params"),
                object : TypeWrapper<Map<String, Any?>>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'LibrarySearchActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
