package com.quavedex.baiping.user.page.login.area

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.baiping.user.R
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * Hosts PhoneAreaFragment, the area-code picker that the code, password and forgot-password
 * forms start for a result; the fragment sets result 1 with "result_data_AREA" and closes it.
 */
@Route(path = "/users/login/area-code-check")
class PhoneAreaActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.user_activity_fragment_host

    override fun initActivity(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, PhoneAreaFragment())
                .commitNow()
        }
    }
}
