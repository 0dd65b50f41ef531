/*
 * Process-wide HTTP client that runs requests on a small prioritized thread pool and delivers
 * results on the main thread. init must be called with a Context before use; until then request
 * and post return without running anything or calling the callback. Each task does a blocking
 * request through HttpRequester on a pool thread, then posts the response to the main Handler,
 * where the ResponseCallback runs.
 */
package com.qiyukf.nimlib.net.request;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.qiyukf.nimlib.net.http.HttpUtils;
import com.qiyukf.nimlib.executor.PriorityExecutor;

import java.util.Map;

/**
 * 基于线程池的HttpClient
 */
public final class HttpClient {
    private static HttpClient instance;

    /**
     * Created lazily under the class lock.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }

        return instance;
    }

    private PriorityExecutor executor;
    private Handler mainHandler;
    private boolean initialized = false;

    private HttpClient() {
    }

    public final void init(Context context) {
        // Repeat calls are ignored, so the first Context's main looper is the one kept.
        if (initialized) {
            return;
        }
        executor = new PriorityExecutor("NIM_SDK_HTTP", new PriorityExecutor.ExecutorConfig(1, 2, true));
        mainHandler = new Handler(context.getMainLooper());
        initialized = true;
    }

    public final void get(String url, Map<String, String> postParams, ResponseCallback callback) {
        // The parameters go into the query string here, so request receives no parameter map.
        String urlWithPostParams = HttpUtils.appendQuery(url, postParams);
        // tag is null and highPriority false, so RequestTask takes its non-file path.
        request(urlWithPostParams, null, null, false, callback);
    }

    public final void request(String url, Map<String, String> postParams, String tag, boolean highPriority,
                              ResponseCallback callback) {
        // Before init the call is dropped and the callback never runs.
        if (!initialized) {
            return;
        }

        // highPriority fills RequestTask's useFile slot and tag its fileName: true selects
        // requestWithString with the tag, false the plain request.
        executor.execute(new RequestTask(url, postParams, tag, callback, highPriority));
    }

    public final void post(String url, Map<String, String> httpHeader, byte[] content, ResponseCallback callback) {
        if (!initialized) {
            return;
        }

        BytesPostTask task = new BytesPostTask(url, httpHeader, content, callback);
        executor.execute(task);
    }

    @NBSInstrumented
    public final class BytesPostTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private String url;

        private Map<String, String> httpHeader;

        private byte[] content;
        private ResponseCallback callback;

        public BytesPostTask(String url, Map<String, String> httpHeader, byte[] content, ResponseCallback callback) {
            this.url = url;
            this.httpHeader = httpHeader;
            this.content = content;
            this.callback = callback;
        }

        @Override
        public final void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The blocking request runs on the pool thread; only delivery moves to the main
            // thread.
            final HttpRequester.Response response = HttpRequester.requestWithBytes(url, httpHeader, content);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BytesPostTask.this.deliverResponse(response);
                }
            });
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

        private void deliverResponse(HttpRequester.Response response) {
            if (callback != null) {
                // content is cast to String for both the log and the callback, so it must be a
                // String or null.
                Log.i("@DEV/表单请求的回复" + response.code, response.content == null ? "null" : ((String) response.content));
                callback.onResponse((String) response.content, response.code, response.exception);
            }
        }
    }

    @NBSInstrumented
    public final class RequestTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private String url;
        private Map<String, String> params;

        private String fileName;
        private ResponseCallback callback;
        private boolean useFile;

        public RequestTask(String url, Map<String, String> params, String fileName, ResponseCallback callback,
                           boolean useFile) {
            this.url = url;
            this.params = params;
            this.fileName = fileName;
            this.callback = callback;
            this.useFile = useFile;
        }

        @Override
        public final void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            final HttpRequester.Response response;
            // useFile carries request's highPriority argument.
            if (useFile) {
                response = HttpRequester.requestWithString(url, params, fileName);
            } else {
                response = HttpRequester.request(url, params);
            }

            mainHandler.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // With a null callback the request still runs, but no one is told the result.
                    if (callback != null) {
                        callback.onResponse((String) response.content, response.code, response.exception);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Called on the main thread with the response body, status code and any exception.
     */
    public interface ResponseCallback {
        void onResponse(String response, int code, Throwable exception);
    }
}
