/*
 * Fragment counterpart of the activity base. onCreateView builds a fresh presenter observer and
 * inflates the subclass layout into the shared frame. It also sets up a ViewStateManger bound to
 * the host activity, then runs initData and the optional first requestData. Because this happens
 * on every view creation, a presenter left from an earlier view is removed and detached first.
 * Lifecycle callbacks are bracketed by tracing and analytics hooks, and EventBus follows
 * setIsuseEventBus as in the activity base. Error-page and loading calls go to the state manager,
 * so they need a view to have been created.
 */
package com.quavedex.emcommon.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

@NBSInstrumented
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment
        implements BaseView, IFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Null until the first onCreateView, so the show and dismiss methods may be called only once a
     * view exists.
     */
    private ViewStateManger mStateManger;
    protected P presenter;
    protected boolean isInitRequestData = false;
    public Context context;
    private boolean hasAnimiation = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is keyed by the concrete subclass name.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This begin call pairs with the end call just before the return; both pass the runtime
        // class name and this base class name.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpFragment", container);
        // onCreateView can run again for the same fragment, for example after its view is
        // destroyed on the back stack. The old presenter is unhooked from the lifecycle and
        // detached before a new one replaces it.
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
            presenter.detachView();
        }
        presenter = createPresenter();
        // The presenter observes the fragment's own lifecycle, not the view's lifecycle.
        getLifecycle().addObserver(presenter);
        // Inflated with container as the parent for layout params but not attached, because the
        // fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.frame_base_layout, container, false);
        FrameLayout contentFrame = rootView.findViewById(R.id.content);
        // There is no -1 check here as in the activity, so getLayoutId must return a real layout.
        View contentView = inflater.inflate(getLayoutId(), null, false);
        if (contentView.getParent() != contentFrame) {
            contentFrame.addView(contentView);
        }
        // Built with the host activity as context; the refresh callback also calls getActivity, so
        // it needs the fragment to still be attached.
        mStateManger = new ViewStateManger(getActivity(), contentFrame, contentView,
                R.layout.frame_error_layout, R.layout.frame_loading_content_dialog,
                new ViewStateManger.BtnRefreshClickListener() {
                    @Override
                    public void onRefreshClick() {
                        if (NetWorkUtils.isNetworkConnected(getActivity())) {
                            requestData();
                        } else {
                            ToastUtils.showShort("网络连接错误");
                        }
                    }
                });

        // Read after the state manager exists and just before initRequsetMethod, which may show
        // the error page through it.
        isInitRequestData = setIsInitRequestData();


        initData();                                 //初始化页面显示中的数据
        initRequsetMethod();                        //判断进行网络请求

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpFragment");
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onStart() {
        // The session start is reported before super.onStart, and the start end is reported after
        // EventBus registration.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpFragment", this);
        super.onStart();
        if (setIsuseEventBus()) {
            BusUtils.register(this);
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpFragment");
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpFragment");
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.quavedex.emcommon.base.mvp.BaseMvpFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mStateManger is set in onCreateView, so it is null if no view was ever created.
        if (mStateManger != null) {
            dismissLoadingDialog();//关闭弹窗
        }
        // Unregisters what onStart registered, under the same setIsuseEventBus check.
        if (setIsuseEventBus()) {
            BusUtils.unregister(this);
        }
        // Detaches the presenter created for the most recent view.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected <T extends View> T bindId(int id) {
        // Looks up the id in the host activity's view tree, not in this fragment's root view, and
        // needs the fragment to be attached.
        return super.getActivity().findViewById(id);
    }

    /**
     * @description 初始化请求的开始网络请求的方法
     */
    protected void initRequsetMethod() {
        // Same flow as the activity, with the host activity used for the connectivity check.
        if (isInitRequestData) {
            if (NetWorkUtils.isNetworkConnected(getActivity())) {
                requestData();
            } else {
                showNetWorkErrorPage();
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void requestData();

    protected abstract P createPresenter();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports the hidden state to analytics after the superclass has handled it.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is passed to tracing before the superclass call and to analytics
        // after it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    protected abstract boolean setIsInitRequestData();


    @Override
    public void showNetWorkErrorPage() {
        mStateManger.showNetWorkErrorPage();
    }

    @Override
    public void hideNetWorkErrorPage() {
        mStateManger.hideNetWorkErrorPage();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadMorePagerAdd() {
        // Empty
    }

    @Override
    public void loadMoreComplete() {
        // Empty
    }

    @Override
    public void loadMoreEnd() {
        // Empty
    }

    @Override
    public void closePullRefresh() {
        // Empty
    }

    //关于loadingdialog

    @Override
    public void showLoadingDialog(String message) {
        mStateManger.showLoadingDialog(message);
    }

    @Override
    public void setLoadingContentSpace(int toTopSpace, int toBottomSpace) {
        mStateManger.setLoadingContentSpace(toTopSpace, toBottomSpace);
    }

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

    /**
     * @description 隐藏输入键盘
     */
    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        imm.hideSoftInputFromWindow(getActivity().getWindow()
                .getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * @description 显示输入键盘
     */
    @Override
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isActive();
        // Hides the keyboard first, then toggles with SHOW_FORCED. The toggle reverses whatever
        // state the keyboard is in, so hiding first means the toggle opens it.
        imm.hideSoftInputFromWindow(getActivity().getWindow()
                .getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Writes the same flag initRequsetMethod reads; a later onCreateView resets it from
     * setIsInitRequestData.
     */
    @Override
    public void setNetWork(boolean hasNetWork) {
        if (!hasNetWork) {
            isInitRequestData = false;
        } else {
            isInitRequestData = true;
        }
    }

    @Override
    public boolean getNetWork() {
        return isInitRequestData;
    }

    /**
     * EventBus is off unless a subclass overrides this to return true.
     */
    @Override
    public boolean setIsuseEventBus() {
        return false;
    }

}
