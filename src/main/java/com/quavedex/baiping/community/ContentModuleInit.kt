/*
 * Module start-up hooks for the content component. The early hook sets up the effect and filter
 * resource managers and the moments publish service. The late hook wipes the saved search records.
 * The privacy and other-process hooks do nothing.
 */
package com.quavedex.baiping.community

import com.orhanobut.logger.Logger
import com.quavedex.BaseApp
import com.quavedex.baiping.community.database.SearchDataBase
import com.quavedex.baiping.community.upload.MomentsPublishService
import com.quavedex.baiping.media.resource.effect.EffectResourceManager
import com.quavedex.baiping.media.resource.filter.FilterResourceManager
import com.quavedex.modulecommon.IModuleInit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContentModuleInit : IModuleInit {
    /**
     * Logs completion before MomentsPublishService.init runs, so the log line does not prove that
     * the publish service started.
     */
    override fun onInitAhead(application: BaseApp): Boolean {
        EffectResourceManager.init(application)
        FilterResourceManager.init(application)
        Logger.i("内容组件初始化完毕---------------ContentModule")

        //内容组件注册数据处理服务
        MomentsPublishService.init(application)
        return false
    }

    override fun onInitLow(application: BaseApp): Boolean {
        // 清空搜索记录
        GlobalScope.launch {
            // GlobalScope runs the delete on a default background dispatcher that is not tied to
            // any lifecycle. Calling getInstance here may open the search database, and its onOpen
            // callback then enqueues the seeding worker separately from this delete.
            SearchDataBase.getInstance(application.applicationContext).run {
                searchDao().deleteAll()
            }
        }
        return false
    }

    override fun onInitAfterAgreePrivacy(application: BaseApp) {
    }

    override fun onInitOtherProcess(application: BaseApp) {
    }

}
