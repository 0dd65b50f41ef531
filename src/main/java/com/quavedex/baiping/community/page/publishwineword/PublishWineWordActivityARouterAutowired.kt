/*
 * Fills PublishWineWordActivity.params by parsing the "params" intent extra through ARouter's
 * SerializationService into a map. If that service cannot be found, it only logs an error, and
 * params keeps its empty HashMap.
 */
package com.quavedex.baiping.community.page.publishwineword

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PublishWineWordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PublishWineWordActivity?
        if (serializationService != null) {
            // The non-null assertion throws if inject receives null.
            substitute!!.params =
                serializationService!!.parseObject(substitute.intent.getStringExtra("params"), object :
                    TypeWrapper<Map<String?, Any?>?>() {
                }.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'PublishWineWordActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
