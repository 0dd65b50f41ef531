/*
 * LibraryService implementation, reached through ARouter, which closes the critic detail screen
 * and broadcasts login changes.
 */
package com.quavedex.module_library

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.module_library.entity.event.LoginEvent
import com.quavedex.module_library.page.winecriticdetail.LibraryCommentDetailActivity
import com.quavedex.modulecommon.net.service.LibraryService
import org.greenrobot.eventbus.EventBus

/**
 * The route path lets other modules look this service up by BBNativePath.libraryService.
 */
@Route(path = BBNativePath.libraryService)
class LibraryServiceImpl : LibraryService {
    override fun init(context: Context) {}

    override fun wineCriticDetailFinish() {
        AppManager.finishActivity(LibraryCommentDetailActivity::class.java)
    }

    /**
     * Posts a LoginEvent carrying the flag to subscribers of the default EventBus.
     */
    override fun changeLoginState(login: Boolean) {
        EventBus.getDefault().post(LoginEvent(login))
    }
}
