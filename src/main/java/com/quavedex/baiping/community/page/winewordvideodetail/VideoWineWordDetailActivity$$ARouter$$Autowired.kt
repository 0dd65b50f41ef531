/*
 * Fills VideoWineWordDetailActivity.params from the launching intent. inject fetches ARouter's
 * SerializationService and parses the "params" string extra into a Map<String, Any>, using an
 * anonymous TypeWrapper subclass to carry the generic type. Without that service, params keeps its
 * current value and an error is logged.
 */
package com.quavedex.baiping.community.page.winewordvideodetail

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoWineWordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other argument type makes this cast throw ClassCastException.
        val target = `object` as VideoWineWordDetailActivity
        if (null != serializationService) {
            target.params =
                serializationService!!.parseObject<Map<String, Any>>(
                    target.intent.getStringExtra("params"),
                    object : TypeWrapper<Map<String, Any>>() {}.type
                )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'VideoWineWordDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
