/*
 * Subclasses the GSY standard video player only to inflate R.layout.video_layout_standard_baipin;
 * playback is inherited and every constructor passes straight to the parent.
 */
package com.quavedex.bbui.video

import android.content.Context
import android.util.AttributeSet

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.quavedex.bbui.R

class BaiPinStandardVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard_baipin
    }
}
