/*
 * An RxJava Function that unwraps a BaseResponse: code 200 emits its data and completes, and any
 * other code turns into an ApiException error carrying the response code and message.
 */
package com.quavedex.modulecommon.ext

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.ApiException

import io.reactivex.Observable
import io.reactivex.functions.Function

class BaseFunction<T>(private val type: Class<T>) : Function<BaseResponse<T>, Observable<T>> {
    override fun apply(t: BaseResponse<T>): Observable<T> {
        return if (t.code == 200) {
            //请求成功，取出T类型数据并返回
            if (t.data == null) (if (type == Any::class.java) Observable.just(Any() as T) else Observable.empty()) else Observable.just(t.data)
        } else {
            //code错误则转换成我们的自定义异常进入onError
            Observable.error(ApiException(t.code, t.resMsg))
        }
    }
}
