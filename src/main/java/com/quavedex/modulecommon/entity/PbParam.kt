package com.quavedex.modulecommon.entity

import kotlin.reflect.KClass

/**
 * Description: 作为一个Pb网络请求注解参数
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PbParam(val req: KClass<*>)
