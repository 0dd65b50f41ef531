/*
 * Fills the params field of AddEditAddressActivity. It looks up ARouter's SerializationService
 * and, when one exists, parses the "params" string extra into a Map<String, Any>. With no service
 * it only logs an error, and params keeps its empty default.
 */
package com.quavedex.baiping.user.page.address

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddEditAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as AddEditAddressActivity
        val service = serializationService
        if (service != null) {
            // A missing "params" extra is passed to parseObject as null; what comes back depends
            // on the service implementation.
            substitute.params =
                service.parseObject(
                    substitute.intent.getStringExtra("params"),
                    object : TypeWrapper<Map<String, Any>>() {}.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'params' in class 'AddEditAddressActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
