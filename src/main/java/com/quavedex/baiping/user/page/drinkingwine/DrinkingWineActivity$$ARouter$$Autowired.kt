/*
 * Fills the activity's params field from the launching intent. It looks up ARouter's
 * SerializationService. When one is registered, it parses the "params" string extra into a map;
 * without one it only logs an error and leaves params as it was.
 */
package com.quavedex.baiping.user.page.drinkingwine

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DrinkingWineActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DrinkingWineActivity

        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full generic type Map<String, Any>, so
            // the service can parse into that type.
            substitute.params = serializationService!!.parseObject(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'DrinkingWineActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

    }
}
