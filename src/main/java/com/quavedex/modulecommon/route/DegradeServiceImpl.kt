/*
 * Acts as ARouter's degrade service: when a route cannot be found, onLost rebuilds a URL from the
 * lost path and the JSON string stored in the params extra, then passes it to
 * BBRouteHelper.openRouteNotFind. Any failure along the way, such as params not being a String,
 * falls back to passing the bare path.
 */
package com.quavedex.modulecommon.route

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.fastjson.JSON
import com.quavedex.baseutils.utils.JsonUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * ARouter 降级服务的实现
 * 此处采用的就是让app从自定义的url全局服务头跳走
 */
@Route(path = "/service/degrade")
class DegradeServiceImpl : DegradeService {
    private var mContext: Context? = null

    override fun init(context: Context) {
        mContext = context
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        val path = postcard?.path ?: ""
        try {
            val bundle: Bundle? = postcard?.extras
            val params = bundle?.getSerializable("params") ?: ""
            val map = JsonUtils.json2Map(params as String)
            val message = createStandardUrl(path, map)
            BBRouteHelper.openRouteNotFind(message)
        } catch (e: Exception) {
            BBRouteHelper.openRouteNotFind(path)
        }
    }

    private fun createStandardUrl(url: String, urlParams: Map<String, Any?>?): String {
        val builder = StringBuilder(url)
        if (!urlParams.isNullOrEmpty()) {
            if (!builder.toString().contains("?")) {
                builder.append("?")
            }
            // Pairs are appended in the map's iteration order, null values are dropped, and maps
            // and lists are serialized to JSON before encoding. For example, path /a/b with k="v
            // w" and l=[1,2] gives /a/b?k=v+w&l=%5B1%2C2%5D. A ? already inside the path is kept,
            // and the first pair then follows with &.
            for ((key, value) in urlParams) {
                val valueStr = when (value) {
                    is Map<*, *>, is List<*> -> {
                        try {
                            URLEncoder.encode(JSON.toJSONString(value), "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                            null
                        }
                    }

                    else -> {
                        value?.toString()?.let { URLEncoder.encode(it) }
                    }
                }
                valueStr?.let {
                    if (builder.toString().endsWith("?")) {
                        builder.append(key).append("=").append(it)
                    } else {
                        builder.append("&").append(key).append("=").append(it)
                    }
                }
            }
        }
        return builder.toString()
    }
}
