// Stand-in for the Aliyun short-video SDK (svideo): the editor's list of source clips.
package com.aliyun.svideo.sdk.external.struct;

public interface AliyunIClipConstructor {
}
