/*
 * ARouter injector for PreviewPictureActivity: it fetches the SerializationService and uses it to
 * turn the intent's "params" string extra into the activity's params map. Without that service the
 * field keeps its current value and an error is logged.
 */
package com.quavedex.baiping.community.page.media.preview

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PreviewPictureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any object that is not a PreviewPictureActivity.
        val substitute = target as PreviewPictureActivity
        substitute.params =
            if (null != serializationService) serializationService!!.parseObject(substitute.intent.getStringExtra("params"),
                object : TypeWrapper<Map<String, Any?>>() {}.type) else substitute.params
        if (null == serializationService) {
            Log.e("ARouter::",
                "You want automatic inject the field 'params' in class 'PreviewPictureActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
