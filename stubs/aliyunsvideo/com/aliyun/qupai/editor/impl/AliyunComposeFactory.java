// Stand-in for the Aliyun short-video SDK (svideo): makes the compose instance.
package com.aliyun.qupai.editor.impl;

public class AliyunComposeFactory {
    public static AliyunVodCompose createAliyunVodCompose() {
        return new AliyunVodCompose();
    }
}
