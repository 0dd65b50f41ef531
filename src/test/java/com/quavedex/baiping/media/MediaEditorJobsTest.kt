/*
 * Robolectric tests drive the media editor's widgets and its effect delegate directly, with no
 * real video engine behind them. A dynamic proxy stands in for VideoEditApi: it records added and
 * removed animation filters in a list, reports a play position the test can set, and gives a fixed
 * 10 s stream duration. Each test builds its widget on one set-up FragmentActivity, runs a
 * sequence of calls and checks the resulting state.
 */
package com.quavedex.baiping.media

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter
import com.quavedex.baiping.media.api.edit.VideoEditApi
import com.quavedex.baiping.media.bean.EffectConfigBean
import com.quavedex.baiping.media.editor.video.EditEffectDelegate
import com.quavedex.baiping.media.widget.cropvideo.VideoSliceSeekBar
import com.quavedex.baiping.media.widget.record.RecordTimelineView
import com.quavedex.baiping.media.widget.thumbline.OverlayThumbLineBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaEditorJobsTest {

    /** The editor as EditEffectDelegate sees it: the animated effects it holds, a fixed play position. */
    private class Editor {
        val effects = mutableListOf<EffectFilter>()
        var position = 0L
        /**
         * The proxy answers by method name. Other methods return 0 for long or int results and
         * null otherwise, so calls the delegate makes beyond these four have no effect.
         */
        val api = Proxy.newProxyInstance(VideoEditApi::class.java.classLoader, arrayOf(VideoEditApi::class.java)) { _, m, args ->
            when (m.name) {
                "addAnimationFilter" -> { effects.add(args[0] as EffectFilter); null }
                "removeAnimationFilter" -> { effects.remove(args[0]); null }
                "getCurrentStreamPosition" -> position
                "getStreamDuration" -> 10_000L
                else -> if (m.returnType == java.lang.Long.TYPE) 0L else if (m.returnType == Integer.TYPE) 0 else null
            }
        } as VideoEditApi
    }

    /**
     * Built in a field initializer, so each test gets its own activity, because JUnit creates a
     * new test-class instance per test method.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // J-MED-05: an animated effect held from 2 s to 5 s is kept with that range once confirmed;
    // one added after the confirm goes when the panel closes without confirming
    @Test
    fun effectsKeepTheirHeldRangeUntilThePanelIsLeft() {
        val editor = Editor()
        val bar = OverlayThumbLineBar(activity)
        val delegate = EditEffectDelegate(bar, editor.api)
        val shake = EffectConfigBean("/effects/shake", "/effects/shake/icon.png", "抖动")

        // The held range runs from the down time to the play position at the up: 5000 − 2000 gives
        // the 3000 duration checked below.
        delegate.effectEventDown(shake, 2_000)
        editor.position = 5_000
        delegate.effectEventUp()
        delegate.effectEventConfirm()
        assertEquals(1, editor.effects.size)
        assertEquals(2_000L, editor.effects[0].startTime)
        assertEquals(3_000L, editor.effects[0].duration)

        // This second effect (6000 to 7000) is added on the up but never confirmed, so the clear
        // removes it and keeps the confirmed one with its single overlay.
        delegate.effectEventDown(shake, 6_000)
        editor.position = 7_000
        delegate.effectEventUp()
        assertEquals(2, editor.effects.size)
        delegate.effectEventClear()
        assertEquals(listOf(2_000L), editor.effects.map { it.startTime })
        assertEquals(1, bar.overlays.size)

        // The delete then takes out the remaining confirmed effect and its overlay.
        delegate.effectEventDelete()
        assertTrue(editor.effects.isEmpty())
        assertTrue(bar.overlays.isEmpty())
    }

    // J-MED-02: the record bar keeps each finished part; deleting the last part drops only that one
    @Test
    fun recordBarKeepsPartsAndDeletesTheLast() {
        val bar = RecordTimelineView(activity)
        bar.setMaxDuration(90_000)
        bar.setMinDuration(2_000)
        // Each clipComplete stores the current duration as a part, so 3000 + 1500 = 4500, and
        // dropping the last part leaves 3000.
        bar.setDuration(3_000)
        bar.clipComplete()
        bar.setDuration(1_500)
        bar.clipComplete()
        assertEquals(2, bar.clipCount)
        assertEquals(4_500, bar.totalDuration)
        bar.deleteLast()
        assertEquals(1, bar.clipCount)
        assertEquals(3_000, bar.totalDuration)
    }

    // J-MED-04: the trim range can't be made shorter than the minimum gap
    @Test
    fun trimRangeKeepsTheMinimumGap() {
        val bar = VideoSliceSeekBar(activity)
        // With the default ends at 0 and 100, the gap of 100 already exceeds the minimum of 11.
        bar.setProgressMinDiff(11)
        assertEquals(0f, bar.leftProgress)
        assertEquals(100f, bar.rightProgress)
        assertTrue(bar.rightProgress - bar.leftProgress >= 11)
    }
}
