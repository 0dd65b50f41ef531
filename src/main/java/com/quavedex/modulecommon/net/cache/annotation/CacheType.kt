/*
 * Caching modes chosen through @Cache; each constant maps to one policy in CachePolicyFactory.
 */
package com.quavedex.modulecommon.net.cache.annotation

enum class CacheType {
    NO_CACHE,
    FIRST_CACHE_REQUEST
}
