/*
 * ARouter serialization service registered at /service/json, which lets ARouter convert objects
 * passed between routes. Both directions are delegated to fastjson's static JSON calls.
 */
package com.quavedex.modulecommon.net.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.fastjson.JSON
import java.lang.reflect.Type

@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    override fun <T : Any> json2Object(text: String, clazz: Class<T>): T? {
        return JSON.parseObject(text, clazz)
    }

    override fun object2Json(instance: Any): String {
        return JSON.toJSONString(instance)
    }

    /**
     * Takes a reflective Type, so generic targets such as lists keep their type arguments.
     */
    override fun <T : Any> parseObject(input: String, clazz: Type): T {
        return JSON.parseObject(input, clazz)
    }

    /**
     * Nothing to set up, because fastjson is used only through static calls.
     */
    override fun init(context: Context) {

    }
}
