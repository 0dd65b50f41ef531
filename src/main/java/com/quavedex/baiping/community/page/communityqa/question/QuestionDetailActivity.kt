/*
 * An ARouter target that shows the question detail fragment, built from two ids in the route
 * params, and passes activity results on to that fragment.
 */
package com.quavedex.baiping.community.page.communityqa.question

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.baiping.community.R
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBNativePath

/**
 * Hosts QuestionDetailFragment for the route's contentId (the question) and topId; missing ids read as 0.
 */
@Route(path = BBNativePath.questionDetail)
class QuestionDetailActivity : CommonActivity() {

    /**
     * The generated injector fills this from the JSON "params" extra and falls back to an empty
     * map when parsing gives null.
     */
    @Autowired
    @JvmField
    var params: Map<String, Any?> = HashMap()

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initActivity(savedInstanceState: Bundle?) {
        showFragmentById(R.id.flContainer) {
            // Each id is read as text and then parsed: "42" gives 42, while a missing key, "abc"
            // or "42.0" gives 0.
            QuestionDetailFragment.newInstance(
                params["contentId"]?.toString()?.toIntOrNull() ?: 0,
                params["topId"]?.toString()?.toIntOrNull() ?: 0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to whichever fragment is in flContainer; if there is none, it is dropped
        // here.
        supportFragmentManager.findFragmentById(R.id.flContainer)?.onActivityResult(requestCode, resultCode, data)
    }
}
