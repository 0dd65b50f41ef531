/*
 * Fills LoginActivity.mParams by parsing the "params" string extra into a map through ARouter's
 * SerializationService. If no such service is registered, it logs an error and leaves the field at
 * its current value.
 */
package com.quavedex.baiping.user.page.login.login

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        // The service is looked up again on each inject. The TypeWrapper subclass carries the
        // generic Map type into parseObject.
        substitute.mParams = if (null != serializationService) serializationService!!.parseObject(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String?, Any?>?>() {}.type) else {
            Log.e("ARouter::", "You want automatic inject the field 'mParams' in class 'LoginActivity' , then you should implement 'SerializationService' to support object auto inject!")
            substitute.mParams
        }
    }
}
