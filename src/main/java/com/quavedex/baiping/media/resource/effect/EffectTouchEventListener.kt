/*
 * Callbacks for pressing and releasing an effect row.
 */
package com.quavedex.baiping.media.resource.effect

import com.quavedex.baiping.media.bean.EffectConfigBean

interface EffectTouchEventListener {
    fun onEventDown(effectConfig: EffectConfigBean, position: Int)
    fun onEventUp(effectConfig: EffectConfigBean, position: Int)
}
