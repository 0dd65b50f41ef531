/*
 * Runtime retention lets CachePolicyFactory read this caching mode through reflection.
 */
package com.quavedex.modulecommon.net.cache.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class Cache(val type: CacheType)
