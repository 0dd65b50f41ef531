// Stand-in for the Aliyun short-video SDK (svideo): tells which animated effects a reopened project had.
package com.aliyun.qupai.editor;

import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;

import java.util.List;

public interface OnAnimationFilterRestored {
    void animationFilterRestored(List<EffectFilter> filters);
}
