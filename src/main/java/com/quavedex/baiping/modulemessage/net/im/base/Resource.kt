package com.quavedex.baiping.modulemessage.net.im.base

/**
 * The state of a call to the IM SDK, with its data when it succeeded or its error when it failed.
 */
class Resource<T> private constructor(
    val status: Status,
    val data: T?,
    val errorCode: Int,
    val message: String?
) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, 0, null)
        fun <T> error(code: Int, message: String?, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, code, message)
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, 0, null)
    }
}
