/*
 * Base fragment that creates an MVP presenter, wraps the subclass layout in a frame whose error
 * and loading states a state manager switches, and delays the first data load until two signals
 * have both arrived. onActivityCreated and the first setUserVisibleHint(true) each call
 * initPrepare. The first of these calls only marks readiness. The second runs onFirstUserVisible,
 * which reads the subclass's request flag, calls initData, then calls requestData or shows the
 * error page. Later visibility changes from resume, pause and the hint go to the empty
 * onUserVisible and onUserInvisible hooks. The view methods forward to the state manager, so they
 * need onCreateView to have run first.
 */
package com.quavedex.emcommon.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.quavedex.emcommon.base.i.IFragment;
import com.quavedex.emcommon.util.NetWorkUtils;
import com.quavedex.emcommon.util.ViewStateManger;
import com.quavedex.modulecommon.R;

/**
 * description: 懒加载父类
 */

@NBSInstrumented
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends Fragment implements BaseView, IFragment {
    public NBSTraceUnit _nbs_trace;
    /**
     * Created anew in each onCreateView and registered as a lifecycle observer, then detached in
     * onDestroy.
     */
    protected P presenter;
    public Context context;
    private ViewStateManger mStateManger;// 页面状态管理器
    /**
     * Decides in initRequsetMethod whether requestData runs. It is set from setIsInitRequestData
     * on first visibility and changed by setNetWork. BaseObserver reads it through getNetWork to
     * choose between showing and hiding the error page.
     */
    protected boolean isInitRequestData = false; //页面是否请求网络数据，默认不请求
    private boolean hasAnimiation = true;
    /**
     * Lets onResume skip the first resume, because initPrepare handles the first visible moment
     * instead.
     */
    private boolean isFirstResume = true;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /**
     * Set by whichever of onActivityCreated or the first visible hint calls initPrepare first.
     */
    private boolean isPrepared;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two initPrepare calls; the other comes from the first visible hint in
        // setUserVisibleHint.
        initPrepare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpLazyFragment", container);
        // When the view is recreated on the same instance, the old presenter is removed and
        // detached first. This keeps a single presenter observing the lifecycle and holding the
        // view.
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
            presenter.detachView();
        }
        presenter = createPresenter();
        getLifecycle().addObserver(presenter);
        View current = inflater.inflate(R.layout.frame_base_layout, container, false);
        FrameLayout content_layout = current.findViewById(R.id.content);
        // Inflated with a null root, so it has no parent yet and the check below adds it to the
        // content frame.
        View inflate = inflater.inflate(getLayoutId(), null, false);
        if (inflate.getParent() != content_layout) {
            content_layout.addView(inflate);
        }
        // The manager shows the error or loading layouts inside content_layout over the subclass
        // view. Its refresh button retries requestData only when the network is connected and
        // otherwise only shows a toast.
        mStateManger = new ViewStateManger(getActivity(), content_layout, inflate,
                R.layout.frame_error_layout, R.layout.frame_loading_content_dialog, new ViewStateManger.BtnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                if (NetWorkUtils.isNetworkConnected(getActivity())) {
                    requestData();
                } else {
                    ToastUtils.showShort("网络连接错误");
                }
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpLazyFragment");
        return current;
    }

    /**
     * Searches the hosting activity's whole view tree, not only this fragment's view. The cast is
     * unchecked, so asking for the wrong type throws ClassCastException where the result is
     * assigned.
     */
    protected <T extends View> T bindId(int id) {
        return (T) super.getActivity().findViewById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mStateManger is null if onCreateView never ran, so the dialog is dismissed only when the
        // manager exists.
        if (mStateManger != null) {
            dismissLoadingDialog();
        }
        // Undoes the registration made in onStart for subclasses that return true from
        // setIsuseEventBus.
        if (setIsuseEventBus()) {
            BusUtils.unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected void initRequsetMethod() {
        // When requests are enabled but the device is offline, the error page appears so its
        // refresh button can retry later.
        if (isInitRequestData) {
            if (NetWorkUtils.isNetworkConnected(getActivity())) {
                requestData();
            } else {
                showNetWorkErrorPage();
            }
        }
    }

    /**
     * 初始化数据
     * 请求网络之外的数据
     */
    protected abstract void initData();

    /**
     * 请求网络数据
     */
    protected abstract void requestData();

    /**
     * 获取网络请求的状态
     *
     * @return true请求网络；false：不请求网络
     */
    protected abstract boolean setIsInitRequestData();

    /** 设置是否使用 EventBus */
    @Override
    public boolean setIsuseEventBus() {
        return false;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpLazyFragment");
        super.onResume();
        // The first resume returns early without calling onUserVisible, but it still ends the
        // tracing session first.
        if (isFirstResume) {
            isFirstResume = false;
            SensorsDataAutoTrackHelper.trackFragmentResume(this);
            NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpLazyFragment");
            return;
        }
        // Later resumes report visibility only when the hint says the fragment is shown, for
        // example when returning from another activity to the current pager page.
        if (getUserVisibleHint()) {
            onUserVisible();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpLazyFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpLazyFragment", this);
        super.onStart();
        if (setIsuseEventBus()) {
            BusUtils.register(this);
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpLazyFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
        // Mirrors onResume, but with no skip for the first pause.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override //监听Fragment是否可见
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // The first true goes to initPrepare, so loading also waits for onActivityCreated; later
        // changes go to the visible or invisible hooks. Example: a pager sets the hint true before
        // onActivityCreated, so this call sets isPrepared and onActivityCreated then triggers the
        // load. If the hint arrives last, the order reverses.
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
     * synchronized keeps the check and set of isPrepared atomic. Once isPrepared is true, every
     * further call runs onFirstUserVisible, so the first call only records readiness and the
     * second one loads.
     */
    public synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /**
     * fragment 可见时才加载数据
     */
    public void onFirstUserVisible() {
        // The flag is taken from the subclass before initRequsetMethod reads it. initData runs
        // before it for data that needs no network.
        isInitRequestData = setIsInitRequestData();
        initData();
        initRequsetMethod();
    }

    /**
     * fragment 首次不可见
     */
    public void onFirstUserInvisible() {

    }

    /**
     * fragment 可见
     */
    public void onUserVisible() {

    }

    /**
     * fragment 不可见
     */
    public void onUserInvisible() {

    }

    /** 网络连接错误 */
    @Override
    public void showNetWorkErrorPage() {
        // Like the other state methods below, this forwards to mStateManger and needs onCreateView
        // to have run.
        mStateManger.showNetWorkErrorPage();
    }

    @Override
    public void hideNetWorkErrorPage() {
        mStateManger.hideNetWorkErrorPage();
    }

    @Override
    public void showToast(String toast){
        ToastUtils.showShort(toast);
    }

    /** 请求接口加载框 */
    @Override
    public void showLoadingDialog(String message) {
        mStateManger.showLoadingDialog(message);
    }

    /** 设置加载布局间距 */
    @Override
    public void setLoadingContentSpace(int topSpace, int bottomSpace) {
        mStateManger.setLoadingContentSpace(topSpace, bottomSpace);
    }

    /** 显示加载布局 */
    @Override
    public void showLoadingContentDialog() {
        mStateManger.showLoadingContentDialog();
    }

    @Override
    public void dismissLoadingContentDialog() {
        mStateManger.dismissLoadingContentDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        mStateManger.dismissLoadingDialog();
    }

    @Override
    public void loadMorePagerAdd() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void closePullRefresh() {

    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideSoftInput() {
        // 获取系统默认的键盘管理器
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //判断当前输入法是否打开
        boolean active = imm.isActive();
        // Uses the activity's decor view token, so it works whichever view has focus. The fragment
        // must be attached for getActivity to supply the window.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示软键盘
     */
    @Override
    public void showSoftInput() {
        // 获取系统默认的键盘管理器
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean active = imm.isActive();//是否打开软键盘
        //先隐藏再打开软键盘
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Because the keyboard was hidden just before, this toggle shows it rather than closing a
        // keyboard that is already open.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void setNetWork(boolean netWork) {
        // Stores the flag that initRequsetMethod and BaseObserver read; BaseObserver.onComplete
        // sets it back to false.
        if (!netWork) {
            isInitRequestData = false;
        } else {
            isInitRequestData = true;
        }
    }

    @Override
    public boolean getNetWork() {
        return isInitRequestData;
    }
}
