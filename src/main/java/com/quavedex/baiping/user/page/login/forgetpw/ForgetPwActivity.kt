package com.quavedex.baiping.user.page.login.forgetpw

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quavedex.baiping.user.R
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * Hosts the forgot-password steps: VerifyPhoneFragment, then ResetPwFragment (graph
 * user_nav_forget_pw). The intent's extras (needLogin) are the first step's arguments.
 */
class ForgetPwActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.user_activity_nav_host

    override fun initActivity(savedInstanceState: Bundle?) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        navHostFragment?.navController?.setGraph(R.navigation.user_nav_forget_pw, intent.extras ?: Bundle())
    }
}
