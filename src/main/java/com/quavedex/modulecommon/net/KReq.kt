/*
 * Request-class marker kept at runtime so reflection can read it.
 */
package com.quavedex.modulecommon.net

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class KReq(
    val req: KClass<*>
)
