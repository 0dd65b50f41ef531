/*
 * Fills the activity's params map from the "params" intent extra, a serialized string that
 * ARouter's SerializationService parses into a map.
 */
package com.quavedex.module_library.page.winecriticdetail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its generated class name.
class `LibraryCommentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call, not cached across calls.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LibraryCommentDetailActivity
        if (serializationService != null) {
            // A null parse result falls back to an empty HashMap, so this branch never leaves
            // params null.
            substitute.params = serializationService?.parseObject(
                substitute.intent.getStringExtra("params"),
                object : TypeWrapper<Map<String, *>>() {}.type
            ) as Map<String, Any>? ?: HashMap()
        } else {
            // Without a SerializationService, params keeps its current value and only an error is
            // logged.
            Log.e(
                "ARouter::", "You want automatic inject the field 'params' in class 'LibraryCommentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
