// Stand-in for the Aliyun short-video SDK (svideo): how a picture fits its view (scale keeps all, fill crops).
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode { SCALE, FILL }
