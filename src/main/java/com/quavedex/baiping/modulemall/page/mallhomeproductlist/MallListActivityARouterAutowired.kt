/*
 * Fills MallListActivity.params by parsing the intent's "params" string extra into a Map. It uses
 * the SerializationService that ARouter supplies for this. If no such service is found, params
 * keeps its current value and only an error is logged.
 */
package com.quavedex.baiping.modulemall.page.mallhomeproductlist

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MallListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        // The service is looked up again on every inject call and also stored in
        // serializationService.
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val target: MallListActivity = `object` as MallListActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass carries the generic type Map<String, *> to
            // parseObject, so the parser knows which type to build.
            target.params =
                service.parseObject<Map<String, *>>(target.intent.getStringExtra("params"), object : TypeWrapper<Map<String, *>?>() {}.getType())
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'MallListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
