/*
 * Builds a new HashMap from transformed entries; when transformed keys collide, the entry iterated
 * later wins.
 */
package com.quavedex.baseutils.ext

fun <K, KR, V, VR> Map<K, V>.convert(transform: (K, V) -> Pair<KR, VR>): HashMap<KR, VR> {
    val hashMap = HashMap<KR, VR>()
    forEach {
        val transformed = transform(it.key, it.value)
        hashMap[transformed.first] = transformed.second
    }
    return hashMap
}
