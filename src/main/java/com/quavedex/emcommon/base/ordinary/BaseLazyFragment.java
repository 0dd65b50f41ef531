/*
 * Provides an abstract fragment base that holds back a subclass's first data load until the
 * fragment's activity is created and the fragment is first shown. It then lays loading, error and
 * retry views over the subclass layout. onActivityCreated and the first true visible hint each
 * call initPrepare, and the second of those calls runs onFirstUserVisible, which asks the subclass
 * whether to load, calls initData and then requestData or the error page. Later visibility changes
 * from the hint, onResume and onPause go to onUserVisible and onUserInvisible. doHttp sends
 * Retrofit calls and routes each outcome to onSuccess, onFailure or onError, which clear the
 * loading dialogs and choose whether the error page shows.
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

@NBSInstrumented
public abstract class BaseLazyFragment extends Fragment implements IFragment, HttpCallBack {
    public NBSTraceUnit _nbs_trace;
    /**
     * Created in onCreateView, so every show, hide and dismiss helper below needs the view to
     * exist first.
     */
    private ViewStateManger mStateManger;
    /**
     * Set by the first initPrepare call; any call after that runs onFirstUserVisible.
     */
    private boolean isPrepared;
    /**
     * True while an initial load asked for by setIsInitRequestData has had no answer; onError
     * reads it to choose between showing and hiding the error page, and success, failure and
     * session-loss responses clear it.
     */
    protected boolean isInitRequestData = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two triggers for initPrepare; the other is the first
        // setUserVisibleHint(true), and whichever comes second starts the first load.
        initPrepare();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.quavedex.emcommon.base.ordinary.BaseLazyFragment", this);
        super.onStart();
        // Registration on the bus happens only when a subclass overrides setIsuseEventBus to
        // return true; onDestroy unregisters under the same check.
        if (setIsuseEventBus()) {
            BusUtils.register(this);
        }

        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.quavedex.emcommon.base.ordinary.BaseLazyFragment");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.quavedex.emcommon.base.ordinary.BaseLazyFragment", container);

        // The base frame supplies the content container, and the subclass layout is inflated
        // without a parent and added into it so ViewStateManger can cover it with the error and
        // loading layouts.
        View mRoot = inflater.inflate(R.layout.frame_base_layout, container, false);
        FrameLayout content = mRoot.findViewById(R.id.content);

        View mContent = inflater.inflate(getLayoutId(), null, false);
        // 内容View
        if (mContent.getParent() != content) {
            content.addView(mContent);
        }

        // The refresh button on the error layout retries requestData only when a connection
        // exists; otherwise it shows a toast and nothing else changes.
        mStateManger = new ViewStateManger(getActivity(), content, mContent, R.layout.frame_error_layout, R.layout.frame_loading_content_dialog, new ViewStateManger.BtnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                if (NetWorkUtils.isNetworkConnected(getActivity())) {
                    requestData();
                } else {
                    ToastUtils.showShort("网络连接错误");
                }
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.quavedex.emcommon.base.ordinary.BaseLazyFragment");
        return mRoot;
    }

    /**
     * Searches the host activity's whole view tree rather than this fragment's root, and needs
     * getActivity() to be non-null, so it only works while attached.
     */
    protected <T extends View> T bindId(int id) {
        return getActivity().findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Acts only when onFirstUserVisible set isInitRequestData true: with a connection it calls
     * requestData, without one it shows the error page, whose refresh button retries.
     */
    protected void initRequsetMethod() {
        if (isInitRequestData) {
            if (NetWorkUtils.isNetworkConnected(getActivity())) {
                requestData();
            } else {
                showNetWorkErrorPage();
            }
        }
    }

    protected abstract void requestData();

    /**
     * 是否初始加载数据
     */
    protected abstract boolean setIsInitRequestData();

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.quavedex.emcommon.base.ordinary.BaseLazyFragment");
        super.onResume();
        // The first resume skips onUserVisible because first visibility goes through initPrepare;
        // for resume, pause, resume with the hint true, onUserVisible runs only on the second
        // resume.
        if (isFirstResume) {
            isFirstResume = false;
            SensorsDataAutoTrackHelper.trackFragmentResume(BaseLazyFragment.this);
            NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.quavedex.emcommon.base.ordinary.BaseLazyFragment");
            return;
        }
        if (getUserVisibleHint()) {
            onUserVisible();
        }

        SensorsDataAutoTrackHelper.trackFragmentResume(BaseLazyFragment.this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.quavedex.emcommon.base.ordinary.BaseLazyFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        // Matches onResume: pausing while the hint is true is reported as becoming invisible.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    private boolean isFirstResume = true;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());

        super.setUserVisibleHint(isVisibleToUser);
        // A first true hint goes to initPrepare and later true hints to onUserVisible; a first
        // false hint goes to onFirstUserInvisible and later ones to onUserInvisible, so true,
        // false, true, false gives initPrepare, onFirstUserInvisible, onUserVisible,
        // onUserInvisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Synchronized so the two triggers are checked one at a time. The first call only marks
     * readiness, and each later call runs onFirstUserVisible.
     */
    public synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    public void onFirstUserVisible() {
        // The subclass answer is read on every run, and initData precedes initRequsetMethod so the
        // subclass's setup is in place before requestData is called.
        isInitRequestData = setIsInitRequestData();
        initData();
        initRequsetMethod();
    }

    public abstract void onUserVisible();


    public void onFirstUserInvisible() {
    }

    public void onUserInvisible() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 显示网路连接异常
     */
    protected void showNetWorkErrorPage() {
        mStateManger.showNetWorkErrorPage();
    }

    /**
     * 隐藏网路连接异常
     */
    protected void hideNetWorkErrorPage() {
        mStateManger.hideNetWorkErrorPage();
    }

    /**
     * 显示Toast提示
     */
    protected void showToast(String msgStr) {
        ToastUtils.showShort(msgStr);
    }

    /**
     * 显示加载 dialog 并设置文案
     */
    protected void showLoadingDialog(String loadingMsg) {
        mStateManger.showLoadingDialog(loadingMsg);
    }

    /**
     * 设置 dialog 背景View 和 loading dialog  View 的间距
     */

    protected void setLoadingContentSpace(int topSpace, int bottomSpace) {
        mStateManger.setLoadingContentSpace(topSpace, bottomSpace);
    }

    /**
     * 显示 刷新 或者 网络加载时 text 为空的 dialog
     */
    protected void showLoadingContentDialog() {
        mStateManger.showLoadingContentDialog();
    }

    /**
     * 消失 刷新 或者 网络加载时 text 为空dialog
     */
    protected void dismissLoadingContentDialog() {
        mStateManger.dismissLoadingContentDialog();
    }

    /**
     * 消失 网络加载loading 动画dialog
     */
    protected void dismissLoadingDialog() {

        mStateManger.dismissLoadingDialog();
    }

    public abstract void btnClick(View v);

    private boolean hasAnimiation = true;

    public boolean isHasAnimiation() {
        return hasAnimiation;
    }

    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    /**
     * 网络请求成功
     */
    @Override
    public void onSuccess(String response, Call<ResponseBody> call, Response<ResponseBody> resp, int what) {
        // Clearing the flag means an error on any later request hides the error page instead of
        // showing it.
        isInitRequestData = false;
        dismissLoadingDialog();
        dismissLoadingContentDialog();
    }

    /**
     * 服务器异常或返回错误
     */
    @Override
    public void onFailure(String errMsg, Call<ResponseBody> call, Response<ResponseBody> resp, int what) {
        isInitRequestData = false;
        dismissLoadingDialog();
        dismissLoadingContentDialog();

    }

    /**
     * 请求异常
     */
    @Override
    public void onError(Call<ResponseBody> call, Throwable t, int what) {
        // All UI work is skipped when the fragment is detached or its activity is finishing, since
        // the toast and dialogs need a live host.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ToastUtils.showShort("网络连接错误");
        dismissLoadingDialog();
        dismissLoadingContentDialog();
        // Only an initial load with no success or failure yet shows the error page; after one has
        // arrived, errors hide it.
        if (isInitRequestData) {
            showNetWorkErrorPage();
        } else {
            hideNetWorkErrorPage();
        }


    }

    /**
     * 网络请求
     *
     * @param call 请求call
     * @param what requestCode
     */
    public void doHttp(Call<ResponseBody> call, final int what) {

        // The anonymous callback reaches the fragment's onSuccess, onFailure and onError, using
        // BaseLazyFragment.this for onFailure because its own onFailure method has the same name.
        call.enqueue(new Callback<ResponseBody>() {

            /**
             * 请求回调
             */

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> resp) {


                try {
                    if (resp.isSuccessful()) {
                        // The body is read once and passed on as text; only JSON carrying a code
                        // key reaches onSuccess or onFailure, so {"code":200} calls onSuccess and
                        // {"code":500} calls onFailure with the whole body as the message.
                        String response = resp.body().string();
                        Logger.json(response);
                        JSONObject json = JSONObject.parseObject(response);
                        if (json.containsKey("code")) {

                            if (json.getInteger("code") == 200) {
                                onSuccess(response, call, resp, what);
                            } else {
                                BaseLazyFragment.this.onFailure(response, call, resp, what);
                            }

                        }
                    } else {
                        // These three HTTP statuses are handled as a lost session: dialogs are
                        // cleared, the host activity finishes, the user is logged out and the
                        // login route opens; any other error status passes its error body text to
                        // onFailure.
                        if (resp.code() == 401 || resp.code() == 405 || resp.code() == 406) {
                            isInitRequestData = false;
                            dismissLoadingDialog();
                            dismissLoadingContentDialog();

                            getActivity().finish();
                            CommonSupport.INSTANCE.logout();
                            BBRouteHelper.INSTANCE.openLogin(getActivity(), 0);


                        } else {
                            BaseLazyFragment.this.onFailure(resp.errorBody().string(), call, resp, what);
                        }
                    }

                } catch (Exception e) {
                    // Any exception while reading or parsing, such as a body that is not JSON, is
                    // logged with its full stack trace and then handled through onError like a
                    // network failure.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    e.printStackTrace(new PrintStream(baos));
                    String exception = baos.toString();
                    Logger.w(exception);
                    onError(call, e, what);
                }
            }

            /**
             * 请求异常
             */
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures log the message together with the request URL before the
                // shared error handling.
                Logger.w(t.getMessage() + call.request().url().toString());
                onError(call, t, what);
            }
        });
    }

    @Override
    public boolean setIsuseEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mStateManger stays null when onCreateView never ran, so the dismiss is guarded.
        if (mStateManger != null) {
            dismissLoadingDialog();
        }
        if (setIsuseEventBus()) {
            BusUtils.unregister(this);
        }
    }
}
