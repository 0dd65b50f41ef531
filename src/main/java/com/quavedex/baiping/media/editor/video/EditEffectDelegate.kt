package com.quavedex.baiping.media.editor.video

import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter
import com.quavedex.baiping.media.api.edit.VideoEditApi
import com.quavedex.baiping.media.bean.EffectConfigBean
import com.quavedex.baiping.media.widget.thumbline.OverlayThumbLineBar

/**
 * Animated effects of the video editor. Holding an effect down starts it at the play position;
 * releasing fixes its length (the play position then, minus the start). Effects added since the
 * panel opened are pending until confirmed; closing the panel without confirming removes them.
 * Each effect is marked on the thumb line.
 */
class EditEffectDelegate(
    private var mThumbLineBar: OverlayThumbLineBar?,
    private val mEditApi: VideoEditApi
) {
    private class Effect(val filter: EffectFilter, var overlay: OverlayThumbLineBar.Overlay?)

    private val mConfirmed = mutableListOf<Effect>()
    private val mPending = mutableListOf<Effect>()
    private var mHolding: Effect? = null

    fun setThumbLineBar(thumbLineBar: OverlayThumbLineBar?) {
        mThumbLineBar = thumbLineBar
    }

    fun getThumbLineBar(): OverlayThumbLineBar? = mThumbLineBar

    /** A reopened project brings its effects back: they count as confirmed. */
    fun restoreAnimationFilters(filters: List<EffectFilter>?) {
        mConfirmed.forEach { it.overlay?.remove() }
        mConfirmed.clear()
        filters?.forEach { filter ->
            mConfirmed.add(Effect(filter, mThumbLineBar?.addOverlay(filter.startTime, filter.duration, OVERLAY_COLOR)))
        }
    }

    fun effectEventDown(effectConfig: EffectConfigBean, startTime: Long) {
        mHolding?.let { effectEventUp() }
        val filter = EffectFilter(effectConfig.path).apply {
            this.startTime = startTime
            // Until released it runs to the end of the video.
            duration = (mEditApi.streamDuration - startTime).coerceAtLeast(0)
        }
        mEditApi.addAnimationFilter(filter)
        val overlay = mThumbLineBar?.addOverlay(startTime, 0, OVERLAY_COLOR)
        overlay?.followPosition()
        mHolding = Effect(filter, overlay)
    }

    fun effectEventUp() {
        val effect = mHolding ?: return
        mHolding = null
        val end = mEditApi.getCurrentStreamPosition()
        val length = (end - effect.filter.startTime).coerceAtLeast(0)
        mEditApi.removeAnimationFilter(effect.filter)
        if (length <= 0) {
            effect.overlay?.remove()
            return
        }
        effect.filter.duration = length
        mEditApi.addAnimationFilter(effect.filter)
        effect.overlay?.setDuration(length)
        mPending.add(effect)
    }

    fun effectEventConfirm() {
        mConfirmed.addAll(mPending)
        mPending.clear()
    }

    /** Removes the last effect added (a pending one first). */
    fun effectEventDelete() {
        val effect = mPending.removeLastOrNull() ?: mConfirmed.removeLastOrNull() ?: return
        mEditApi.removeAnimationFilter(effect.filter)
        effect.overlay?.remove()
    }

    /** The panel closes without confirming: pending effects go. */
    fun effectEventClear() {
        mHolding?.let { effectEventUp() }
        mPending.forEach {
            mEditApi.removeAnimationFilter(it.filter)
            it.overlay?.remove()
        }
        mPending.clear()
    }

    fun onDestroy() {
        mHolding = null
        mPending.clear()
        mConfirmed.clear()
        mThumbLineBar = null
    }

    companion object {
        private const val OVERLAY_COLOR = 0x80F7B500.toInt()
    }
}
