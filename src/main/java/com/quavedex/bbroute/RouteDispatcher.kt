/*
 * Declares the routing dispatcher contract and supplies default helpers that build the parameter
 * map for a route and turn a map back into a URL query. createParams merges the URL's query
 * parameters into a map and makes sure a BBContext entry exists, either at the top level or inside
 * a nested "params" map. createStandardUrl does the reverse, encoding each non-null entry onto the
 * URL. getBBContext supplies the context map that createParams inserts.
 */
package com.quavedex.bbroute

import android.app.Activity
import android.net.Uri
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 路由分发，实现分发规则以及参数组装逻辑
 */
interface RouteDispatcher {
    /**
     * 查询到参数后，逻辑分发
     */
    suspend fun dispatcher(url: String, params: HashMap<String, Any>? = null, activity: Activity? = null, requestCode: Int = 0, applyNextListener: AtomicBoolean): AtomicBoolean

    /**
     * 通知下一个拦截器
     */
    fun apply(url: String): Boolean

    /**
     * 获取参数
     */
    fun createParams (url: String, params: HashMap<String, Any>? = null): HashMap<String, Any> {
        // When params is non-null, the caller's own map is filled and returned, so the caller sees
        // the query values and BBContext added to it.
        val mParams = params?: HashMap()
        if(params == null) {
            val uri = Uri.parse(url)
            // Query values overwrite entries with the same key, and a null query value is stored
            // as an empty string.
            for (key in uri.queryParameterNames) {
                val value = uri.getQueryParameter(key)?: ""
                mParams[key] = value
            }
            mParams["BBContext"] = getBBContext()
        } else {
            val uri = Uri.parse(url)
            for (key in uri.queryParameterNames) {
                val value = uri.getQueryParameter(key)?: ""
                mParams[key] = value
            }
            // A nested "params" entry takes the context when it is a HashMap; any existing
            // BBContext, at the top level or nested, is left as it is.
            if(mParams.containsKey("params")) {
                if(!mParams.containsKey("BBContext")) {
                    // When the value under "params" is not a HashMap<String, Any>, BBContext
                    // goes into the top-level map instead.
                    val h5Params = mParams["params"] as? HashMap<String, Any>
                    if(h5Params == null) {
                        mParams["BBContext"] = getBBContext()
                    } else if(h5Params.containsKey("BBContext")) {
                        /**
                         * 客户端获取后，需要给该值赋值
                         */
                    } else {
                        h5Params["BBContext"] = getBBContext()
                    }
                }
            } else {
                // An existing top-level BBContext is kept and not replaced.
                if(mParams.containsKey("BBContext")) {
                    /**
                     * 客户端获取后，需要给该值赋值
                     */
                } else {
                     mParams["BBContext"] = getBBContext()
                }
            }
        }
        return mParams
    }

    /**
     * 将处理后的参数组装成url
     */
    fun createStandardUrl(url: String, urlParams: Map<String, Any?>?): String {
        val builder = StringBuilder(url)
        if (urlParams != null && urlParams.isNotEmpty()) {
            if (!builder.toString().contains("?")) {
                builder.append("?")
            }
            for ((key, value) in urlParams) {
                // Maps and lists are written as JSON and then URL-encoded, so a nested structure
                // travels as a single query value.
                val valueEncode: String? = if (value is Map<*, *> || value is List<*>) {
                    try {
                        URLEncoder.encode(Gson().toJson(value), "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    value?.let { URLEncoder.encode(value.toString()) }
                }
                // Null values and values whose encoding failed are skipped, so their keys never
                // appear in the URL.
                if (valueEncode == null) {
                    continue
                }
                if (builder.toString().endsWith("?")) {
                    builder.append(key).append("=").append(valueEncode)
                } else {
                    builder.append("&").append(key).append("=").append(valueEncode)
                }
            }
        }
        return builder.toString()
    }

    /**
     * 添加一些默认参与
     */
    private fun getBBContext(): HashMap<String, Any> {
        val bbContext = HashMap<String, Any>()
        bbContext["sourcePage"] = BBRoute.currentUrl()
        return bbContext
    }
}
