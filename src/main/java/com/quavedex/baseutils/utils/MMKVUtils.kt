package com.quavedex.baseutils.utils

import com.tencent.mmkv.MMKV
import com.quavedex.baseutils.BaseUtils

/**
 * MMKV存取工具类
 */

object MMKVUtils {

    private val mmkv: MMKV

    /**
     * This runs once, on the first access to MMKVUtils, so BaseUtils.application must already be
     * set by then. Values live under filesDir/mmkv, so changing this path hides everything stored
     * before.
     */
    init {
        MMKV.initialize(BaseUtils.application.filesDir.absolutePath + "/mmkv");
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * 存储String
     * @param key 键
     * @param value 存储String
     */
    fun putString(key: String, value: String) {
        mmkv.putString(key, value).commit()
    }

    /**
     * 读取String，没有默认值空
     * @param key  键
     * @return String
     */
    fun getString(key: String, defaultValue: String = ""): String? {
        // A missing key returns defaultValue, which is an empty string unless the caller passes
        // one.
        return mmkv.getString(key, defaultValue)
    }

    /**
     * 清除String
     */
    fun removeString(key: String) {
        mmkv.remove(key).commit()
    }

    /**
     * 存储Int
     * @param key 键
     * @param inputVal 存储Int
     */
    fun putInt(key: String, inputVal: Int) {
        mmkv.putInt(key, inputVal).commit()
    }

    /**
     * 读取Int，没有默认值0
     * @param key 键
     * @return Int
     */
    fun getInt(key: String): Int {
        return mmkv.getInt(key, 0)
    }

    /**
     * 存储Float类型
     * @param key 键
     * @param inputVal 值
     */
    fun putFloat(key: String, inputVal: Float) {
        mmkv.putFloat(key, inputVal).commit()
    }

    /**
     * 读取Float类型，默认0
     * @param key  键
     * @return Float
     */
    fun getFloat(key: String): Float {
        return mmkv.getFloat(key, 0f)
    }

    /**
     * 存储Long
     * @param key 键
     * @param inputVal 存储Long
     */
    fun putLong(key: String, inputVal: Long) {
        mmkv.putLong(key, inputVal).commit()
    }


    /**
     * 读取Long
     * @param key 键
     * @return Long
     */
    fun getLong(key: String): Long {
        // A call with only a key resolves to this overload rather than the defaulted one below.
        // Both return 0 for a missing key.
        return mmkv.getLong(key, 0L)
    }

    /**
     * 读取Long,且传递默认值
     * @param key 键
     * @return Long
     */
    fun getLong(key: String, l: Long = 0L): Long {
        return mmkv.getLong(key, l)
    }

    /**
     * 存储Boolean
     * @param key 键
     * @param inputVal 值
     */
    fun putBoolean(key: String, inputVal: Boolean) {
        mmkv.putBoolean(key, inputVal)
    }

    /**
     * 读取Boolean,默认false
     * @param key 键
     * @return Boolean
     */
    fun getBoolean(key: String): Boolean {
        // A call with only a key resolves here rather than to the defaulted overload. A missing
        // key gives false.
        return mmkv.getBoolean(key, false)
    }

    /**
     * 读取Boolean 并且传递默认值
     * @param key 键
     * @return Boolean
     */
    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return mmkv.getBoolean(key, def)
    }

    /**
     * 存储set
     * @param key 键
     * @param set 存储
     */
    fun putStringSet(key: String, set: MutableSet<String>) {
        mmkv.putStringSet(key, set).commit()
    }

    /**
     * 获取set
     * @param key 键
     * @return Set
     */
    fun getStringSet(key: String): Set<String> {
        // A missing key returns a new empty set. The !! relies on that default being non-null.
        return mmkv.getStringSet(key, linkedSetOf())!!
    }


    /**
     * 移除数据
     * @param key 键
     */
    fun removeValueForKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * 获取所有键
     * @return Array<String>
     */
    fun getAllKeySet(): Array<String> {
        return mmkv.allKeys()
    }

}
