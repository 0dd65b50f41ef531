// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry here serves: only the members the app calls.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_SERVER_POP_UNKNOWN(0x20010000),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(0x20030000 + 3);

    private final int value;

    ErrorCode(int value) { this.value = value; }

    public int getValue() { return value; }
}
