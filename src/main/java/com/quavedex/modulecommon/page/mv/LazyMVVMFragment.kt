package com.quavedex.modulecommon.page.mv

import com.quavedex.modulecommon.page.BaseViewModel

/**
 * @description 懒加载Fragment基类：第一次可见（resume 且未隐藏）时调用 lazyInit
 */
abstract class LazyMVVMFragment<VM : BaseViewModel> : MVVMFragment<VM>() {

    /**
     * True once lazyInit has run for the current view; reset when the view is destroyed.
     */
    var isLoaded = false
        private set

    override fun onResume() {
        super.onResume()
        tryLazyInit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) tryLazyInit()
    }

    private fun tryLazyInit() {
        if (!isLoaded && isViewCreated && !isHidden) {
            isLoaded = true
            lazyInit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    /**
     * 懒加载
     */
    abstract fun lazyInit()
}
