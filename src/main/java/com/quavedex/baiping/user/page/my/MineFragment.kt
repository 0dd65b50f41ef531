/*
 * Hosts a user home screen whose content is a fragment obtained from a FlutterService through
 * ARouter. The outer fragment registers under the "/users/home" route and builds a MineViewModel
 * that holds no state. Its only work happens in lazyInit: it inserts the child fragment into
 * flContainer.
 */
package com.quavedex.baiping.user.page.my

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.quavedex.baiping.user.R
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

@Route(path = "/users/home")
@SensorsDataFragmentTitle(title = "bbf://mobile.app.example/users")
class MineFragment : LazyMVVMFragment<MineViewModel>(){
    override fun getLayoutId(): Int = R.layout.user_mine_fragment_mine

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
     * configuration changes while the fragment exists.
     */
    override fun initVM(): MineViewModel = ViewModelProvider(this).get(
        MineViewModel::class.java)

    override fun getFragmentRoute(): String {
        return BBRouteHelper.getMinePath()
    }

    override fun lazyInit(){
        // commitNow runs the replace synchronously, so the child is attached to flContainer before
        // lazyInit returns.
        val userCenter = ARouter.getInstance().navigation(FlutterService::class.java).getUserHome()
        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, userCenter).commitNow()
    }

    override fun initData() {

    }

    override fun startObserve() {

    }


}
