@file:JvmName("DensityKt")

package com.quavedex.baseui

import android.content.Context

/** dp转px(取整)，两参数写法 */
fun dp2px(context: Context, dpValue: Float): Int = context.dp2px(dpValue)
