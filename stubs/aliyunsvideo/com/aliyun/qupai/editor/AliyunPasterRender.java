// Stand-in for the Aliyun short-video SDK (svideo): the doodle (paint) layer of the editor.
package com.aliyun.qupai.editor;

public class AliyunPasterRender {
}
