package com.quavedex.modulecommon

import com.quavedex.BaseApp

/**
 * 用于对于模块进行初始化
 */
interface IModuleInit {
    /**
     * 低优先级初始化
     */
    fun onInitLow(application: BaseApp): Boolean
    /**
     * 高优先级初始化
     */
    fun onInitAhead(application: BaseApp): Boolean
    /**
     * 隐私政策同意后初始化
     */
    fun onInitAfterAgreePrivacy(application: BaseApp)
    /**
     * 初始化子进程
     */
    fun onInitOtherProcess(application: BaseApp)
}
