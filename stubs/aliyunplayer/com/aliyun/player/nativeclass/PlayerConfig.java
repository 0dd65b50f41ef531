// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry here serves: only the members the app calls.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxBufferDuration;
    public int mStartBufferDuration;
    public int mNetworkTimeout;
    public String mReferrer;
}
