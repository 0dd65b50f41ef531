/*
 * An empty view model that gives the preview fragment its typed base.
 */
package com.quavedex.baiping.modulemall.page.skuimagepreview

import com.quavedex.modulecommon.page.BaseViewModel

class SkuImagePreviewViewModel : BaseViewModel() {

}
