/*
 * Holds no state of its own; LibraryFragment obtains it through ViewModelProvider, and all its
 * behavior is inherited from BaseViewModel.
 */
package com.quavedex.baiping

import com.quavedex.modulecommon.page.BaseViewModel

class LibraryViewModel : BaseViewModel() {
}
