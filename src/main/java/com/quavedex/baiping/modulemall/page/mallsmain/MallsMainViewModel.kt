/*
 * Empty view model that MallsMainFragment obtains through ViewModelProvider; it adds nothing to
 * BaseViewModel.
 */
package com.quavedex.baiping.modulemall.page.mallsmain

import com.quavedex.modulecommon.page.BaseViewModel

class MallsMainViewModel : BaseViewModel(){
}
