/*
 * Sealed result type for the yes/no/otherwise chain, with Otherwise as its empty case.
 */
package com.quavedex.baseutils.ext

sealed class BooleanExt<out T>
