/*
 * Fills `CommentPanelActivity.params` from the intent's "params" string extra, parsing it with
 * ARouter's `SerializationService` as a `Map<String, Any>`.
 */
package com.quavedex.baiping.comment.page.commentpanel

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentPanelActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CommentPanelActivity
        // With a service present, a null parse result becomes an empty mutable map. With no
        // service, the existing `params` value is kept unchanged.
        target.params  = if (null != serializationService)serializationService?.parseObject(target.intent.getStringExtra("params"), object :
        TypeWrapper<Map<String, Any>>() {}.type) ?:mutableMapOf() else target.params

        if (null != serializationService) {
        } else {
            // The missing service is only logged; injection itself does not fail.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'CommentPanelActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
