/*
 * Callback that writes each received follow flag into the given detail info object, in place.
 */
package com.quavedex.module_library.page.winecriticdetail

import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity

internal class FollowFlagSetter(private val info: WineCriticDetailEntity.WineCriticDetailEntityInfo) : (Int) -> Unit {
    override fun invoke(flag: Int) {
        info.followFlag = flag
    }

}
