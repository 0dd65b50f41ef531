/*
 * Turns Retrofit response bodies into objects by parsing the JSON with Gson, and for endpoints
 * whose Pb annotation has use set it parses the "data" object again into a protobuf Message.
 * responseBodyConverter gets the Gson adapter for the declared return type, reads the annotation
 * and builds a MyResponseFactory. That inner converter shares the factory's Gson. It reads the
 * body once and uses the same text for every parse.
 */
package com.quavedex.modulecommon.net

import com.blankj.utilcode.util.JsonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import com.quavedex.modulecommon.Pb
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.PbResponse
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class PbConverterFactory private constructor(val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): PbConverterFactory {
            return PbConverterFactory(this.createMyGson())
        }

        fun create(gson: Gson): PbConverterFactory {
            return PbConverterFactory(gson)
        }

        /**
         * The default Gson reads and writes dates in this pattern.
         */
        private fun createMyGson(): Gson {
            return GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // With no Pb annotation, or with use false, the converter only runs the plain Gson parse.
        return MyResponseFactory(adapter, getPbAnnotation(annotations)?.use ?: false)
    }

    /**
     * Returns the first Pb annotation on the method, or null when there is none.
     */
    private fun getPbAnnotation(methodAnnotations: Array<Annotation>): Pb? {
        var retrofit: Pb? = null
        for (annotation in methodAnnotations) {
            if (annotation is Pb) {
                retrofit = annotation
                break
            }
        }
        return retrofit
    }

    inner class MyResponseFactory<T>(
            private val adapter: TypeAdapter<out T>,
            private val usePb: Boolean
    ) : Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            // string() consumes the body, so the text is read once and kept for both parses.
            val s = value.string()
            // The declared type is always parsed first; on the protobuf path this result supplies
            // the data instance whose newBuilderForType gives a builder of the right message type.
            var o: Any? = adapter.fromJson(s)
            if (usePb) {
                val r = gson.fromJson(s, PbResponse::class.java)
                // An absent or empty data object, such as {"code":0,"data":{}}, leaves the Gson
                // result as it is.
                if (r.data != null && "${r.data}" != "{}") {
                    val builder = (o as BaseResponse<Message>).data?.newBuilderForType()
                    val dataJson = JsonUtils.getJSONObject(s.toString(), "data", null).toString()
                    // ignoringUnknownFields lets JSON keys that have no matching proto field pass
                    // without failing the merge.
                    JsonFormat.parser().ignoringUnknownFields().merge(dataJson, builder)
                    // Builds a new response with code and msg taken from PbResponse and the parsed
                    // message as its data.
                    o = BaseResponse(r.code, r.msg, builder!!.build())
                }
            }
            return o as T
        }
    }

}
