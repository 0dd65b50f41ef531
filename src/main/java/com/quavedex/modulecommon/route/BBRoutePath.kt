/*
 * Holds two route tables: a CommonRoutePath handed in through initCommonRoute, and a
 * PrivateRoutePath that initPrivateRoute parses with Gson from private_router.json in the app
 * assets. getGroup walks the parsed table by reflection and collects the path of each PageInfo
 * whose property named after the group reads "true". initPrivateRoute has to run first; otherwise
 * the lateinit read throws inside getGroup's try, and an empty list comes back.
 */
package com.quavedex.modulecommon.route

import android.app.Application

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.orhanobut.logger.Logger
import com.quavedex.bbroute.CommonRoutePath

import java.io.InputStreamReader

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

object BBRoutePath {

    private const val privateRoutePath = "private_router.json"

    lateinit var mCommonPath: CommonRoutePath
    lateinit var mPrivatePath: PrivateRoutePath

    fun initCommonRoute(route: CommonRoutePath) {
        mCommonPath = route
    }

    fun initPrivateRoute(application: Application) {
        val inputStream = application.applicationContext.assets.open(privateRoutePath)
        inputStream.use { inputStream ->
            val jsonReader = JsonReader(InputStreamReader(inputStream, Charsets.UTF_8))
            jsonReader.use {
                val gson = Gson()
                val type = object : TypeToken<PrivateRoutePath>() {}.type
                mPrivatePath = gson.fromJson(jsonReader, type)
            }
        }
    }

    fun getGroup(application: Application, group: String): List<String> {
        val data = arrayListOf<String>()
        try {
            val oClass = PrivateRoutePath::class
            val members = oClass.memberProperties
            Logger.e(members.toString())
            for (pageinfo in members) {
                // Only properties whose value is a PageInfo contribute. The flag test compares
                // toString() with "true", so a Boolean true and the string "true" both match,
                // while a null flag reads "null" and does not.
                when (pageinfo.get(mPrivatePath)) {
                    is PrivateRoutePath.PageInfo -> {
                        pageinfo.get(mPrivatePath)?.let { page ->
                            page::class.memberProperties.forEach { flag ->
                                @Suppress("UNCHECKED_CAST")
                                val value = (flag as KProperty1<Any, *>).get(page)
                                if (flag.name == group && value.toString() == "true") {
                                    val path = (page as PrivateRoutePath.PageInfo).path
                                    data.add(path)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }
}
