/*
 * Copies the "data" Intent extra into CopyPassWordActivity.mData on injection; a missing extra
 * throws at `!!`, and any other target type fails the cast.
 */
package com.quavedex.baiping.user.page.copypwd

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入路由参数
 */
class `CopyPassWordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with( target as CopyPassWordActivity) {
            mData = intent.getStringExtra("data")!!
        }
    }
}
