/*
 * Declares the empty Presenter and View marker interfaces used by AtFriendPresenter and
 * AtFriendActivity.
 */
package com.quavedex.baiping.community.page.atuser

/**
 * 联系人页面回调协议约定
 */
interface AtFriendContract {
    interface Presenter
    interface View
}
