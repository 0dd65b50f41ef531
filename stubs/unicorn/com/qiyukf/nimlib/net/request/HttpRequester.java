// Stands in for the Qiyu SDK's bundled NIM form requester (com.qiyukf.nimlib.net.request.HttpRequester), which no registry serves.
package com.qiyukf.nimlib.net.request;

import com.qiyukf.nimlib.net.http.HttpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/** Plain HttpURLConnection requests; the reply body is read as a String. */
public class HttpRequester {

    public static class Response {
        public int code;
        public Object content;
        public Throwable exception;
    }

    /** GET when there are no params, else a form POST. */
    public static Response request(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return send(url, "GET", null, null);
        }
        return send(url, "POST", null, HttpUtils.appendQuery("", params).substring(1).getBytes());
    }

    /** POSTs the params as a query string and the named file as the body. */
    public static Response requestWithString(String url, Map<String, String> params, String fileName) {
        byte[] body = null;
        if (fileName != null) {
            try (InputStream in = new FileInputStream(new File(fileName))) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                body = out.toByteArray();
            } catch (Exception e) {
                Response response = new Response();
                response.exception = e;
                return response;
            }
        }
        return send(HttpUtils.appendQuery(url, params), "POST", null, body);
    }

    public static Response requestWithBytes(String url, Map<String, String> headers, byte[] content) {
        return send(url, "POST", headers, content);
    }

    private static Response send(String url, String method, Map<String, String> headers, byte[] body) {
        Response response = new Response();
        HttpURLConnection conn = null;
        try {
            conn = HttpUtils.openConnection2(url, method);
            HttpUtils.configure(conn, "NIM", 30000, 30000);
            if (headers != null) {
                HttpUtils.addHeaders(conn, headers);
            }
            if (body != null) {
                HttpUtils.writeBody(conn, body);
            }
            response.code = conn.getResponseCode();
            InputStream in = response.code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            response.content = in == null ? null : HttpUtils.readString(in);
        } catch (Exception e) {
            response.exception = e;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }
}
