/*
 * Hosts the malls screen as a child fragment. When lazyInit runs, it looks up the FlutterService
 * implementation through ARouter, takes the malls fragment from it and puts that fragment into the
 * flMallsMain container. The view model holds no state, and initData and startObserve are empty,
 * so all visible content comes from the child fragment.
 */
package com.quavedex.baiping.modulemall.page.mallsmain

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.quavedex.baiping.modulemall.R
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

@Route(path = BBNativePath.mallsMain)
@SensorsDataFragmentTitle(title = "bbf://mobile.billionbottle.com/malls")
class MallsMainFragment : LazyMVVMFragment<MallsMainViewModel>() {

    companion object {
        fun newInstance(): MallsMainFragment {
            return MallsMainFragment()
        }
    }

    private val layoutId = R.layout.mall_fragment_main


    override fun getLayoutId() = layoutId

    override fun initVM(): MallsMainViewModel {
        return ViewModelProvider(this).get(MallsMainViewModel::class.java)
    }

    override fun getFragmentRoute() = BBRouteHelper.getMallsMain()

    // The malls page itself is provided by the Flutter module
    override fun lazyInit() {
        val flutterService = ARouter.getInstance().navigation(FlutterService::class.java)
        val mallsMain = flutterService.getMallsMain()
        // commitNow applies the replace synchronously, so the child is attached before lazyInit
        // returns; commitNow cannot be combined with addToBackStack.
        childFragmentManager.beginTransaction().replace(R.id.flMallsMain, mallsMain)
            .commitNow()
    }

    override fun initData() {

    }

    override fun startObserve() {
    }


}
