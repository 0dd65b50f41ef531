/*
 * Fills `SkuImagePreviewActivity.params` by deserialising the "params` string extra of the intent
 * through the app's `SerializationService`. If no such service is found, it logs an error and
 * `params` keeps its empty default map.
 */
package com.quavedex.baiping.modulemall.page.skuimagepreview

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SkuImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws if the target is not this activity.
    val substitute = target as SkuImagePreviewActivity
    if (null != serializationService) {
      // `TypeWrapper` passes the full generic `Map` type so the serialiser can build a map.
      substitute.params =
          serializationService!!.parseObject<Map<String, Object>>(substitute.intent.getStringExtra("params"),
          object : TypeWrapper<Map<String, Object>>() {}.type) as Map<String, Object>
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'SkuImagePreviewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
