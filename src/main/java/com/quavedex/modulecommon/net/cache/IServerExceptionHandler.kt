package com.quavedex.modulecommon.net.cache

/**
 * Receives server-side errors and transport failures through separate methods.
 */
interface IServerExceptionHandler {

    fun handleServerException(exception: Throwable)

    fun handlerNetException(exception: Throwable)
}
