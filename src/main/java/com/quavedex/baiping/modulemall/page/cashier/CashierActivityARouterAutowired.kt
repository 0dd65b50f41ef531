/*
 * Fills CashierActivity.params when ARouter injects autowired fields. The target is cast to
 * CashierActivity, and the "params" string extra is parsed into a Map<String, Any> through the
 * registered SerializationService. Without a service, an error is logged and params keeps its
 * empty default.
 */
package com.quavedex.baiping.modulemall.page.cashier

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the class name "<target>$$ARouter$$Autowired"
class `CashierActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as CashierActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the generic Map type available at runtime.
            // @JvmWildcard keeps Any as a wildcard in that type.
            substitute.params = service.parseObject(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, @JvmWildcard Any>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'CashierActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
