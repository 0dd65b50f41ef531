/*
 * Fills CashierBlindBoxActivity.params from its intent. inject looks up a SerializationService
 * through ARouter and, if one is registered, parses the "params" string extra as a Map<String,
 * Any?> and assigns it. Without a service, params keeps its previous value and an error is logged.
 */
package com.quavedex.baiping.modulemall.page.cashier.blindbox

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CashierBlindBoxActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as CashierBlindBoxActivity).run {
            if (null != serializationService) {
                params = serializationService!!.parseObject(getIntent().getStringExtra("params"),
                    object : TypeWrapper<Map<String, Any?>>() {}.type
                )
        } else {
                Log.e("ARouter::",
                    "You want automatic inject the field 'params' in class 'CashierBlindBoxActivity' , then you should implement 'SerializationService' to support object auto inject!"
                )
        }
        }
    }
}
