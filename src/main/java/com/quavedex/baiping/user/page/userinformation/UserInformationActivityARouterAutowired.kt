/*
 * Fills UserInformationActivity.params from its intent. It fetches a SerializationService through
 * ARouter and parses the string extra "params" into a Map<String, Any>. Without a service, it only
 * logs an error and params keeps its empty default.
 */
package com.quavedex.baiping.user.page.userinformation

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's fields.
class `UserInformationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // Any target of another type throws ClassCastException here.
    val substitute = target as UserInformationActivity
    if (service != null) {
      substitute.params = service.parseObject(substitute.getIntent().getStringExtra("params"), object : TypeWrapper<Map<String, Any>>(){}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'UserInformationActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
