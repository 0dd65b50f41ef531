/*
 * Fills the activity's params map from the "params" intent extra when ARouter injects it. The JSON
 * string is parsed through ARouter's SerializationService. Without that service it only logs an
 * error, and params keeps the activity's empty default map.
 */
package com.quavedex.baiping.user.page.follow;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class FollowCircleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call, so a missing implementation is reported each
    // time.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowCircleActivity substitute = (FollowCircleActivity) target;
    if (serializationService != null) {
      // A TypeWrapper captures the generic Map type so that the parser knows the target type
      // despite erasure.
      substitute.params = (Map) serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<Map<String, ?>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'FollowCircleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
