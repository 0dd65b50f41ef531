/*
 * Fills ShareWineStyleActivity.params by asking ARouter for a SerializationService and parsing the
 * intent's "params" string extra into a map. If no such service is registered, it logs an error
 * and keeps the field's current value.
 */
package com.quavedex.module_library.page.share.wineStyle

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name
class `ShareWineStyleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: ShareWineStyleActivity = `object` as ShareWineStyleActivity
        // The anonymous TypeWrapper subclass captures the generic Map type so the parser knows
        // which type to produce.
        target.params = if (null != serializationService) serializationService!!.parseObject<Any>(target.intent.getStringExtra("params"), object : TypeWrapper<Map<String, *>>() {}.type) as Map<String, Any?> else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ShareWineStyleActivity' , then you should implement 'SerializationService' to support object auto inject!")
            target.params
        }
    }
}
