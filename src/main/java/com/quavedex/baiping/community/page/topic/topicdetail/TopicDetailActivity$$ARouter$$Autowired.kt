/*
 * Fills TopicDetailActivity's params map from the launching intent: it gets a SerializationService
 * through ARouter and has it parse the "params" string extra into a Map<String, Any>. Without that
 * service, params keeps its default and an error is logged.
 */
package com.quavedex.baiping.community.page.topic.topicdetail

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by its class name
class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicDetailActivity?

        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic Map type at runtime for the
            // parser.
            substitute!!.params = serializationService!!.parseObject<Map<String, Any>>(substitute.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {

            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'TopicDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
