/*
 * Presenter for AtFriendActivity that adds nothing beyond BasePresenter and keeps the activity as
 * its view.
 */
package com.quavedex.baiping.community.page.atuser

import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class AtFriendPresenter(override val view: AtFriendActivity) :
    BasePresenter<AtFriendActivity>(),
    AtFriendContract.Presenter
