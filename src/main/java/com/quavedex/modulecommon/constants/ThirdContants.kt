/*
 * Holds app keys for two third-party services as compile-time constants, one per service.
 */
package com.quavedex.modulecommon.constants

object ThirdContants {

    /**
     * 七鱼客服key
     */
    const val QIYU = "YOUR_QIYU_APP_KEY"

    /**
     * 听云key
     */
    const val TINGYUN = "YOUR_TINGYUN_APP_KEY"

}
