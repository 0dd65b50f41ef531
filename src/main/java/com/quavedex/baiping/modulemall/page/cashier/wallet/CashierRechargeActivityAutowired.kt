/*
 * Fills CashierRechargeActivity.params when ARouter injects: it fetches the SerializationService
 * and parses the "params" string extra into a Map<String, Any>. If no such service is registered,
 * it logs an error and leaves the default empty map in place.
 */
package com.quavedex.baiping.modulemall.page.cashier.wallet

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CashierRechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute: CashierRechargeActivity = target as CashierRechargeActivity
        val service = serializationService
        if (service != null) {
            substitute.params = service.parseObject(substitute.intent.getStringExtra("params"), object: TypeWrapper<Map<String, Any>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'CashierRechargeActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
