/*
 * Fills SetPwActivity.params from the activity's "params" string extra, parsing it as a Map
 * through ARouter's SerializationService, which is looked up again on each inject call.
 */
package com.quavedex.baiping.user.page.login.password

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetPwActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: SetPwActivity = target as SetPwActivity
    if (null != serializationService) {
      // A null parse result keeps the current params, and with no service registered only an error
      // is logged, so params is left as it was.
      substitute.params = serializationService?.parseObject<Map<String, *>>(substitute.getIntent().getStringExtra("params"), object : TypeWrapper<Map<String, *>>() {}.getType()
          ) ?: substitute.params
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'SetPwActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
