/*
 * Empty view model giving MineFragment its typed BaseViewModel.
 */
package com.quavedex.baiping.user.page.my

import com.quavedex.modulecommon.page.BaseViewModel

class MineViewModel : BaseViewModel() {


}
