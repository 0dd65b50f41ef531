// Stand-in for the Aliyun short-video SDK (svideo): what the editor knows of its project file.
package com.aliyun.svideo.sdk.internal.project;

public interface AliyunIProjectInfo {
}
