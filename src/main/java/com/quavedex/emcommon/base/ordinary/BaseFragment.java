/*
 * Base Fragment that builds its view from a shared frame with the subclass layout nested in the
 * content container, drives an optional first request, and routes Retrofit responses to success,
 * failure and error hooks. onCreateView creates the ViewStateManger, reads setIsInitRequestData,
 * then runs initData and initRequsetMethod, so the state helpers work only once the view exists.
 * Lifecycle overrides also report to the NBS tracing engine and to SensorsData auto-tracking
 * around their super calls. The event bus is registered in onStart and released in onDestroy when
 * setIsuseEventBus returns true, and doHttp dispatches each response by HTTP status and the JSON
 * code field.
 */
package com.quavedex.emcommon.base.ordinary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.quavedex.emcommon.base.i.IFragment;
import com.quavedex.emcommon.http.HttpCallBack;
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
 * Description:Base Fragment
 */
@NBSInstrumented
public abstract class BaseFragment extends Fragment implements  IFragment, HttpCallBack {

    //记录第一次进来初始化请求数据的区分标识
    protected boolean isInitRequestData = false;


    /**
     * Set in onCreateView and null before that, which is why onDestroy checks it before
     * dismissing.
     */
    private ViewStateManger mStateManger;

    //用于判断是否开启切换动画
    private boolean hasAnimiation = true;


    /**
     * No value is treated as special here: the id is always inflated into the content container.
     */
    protected abstract int getLayoutId();

    protected abstract boolean setIsInitRequestData();

    protected abstract void initData();

    protected abstract void requestData();

    public abstract void btnClick(View v);


    /**
     * NBS
     */

    public NBSTraceUnit _nbs_trace;
    /**
     * Tracing starts before super.onCreate so the fragment's creation falls inside the trace.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Begin and end markers bracket the whole view build, including initData and the initial
        // request call.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.quavedex.emcommon.base.ordinary.BaseFragment",container);

        // Inflated against container with attachToRoot false; the returned frame is attached by
        // the fragment manager.
        View frameLayout = inflater.inflate(R.layout.frame_base_layout, container, false);

        FrameLayout controlLayout = frameLayout.findViewById(R.id.content);

        // The subclass layout is inflated with a null root, so it has no parent and is added to
        // the content container here.
        View resultView = inflater.inflate(getLayoutId(), null, false);
        if (resultView.getParent() != controlLayout) controlLayout.addView(resultView);

        // Uses the host Activity as context; the refresh listener retries requestData only with a
        // connection, otherwise it shows a toast.
        mStateManger = new ViewStateManger(getActivity(), controlLayout, resultView, R.layout.frame_error_layout, R.layout.frame_loading_content_dialog, new ViewStateManger.BtnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                if (NetWorkUtils.isNetworkConnected(getActivity())) {
                    requestData();
                } else {
                    ToastUtils.showShort("网络连接错误");
                }
            }
        });

        /**
         * 设置是否初始化请求网络
         */
        isInitRequestData = setIsInitRequestData();

        // The flag is read after mStateManger exists and initData runs before the first request,
        // so an offline start can show the error page immediately.
        initData();
        initRequsetMethod();

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.quavedex.emcommon.base.ordinary.BaseFragment");
        return frameLayout;
    }




    /**
     * Return true to register with BusUtils in onStart and unregister in onDestroy; both checks
     * call this, so the value must not change.
     */
    @Override
    public boolean setIsuseEventBus() {
        return false;
    }


    @Override
    public void onStart() {

        // Session start is reported before super.onStart, and the end marker follows bus
        // registration.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.quavedex.emcommon.base.ordinary.BaseFragment",this);

        super.onStart();
        if (setIsuseEventBus()) {
            BusUtils.register(this);
        }

        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.quavedex.emcommon.base.ordinary.BaseFragment");
    }



    @Override
    public void onResume() {

        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.quavedex.emcommon.base.ordinary.BaseFragment");
        super.onResume();
        // SensorsData is notified after super.onResume, inside the NBS resume markers.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);


        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.quavedex.emcommon.base.ordinary.BaseFragment");
    }



    @Override
    public void onPause() {

        // The pause is reported to NBS before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);
        super.onPause();

    }



    @Override
    public void onDestroy() {

        super.onDestroy();

        // The guard covers a fragment destroyed before its view was ever built, when mStateManger
        // is still null.
        if (mStateManger != null) {
            dismissLoadingDialog();
        }
        if (setIsuseEventBus()) {
            BusUtils.unregister(this);
        }
    }


    /**
     * <p>
     * 请求数据
     */
    protected void initRequsetMethod() {
        // Runs only when the subclass asked for an initial load; with no network the error page is
        // shown, and its refresh button can retry.
        if (isInitRequestData) {
            if (NetWorkUtils.isNetworkConnected(getActivity())) {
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


    /**
     * Searches the host Activity's view tree rather than this fragment's own view, and needs the
     * fragment to be attached.
     */
    protected <T extends View> T bindId(int id) {
        return getActivity().findViewById(id);
    }

    /**
     * hasAnimiation is only read and written through these two accessors.
     */
    public boolean isHasAnimiation() {
        return hasAnimiation;
    }

    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    /**
     * Base handling for code 200: clears isInitRequestData so later network errors only hide the
     * error page, and dismisses both loading indicators; overrides call super to keep this.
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

    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int requestType) {
        // No toast or view changes are made once the fragment is detached or the host Activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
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
     * requestType is passed back unchanged to every hook, so one fragment can tell its several
     * calls apart.
     */
    public void doHttp(Call<ResponseBody> call, int requestType) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body is logged as formatted JSON before parsing; code 200 goes to
                    // onSuccess, any other code value to onFailure, and a body without code to
                    // neither.
                    if (response.isSuccessful()) {
                        String result = response.body().string();
                        Logger.json(result);
                        JSONObject res = JSONObject.parseObject(result);
                        if (res.containsKey("code")) {
                            if (res.getInteger("code") == 200) {
                                onSuccess(result, call, response, requestType);
                            } else {
                                // Qualified with BaseFragment.this because the anonymous
                                // Callback's own onFailure would hide the outer method from an
                                // unqualified call.
                                BaseFragment.this.onFailure(result, call, response, requestType);
                            }
                        }
                    } else if (response.code() == 401 || response.code() == 405 || response.code() == 406) {
                        // HTTP 401, 405 or 406 ends the session: indicators are cleared, the host
                        // Activity finishes, the user is logged out and login opens.
                        isInitRequestData = false;
                        dismissLoadingDialog();
                        dismissLoadingContentDialog();
                        getActivity().finish();
                        /**
                         * 注销用户
                         */
                        CommonSupport.INSTANCE.logout();
                        /**
                         * 跳转到登录页面
                         */
                        BBRouteHelper.INSTANCE.openLogin(getActivity(),0);
                    } else {
                        // Any other non-2xx status hands the error body text to onFailure.
                        BaseFragment.this.onFailure(response.errorBody().string(), call, response, requestType);
                    }
                } catch (Exception e) {
                    // Exceptions from reading, parsing, or a subclass's onSuccess or onFailure are
                    // logged here and then passed to onError.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    PrintStream ps = new PrintStream(baos);
                    e.printStackTrace(ps);
                    Logger.w(baos.toString());
                    onError(call, e, requestType);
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
 /**
  * Visibility changes are reported to NBS before super and to SensorsData after it.
  */
 @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        /**
         * NBS
         */
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SensorsData receives the finished view once super.onViewCreated has run.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide switches are forwarded to SensorsData after the super call.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
