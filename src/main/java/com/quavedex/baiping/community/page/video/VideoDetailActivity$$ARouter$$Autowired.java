/*
 * Injects the `params` field of `VideoDetailActivity` from the launching intent, using the
 * serialization service that ARouter exposes. The activity reads this map afterwards to get its
 * content and top ids.
 */
package com.quavedex.baiping.community.page.video;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    if (null != serializationService) {
      // The "params" string extra is deserialized as a `Map<String, ?>`. If no
      // `SerializationService` is registered, this branch is skipped, `params` keeps its empty
      // `hashMapOf()` default, and only an error is logged.
      substitute.params = (Map) serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<Map<String, ?>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'params' in class 'VideoDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
