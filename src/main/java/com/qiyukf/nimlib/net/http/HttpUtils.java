/*
 * Static helpers for HttpURLConnection requests: appending a query string, opening and configuring
 * a connection, adding headers, writing a request body and reading a response as UTF-8 text.
 * openConnection2, configure and addHeaders prepare a connection, writeBody sends the data, and
 * readString consumes and closes the response stream.
 */
package com.qiyukf.nimlib.net.http;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

/**
 * HTTP辅助工具类
 */
@NBSInstrumented
public final class HttpUtils {

    public static String appendQuery(String url, Map<String, String> queries) {
        // A null or empty map returns the url unchanged, with no "?" added.
        if (queries == null || queries.isEmpty()) {
            return url; //直接返回
        }

        try {
            StringBuilder sb = new StringBuilder(url).append("?");
            for (Map.Entry<String, String> entry : queries.entrySet()) {
                // Only values are URL-encoded; keys are appended as given, and a null value
                // becomes the text "null" through String.valueOf.
                sb.append(entry.getKey()).append("=")
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8")).append("&");
            }
            url = sb.toString();
            // Drops the trailing "&", e.g. "u?a=1&b=2&" becomes "u?a=1&b=2".
            url = url.substring(0, url.length() - 1);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return url;
    }

    /**
     * 创建Http连接, HttpURLConnection
     */
    public static HttpURLConnection openConnection2(String urlString, String method) throws IOException {
        URL url = new URL(urlString);
        // The connection is wrapped for instrumentation before the method is set.
        HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
        conn.setRequestMethod(method);
        return conn;
    }

    /**
     * 配置http connection
     *
     * @param conn 将要被配置的http连接
     */
    public static void configure(HttpURLConnection conn, String ua, int connectTO, int readTO) {
        // 是否使用缓存
        conn.setUseCaches(false);

        // 设置User-Agent
        conn.setRequestProperty("User-Agent", ua);

        // 设置读取超时
        conn.setReadTimeout(readTO);

        // 设置连接超时
        conn.setConnectTimeout(connectTO);

        // 对于POST请求，需要进行额外设置
        if ("POST".equals(conn.getRequestMethod())) {
            // HttpURLConnection rejects getOutputStream unless doOutput is set, so writeBody
            // relies on this for POST connections.
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }
    }

    /**
     * 添加HTTP header
     *
     * @param httpURLConnection 需要添加HTTP header的连接
     * @param key               header的KEY
     * @param value             header的值
     */
    public static void addHeader(HttpURLConnection httpURLConnection, String key, String value) {
        // A header with a null or empty key or value is skipped silently.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            // addRequestProperty keeps earlier values for the same key instead of replacing them.
            httpURLConnection.addRequestProperty(key, value);
        }
    }

    /**
     * 一次性添加HTTP header
     *
     * @param httpURLConnection 需要添加HTTP header的连接
     * @param headers           需要添加的HTTP header，以MAP的方式封装
     */
    public static void addHeaders(HttpURLConnection httpURLConnection, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                String value = headers.get(key);
                addHeader(httpURLConnection, key, value);
            }
        }
    }

    public static void writeBody(HttpURLConnection conn, byte[] data) throws IOException {
        OutputStream out = conn.getOutputStream();
        DataOutputStream dos = new DataOutputStream(out);
        try {
            dos.write(data);
            out.flush();
        } finally {
            // Closing the wrapper also closes the connection's output stream.
            closeOutput(dos);
        }
    }

    public static String readString(InputStream in) throws IOException {
        // A null stream gives null rather than an empty string.
        if (null == in) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int count;
            // Copies in 1 KB chunks until end of stream, then decodes all bytes as UTF-8 at once,
            // so a multibyte character split across chunks stays whole.
            while ((count = in.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            return new String(baos.toByteArray(), "UTF-8");
        } finally {
            // The input stream is closed even when reading fails.
            closeInput(in);
            closeOutput(baos);
        }
    }

    public static void closeInput(InputStream in) {
        if (null == in) {
            return;
        }
        // Close errors are printed and swallowed, so cleanup never throws.
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void closeOutput(OutputStream out) {
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
