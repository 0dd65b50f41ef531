/*
 * Fills the params field of a MallCollectActivity from its launching intent: it looks up the
 * router's SerializationService and, if one is registered, parses the "params" string extra into a
 * map, otherwise it only logs an error.
 */
package com.quavedex.baiping.user.page.mallcollect

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MallCollectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with ClassCastException for any other target type.
        val substitute = `object` as MallCollectActivity
        if (serializationService != null) {
            // The anonymous TypeWrapper subclass carries the full Map<String, out Any> type into
            // the parser, which erasure would otherwise reduce to a raw Map.
            substitute.params = serializationService?.parseObject<Map<String, out Any>>(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, out Any>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'MallCollectActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
