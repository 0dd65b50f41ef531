/*
 * Turns a filter config into a GPUImage filter. It returns a plain pass-through filter when no
 * filters are listed. Otherwise it builds an AliyunAdapterFilter from only the first entry, with
 * images resolved against the config's path.
 */
package com.quavedex.baiping.media.resource.filter

import com.quavedex.baiping.media.bean.FilterConfigBean

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

object FilterConvertFactory {
    /**
     * 通过GPUImageFilter 构造滤镜
     */
    fun generateFilterByConfig(config: FilterConfigBean): GPUImageFilter {
        if (config.filters.isNullOrEmpty()) {
            return GPUImageFilter()
        }
        val itemConfig = config.filters[0]
        return AliyunAdapterFilter(itemConfig.fragment, itemConfig.images, config.path)
    }

}
