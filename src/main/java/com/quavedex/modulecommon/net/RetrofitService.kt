/*
 * Resolves the hosts for the API, H5 pages, web pages and the socket. In builds where
 * AppUtils.isDev() is false, each getter returns a fixed production host. In dev builds, a locally
 * stored "env" value takes precedence, AppUtils.getEnv() is used when that value is empty, and the
 * result is mapped to a host.
 */
package com.quavedex.modulecommon.net

import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.utils.AppUtils

fun getBaseUrl(): String {
    return if (AppUtils.isDev()) {
        getDebugHttpUrl()
    } else {
        "https://api.shop.example/"
    }
}

/**
 * The getter calls getBaseUrl on every read, so a changed env applies on the next access; JvmName
 * exposes it to Java as baseUrl().
 */
@get:JvmName("baseUrl")
val baseUrl: String get() = getBaseUrl()

///更改服务器环境需要三个地方修改  HTTP_PROXY(此方法下)  HTTP_H5(getH5HostUrl)  HTTP_WEB(getWebH5HostUrl)
fun getDebugHttpUrl(): String {
    var env = BBLocalUtils.getString("env")
    if (env == "") {
        env = AppUtils.getEnv()
    }
    // Any env not listed here, including an empty one, falls back to the test API host.
    return when (env) {
        "development" -> "http://api-dev.internal.example/" //开发服
        "test1", "test2" -> "http://api-test.shop.example/" //测试服
        "testMock" -> "http://mock.internal.example/api/mock-mnt/" //基于mock的联调分支
        "staging", "production" -> "https://api.shop.example/" //生成
        "testYl" -> "http://192.168.3.231:32011/" //yl
        "custom" -> "http://192.168.6.49:8111/"
        else -> "http://api-test.shop.example/"
    }
}

fun getProxyUrl(): String {
    val proxyStr = BBLocalUtils.getString("HTTP_PROXY")
    return proxyStr.ifEmpty { "" }
}

fun getEnvType(): String {
    var env = BBLocalUtils.getString("env")
    if (env == "") {
        env = AppUtils.getEnv()
    }
    // test1 and test2 both map to "test"; every other value, such as "development", comes back
    // unchanged.
    return when (env) {
        "staging" -> "staging"
        "test1", "test2" -> "test"
        else -> env
    }
}

/**H5宿主地址**/
fun getH5Host(): String {
    return if (AppUtils.isDev()) {
        getH5HostUrl()
    } else {
        "https://m.shop.example"
    }
}

fun getH5HostUrl(): String {
    var env = BBLocalUtils.getString("env")
    if (env == "") {
        env = AppUtils.getEnv()
    }
    // "custom" reads the host from the stored HTTP_H5 value; unknown envs use the production H5
    // host, whereas the API getter falls back to the test host.
    return when (env) {
        "development" -> "http://m-dev.internal.example"//开发服
        "test1", "test2" -> "http://m-test.shop.example"//测试服
        "staging", "production" -> "https://m.shop.example"//生成
        "testYl" -> "http://192.168.3.212:8075" //yl
        "custom" -> BBLocalUtils.getString("HTTP_H5")
        else -> "https://m.shop.example"
    }
}

/**Web宿主地址**/
fun getWebH5Host(): String {
    return if (AppUtils.isDev()) {
        getWebH5HostUrl()
    } else {
        "https://web.shop.example"
    }
}

fun getWebH5HostUrl(): String {
    var env = BBLocalUtils.getString("env")
    if (env == "") {
        env = AppUtils.getEnv()
    }
    // "custom" reads the host from the stored HTTP_WEB value; unknown envs use the production web
    // host.
    return when (env) {
        "development" -> "http://web-dev.internal.example"//开发服
        "test1", "test2" -> "http://web-test.shop.example"//测试服
        "staging", "production" -> "https://web.shop.example"//生成
        "testYl" -> "http://192.168.3.212:8099" //yl
        "custom" -> BBLocalUtils.getString("HTTP_WEB")
        else -> "https://web.shop.example"
    }
}

//动态切换socket-http
fun getSocketUrl(): String {
    return if (AppUtils.isDev()) {
        getDebugSocketUrl()
    } else {
        "https://socket.shop.example/shake"
    }
}

fun getDebugSocketUrl(): String {
    var env = BBLocalUtils.getString("env")
    if (env == "") {
        env = AppUtils.getEnv()
    }
    // Only development, staging and production have their own socket hosts; every other env,
    // custom included, uses the test socket host.
    return when (env) {
        "development" -> "http://socket-dev.internal.example/shake"
        "staging", "production" -> "https://socket.shop.example/shake"
        else -> "http://socket-test.shop.example/shake"
    }
}
