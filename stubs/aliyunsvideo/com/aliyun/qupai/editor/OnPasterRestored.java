// Stand-in for the Aliyun short-video SDK (svideo): tells which pasters a reopened project had.
package com.aliyun.qupai.editor;

import java.util.List;

public interface OnPasterRestored {
    void onPasterRestored(List<AliyunPasterController> controllers);
}
