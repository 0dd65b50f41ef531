/*
 * Loads route definitions from JSON asset files with Gson. initCommonRoute picks one of four files
 * by environment and parses the whole file into CommonRoutePath, so a missing file or a parse
 * error reaches the caller. getGroup always reads the staging file, treats it as a map of route
 * objects and collects the path of each route that has the given key. Any failure in getGroup is
 * printed and swallowed.
 */
package com.quavedex.bbroute

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

object BBRouteUtils {
    /**
     * 根据各环境获取路由表
     * @param : application  application
     * @param : env   环境, Development:开发, Staging:预发, Test:测试, Production:线上
     */
    fun initCommonRoute(
        application: Application,
        env: Env
    ): CommonRoutePath {
        val assetManager = application.applicationContext.assets
        // The when must cover every Env subclass, so adding a subclass forces a new file name
        // here.
        val fileName = when (env) {
            Env.Development-> {
                "development-routes.json"
            }
            Env.Staging-> {
                "staging-routes.json"
            }
            Env.Test-> {
                "test-routes.json"
            }
            Env.Production-> {
                "production-routes.json"
            }
        }

        // use closes the stream and the reader even when parsing throws.
        return assetManager.open(fileName).use {
            val jsonReader =  JsonReader(InputStreamReader(it, Charsets.UTF_8))
            jsonReader.use {
                return@use Gson().fromJson(it, object : TypeToken<CommonRoutePath>() {}.type)
            }
        }
    }

    /**
     * 环境枚举,四件套决定取哪个路由表
     */
    sealed class Env {
        object Development: Env()
        object Staging: Env()
        object Test: Env()
        object Production: Env()
    }

    /**
     * 获取指定分组下各路由的 path
     */
    fun getGroup(application: Application, group: String):List<String> {
        val assetManager = application.applicationContext.assets
        val fileName = "staging-routes.json"
        val list = mutableListOf<String>()
        try {
            assetManager.open(fileName).use {
                val jsonReader =  JsonReader(InputStreamReader(it, Charsets.UTF_8))
                jsonReader.use {
                    // Gson turns nested objects into maps, so only entries whose value is an
                    // object are checked.
                    val map =  (Gson().fromJson(it, object : TypeToken<Map<String, Any>>() {}.type)) as Map<String, Any>
                    for (mutableEntry in map.entries) {
                        when(val value = mutableEntry.value) {
                            is Map<*, *> -> {
                                for (mutableEntry2 in value.entries) {
                                    // Matching is on the key name alone, whatever its value; a
                                    // missing or non-string path throws, and the catch leaves only
                                    // the earlier matches in the list.
                                    if (mutableEntry2.key == group) {
                                        list.add(value["path"] as String)
                                        // break ends only the inner scan, so each route adds at
                                        // most one path.
                                        break
                                    }
                                }
                            }
                            else -> {
                                //不做处理
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }
}
