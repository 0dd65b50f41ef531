// Stand-in for the Aliyun short-video SDK (svideo): the SDK's log record.
package com.aliyun.log.struct;

public class AliyunLogInfo {
}
