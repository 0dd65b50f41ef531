/*
 * Sends one SDK_Exception event holding a cause, a stack trace and optional extra data to the
 * analytics server. run() builds the event and payload through Analytics and gzips them with
 * Compressor. It then Base64-encodes the result into a form-encoded body and posts it via
 * Encryptor. The server's return_code is only logged. Any exception thrown along the way is caught
 * and ignored.
 */
package com.zhuge.analysis.util;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import com.zhuge.analysis.stat.Analytics;
import com.zhuge.analysis.stat.Constants;

import org.json.JSONArray;
import org.json.JSONObject;

@NBSInstrumented
public class ExceptionReporter implements Runnable{
    private final String cause;
    private final String trace;
    private String data;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public ExceptionReporter(String cause, String trace) {
        this.cause = cause;
        this.trace = trace;
    }

    public void setData(String data){
        this.data = data;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        try{
            JSONObject event = new JSONObject();
            event.put("_trace",trace);
            event.put("_cause",cause);
            // _data is sent only when setData was called with a non-null value before run().
            if(data != null){
                event.put("_data",data);
            }
            JSONObject eventObject = Analytics.getInstance().buildEvent("SDK_Exception", event);
            JSONArray eventsArray = new JSONArray();
            eventsArray.put(eventObject);
            // getBytes() without a charset uses the platform default encoding.
            byte[] bytes = Analytics.getInstance().buildPayload(eventsArray).toString().getBytes();
            byte[] compress = Compressor.compress(bytes);
            // Base64.DEFAULT inserts line breaks, so they are stripped to keep the value on one
            // line.
            String result = Base64.encodeToString(compress, Base64.DEFAULT).replace("\r", "").replace("\n","");
            Uri.Builder builder = new Uri.Builder();
            builder.appendQueryParameter("method", "event_statis_srv.upload");
            builder.appendQueryParameter("compress", "1");
            builder.appendQueryParameter("event", result);
            String postParams = builder.build().getEncodedQuery();
            byte[] postData = postParams.getBytes("UTF-8");
            // Falls back to Constants.API_URL when Analytics has no apiUrl set.
            byte[] encrypt = Encryptor.post(Analytics.getInstance().apiUrl== null ? Constants.API_URL : Analytics.getInstance().apiUrl,null,postData);
            String finalResult = new String(encrypt, "UTF-8");
            JSONObject jsonObject = new JSONObject(finalResult);
            // optInt yields 0 when return_code is missing or not numeric.
            int returnCode = jsonObject.optInt("return_code");
            Log.e("ts",  "report exception :" + returnCode);
        }catch (Exception e){

        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
