/*
 * Fills BindPhoneActivity.mParams from the "params" string extra of its intent. It parses the
 * string into a map using a serialization service obtained from the router. If no such service is
 * registered, it only logs an error and mParams keeps its empty default.
 */
package com.quavedex.baiping.user.page.login.bind

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindPhoneActivity
        serializationService?.run {
            // The map is replaced as a whole and must be set before initData reads "isChange".
            substitute.mParams = parseObject(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any?>>() {}.type)
        } ?: Log.e("ARouter::", "You want automatic inject the field 'mParams' in class 'BindPhoneActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
}
