/*
 * Keeps a filter preview apart from the committed filter choice. applyFilter previews a config
 * through VideoEditApi and holds it as pending. confirmFilter promotes the pending config and
 * index to the committed ones and applies the committed path. clearFilter drops the pending
 * preview and reapplies the committed filter, so cancelling restores what was last confirmed.
 */
package com.quavedex.baiping.media.editor.video

import com.aliyun.svideo.sdk.external.struct.effect.EffectBean
import com.quavedex.baiping.media.api.edit.VideoEditApi
import com.quavedex.baiping.media.bean.FilterConfigBean

class EditFilterDelegate(private val editApi: VideoEditApi) {

    private var mSelectFilterIndex = 0
    private var mFilterConfig: FilterConfigBean? = null
    /**
     * Pending preview; null means nothing has been previewed since the last confirm or clear.
     */
    private var mTempFilterConfig: FilterConfigBean? = null
    private var mTempIndex = 0

    fun confirmFilter(){
        if (mTempFilterConfig != null) {
            mFilterConfig = mTempFilterConfig
            mSelectFilterIndex = mTempIndex
            mTempFilterConfig = null
            mTempIndex = 0
        }
        val effect = EffectBean()
        // Stays null when no filter has ever been confirmed, so the effect is applied with no
        // path.
        effect.path = mFilterConfig?.path
        editApi.applyFilter(effect)
    }

    fun clearFilter(){

        if (mTempFilterConfig != null) {
            val effect = EffectBean()
            effect.path = null
            editApi.applyFilter(effect)
            mTempFilterConfig = null
            mTempIndex = 0
        }

        // Runs after the reset above. With no committed filter, the null-path effect is the last
        // one applied.
        mFilterConfig?.apply {
            val effect = EffectBean()
            effect.path = if (isDefault) null else path
            editApi.applyFilter(effect)
        }

    }

    fun applyFilter(filterConfigBean: FilterConfigBean,index:Int){

        mTempFilterConfig = filterConfigBean
        mTempIndex = index
        val effect = EffectBean()
        effect.path = if (filterConfigBean.isDefault) null else filterConfigBean.path
        editApi.applyFilter(effect)

    }

    fun getSelectedIndex():Int{
        return mSelectFilterIndex
    }

}
