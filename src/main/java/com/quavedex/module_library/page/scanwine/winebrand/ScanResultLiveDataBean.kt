/*
 * Carries a classification result with its depot items, plus a flag telling the observer whether
 * to animate.
 */
package com.quavedex.module_library.page.scanwine.winebrand

import com.quavedex.basepaddle.ImgClassifyPredictor
import com.quavedex.module_library.entity.Depot

data class ScanResultLiveDataBean(
    val scanResult: ImgClassifyPredictor.LoadModelResult,
    val resultList: MutableList<Depot.DepotItem>,
    val isShowAnim: Boolean
)
