/*
 * Fills H5Activity's params map from the intent's "params" string extra, using the
 * SerializationService that ARouter looks up. If no such service exists, the field keeps its
 * default and an error is logged.
 */
package com.quavedex.baiping.moduleh5.page.webview;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.Map;

public class H5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each injection, not cached.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5Activity substitute = (H5Activity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic Map type, so the parser can build a
      // map rather than a plain object.
      substitute.params = serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<Map<String, ?>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'H5Activity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
