/*
 * Fills ArticleDetailActivity.params by parsing the intent's "params" string extra into a Map with
 * the router's SerializationService.
 */
package com.quavedex.baiping.community.page.article

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ArticleDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The target must be an ArticleDetailActivity or the cast throws. Without a
   * SerializationService, params keeps its empty default and an error is logged.
   */
  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as com.quavedex.baiping.community.page.article.ArticleDetailActivity
    if (null != service) {
      substitute.params = service.parseObject(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, *>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ArticleDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
