/*
 * Fills RecommendAttentionActivity.params from its intent: the JSON string in the "params" extra
 * is parsed by the app's SerializationService into a Map of String to Any?.
 */
package com.quavedex.baiping.community.page.recommendattention

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `RecommendAttentionActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecommendAttentionActivity
        if (null != service) {
            // The TypeWrapper subclass keeps the map's generic type; a null parse result becomes
            // an empty HashMap.
            substitute.params = service.parseObject(substitute.intent.getStringExtra("params"), object :
                    TypeWrapper<Map<String, Any?>>() {}.getType()) ?: HashMap()
        } else {
            // Without the service, params is left as it was and only this error is logged.
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'RecommendAttentionActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
