/*
 * Adds nothing to BaseViewModel and only fills LibraryFragment's type parameter.
 */
package com.quavedex.baiping.community.page.community.Library

import com.quavedex.modulecommon.page.BaseViewModel

class LibraryViewModel : BaseViewModel()
