/*
 * Fills the activity's params map from the "params" intent string through ARouter's
 * SerializationService, which is looked up again on every inject call. If no service is
 * registered, it only logs an error and params keeps its default empty map.
 */
package com.quavedex.baiping.community.page.search.result.communtry

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "params" intent extra into [CommunitySearchResultActivity]; ARouter looks this class up by name.
 */
class `CommunitySearchResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast is unchecked, so any other target type throws ClassCastException here.
    val substitute: CommunitySearchResultActivity = target as CommunitySearchResultActivity
    if (null != serializationService) {
        substitute.params = serializationService!!.parseObject(substitute.getIntent().getStringExtra("params"), object : TypeWrapper<Map<String, *>>() {}.type)
    } else {
        Log.e("ARouter::", "You want automatic inject the field 'params' in class 'CommunitySearchResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
