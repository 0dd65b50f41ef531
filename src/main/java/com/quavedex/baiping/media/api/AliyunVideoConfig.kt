/*
 * Shared constant for the original aspect ratio mode, which the crop settings reuse.
 */
package com.quavedex.baiping.media.api

const val RATIO_ORIGINAL = 3//比例（原始）
