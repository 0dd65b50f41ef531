// Stand-in for the Aliyun short-video SDK (svideo) utilities: hex MD5 of a string.
package com.aliyun.common.utils;

import java.security.MessageDigest;

public class MD5Util {
    public static String getMD5(String content) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(content).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
