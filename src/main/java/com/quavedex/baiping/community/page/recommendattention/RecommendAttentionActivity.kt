/*
 * Opens on the communityRecommendAttention route and shows RecommendAttentionFragment in
 * flContainer of the shared container layout. Route arguments arrive as one JSON "params" extra,
 * which the companion injector parses into the params map.
 */
package com.quavedex.baiping.community.page.recommendattention

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.baiping.community.R
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBNativePath

/**
 * Hosts RecommendAttentionFragment, people recommended to follow.
 */
@Route(path = BBNativePath.communityRecommendAttention)
class RecommendAttentionActivity : CommonActivity() {

    /**
     * Written by RecommendAttentionActivity$$ARouter$$Autowired. The field keeps its empty HashMap
     * when the extra parses to null or no SerializationService is registered.
     */
    @Autowired
    @JvmField
    var params: Map<String, Any?> = HashMap()

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initActivity(savedInstanceState: Bundle?) {
        showFragmentById(R.id.flContainer) {
            RecommendAttentionFragment()
        }
    }
}
