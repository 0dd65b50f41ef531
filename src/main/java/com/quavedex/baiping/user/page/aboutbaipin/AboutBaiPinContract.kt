package com.quavedex.baiping.user.page.aboutbaipin

import com.quavedex.modulecommon.entity.response.VersionWrapper

/**
 * @description 关于百品页面的契约
 */
interface AboutBaiPinContract {

    /**
     * 视图层方法集合
     */
    interface View {

        /**
         * 有更新的版本
         * @param version VersionEntity
         */
        fun update(version: VersionWrapper.VersionEntity)

        /**
         * 没有更新
         */
        fun noUpdate()

    }

    /**
     * Presenter 层方法集合
     */
    interface Presenter {

        /**
         * 检查更新
         * @param version String
         */
        fun checkUpdate(version: String?)
    }

}
