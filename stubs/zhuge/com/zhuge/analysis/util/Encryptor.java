// Stands in for the Zhuge analytics SDK's encrypted HTTP poster (com.zhuge.analysis.util.Encryptor), which no registry serves.
package com.zhuge.analysis.util;

import java.io.IOException;
import java.util.Map;

public class Encryptor {
    /** There is no Zhuge server in this build (the ZhugeSDK stand-in sends nothing either): every post fails. */
    public static byte[] post(String url, Map<String, String> headers, byte[] body) throws IOException {
        throw new IOException("Zhuge upload is not available in this build: " + url);
    }
}
