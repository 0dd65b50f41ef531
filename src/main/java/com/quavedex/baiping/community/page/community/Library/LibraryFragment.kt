/*
 * Hosts a library home screen taken from the FlutterService that ARouter resolves, placing it in
 * the flContainer view of this fragment's layout. Nothing is built until lazyInit runs. initData
 * and startObserve are empty, and the ViewModel holds no state.
 */
package com.quavedex.baiping.community.page.community.Library

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.R
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import androidx.lifecycle.ViewModelProvider

class LibraryFragment : LazyMVVMFragment<LibraryViewModel>() {

    override fun getLayoutId(): Int = layoutId

    override fun initVM(): LibraryViewModel = ViewModelProvider(this).get(LibraryViewModel::class.java)

    override fun initData() {
    }

    override fun startObserve() {
    }

    private val layoutId = R.layout.library_fragment_library

    companion object {
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }

    override fun lazyInit() {
        val fragment = ARouter.getInstance()
            .navigation(FlutterService::class.java)
            .getLibraryHome()
        // commitNow attaches the child synchronously before lazyInit returns, and replace swaps
        // out any fragment already in the container instead of stacking another.
        childFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commitNow()
    }
}
