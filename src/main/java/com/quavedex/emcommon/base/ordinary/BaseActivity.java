/*
 * Base Activity that wraps each screen's layout in a shared frame, drives an optional first
 * network request, and routes Retrofit responses to success, failure and error hooks. onCreate
 * fixes portrait orientation and window flags, registers the Activity with AppManger, and injects
 * ARouter fields. It then nests the subclass layout inside the frame's content container and
 * builds a ViewStateManger over both. initData runs before initRequsetMethod, which calls
 * requestData only when the subclass asked for an initial load and the network is up. doHttp
 * enqueues a call and dispatches its outcome to onSuccess, onFailure or onError, and
 * isInitRequestData decides whether a network error shows the full error page.
 */
package com.quavedex.emcommon.base.ordinary;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.quavedex.emcommon.base.i.IActivity;
import com.quavedex.emcommon.http.HttpCallBack;
import com.quavedex.emcommon.util.AppManger;
import com.quavedex.emcommon.util.NetWorkUtils;
import com.quavedex.emcommon.util.ViewStateManger;
import com.quavedex.modulecommon.R;
import com.quavedex.modulecommon.route.BBRouteHelper;
import com.quavedex.modulecommon.utils.CommonSupport;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements IActivity, HttpCallBack {


    //记录第一次进来初始化请求数据的区分标识
    protected boolean isInitRequestData = false;

    /**
     * Created in onCreate; every show and dismiss helper below dereferences it, so those helpers
     * work only after onCreate has built it.
     */
    private ViewStateManger mStateManger;

    //用于判断是否开启切换动画
    private boolean hasAnimiation = true;

    protected abstract int getLayoutId();

    /**
     * Its return value is copied into isInitRequestData during onCreate, before initData and the
     * first request run.
     */
    protected abstract boolean setIsInitRequestData();

    protected abstract void initData();

    protected abstract void requestData();

    public abstract void btnClick(View v);


    /**
     * Orientation, soft-input mode and keep-screen-on are applied before super.onCreate, so the
     * window is configured before any content is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {


        //设置强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Activity的起始几个步骤前
        //键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);



        super.onCreate(savedInstanceState);


        //app内Activity管理
        AppManger.getInstance().addActivity(this);
        //路由
        ARouter.getInstance().inject(this);

        //设置是否初始化请求网络
        isInitRequestData = setIsInitRequestData();

        // The base frame is set first, and the subclass layout is nested inside its R.id.content
        // FrameLayout, so ViewStateManger receives both the container and the subclass view.
        setContentView(R.layout.frame_base_layout);

        FrameLayout controlLayout = findViewById(R.id.content);

        View resultView = null;
        // A layout id of -1 means no subclass layout; resultView then stays null and is passed to
        // ViewStateManger as null.
        if (getLayoutId() != -1) {
            resultView = getLayoutInflater().inflate(getLayoutId(), null, false);
            // The view is inflated with a null root, so it has no parent yet and is added here;
            // the parent check avoids adding it twice.
            if (resultView.getParent() != controlLayout) controlLayout.addView(resultView);
        }

        // The refresh button on the error page retries requestData when connected; otherwise it
        // only shows a toast.
        mStateManger = new ViewStateManger(this, controlLayout, resultView, R.layout.frame_error_layout, R.layout.frame_loading_content_dialog, new ViewStateManger.BtnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                if (NetWorkUtils.isNetworkConnected(BaseActivity.this)) {
                    requestData();
                } else {
                    ToastUtils.showShort("网络连接错误");
                }
            }
        });

        // initData runs before the first request, so subclass fields and views are ready when
        // requestData fires.
        initData();
        initRequsetMethod();


    }

    /**
     * Subclasses return true to register with BusUtils in onStart and unregister in onDestroy;
     * both checks call this method, so it must return the same value each time.
     */
    @Override
    public boolean setIsuseEventBus() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (setIsuseEventBus()) {
            BusUtils.register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if (setIsuseEventBus()) {
            BusUtils.unregister(this);
        }
    }

    /**
     * Generic wrapper over findViewById whose target type is inferred at the call site, e.g.
     * TextView t = bindId(R.id.title).
     */
    protected <T extends View> T bindId(int id) {
        return super.findViewById(id);
    }

    /**
     * 请求数据
     */
    protected void initRequsetMethod() {
        // Runs only when the subclass asked for an initial load; with no network the error page is
        // shown instead, and its refresh button can retry later.
        if (isInitRequestData) {
            if (NetWorkUtils.isNetworkConnected(BaseActivity.this)) {
                requestData();
            } else {
                showNetWorkErrorPage();
            }
        }
    }

    protected void showNetWorkErrorPage() {
        mStateManger.showNetWorkErrorPage();
    }

    protected void hideNetWorkErrorPage() {
        mStateManger.hideNetWorkErrorPage();
    }

    protected void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void showLoadingDialog(String msg) {
        mStateManger.showLoadingDialog(msg);
    }

    /**
     * 设置loadingContent间距,page应该show出来后，在设置内容开关通知栏距离和底部虚拟按键距离
     */
    protected void setLoadingContentSpace(int topDis, int bottomDis) {
        mStateManger.setLoadingContentSpace(topDis, bottomDis);
    }

    protected void showLoadingContentDialog() {
        mStateManger.showLoadingContentDialog();
    }

    protected void dismissLoadingContentDialog() {
        mStateManger.dismissLoadingContentDialog();
    }


    protected void dismissLoadingDialog() {
        mStateManger.dismissLoadingDialog();
    }


    protected void hideSoftInput() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        //隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    protected void showSoftInput() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        //隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Any open keyboard is hidden first, then shown for the focused view, falling back to the
        // decor view when nothing has focus.
        View focusView = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Base handling for a JSON body whose code is 200: clears isInitRequestData so later network
     * errors no longer show the full error page, and dismisses both loading indicators; overrides
     * call super to keep this.
     */
    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int requestType) {
        isInitRequestData = false;
        dismissLoadingDialog();
        dismissLoadingContentDialog();
    }

    @Override
    public void onFailure(String result, Call<ResponseBody> call, Response<ResponseBody> response, int requestType) {
        isInitRequestData = false;
        dismissLoadingDialog();
        dismissLoadingContentDialog();
    }

    /**
     * Skipped while the Activity is finishing. The error page is shown only while
     * isInitRequestData is still true, that is, before any response has reached onSuccess or
     * onFailure; later errors hide it.
     */
    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int requestType) {
        if (isFinishing()) {
            return;
        }
        ToastUtils.showShort("网络连接错误");
        dismissLoadingDialog();
        dismissLoadingContentDialog();
        if (isInitRequestData) {
            showNetWorkErrorPage();
        } else {
            hideNetWorkErrorPage();
        }
    }


    /**
     * requestType is passed back unchanged to every hook, so one screen can tell its several calls
     * apart.
     */
    public void doHttp(Call<ResponseBody> call, int requestType) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                 try {
                    // A 2xx body is parsed as JSON and its code field picks the hook: 200 goes to
                    // onSuccess and any other value to onFailure; a body without code reaches no
                    // hook.
                    if (response.isSuccessful()) {
                        String result = response.body().string();
                        JSONObject res = JSONObject.parseObject(result);
                        if (res.containsKey("code")) {
                            if (res.getInteger("code") == 200) {
                                onSuccess(result, call, response, requestType);
                            } else {
                                // Qualified with BaseActivity.this because the anonymous Callback
                                // declares its own onFailure, which would hide the outer method
                                // from an unqualified call.
                                BaseActivity.this.onFailure(result, call, response, requestType);
                            }
                        }
                    } else if (response.code() == 401 || response.code() == 405 || response.code() == 406) {
                        // HTTP 401, 405 or 406 ends the session: indicators are cleared, this
                        // screen finishes, the user is logged out and the login route is opened.
                        isInitRequestData = false;
                        dismissLoadingDialog();
                        dismissLoadingContentDialog();
                        finish();
                        /**
                         * 注销用户
                         */
                        CommonSupport.INSTANCE.logout();
                        /**
                         * 跳转到登录页面
                         */
                        BBRouteHelper.INSTANCE.openLogin(BaseActivity.this,0);
                    } else {
                        // Any other non-2xx status hands the error body text to onFailure.
                        BaseActivity.this.onFailure(response.errorBody().string(), call, response, requestType);
                    }
                } catch (Exception e) {
                    // An exception from reading, parsing or a subclass hook goes to onError first;
                    // its stack trace is then captured as a string and logged.
                    onError(call, e, requestType);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    PrintStream ps = new PrintStream(baos);
                    e.printStackTrace(ps);
                    Logger.w(baos.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport-level failures such as timeouts or no connection are logged with the
                // request URL and routed to onError.
                Logger.w(t.getMessage() + call.request().url().toString());
                onError(call, t, requestType);
            }
        });
    }
}
