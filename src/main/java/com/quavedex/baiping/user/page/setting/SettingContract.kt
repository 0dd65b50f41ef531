/*
 * Pairs the settings screen's presenter and view; only the view declares a callback.
 */
package com.quavedex.baiping.user.page.setting

import com.quavedex.modulecommon.entity.response.VersionWrapper

interface SettingContract{
   interface Presenter{
   }
   interface View{
       fun update(version: VersionWrapper.VersionEntity)
   }
}
