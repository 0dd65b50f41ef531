/*
 * Fills WineToDrinkActivity's params field from the "params" string extra of its intent, parsing
 * that text into a Map<String, ?> through the SerializationService that ARouter resolves.
 */
package com.quavedex.baiping.user.page.winetodrink;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WineToDrinkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. When none is registered, params keeps
    // its current value (an empty HashMap by default) and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WineToDrinkActivity substitute = (WineToDrinkActivity)target;
    if (null != serializationService) {
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<java.util.Map<java.lang.String, ?>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'WineToDrinkActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
