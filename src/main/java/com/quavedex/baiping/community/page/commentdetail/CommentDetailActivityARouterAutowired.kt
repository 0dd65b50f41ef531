/*
 * Fills the params map of a CommentDetailActivity from the "params" string extra of the intent
 * that launched it, acting as ARouter's injector for that activity. The SerializationService is
 * looked up again on every inject call. If none is registered, params is left unchanged and only
 * an error is logged.
 */
package com.quavedex.baiping.community.page.commentdetail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: CommentDetailActivity = `object` as CommentDetailActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic Map<String, Any> type at
            // runtime, so the service can parse into it.
            target.params = serializationService!!.parseObject<Map<String, Any>>(target.intent.getStringExtra("params"), object : TypeWrapper<Map<String, Any>>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'params' in class 'CommentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
