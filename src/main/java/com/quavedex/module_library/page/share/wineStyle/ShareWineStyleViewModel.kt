/*
 * ViewModel for the wine share screen; it adds nothing to BaseViewModel.
 */
package com.quavedex.module_library.page.share.wineStyle

import com.quavedex.modulecommon.page.BaseViewModel

class ShareWineStyleViewModel : BaseViewModel() {}
