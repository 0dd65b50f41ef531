/*
 * Injects the routed FansActivity's params field from its launching intent. inject asks ARouter
 * for a SerializationService. If one is registered, it parses the "params" string extra into a Map
 * of strings to values. If none is, it only logs an error and params keeps its earlier value.
 */
package com.quavedex.baiping.user.page.fans;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class FansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansActivity substitute = (FansActivity)target;
    if (null != serializationService) {
      substitute.params = (Map)serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<Map<String, ?>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'FansActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
