/*
 * A contract for listing clutch configurations and selecting one; both selection methods return
 * nothing.
 */
package com.quavedex.bbkit.dokit.model

import com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean

/****************
 * 开发工具交互接口
 *
 ****************/
interface DebugToolsInterface {
    fun getClutchConfigList(): List<ClutchInfoBean>
    fun selectClutch()
    fun getSelectClutchId()
}
