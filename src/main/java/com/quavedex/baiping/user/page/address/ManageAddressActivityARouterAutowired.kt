/*
 * Fills ManageAddressActivity.params by parsing the intent's "params" string extra as a
 * Map<String, Any> with the SerializationService that ARouter looks up. When no service is
 * registered, params keeps its empty default and an error is logged instead.
 */
package com.quavedex.baiping.user.page.address

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManageAddressActivity$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		val service = ARouter.getInstance().navigation(SerializationService::class.java)
		serializationService = service
		val substitute = target as ManageAddressActivity
		if (null != service) {
			substitute.params = service.parseObject(substitute.intent.getStringExtra("params"), object:TypeWrapper<Map<String, Any>>(){}.type)
		} else {
			Log.e("ARouter::", "You want automatic inject the field 'params' in class 'ManageAddressActivity' , then you should implement 'SerializationService' to support object auto inject!")
		}
	}

}
