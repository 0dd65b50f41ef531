/*
 * Fills LianLianAliPayActivity's params field from the intent that started it. inject looks up
 * ARouter's SerializationService on every call and, when one is registered, parses the "params"
 * string extra into a Map<String, Any>. Without that service, params keeps its default empty map
 * and only an error is logged.
 */
package com.quavedex.baiping.modulemall.page.lianlianpay

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LianLianAliPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val host : LianLianAliPayActivity = target as LianLianAliPayActivity
    if (null != serializationService) {
      host.params = serializationService!!.parseObject(host.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'LianLianAliPayActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
