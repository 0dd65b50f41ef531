/*
 * Defines the recommend-follow screen's two sides: the presenter loads a list of a given size and
 * toggles following for one entry. The view receives the loaded list or the button to redraw.
 */
package com.quavedex.baiping.community.page.recommendattention

import com.quavedex.bbui.BpAttentionView
import com.quavedex.modulecommon.entity.RecommendListEntity
import com.quavedex.modulecommon.entity.RecommendListEntity.Recomment

interface RecommendAttentionContract {

    interface View {
        fun showRecommendList(result: RecommendListEntity)
        fun showAttentionResult(bpAttentionView: BpAttentionView, recomment: Recomment)
    }

    interface Presenter {
        fun getRecommendList(count: Int)
        fun attentionUser(bpAttentionView: BpAttentionView, recomment: Recomment)
    }
}
