/*
 * Hosts the library screen by embedding a child fragment from another module. When lazyInit runs,
 * it looks up the FlutterService implementation through ARouter and puts the fragment returned by
 * getLibraryHome into flContainer. The ViewModel is scoped to this fragment, and data loading and
 * observation are left empty.
 */
package com.quavedex.baiping

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment

@Route(path = MainActivity.FRAGMENT_LIBRARY)
class LibraryFragment : LazyMVVMFragment<LibraryViewModel>() {

    companion object {
        fun newInstance(): LibraryFragment = LibraryFragment()
    }

    private val layoutId = R.layout.library_fragment_library
    override fun getLayoutId(): Int = layoutId

    override fun initVM(): LibraryViewModel =
        ViewModelProvider(this).get(LibraryViewModel::class.java)

    /**
     * commitNow applies the replace synchronously, so the child fragment is attached before
     * lazyInit returns; running it again swaps in a new child in place of the old one.
     */
    override fun lazyInit() {
        childFragmentManager.beginTransaction().replace(R.id.flContainer,ARouter.getInstance().navigation(
            FlutterService::class.java) .getLibraryHome()).commitNow()
    }
    override fun initData() {}
    override fun startObserve() {}

}
