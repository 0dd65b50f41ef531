/*
 * Rewrites the target server of any request that carries an urlname header, choosing between two
 * configured base URLs. Requests without the header pass through unchanged.
 */
package com.quavedex.modulecommon.net.interceptor;

import com.orhanobut.logger.Logger;
import com.quavedex.modulecommon.net.PxRetrofitServiceKt;
import com.quavedex.modulecommon.net.RetrofitServiceKt;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // 获取旧的地址
        HttpUrl oldHttpUrl = oldRequest.url();
        Request.Builder builder = oldRequest.newBuilder();
        List<String> headerValues = oldRequest.headers("urlname");
        HttpUrl newBaseUrl;
        if (null != headerValues && headerValues.size() > 0) {
            // The marker header is removed so it is not sent to the server.
            builder.removeHeader("urlname");
            // Only the first header value is checked: px selects the px base URL, and any other
            // value selects the default one.
            if ("px".equals(headerValues.get(0))) {
                newBaseUrl = HttpUrl.parse(PxRetrofitServiceKt.getPxBaseUrl());
            } else {
                newBaseUrl = HttpUrl.parse(RetrofitServiceKt.getBaseUrl());
            }
            HttpUrl newHttpUrl = oldHttpUrl.newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            Logger.d("baseUrl", "intercept: " + newHttpUrl.toString());
            return chain.proceed(builder.url(newHttpUrl).build());
        } else {
            return chain.proceed(oldRequest);
        }
    }
}
