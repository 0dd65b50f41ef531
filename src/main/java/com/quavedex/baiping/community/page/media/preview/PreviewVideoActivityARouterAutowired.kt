/*
 * Fills PreviewVideoActivity.params before use. It looks up ARouter's SerializationService and
 * parses the intent's "params" string extra into a Map<String, Any>. Without a service, it logs an
 * error and leaves params at its default empty map.
 */
package com.quavedex.baiping.community.page.media.preview

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PreviewVideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as PreviewVideoActivity
        serializationService?.let {
            substitute.params = it.parseObject(
                substitute.intent.getStringExtra("params"),
                object : TypeWrapper<Map<String, Any>>() {}.type
            )
        } ?: let {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'PreviewVideoActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
