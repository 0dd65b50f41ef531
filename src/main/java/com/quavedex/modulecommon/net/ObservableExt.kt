/*
 * Reduces a BaseResponse stream to its payload through BaseFunction. T's class is available
 * because T is reified.
 */
package com.quavedex.modulecommon.net

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.ext.BaseFunction
import io.reactivex.Observable

inline fun <reified T> Observable<BaseResponse<T>>.convert(): Observable<T> {
    return flatMap(BaseFunction(T::class.java))
}
