/*
 * Builds an H5 URL that carries a BBContext query parameter. The source page is put into a map and
 * serialized to JSON with Gson. It is then percent-encoded and appended to the URL's existing
 * query, and any fragment is kept at the end.
 */
package com.quavedex.baiping.moduleh5.route

import com.google.gson.Gson
import java.net.URI

object BBContextUtils {
    /**
     * 根据源页面，获取H5路由执行Web浏览器跳转后的URL
     *
     * @param url 原始URL
     * @param sourcePage 源页面URL。可以使用BBRoute.currentUrl()，获取源页面URL
     *
     * @return 携带了BBContext参数的新H5URL
     */
    fun getH5UrlBySourcePage(url: String, sourcePage: String): String {
        val bbContext: Map<String, Any> = getBBContext(sourcePage)
        return appendUri(url, "BBContext=" + Gson().toJson(bbContext))
    }

    // 在URL后增加参数（兼容已有参数的情况）
    private fun appendUri(url: String, appendQuery: String): String {
        // 解析URL
        val uri = URI.create(url)
        var query = uri.rawQuery
        // The multi-argument URI constructor quotes characters that are illegal in a query, such
        // as the JSON braces and double quotes. rawQuery then returns that escaped text, so the
        // JSON can sit safely after '?'.
        val encodedAppendQuery = URI(null, null, null, appendQuery, null).rawQuery
        // 根据是否存在现有查询参数，构建新的查询字符串
        query = if (query == null) {
            encodedAppendQuery
        } else {
            "$query&$encodedAppendQuery"
        }

        // 重建URI
        val newUri = URI(uri.scheme, uri.authority, uri.path, null, null)
        var result = newUri.toString() + "?" + query
        uri.rawFragment?.let { result += "#$it" }
        return result
    }

    // 构建BBContext内容（源页面URL）
    private fun getBBContext(sourcePage: String): HashMap<String, Any> {
        val bbContext = HashMap<String, Any>()
        bbContext["sourcePage"] = sourcePage
        return bbContext
    }
}
