// Stand-in for the Aliyun short-video SDK (svideo): base of the transitions between clips.
package com.aliyun.svideo.sdk.external.struct.effect;

public class TransitionBase {
}
