/*
 * Computes the request signature used by PbInterceptor. The sorted query string and the raw body
 * text are joined with '&', Base64-encoded without line breaks and MD5-hashed. getSignature only
 * delegates to getPostSignature, so every method shares this path. getJsonSignature, which
 * flattens a JSON object's top-level pairs in iteration order, is not on it.
 */
package com.quavedex.modulecommon.net.interceptor

import android.text.TextUtils
import android.util.Base64

import com.quavedex.baseutils.utils.EncryptUtils

import java.nio.charset.Charset

import kotlin.text.Charsets

import okhttp3.HttpUrl
import okhttp3.Request

import okio.Buffer

import org.json.JSONObject

/**
 *Describe: 签名获取类
 */
object SignatureUtil {

    fun getSignature(request: Request):String{
        return getPostSignature(request)
    }

    fun getJsonSignature(json: String): String {
        if (json.isBlank()){
            return ""
        }

        try {
            val jsonObject =  JSONObject(json)
            var list = ArrayList<String>()
            var keys = jsonObject.keys()
            while (keys.hasNext()){
                list.add(keys.next())
            }
            var tempStr = ""
            for (key in list){
                tempStr += key +":"+jsonObject.opt(key)+","
            }

            if (!TextUtils.isEmpty(tempStr)){
                tempStr = tempStr.substring(0,tempStr.length-1)
            }
            return tempStr
        }catch (e:Exception){
            return ""
        }

    }

    /**
     * 分解url包含的参数   升序排列 拼接
     */
    private fun getUrlSignature(url:HttpUrl):String{
        // Copies the names into a mutable list so they can be sorted ascending. Only the first
        // value of a repeated parameter is used: ?b=2&a=1&a=3 gives "a=1&b=2".
        val paramNames = ArrayList(url.queryParameterNames())
        paramNames.sort()
        var paramStr = ""
        for (key in paramNames){
            paramStr += "$key=${url.queryParameterValues(key)[0]}&"
        }
        if (!TextUtils.isEmpty(paramStr)){
            paramStr = paramStr.substring(0,paramStr.length-1)
        }
        return paramStr


    }

    private fun getPostSignature(request: Request): String{
        val json = requestBody2Json(request)
        // 判断数据大小是否超限
        val remainder = json.length / 1024 / 30
        if (remainder > 1) {
            return ""
        }
        val url = request.url()
        val urlParams = getUrlSignature(url)

        var tempStr = ""
         if (!TextUtils.isEmpty(urlParams)){
             tempStr+= urlParams
         }

        // The '&' is inserted only when both parts are non-empty; if one is empty, the other is
        // used alone.
        tempStr = if (TextUtils.isEmpty(json) || TextUtils.isEmpty(urlParams)){
            tempStr+json
        }else{
            "$tempStr&$json"
        }

        val signatureContent = Base64.encodeToString(tempStr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        return EncryptUtils.encryptMd5(signatureContent)
    }

    /**
     * 读取请求体内容
     */
    private fun requestBody2Json(request: Request): String {
        val buffer = Buffer()
        request.body()?.writeTo(buffer)
        // A content type without a charset falls back to UTF-8.
        var charset = Charset.forName("UTF-8")
        val contentType = request.body()?.contentType()
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"))
        }
        return buffer.readString(charset!!)
    }
}
