/*
 * RxJava subscriber base that turns stream events into calls on a BaseView. Each item and the
 * completion close the refresh and loading indicators. An error does the same, shows the error
 * page only when the view's getNetWork flag is true, then maps the exception type to an internal
 * code and a toast. onComplete clears that flag, so a later error on the same view only shows a
 * toast until the flag is set again.
 */
package com.quavedex.emcommon.base.mvp;

import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * description: RXJava 订阅观察者封装父类
 */


public abstract class BaseObserver<T> extends ResourceSubscriber<T> {

    /**
     * Internal codes used only to pick the toast in onException.
     */
    private static final int PARSE_ERROR = 1001;
    private static final int BAD_NETWORK = 1002;
    private static final int CONNECT_ERROR = 1003;
    private static final int CONNECT_TIMEOUT = 1004;
    private static final int UNKNOWN_ERROR = 1005;

    /**
     * May be null; every method then skips the UI work, though onError still classifies the
     * exception.
     */
    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }


    @Override
    public void onNext(T t) {
        // Runs for every emitted item, closing refresh and loading UI each time. A received item
        // means data loaded, so the error page is hidden whatever getNetWork() returns.
        if (view != null) {
            view.closePullRefresh();
            view.dismissLoadingDialog();
            view.dismissLoadingContentDialog();
            if(view.getNetWork()){
                view.hideNetWorkErrorPage();
            }else {
                view.hideNetWorkErrorPage();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.v("Network Error Messgae："+e.getMessage());
        if (view != null) {
            view.closePullRefresh();
            view.dismissLoadingDialog();
            view.dismissLoadingContentDialog();
            if(view.getNetWork()){
                view.showNetWorkErrorPage();
            }else {
                view.hideNetWorkErrorPage();
            }
        }
        // Checks run top to bottom. A SocketTimeoutException is an InterruptedIOException, so a
        // timed-out call maps to CONNECT_TIMEOUT and the timeout toast. Anything unmatched falls
        // through to UNKNOWN_ERROR.
        if (e instanceof HttpException) {
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(PARSE_ERROR);
        } else {
            onException(UNKNOWN_ERROR);
        }
    }

    private void onException(int errorCode) {
        if (view == null) {
            return;
        }
        switch (errorCode) {
            case CONNECT_ERROR:
                view.showToast("网络连接错误");
                break;

            case CONNECT_TIMEOUT:
                view.showToast("网络连接超时");
                break;

            case BAD_NETWORK:
                view.showToast("网络错误");
                break;

            case PARSE_ERROR:
                view.showToast("解析数据失败");
                break;

            case UNKNOWN_ERROR:
                view.showToast("未知错误");
                break;

            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            // Resetting the flag here means the next onError hides rather than shows the error
            // page, unless the view turns requests back on.
            view.setNetWork(false);
            view.dismissLoadingDialog();
            view.dismissLoadingContentDialog();
        }
    }
}
