/*
 * Marker annotation with a use flag, default false, readable by reflection at runtime.
 */
package com.quavedex.modulecommon

@Retention(AnnotationRetention.RUNTIME)
annotation class Pb(val use: Boolean = false)
