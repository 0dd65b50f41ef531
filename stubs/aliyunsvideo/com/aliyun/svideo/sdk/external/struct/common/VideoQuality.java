// Stand-in for the Aliyun short-video SDK (svideo): output quality levels.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality { SSD, HD, SD, LD, PD, EPD }
