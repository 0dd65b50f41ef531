/*
 * Adds identity, version, token and signature headers to each outgoing request, and for Retrofit
 * methods annotated with PbParam can re-encode the body. Without the annotation the request is
 * signed by SignatureUtil over its query and body and tagged as JSON. With it, GETs carrying
 * bbValue get a protobuf signature over that value. Other methods have their body parsed into the
 * annotation's req class and re-sent as protobuf or JSON, depending on pbParamsOpen.
 */
package com.quavedex.modulecommon.net.interceptor

import android.os.Build
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.quavedex.baseutils.utils.DeviceUtils
import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.bbutils.BBAPPInfoUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.PbParam
import com.quavedex.modulecommon.net.KReqToPb
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.VersionUtils

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Invocation

/*
* Pb请求拦截器
* */
class PbInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // Captured once so the timestamp header and getPbSignature hash the identical value; a
        // second currentTimeMillis call could differ.
        val timestamp = System.currentTimeMillis().toString()
        val requestBuilder = originRequest.newBuilder()
            .addHeader("appSession", BBLocalUtils.getString("uuid"))
            .addHeader("b-version", VersionUtils.getVersionName())
            .addHeader("timestamp", timestamp)
            .addHeader("b-cookie-id", BBLocalUtils.getString("b-cookie-id"))
            .addHeader("user-agent", getUserAgent())
        // Device id headers are sent only after privacy consent.
        if (CommonSupport.isPrivacyOk()) {
            requestBuilder.addHeader("Client-DeviceId", DeviceUtils.getDeviceId())
            requestBuilder.addHeader("b-client-deviceid", DeviceUtils.getDeviceId())
        }
        if (AppUtils.isDev()){
            requestBuilder.addHeader("b-datatype", "all")
        }
        // An empty token skips all four headers, so anonymous requests carry no memberId either.
        if (CommonSupport.token.isNotEmpty()) {
            requestBuilder.addHeader("Client-Token", CommonSupport.token)
            requestBuilder.addHeader("b-client-token", CommonSupport.token)
            requestBuilder.addHeader("memberId", CommonSupport.getUserId())
            requestBuilder.addHeader("token", CommonSupport.token)
        }
        if (CommonSupport.getPxToken().isNotEmpty()) {
            requestBuilder.addHeader("authorization", CommonSupport.getPxToken())
        }

        requestBuilder.addHeader("channel", BBAPPInfoUtils.getChannel())
        // Retrofit attaches the Invocation tag. Requests built without it give a null pbParam and
        // take the default JSON path at the end.
        val invocation = originRequest.tag(Invocation::class.java)
        val pbParam = invocation?.method()?.getAnnotation(PbParam::class.java)

        pbParam?.run {
            if ("GET" == originRequest.method()) {
                val urlString = originRequest.url().toString()
                // GETs with bbValue are signed over that parameter's value plus timestamp and
                // salt; other annotated GETs use the query-and-body signature.
                if (urlString.contains("bbValue")) {
                    val bbValue = originRequest.url().queryParameter("bbValue");
                    requestBuilder.addHeader("signature", getPbSignature(bbValue!!, timestamp))
                        .addHeader("Content-Type", "application/x-protobuf")
                } else {
                    requestBuilder.addHeader("signature", SignatureUtil.getSignature(originRequest))
                        .addHeader("Content-Type", "application/json")
                }

                // Annotated GETs return here, so the body conversion below runs only for other
                // methods.
                return chain.proceed(requestBuilder.build())
            }
            // The original body is turned back into text and deserialized into the annotation's
            // req class; an empty body gives "", for which Gson returns null, so the
            // NullPointerException is thrown.
            val obj = Gson().fromJson(parseParams(originRequest), req.java)
                ?: throw NullPointerException("null cannot be cast to non-null type com.quavedex.modulecommon.net.KReqToPb<*>")
            val req = obj as KReqToPb<*>
           val body: RequestBody

            // In the protobuf branch the same string is both signed and sent. The JSON branch
            // signs the original request, not the toJson body it sends.
            if (req.pbParamsOpen()) {
                val pbParams = req.toPb()
                requestBuilder.addHeader("signature", getPbSignature(pbParams, timestamp))
                body = RequestBody.create(MediaType.parse("application/x-protobuf"), pbParams)
            } else {
                requestBuilder.addHeader("signature", SignatureUtil.getSignature(originRequest))
                body = RequestBody.create(MediaType.parse("application/json"), req.toJson())
            }
            // post(body) makes the outgoing method POST regardless of the original method.
            return chain.proceed(requestBuilder.post(body).build())
        }
        requestBuilder.addHeader("signature", SignatureUtil.getSignature(originRequest))
        requestBuilder.addHeader("Content-Type", "application/json")


        return chain.proceed(requestBuilder.build())
    }


    /**
     * Reads the body as text for Gson. No body, or a body without a content type, gives "". A
     * content type without a charset defaults to UTF-8. URL-encoded text is decoded first, then
     * jsonFormat trims and re-indents it.
     */
    private fun parseParams(request: Request): String {
        val body = request.newBuilder().build().body() ?: return ""
        val requestBuffer = Buffer()
        body.writeTo(requestBuffer)
        val charset = body.contentType()?.charset(Charsets.UTF_8) ?: return ""
        val content = requestBuffer.readString(charset)
        return jsonFormat(
            if (content.hasUrlEncoded()) URLDecoder.decode(content, convertCharset(charset)) else content
        )
    }


    /**
     * Trims characters with codes up to 32 from both ends, then re-indents objects or arrays with
     * four spaces. A JSONException leaves the trimmed text. Input that is all whitespace trims to
     * "".
     */
    private fun jsonFormat(content: String?): String {
        if (TextUtils.isEmpty(content) || content == null) return ""
        var json: String = content
        try {
            // 去掉首尾的空白字符
            val length = content.length
            var hasSpace = false
            var start = 0
            var end = length - 1
            for (index in start..end) {
                // One loop serves both ends. Until the first visible character it reads index and
                // advances start; afterwards it reads end and pulls it back. Example: "  x " gives
                // start 2 and end 2, so the result is "x".
                val singal = content[if (!hasSpace) index else end]
                if (!hasSpace) {
                    if (singal.code > 32) {
                        hasSpace = true
                    } else {
                        start++
                    }
                } else {
                    if (singal.code > 32) {
                        break
                    } else {
                        end--
                    }
                }
            }
            json = content.subSequence(start, end + 1).toString()
            if (json.startsWith("{")) {
                json = JSONObject(json).toString(4)
            } else if (json.startsWith("[")) {
                json = JSONArray(json).toString(4)
            }
        } catch (e: JSONException) {
        } catch (e: OutOfMemoryError) {
            json = "Output omitted because of Object size"
        }
        return json
    }

    private fun convertCharset(charset: Charset): String {
        val s = charset.toString()
        val i = s.indexOf("[")
        // Takes the text inside square brackets when the charset's string form has them, otherwise
        // the whole string; "UTF-8" stays "UTF-8".
        return if (i == -1) s else s.substring(i + 1, s.length - 1)
    }

    // 只检查第一个后面还有两个字符的 '%'
    private fun String.hasUrlEncoded(): Boolean {
        // Example: "%zz%41" returns false, because the first '%' with two following characters is
        // not followed by hex. A '%' in the last two positions is passed over.
        for (i in 0 until this.length) {
            if (this[i] == '%') {
                if (i + 2 < this.length) {
                    val char1 = this[i + 1]
                    val char2 = this[i + 2]
                    if (char1.isValidHexChar() && char2.isValidHexChar()) {
                        return true
                    }
                    return false
                }
            }
        }
        return false
    }


    private fun getUserAgent(): String {
        return "BPProject_Android/" + AppUtils.getAppVersion() + "(" + Build.BRAND + "_" + Build.MODEL +
                ";Android " + Build.VERSION.RELEASE + ";)"
    }

    /**
     * 获取pb的signature
     * md5(base64(pbValue + _ + timestamp [+ _ + salt]))
     */
    private fun getPbSignature(pbValue:String, time:String):String{
        // The salt is what JwtRefreshInterceptor stored from a Salt response header; when it is
        // empty, only the value and timestamp are hashed.
        val salt = CommonSupport.salt;
        var result = pbValue+"_"+time
        if (salt.isNotEmpty()){
            result+="_"+salt
        }

        val bytes = result.toByteArray(charset = Charsets.UTF_8)
        // NO_WRAP keeps the Base64 text on one line, so no line breaks enter the MD5 input.
        val encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP)

        return EncryptUtils.encryptMd5(encodeToString)
    }

    private fun Char.isValidHexChar():Boolean{
        return  this in '0'..'9' || this in 'a'..'f' || this in 'A'..'F'
    }


}
