// Stand-in for the Aliyun short-video SDK (svideo): a still image laid over the video.
package com.aliyun.svideo.sdk.external.struct.effect;

public class EffectPicture extends EffectBean {
}
