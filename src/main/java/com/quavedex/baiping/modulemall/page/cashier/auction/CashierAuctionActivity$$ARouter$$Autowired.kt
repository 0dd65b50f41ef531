/*
 * Fills the `params` map of `CashierAuctionActivity` from the `params` string extra of its launch
 * intent. It parses that string with the `SerializationService` that ARouter looks up. If no such
 * service can be found, the field keeps its current value and an error is logged instead.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CashierAuctionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on each inject call and kept in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as CashierAuctionActivity

        if (null != serializationService) {
            // The parsed result is cast to `Map<String, Any>`, so a parse result of another type
            // makes this cast throw.
            substitute.params = serializationService!!.parseObject(
                substitute.intent.getStringExtra("params"),
                object : TypeWrapper<Map<String?, Any?>?>() {}.type
            ) as Map<String, Any>
        } else {
            Log.e(
                "ARouter::",
                java.lang.String.format(
                    "You want automatic inject the field '%s' in class '%s' , then you should implement '%s' to support object auto inject!",
                    "params",
                    "CashierAuctionActivity",
                    "SerializationService"
                )
            )
        }
    }
}
