/*
 * Switches a page among content, empty, loading, error and tagged custom views. The set methods
 * return the same object so they can be chained before any show call.
 */
package com.quavedex.baseui.pagestate

import android.view.View

interface IStateView {

    /**
     * 设置空白页
     */
    fun setEmptyView(viewGenerator: () -> View): IStateView

    /**
     * 设置加载中页面
     */
    fun setLoadingView(viewGenerator: () -> View): IStateView

    /**
     * 设置网络错误页面
     */
    fun setErrorView(viewGenerator: () -> View): IStateView

    /**
     * 显示空白页
     */
    fun showEmptyView()
    /**
     * 显示加载中页面
     */
    fun showLoadingView()
    /**
     * 显示网络错误页面
     */
    fun showErrorView()
    /**
     * 显示内容页面
     */
    fun showContentView()

    /**
     * 注册特殊状态图
     */
    fun setStateView(tag: Any, viewGenerator: () -> View): IStateView

    /**
     * 显示特殊状态图
     */
    fun showStateView(tag: Any)

}
