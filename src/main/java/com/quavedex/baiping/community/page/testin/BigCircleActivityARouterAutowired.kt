/*
 * Fills BigCircleActivity.params from the "params" intent extra, parsed into a map by the
 * SerializationService found through ARouter. If no such service is registered, params keeps its
 * default and an error is logged.
 */
package com.quavedex.baiping.community.page.testin

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigCircleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val substitute = target as BigCircleActivity

        serializationService?.let {
            substitute.params =
                it.parseObject(
                    substitute.intent.getStringExtra("params"),
                    object : TypeWrapper<Map<String, *>>() {}.type) as Map<String, *>?
        } ?: Log.e(
            "ARouter::",
            "You want automatic inject the field 'params' in class 'BigCircleActivity' , then you should implement 'SerializationService' to support object auto inject!"
        )
    }
}
