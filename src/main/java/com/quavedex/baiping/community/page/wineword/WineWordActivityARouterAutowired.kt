/*
 * Fills WineWordActivity.params from the launching intent's "params" string extra, parsed as a
 * Map<String, *> by ARouter's SerializationService. Call inject with the activity before anything
 * reads params. If no service is registered, it only logs an error and leaves params unchanged.
 */
package com.quavedex.baiping.community.page.wineword

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WineWordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a WineWordActivity throws ClassCastException here.
    val substitute = target as WineWordActivity
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic Map type readable at runtime.
      substitute.params = serializationService!!.parseObject(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, *>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WineWordActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
