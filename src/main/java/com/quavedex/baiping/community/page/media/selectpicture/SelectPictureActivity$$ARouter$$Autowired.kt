/*
 * Injects SelectPictureActivity's route argument. It reads the string extra "params" and parses it
 * through the router's SerializationService into a Map<String, Any>, then assigns the map to the
 * activity's params field. When no such service is registered, it logs an error instead.
 */
package com.quavedex.baiping.community.page.media.selectpicture

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectPictureActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetContext = target as SelectPictureActivity
        if (null != serializationService) {
            targetContext.params = serializationService!!.parseObject(targetContext.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>(){}.type)
        } else {
            // Without a service, params keeps its empty default map, so initParams fails on its
            // enableEdit cast and finishes the activity.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'SelectPictureActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
