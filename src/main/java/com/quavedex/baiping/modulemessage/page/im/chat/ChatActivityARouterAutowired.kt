/*
 * Fills ChatActivity.params from the intent: the string extra params is parsed into a map through
 * ARouter's SerializationService. When no such service is available, it logs an error and keeps
 * the field's current value.
 */
package com.quavedex.baiping.modulemessage.page.im.chat

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired`:ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
     // The service is looked up again on each inject call and is null when none is registered.
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = `object` as ChatActivity
    substitute.params =  substitute.intent.getStringExtra("params").let {
        if (null != serializationService) {
            serializationService!!.parseObject(it, object: TypeWrapper<Map<String, *>>() {}.type)
        }   
        else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ChatActivity' , then you should implement 'SerializationService' to support object auto inject!")
            substitute.params
        }
    }as Map<String, Any>
  }
}
