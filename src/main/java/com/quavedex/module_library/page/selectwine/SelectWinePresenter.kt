/*
 * Runs the wine-list requests for SelectWineActivity. Each method enqueues a LibraryResp call with
 * an ApiSubscriber bound to the activity and hands the result to showWineList. Both methods feed
 * the same view method, so showWineList cannot tell which kind of query a page came from.
 */
package com.quavedex.module_library.page.selectwine

import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.net.LibraryResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

class SelectWinePresenter(override val view: SelectWineActivity) : BasePresenter<SelectWineActivity>(),
    SelectWineContract.Presenter {

    override fun getWineList(currentPage: Int, showCount: Int) {
        enqueue(LibraryResp.getWineList(currentPage, showCount),
            object : ApiSubscriber<PublishWineCommentWineListWrapper>(view) {
                override fun onNext(result: PublishWineCommentWineListWrapper) {
                    view.showWineList(result)
                }
            })
    }

    override fun getSearchWineList(currentPage: Int, pageSize: Int, content: String) {
        // The keyword goes first to searchDepotByWord, then the page and the size, unlike this
        // method's own parameter order.
        enqueue(LibraryResp.searchDepotByWord(content, currentPage, pageSize),
            object : ApiSubscriber<PublishWineCommentWineListWrapper>(view) {
                override fun onNext(result: PublishWineCommentWineListWrapper) {
                    view.showWineList(result)
                }
            })
    }
}
