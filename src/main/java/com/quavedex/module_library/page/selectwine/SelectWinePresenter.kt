package com.quavedex.module_library.page.selectwine

import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.net.LibraryResp
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter

/**
 * Keeps the concrete activity as its view so responses can go straight to showWineList.
 */
class SelectWinePresenter(private val view: SelectWineActivity) : BasePresenter<SelectWineActivity>(),
    SelectWineContract.Presenter {
    override fun getView() = view

    override fun getWineList(currentPage: Int, showCount: Int) {
        LibraryResp.getWineList(currentPage, showCount)
            .enqueue(object : ApiSubscriber<PublishWineCommentWineListWrapper>(getView()) {
                override fun onNext(result: PublishWineCommentWineListWrapper) {
                    getView().showWineList(result)
                }
            })
    }

    /**
     * Both requests go to showWineList. The activity's page counter decides whether results
     * replace or extend the list.
     */
    override fun getSearchWineList(currentPage: Int, pageSize: Int, content: String) {
        LibraryResp.searchDepotByWord(content, currentPage, pageSize)
            .enqueue(object : ApiSubscriber<PublishWineCommentWineListWrapper>(getView()) {
                override fun onNext(result: PublishWineCommentWineListWrapper) {
                    getView().showWineList(result)
                }
            })
    }
}
