/*
 * Starts the account-cancellation graph in the shared nav-host layout, with the launching intent's
 * extras, or an empty Bundle, as the first step's arguments.
 */
package com.quavedex.baiping.user.page.login.logoff

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.baiping.user.R
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * Hosts the account-cancellation steps: LogoffInfoFragment, LogoffPhoneFragment,
 * LogoffReasonFragment (graph user_nav_logoff).
 */
@Route(path = "/users/logoff")
class LogoffActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.user_activity_nav_host

    override fun initActivity(savedInstanceState: Bundle?) {
        // The cast is nullable, so without a NavHostFragment in the layout no graph is set.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        navHostFragment?.navController?.setGraph(R.navigation.user_nav_logoff, intent.extras ?: Bundle())
    }
}
