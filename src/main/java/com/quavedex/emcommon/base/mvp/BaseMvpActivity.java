/*
 * Abstract base activity for MVP screens. onCreate locks portrait mode and sets window flags,
 * creates the subclass presenter and attaches it as a lifecycle observer, and wraps the subclass
 * layout in a shared frame driven by a ViewStateManger. It then runs initData and, if enabled, the
 * first requestData. Error-page and loading calls are forwarded to that manager, so it must exist
 * before any of them is made. isInitRequestData is both the subclass's opt-in for the first
 * request and the value that setNetWork and getNetWork write and read. EventBus registration
 * follows setIsuseEventBus: it is turned on in onStart and off in onDestroy.
 */
package com.quavedex.emcommon.base.mvp;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.quavedex.emcommon.base.i.IActivity;
import com.quavedex.emcommon.util.AppManger;
import com.quavedex.emcommon.util.NetWorkUtils;
import com.quavedex.emcommon.util.ViewStateManger;
import com.quavedex.modulecommon.R;

public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity
        implements BaseView, IActivity {
    /**
     * Created in onCreate; the show and dismiss methods below dereference it, so they must not run
     * before onCreate reaches that point.
     */
    private ViewStateManger mStateManger;
    /**
     * Starts false and is overwritten from setIsInitRequestData in onCreate; initRequsetMethod
     * fires a request only when it is true.
     */
    protected boolean isInitRequestData = false;
    public P presenter;
    public Context context;
    private boolean hasAnimiation = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation, soft-input mode and the keep-screen-on flag are applied before
        // super.onCreate and before any layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        context = this;
        AppManger.getInstance().addActivity(this);

        // Adding the presenter as an observer means its ON_CREATE and ON_DESTROY handlers run
        // along with the activity's lifecycle.
        presenter = createPresenter();
        getLifecycle().addObserver(presenter);
        isInitRequestData = setIsInitRequestData();
        // The subclass layout is not set directly; it is inflated into the content FrameLayout of
        // a shared frame, so the state manager receives both the container and the content view.
        setContentView(R.layout.frame_base_layout);
        FrameLayout container = findViewById(R.id.content);
        View contentView = null;
        // A layout id of -1 means no content view; contentView then stays null and is passed to
        // the state manager as null.
        if (getLayoutId() != -1) {
            contentView = getLayoutInflater().inflate(getLayoutId(), null, false);
            // Inflating with a null root leaves the view without a parent, so this check passes
            // and the view is added to the container.
            if (contentView.getParent() != container) {
                container.addView(contentView);
            }
        }
        // The error page's refresh button calls requestData only while the network is connected;
        // otherwise it shows a short toast.
        mStateManger = new ViewStateManger(this, container, contentView,
                R.layout.frame_error_layout, R.layout.frame_loading_content_dialog,
                new ViewStateManger.BtnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                if (NetWorkUtils.isNetworkConnected(BaseMvpActivity.this)) {
                    requestData();
                } else {
                    ToastUtils.showShort("网络连接错误");
                }
            }
        });
        // initData runs before the first request, so anything requestData needs from it is ready;
        // isInitRequestData was read earlier, so setIsInitRequestData cannot depend on initData.
        initData();
        initRequsetMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subclasses opt in by overriding setIsuseEventBus to return true; the matching unregister
        // is in onDestroy.
        if (setIsuseEventBus()) {
            BusUtils.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that is still showing when the activity goes away.
        dismissLoadingDialog();
        if (setIsuseEventBus()) {
            BusUtils.unregister(this);
        }
        // detachView releases the presenter from this view when the activity is destroyed.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Typed shortcut over findViewById; the cast to T is unchecked, so a wrong type fails where
     * the result is used.
     */
    protected <T extends View> T bindId(int id) {
        return super.findViewById(id);
    }

    /**
     * @description 初始化请求的开始网络请求的方法
     */
    protected void initRequsetMethod() {
        // With the flag on, a connected network leads to requestData and a disconnected one to the
        // error page, whose refresh button can retry later. With the flag off, nothing is
        // requested here.
        if (isInitRequestData) {
            if (NetWorkUtils.isNetworkConnected(this)) {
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
        // Uses the decor view's window token, so the keyboard is hidden whichever view currently
        // has focus.
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.isActive();
        imm.hideSoftInputFromWindow(getWindow()
                .getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * @description 显示输入键盘
     */
    @Override
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.isActive();
        // Falls back to the decor view when nothing has focus, so showSoftInput always receives a
        // view.
        View focused = getCurrentFocus();
        imm.showSoftInput(focused != null ? focused : getWindow().getDecorView(),
                InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Writes the same flag that initRequsetMethod checks, so setNetWork(false) before a later
     * initRequsetMethod call skips the request; getNetWork returns the flag.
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
     * Expects the toolbar's last child to be the title TextView and the child before it the back
     * ImageView; fewer than two children, or other view types, make these lookups or casts fail.
     */
    public void initToolbar(final Toolbar toolbar, String title) {
        TextView tvTitle = (TextView) toolbar.getChildAt(toolbar.getChildCount() - 1);
        tvTitle.setText(title);
        ImageView imageView = (ImageView) toolbar.getChildAt(toolbar.getChildCount() - 2);
        setSupportActionBar(toolbar);
        // The back icon hides the keyboard, when a decor view exists, and then finishes the
        // activity.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics enter and exit calls bracket the handler, and the click is tracked
                // just before the exit call.
                NBSActionInstrumentation.onClickEventEnter(v);
                View peekDecorView = getWindow().peekDecorView();
                if (null != peekDecorView) {
                    InputMethodManager inputmanger = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * EventBus is off by default; override this to return true to register in onStart.
     */
    @Override
    public boolean setIsuseEventBus() {
        return false;
    }
}
