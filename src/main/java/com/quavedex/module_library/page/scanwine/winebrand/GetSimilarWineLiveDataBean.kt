/*
 * Bundles an ImgClassifyPredictor model result with its matching depot items as one LiveData
 * payload.
 */
package com.quavedex.module_library.page.scanwine.winebrand

import com.quavedex.basepaddle.ImgClassifyPredictor
import com.quavedex.module_library.entity.Depot

data class GetSimilarWineLiveDataBean(
    val scanResult: ImgClassifyPredictor.LoadModelResult,
    val resultList: MutableList<Depot.DepotItem>
)
