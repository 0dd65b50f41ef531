// Stands in for the Youzan web-cache SDK's cached-URL key (com.youzan.spiderman.cache.CacheUrl), which no registry serves.
package com.youzan.spiderman.cache;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/** A URL the web cache may keep: its md5 key and whether it is an image or a script. */
public class CacheUrl {
    private final String url;

    public CacheUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format(Locale.US, "%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }

    private String path() {
        String p = url;
        int cut = p.indexOf('?');
        if (cut >= 0) p = p.substring(0, cut);
        cut = p.indexOf('#');
        if (cut >= 0) p = p.substring(0, cut);
        return p.toLowerCase(Locale.US);
    }

    public boolean isImg() {
        String p = path();
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif") || p.endsWith(".webp");
    }

    public boolean isScript() {
        String p = path();
        return p.endsWith(".js") || p.endsWith(".css");
    }
}
