/*
 * Callback pair for asynchronous tasks: success carries a result of type T, and failure carries a
 * message.
 */
package com.quavedex.picture.pictureupload

interface TaskResponse<T>{
    fun doTaskSuccess(t:T)
    fun doTaskFail(msg:String)
}
