package com.quavedex.baiping.modulemall.page.brandlist

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavedex.baiping.modulemall.R
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBNativePath

/**
 * Hosts BrandListFragment for the route mallBrandList (openMallBrandList sends classifyId in the
 * JSON "params" extra).
 */
@Route(path = BBNativePath.mallBrandList)
class BrandListActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.mall_activity_brand_list

    override fun initActivity(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        val params: Map<String, Any?> = intent.getStringExtra("params")?.let {
            Gson().fromJson<Map<String, Any?>>(it, object : TypeToken<Map<String, Any?>>() {}.type)
        } ?: emptyMap()
        // JSON numbers come back as Double (3.0); a missing id lists every classify (-1).
        val classifyId = params["classifyId"]?.toString()?.toDoubleOrNull()?.toInt() ?: -1
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, BrandListFragment.newInstance(classifyId))
            .commitNow()
    }
}
