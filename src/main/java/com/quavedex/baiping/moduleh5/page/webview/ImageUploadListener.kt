/*
 * Sends an image result to the page. The result map is turned into a JSON string with fastjson,
 * and the named JavaScript function is called with it.
 */
package com.quavedex.baiping.moduleh5.page.webview

import com.alibaba.fastjson.JSON
import com.quavedex.modulecommon.entity.MediaManager
import java.util.HashMap

internal class ImageUploadListener(
    private val fragment: DefaultWebFragment,
private val jsMethodName: String
) : MediaManager.ImageLoadListener {

    override fun success(map: HashMap<String, Any>) {
        val json = JSON.toJSONString(map)
        fragment.mAgentWeb.get().jsAccessEntrace.quickCallJs(jsMethodName, json)
    }

}
