package com.quavedex.emcommon.http;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Outcome of a request sent through the base screens' doHttp: onSuccess for a body whose "code"
 * is 200, onFailure for any other code or an HTTP error, onError when the call itself fails.
 */
public interface HttpCallBack {

    void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int requestType);

    void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int requestType);

    void onError(Call<ResponseBody> call, Throwable t, int requestType);
}
