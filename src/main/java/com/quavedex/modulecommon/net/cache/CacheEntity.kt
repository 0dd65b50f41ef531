/*
 * Pairs a cache key with data for Java serialization to disk.
 */
package com.quavedex.modulecommon.net.cache

import java.io.Serializable

data class CacheEntity<T>(val key: String, val data: T) : Serializable
