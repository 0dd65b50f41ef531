/*
 * Hosts one applet screen inside a swipe-back container: a navigation bar with capsule, an
 * optional top or bottom tab bar, and one or more PageCore web pages stacked in webLayout. Route
 * calls (appLaunch, navigateTo, redirectTo, reLaunch, switchTab) set pagePath and then re-apply
 * that path's settings (scroll, background, status bar, navigation bar, orientation) before
 * telling the matching PageCore to load. In tab mode each tab gets its own PageCore child,
 * recorded in addedPagePaths; switching shows one child and hides and pauses the others.
 * currentPageCore is the page most public methods act on, and many of them return null, false or 0
 * while it is unset. Navigation colors, titles and loading flags are cached per path in maps, so
 * switching back to a path restores them.
 */
package com.syvonix.lib.applet.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.ApiHandler;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinAppProcessClient;
import com.syvonix.lib.applet.config.AppConfig;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.interfaces.OnEventListener;
import com.syvonix.lib.applet.internal.ext.BitmapExt;
import com.syvonix.lib.applet.internal.ext.CollectionExt;
import com.syvonix.lib.applet.internal.ext.ContextExt;
import com.syvonix.lib.applet.internal.ext.StatusBarExt;
import com.syvonix.lib.applet.internal.swipeback.SwipeBackLayout;
import com.syvonix.lib.applet.internal.swipeback.SwipeGestureHelper;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.main.route.RouteHandler;
import com.syvonix.lib.applet.main.route.RouteTask;
import com.syvonix.lib.applet.model.TabItemInfo;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.page.components.keyboard.IDKeyboard;
import com.syvonix.lib.applet.page.view.CapsuleView;
import com.syvonix.lib.applet.page.view.NavigationBar;
import com.syvonix.lib.applet.page.view.NavigationBarColor;
import com.syvonix.lib.applet.page.view.TabBarView;
import com.syvonix.lib.applet.page.view.TabItemView;
import com.syvonix.lib.applet.page.view.floating.FloatingButton;
import com.syvonix.lib.applet.page.view.moremenu.MoreMenu;
import com.syvonix.lib.applet.page.view.refreshlayout.ChrysanthemumView;
import com.syvonix.lib.applet.page.view.refreshlayout.DefaultRefreshHeader;
import com.syvonix.lib.applet.page.view.refreshlayout.RefreshHeader;
import com.syvonix.lib.applet.page.view.webview.FinWebView;
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout;
import com.syvonix.lib.applet.page.view.webview.IWebView;
import com.syvonix.lib.applet.page.view.webview.PageWebView;
import com.syvonix.lib.applet.sdk.api.CapsuleHandler;
import com.syvonix.lib.applet.sdk.api.IAppletProcessHandler;
import com.syvonix.lib.applet.service.AppService;
import com.syvonix.lib.applet.utils.AnimationUtil;
import com.syvonix.lib.applet.utils.ColorUtil;
import com.syvonix.lib.applet.utils.KeyboardUtils2;
import com.syvonix.lib.applet.widget.CommonDialog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面view
 */

public class PageView extends SwipeBackLayout implements IWebView.Callback, TabBarView.TabBarListener, PageCore.PageEventListener {

    private static final String TAG = "Page";

    private final OnEventListener eventListener;
    private final AppService appService;
    private final ApiHandler apiHandler;
    private final FinAppHomeActivity activity;
    private final AppConfig appConfig;
    private final FinAppConfig appConfigFinApp;
    private final MoreMenu moreMenuView;
    private final CapsuleView capsuleView;
    /**
     * Per-path colors recorded by animateNavigationBarColor; getNavigationBarTextColor and
     * getNavigationBarBackgroundColor read this first and fall back to AppConfig only when a path
     * has no entry.
     */
    private final Map<String, NavigationBarColor> navigationBarColors;
    /**
     * Per-path titles set by setNavigationBarTitle or by titles received from web pages;
     * updateNavigationBar and getNavigationBarTitle prefer these over the configured title text.
     */
    private final Map<String, String> navigationBarTitles;
    /**
     * Tab paths that already have a PageCore child in webLayout. switchToPage checks this set to
     * choose between reusing an existing child and creating one through addTabPage.
     */
    private final CopyOnWriteArraySet<String> addedPagePaths = new CopyOnWriteArraySet<>();
    /**
     * Per-path loading-spinner state, so updateNavigationBar can show or hide the spinner again
     * after a path switch; a missing entry means hidden.
     */
    private final Map<String, Boolean> navigationBarLoading = new HashMap<>();
    private final String launchMode;
    /**
     * Answers whether this view is the top or the current page of the stack; it gates orientation
     * changes, back and home buttons, the close gesture and pending dialogs.
     */
    private final PageStackChecker stackChecker;
    /**
     * Both flags are computed once in the constructor and never change afterwards.
     */
    private final boolean floatingEnabled;
    private final boolean orientationEnabled;

    private RelativeLayout pageLayout;
    private NavigationBar navigationBar;
    private TabBarView tabBarView;
    private FrameLayout webLayout;
    private FrameLayout coverLayout;
    public IDKeyboard keyboard;

    /**
     * The page that routing last created or made visible. For a non-tab launch initViews creates
     * it; for a tab launch it stays null until switchToPage or addTabPage assigns it.
     */
    private PageCore currentPageCore;

    /**
     * Path currently shown, stored as passed in (it may differ from the normalized form produced
     * by appConfig.getPath); set by initViews, loadUrl2, switchToPage and addTabPage.
     */
    private String pagePath;

    private PageReferrer referrer;

    /**
     * Set by pauseAllPages and cleared by resumeAllPages; while true the navigation color
     * animation leaves the status bar untouched.
     */
    private boolean isPaused = false;
    /**
     * Both flags are stored by applyLayoutFlags. updateStatusBar switches to the immersive style
     * when flagA is true and passes flagB through to the immersive call.
     */
    private boolean pendingFlagA = false;
    private boolean pendingFlagB = false;
    /**
     * Non-null only when setPendingDialogMessage ran while this page was not current;
     * showConfirmDialog shows it and clearPendingDialogMessage resets it.
     */
    private String pendingDialogMessage = null;
    private boolean moreMenuAdded;
    /**
     * When non-empty it replaces the configured orientation in setRequestedOrientation;
     * getPageOrientation ignores it.
     */
    public String pageOrientationOverride;
    /**
     * When non-empty it decides capsule visibility in updateCapsuleVisibility and overrides the
     * resolved style there.
     */
    public String navigationStyleOverride;
    /**
     * Kept so a running color animation can be cancelled before a new one starts.
     */
    private ValueAnimator titleAnimator;
    /**
     * Stays false until one second after the first DOMContentLoaded event; until then tab taps
     * only move the selection and notify the service layer.
     */
    private boolean domReady;
    private String homePath = null;
    private SwipeGestureHelper gestureHelper;

    /**
     * Listeners told the new and previous path when a cached tab page is shown again; additions
     * are accepted only while a tab page is shown, and the list is cleared on detach.
     */
    private final List<PageRouteListener> swipeBackCallbacks = new LinkedList<>();

    public interface PageRouteListener {
        void onPageRouted(PageView pageView, String path, String previousPath);
    }

    /**
     * isTopPage gates orientation requests; isCurrentPage gates the back and home buttons, the
     * close gesture and pending dialogs.
     */
    public interface PageStackChecker {
        boolean isTopPage(PageView pageView);

        boolean isCurrentPage(PageView pageView);
    }

    public PageView(FinAppHomeActivity activity,
                    String homePath,
                    FinAppConfig appConfig,
                    AppConfig appConfig2,
                    ApiHandler apiHandler,
                    AppService appService,
                    OnEventListener eventListener,
                    PageStackChecker stackChecker,
                    String launchMode
    ) {
        // All fields read by initViews (activity, capsuleView, both configs, stackChecker,
        // homePath) are assigned before it runs; the launchMode field is set afterwards because
        // initViews takes it as a parameter and only createTabPages reads the field later.
        super(activity);
        this.orientationEnabled = ContextExt.canChangeOrientation(activity);
        this.activity = activity;
        this.capsuleView = activity.finAppletContainer.getCapsuleView();
        this.appConfigFinApp = appConfig;
        this.appConfig = appConfig2;
        this.apiHandler = apiHandler;
        this.appService = appService;
        this.eventListener = eventListener;
        this.stackChecker = stackChecker;


        this.navigationBarColors = new HashMap<>();
        this.navigationBarTitles = new HashMap<>();

        moreMenuView = MoreMenu.Companion.create(activity);
        floatingEnabled = FloatingButton.Companion.isEnabled(activity);

        this.homePath = homePath;

        initViews(activity, homePath, launchMode);

        this.launchMode = launchMode;
        // When the current page asks to intercept, the swipe is passed to its handleSwipeBack
        // instead of closing this view; with no current page nothing is intercepted.
        setSwipeBackInterceptCallback(new SwipeBackLayout.SwipeBackInterceptCallback() {
            @Override
            public void onIntercept() {
                if (currentPageCore != null) {
                    currentPageCore.handleSwipeBack();
                }
            }

            @Override
            public boolean shouldIntercept() {
                return currentPageCore != null && currentPageCore.shouldInterceptSwipeBack();
            }
        });
    }

    /**
     * Only disables pull-down refresh on the current page; it serves as the no-id fallback of
     * disablePullDownRefresh, just as resumeCurrentPage does for enablePullDownRefresh.
     */
    private void pauseCurrentPage() {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.disablePullDownRefresh();
    }

    private void resumeCurrentPage() {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.enablePullDownRefresh();
    }

    /***
     * 添加更多对话框控件
     */
    private void addMoreMenu() {
        // The menu is added lazily on first show and at most once, filling pageLayout and aligned
        // to its bottom.
        if (moreMenuAdded) {
            return;
        }
        moreMenuAdded = true;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        pageLayout.addView(moreMenuView, params);
        moreMenuView.setMoreMenuListener(new MoreMenu.MoreMenuListener() {
            @Override
            public void onMenuShowChanged(boolean isUsable) {

            }

            @Override
            public String getHtmlUrl() {
                // Returns null when there is no current page or its HTML layout is not visible, so
                // the menu only sees the URL of an embedded HTML page that is actually showing.
                if (currentPageCore == null) {
                    return null;
                } else {
                    HtmlWebLayout htmlWebLayout = currentPageCore.getHtmlWebLayout();
                    if (htmlWebLayout.getVisibility() != View.VISIBLE) {
                        return null;
                    }
                    return htmlWebLayout.getUrl();
                }
            }

            @Override
            public int getWebViewId() {
                return PageView.this.getWebViewId();
            }

            @Override
            public String getPagePath() {
                return PageView.this.getPagePath();
            }
        });

        // setMoreMenuColor does nothing until moreMenuAdded is true, so this call has to come
        // after the flag is set.
        setMoreMenuColor(ContextExt.getScreenOrientation(getContext()));
    }

    /**
     * Makes pageLayout the swipe-back content and registers the gesture helper;
     * onDetachedFromWindow unregisters that same helper.
     */
    private void initContentLayout() {
        setContentView(pageLayout);

        gestureHelper = new SwipeGestureHelper(this);
        addSwipeListener(gestureHelper);
    }

    private boolean isCustomTabBar() {
        return appConfig.isCustomTabBar();
    }

    private void disablePullDownRefresh(String pagePath) {
        // params is the JSON from the disablePullDownRefresh invoke event: without a webviewIds
        // list only the current page is affected, with a list each listed page is.
        dispatchWebViewIds(pagePath,
                () -> {
                    pauseCurrentPage();
                    return null;
                },
                viewId -> {
                    pauseWebViewById(viewId);
                    return null;
                });
    }

    private boolean isTabPage(String pagePath) {
        return appConfig.isTabPage(pagePath);
    }

    // 设置CapsuleView的按钮风格。
    // 根据color对应的颜色的深浅，有白色浅色风格 和 黑色深色风格。
    private void setCapsuleViewButtonStyle(int color) {
        if (ColorUtil.isLightColor(color)) {
            capsuleView.setButtonStyle("light");
        } else {
            capsuleView.setButtonStyle("dark");
        }
    }

    /**
     * 设置导航条的背景颜色
     */
    private void setNavigationBarBackgroundColor(String pagePath) {
        int backgroundColor = getNavigationBarBackgroundColor(pagePath);
        navigationBar.setBackgroundColor(backgroundColor);
    }

    /**
     * 根据pagePath设置导航条的布局样式。
     */
    private void setNavigationBarLayout(String pagePath) {
        // Returns early when the resolved style is unchanged, so the visibility, top layout and
        // floating-button updates below run only on a real style change or the first call.
        String old = navigationBar.getNavigationStyle();
        String style = resolveNavigationStyle(pagePath);
        if (!TextUtils.isEmpty(old) && old.equals(style)) {
            return;
        }

        // Both custom styles hide the native bar. When a top tab bar is visible it is made
        // INVISIBLE rather than GONE, so it keeps its space and the top layout placed BELOW it
        // stays offset.
        if ("custom".equals(style) || "customV2".equals(style)) {
            navigationBar.setNavigationStyle(style);
            if (isTopTabBarVisible()) {
                // 支持顶部tab时，不展示原生头部，同时隐藏自定义导航内容
                navigationBar.setVisibility(View.INVISIBLE);
            } else {
                navigationBar.setVisibility(View.GONE);
            }

        } else if ("default".equals(style)) {
            navigationBar.setNavigationStyle(style);
            navigationBar.setVisibility(View.VISIBLE);
        } else {
            navigationBar.setNavigationStyle("hide");
            navigationBar.setVisibility(View.GONE);
            capsuleView.setVisibility(View.GONE);
        }

        FrameLayout topLayout = findViewById(R.id.top_layout);
        // Restores the top layout when a top tab bar should show, in case an earlier state hid it.
        if (topLayout.getVisibility() != View.VISIBLE && isTopTabBarVisible()) {
            topLayout.setVisibility(View.VISIBLE);
        }

        if (floatingEnabled) {
            FloatingButton floatingButton = activity.finAppletContainer.getFloatingButton();
            View fb = floatingButton.getView();
            // The floating button's style is synced only when the button is currently attached to
            // this page's layout.
            if (fb.getParent() == pageLayout) {
                floatingButton.setNavigationStyle(Objects.requireNonNull(navigationBar.getNavigationStyle()));
            }
        }
    }

    //根据color的颜色深浅，设置导航条的文本样式。有黑色字体深色风格，和白色字体浅色风格
    private void setNavigationBarTextStyle(int color) {
        // Light text colors use the light title and back colors, which default to white unless
        // UIConfig overrides them; dark ones default to black.
        if (ColorUtil.isLightColor(color)) {
            navigationBar.setTitleTextColor(getNavigationBarTitleColor(true));
            navigationBar.setLeftBtnColor(getNavigationBarBackColor(true));
        } else {
            navigationBar.setTitleTextColor(getNavigationBarTitleColor(false));
            navigationBar.setLeftBtnColor(getNavigationBarBackColor(false));
        }
    }

    private void setRequestedOrientation(String pagePath) {
        if (appConfig == null) {
            return;
        }

        if (!orientationEnabled) {
            return;
        }

        // Only the top page may change the activity orientation, so a page lower in the stack
        // cannot override the visible one.
        if (!stackChecker.isTopPage(this)) {
            FLog.d(TAG, "setRequestedOrientation isTopPage false");
            return;
        }

        String orientation;
        if (TextUtils.isEmpty(pageOrientationOverride)) {
            orientation = appConfig.getPageOrientation(pagePath);
        } else {
            orientation = pageOrientationOverride;
        }

        // Float mode always requests FULL_USER, whatever the page orientation says.
        if (appConfigFinApp.isFloatModel()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
            return;
        }

        // "landscape" maps to user landscape, "auto" to user-chosen rotation, and any other value,
        // such as "portrait", to portrait.
        switch (orientation) {
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                break;
            case "auto":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                break;
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    private void setTopLayout(String pagePath) {
        // Only applies to applets whose tab bar sits at the top: the top layout goes below the
        // navigation bar unless the resolved style is "hide", in which case it moves up to the
        // parent top.
        if (!appConfig.isTopTabBar()) {
            return;
        }

        FrameLayout topLayout = findViewById(R.id.top_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        String style = resolveNavigationStyle(pagePath);
        if (!"hide".equals(style)) {
            params.addRule(RelativeLayout.BELOW, R.id.navigation_bar);
        } else {
            params.removeRule(RelativeLayout.BELOW);
        }
        topLayout.setLayoutParams(params);
    }

    /**
     * Expects JSON of the form {"data":{"eventName":...}}; only "__DOMReady" acts, creating the
     * hidden tab pages. Malformed JSON is logged and ignored.
     */
    private void onPageEvent(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(data);

            JSONObject jsonObject = json.optJSONObject("data");
            if (jsonObject != null) {
                if (jsonObject.optString("eventName").equals("__DOMReady")) {
                    createTabPages();
                }
            }
        } catch (JSONException e) {
            FLog.e(TAG, "", e);
        }
    }

    private void updateNavigationBarStyle(String pagePath) {
        // The capsule button style follows the text color, its more and close buttons follow
        // per-path config, and its visibility follows the resolved style or
        // navigationStyleOverride; the capsule is then set on the bar again.
        int textColor = getNavigationBarTextColor(pagePath);
        setCapsuleViewButtonStyle(textColor);
        capsuleView.setButtonsVisible(!appConfig.isHideNavigationBarMoreButton(pagePath), !appConfig.isHideNavigationBarCloseButton(pagePath));
        updateCapsuleVisibility(resolveNavigationStyle(pagePath));

        navigationBar.setCapsuleView(capsuleView, null);
    }

    /**
     * 刷新标题栏。 实际是updateNavigationBar(pagePath, true)
     */
    private void refreshNavigationBar(String pagePath) {
        updateNavigationBar(pagePath, true);
    }

    /**
     * 设置返回到首页的按钮。
     */
    private void updateHomeButton(String pagePath) {
        int textColor = getNavigationBarTextColor(pagePath);
        // The home button shows only when all hold: default style, the path is not the root, there
        // is no tab bar, and either this is the current page or config enables the button for the
        // path. Otherwise it is hidden.
        if (TextUtils.equals(resolveNavigationStyle(pagePath), "default") && !appConfig.isRootPath(pagePath)
                && tabBarView == null
                && (stackChecker.isCurrentPage(this) || appConfig.isEnableHomeButton(pagePath))) {
            setHomeButtonVisible(textColor);
        } else {
            hideHomeButton();
        }
    }

    /**
     * Returns true whenever a current page exists, even when no refresh starts because the page is
     * disabled or already refreshing; false means there was no page.
     */
    public boolean startPullDownRefresh() {
        if (currentPageCore == null) {
            return false;
        }
        if (currentPageCore.isEnabled() && !currentPageCore.refreshLayout.isRefreshing()) {
            currentPageCore.refreshLayout.startRefresh(true);
        }
        return true;
    }

    /**
     * Returns true whenever a current page exists; stopping is skipped when no refresh is running.
     */
    public boolean stopPullDownRefresh() {
        if (currentPageCore == null) {
            return false;
        }
        if (currentPageCore.refreshLayout.isRefreshing()) {
            currentPageCore.refreshLayout.stopRefresh();
        }
        return true;
    }

    /**
     * 隐藏返回按钮。
     */
    public void hideNavigationBarBack() {
        navigationBar.setButtonState(false, null, null);
    }

    //===========get/set||is/has===========
    public AppConfig getAppConfig() {
        return appConfig;
    }

    public AppService getAppService() {
        return appService;
    }

    public PageCore getCurrentPageCore() {
        return currentPageCore;
    }

    public String getHtmlWebViewUrl() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getHtmlWebViewUrl();
    }

    public String getHtmlWebViewUserAgent() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getHtmlWebViewUserAgent();
    }

    /**
     * Reads only the configured orientation for pagePath; pageOrientationOverride is not
     * considered.
     */
    public String getPageOrientation() {
        return appConfig.getPageOrientation(pagePath);
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getPageViewUserAgent() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getCurrentPageUserAgent();
    }

    public int getRealTabBarHeight() {
        // Returns 0 unless a tab page is shown, the layout holding the tab bar (top or bottom) is
        // visible and the tab bar itself is visible; otherwise it returns the measured height,
        // which is 0 before the first layout pass.
        if (isTabPageShown()) {
            if (appConfig.isTopTabBar()) {
                if (findViewById(R.id.top_layout).getVisibility() != View.VISIBLE) {
                    return 0;
                }
            } else {
                if (findViewById(R.id.bottom_layout).getVisibility() != View.VISIBLE) {
                    return 0;
                }
            }

            if (tabBarView.getVisibility() != View.VISIBLE) {
                return 0;
            }
            return getTabBarHeight();
        } else {
            return 0;
        }
    }

    public PageReferrer getReferrer() {
        return referrer;
    }

    public Pair<Integer, Integer> getSelectedTextRange() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getSelectedTextRange();
    }

    public int getTabBarHeight() {
        if (tabBarView == null) {
            return 0;
        }
        return tabBarView.getMeasuredHeight();

    }

    /**
     * 获取当前页面的WebView的ID
     */
    public int getWebViewId() {
        // 0 stands for "no page" here and in getWebViewIdOf.
        if (currentPageCore == null) {
            return 0;
        } else {
            return getWebViewIdOf(currentPageCore.getPageWebView());
        }
    }

    public boolean hasPendingDialog() {
        return pendingDialogMessage != null;
    }

    public boolean handleBackPress() {
        // While the more menu is shown, showMoreMenu toggles it closed and the back press is
        // consumed; otherwise the current page decides.
        if (moreMenuView.isShown()) {
            showMoreMenu();
            return true;
        }

        if (currentPageCore == null) {
            return false;
        }

        return currentPageCore.onBackPressed();
    }

    public void handleMoreButtonClick() {
        // Uses currentPageCore without a null check, so it is only called while a page exists;
        // taps on a page that is not interactive are ignored.
        if (!currentPageCore.getPageWebView().isInteractive()) {
            return;
        }

        KeyboardUtils2.hideSoftInput(activity, null);

        // A registered capsule handler takes the click in full. Otherwise the process handler may
        // consume it by returning true, and only then does the built-in more menu appear.
        CapsuleHandler capsuleHandler = FinAppProcessClient.INSTANCE.getCapsuleHandler();
        if (capsuleHandler != null) {
            capsuleHandler
                    .onMoreButtonClick(activity, appConfig.getAppId(), new CapsuleHandler.MoreButtonClickHandler(activity));
        } else {
            IAppletProcessHandler appletProcessHandler = FinAppProcessClient.INSTANCE.getAppletProcessHandler();
            if (appletProcessHandler != null) {
                if (appletProcessHandler.onNavigationBarMoreButtonClicked(activity, appConfig.getAppId())) {
                    return;
                }
            }
            showMoreMenu();
        }

    }

//——————————————————Life Cycle start——————————————————

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FLog.d(TAG, String.format("view@%s onAttachedToWindow()", getWebViewId()));
        // On the current page the back button is hidden and the slide-to-close gesture follows
        // UIConfig: enabled unless isDisableSlideCloseAppletGesture is set.
        if (stackChecker.isCurrentPage(this)) {
            navigationBar.hideBackButton();

            FinAppConfig.UIConfig uiConfig = appConfigFinApp.getUiConfig();
            boolean enable = uiConfig == null || !uiConfig.isDisableSlideCloseAppletGesture();
            setEnableGesture(enable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FLog.d(TAG, String.format("view@%s onDetachedFromWindow()", getWebViewId()));
        // Hides the soft keyboard tied to this window, then unregisters the gesture helper and
        // drops route listeners, since the view is leaving the screen.
        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            mgr.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        removeSwipeListener(gestureHelper);
        swipeBackCallbacks.clear();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only the container's current page view refreshes the status bar, so a page gaining focus
        // in the background does not overwrite the visible page's style.
        if (hasWindowFocus && activity.finAppletContainer.getCurrentPageView() == this) {
            refreshStatusBar();
        }
    }

    public void onNavigateBack() {
        FLog.d(TAG, String.format("Page route onNavigateBack view@%s", getWebViewId()));
        // The route notification is sent as navigateBack only when the page already has a route
        // event; status bar and orientation are re-applied for pagePath either way.
        if (currentPageCore != null) {
            if (currentPageCore.getOnAppRouteEvent() != null) {
                currentPageCore.setOpenType("navigateBack");
                currentPageCore.notifyAppRoute();
            }
        }

        refreshStatusBar();
        setRequestedOrientation(pagePath);
    }

    public void pauseAllPages() {
        isPaused = true;
        // In tab mode every child is paused, hidden ones included; otherwise only currentPageCore,
        // which must be set.
        if (isTabPageShown()) {
            int count = webLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                PageCore pageCore = (PageCore) webLayout.getChildAt(i);
                pageCore.pause();
            }
        } else {
            currentPageCore.pause();
        }
    }

    public void resumeAllPages() {
        isPaused = false;

        // Capsule styling is restored first, since another page may have changed the shared
        // capsule while this one was paused.
        updateNavigationBarStyle(pagePath);

        if (floatingEnabled) {
            FloatingButton floatingButton
                    = activity.finAppletContainer.getFloatingButton();
            View fb = floatingButton.getView();
            ViewParent parent = fb.getParent();
            // The floating button is shared across pages: if another parent holds it, it is shown
            // or hidden for this page, detached, given this bar's style and re-added to pageLayout
            // below the navigation bar.
            if (parent != pageLayout) {
                updateFloatingButton(floatingButton);

                if (parent != null) {
                    ((ViewGroup) parent).removeView(fb);
                }

                String navigationStyle = navigationBar.getNavigationStyle();
                if (navigationStyle != null) {
                    floatingButton.setNavigationStyle(navigationStyle);
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                params.addRule(RelativeLayout.BELOW, R.id.navigation_bar);
                pageLayout.addView(fb, params);
            }
        }

        // In tab mode only visible children resume, so hidden tab pages stay paused.
        if (isTabPageShown()) {
            int count = webLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                PageCore pageCore = (PageCore) webLayout.getChildAt(i);
                if (pageCore.getVisibility() == View.VISIBLE) {
                    pageCore.resume();
                }
            }
        } else {
            currentPageCore.resume();
        }
    }

//——————————————————Life Cycle end———————————————————

    /**
     * 设置当前页面的背景颜色。
     */
    public void setBackgroundColor(String backgroundColor) {
        if (currentPageCore == null) {
            return;
        }

        // The same color is applied to the page and, when the refresh header is a View, to the
        // header, so the area shown while pulling matches the page.
        int bgColor = ColorUtil.parseRGB(backgroundColor);
        currentPageCore.setBackgroundColor(bgColor);

        RefreshHeader headerView = currentPageCore.refreshLayout.getHeader();
        if (headerView instanceof View) {
            ((View) headerView).setBackgroundColor(bgColor);
        }
    }

    /**
     * 改变繁忙动画的颜色
     */
    public void setBackgroundTextStyle(String backgroundTextStyle) {
        if (currentPageCore == null) {
            return;
        }
        RefreshHeader headerView = currentPageCore.refreshLayout.getHeader();
        // Only the default header is restyled: its text takes the given color, and the spinner
        // gets one fixed pair of colors when the style is exactly "#99ffffff" and the other pair
        // for any other value.
        if (headerView instanceof DefaultRefreshHeader) {
            DefaultRefreshHeader refreshViewAdapter = (DefaultRefreshHeader) headerView;
            refreshViewAdapter.getTextView().setTextColor(ColorUtil.parseColor(backgroundTextStyle));
            ChrysanthemumView chrysanthemumView = refreshViewAdapter.getChrysanthemumView();
            if (TextUtils.equals(backgroundTextStyle, "#99ffffff")) {
                chrysanthemumView.setColors(Color.parseColor("#1affffff"), Color.parseColor("#99ffffff"));
            } else {
                chrysanthemumView.setColors(Color.parseColor("#1a888888"), Color.parseColor("#cc888888"));
            }
        }

    }

    public void setCoverVisibility(boolean visible) {
        if (null == coverLayout) {
            return;
        }

        // Hidden as GONE, so the cover takes no layout space while off.
        if (visible) {
            coverLayout.setVisibility(View.VISIBLE);
        } else {
            coverLayout.setVisibility(View.GONE);
        }
    }

    public void setDisableScroll(boolean disableScroll) {
        if (currentPageCore == null) {
            return;
        }

        currentPageCore.contentLayout.setDisableScroll(disableScroll);
    }

    @Override
    public void setEnableGesture(boolean enableGesture) {
        // Enabling on the current page still respects UIConfig's disable-slide-close setting;
        // other pages always enable, and disabling always disables.
        if (enableGesture) {
            if (stackChecker.isCurrentPage(this)) {
                FinAppConfig.UIConfig uiConfig = appConfigFinApp.getUiConfig();
                boolean enable = uiConfig == null || !uiConfig.isDisableSlideCloseAppletGesture();
                super.setEnableGesture(enable);
            } else {
                super.setEnableGesture(true);
            }
        } else {
            super.setEnableGesture(false);
        }
    }

    /**
     * 设置返回首页一类的按钮显示出来。再设置颜色。
     */
    public void setHomeButtonVisible(int textColor) {
        navigationBar.setButtonState(null, true, textColor);
    }

    /**
     * 为Navigation设置标题。
     */
    public void setNavigationBarTitle(String title) {
        FLog.d(TAG, String.format("setNavigationBarTitle view@%s", getWebViewId()));
        // Cached under the current path so later navigation bar refreshes restore this title
        // instead of the configured one.
        navigationBarTitles.put(pagePath, title);
        navigationBar.setTitle(title);
    }

    public void setReferrer(PageReferrer pageReferrer) {
        referrer = pageReferrer;
    }

    public void refreshCurrentNavigationBar() {
        refreshNavigationBar(pagePath);
    }

    /**
     * 隐藏 返回首页 按钮。
     */
    public void hideHomeButton() {
        navigationBar.setButtonState(null, false, null);
    }

    /**
     * Navigation —— 显示加载中。
     */
    public void showNavigationBarLoading() {
        // Recorded per path so updateNavigationBar can bring the spinner back after switching
        // paths.
        navigationBarLoading.put(pagePath, true);
        navigationBar.showLoading();
    }

    private PageCore createAndSetCurrentPage(String pagePath, String openType) {
        // Creates the page and makes it current. Its callback refreshes the back button when HTML
        // navigation state changes, and caches received titles unless config fixes the title; the
        // bar shows a received title only when the current page's web view tag equals this page's
        // path.
        currentPageCore = new PageCore(activity,
                appConfig,
                appService,
                apiHandler,
                this,
                pagePath,
                openType,
                eventListener,
                this,
                new HtmlWebLayout.Callback() {
                    @Override
                    public void onNavigationStateChanged() {
                        updateBackButton(null);
                    }

                    @Override
                    public void onReceivedTitle(String title) {
                        if (!appConfig.isNavigationBarTitleFixed(pagePath)) {
                            navigationBarTitles.put(pagePath, title);
                            if (Objects.equals(currentPageCore.getPageWebView().getTag(), pagePath)) {
                                navigationBar.setTitle(title);
                            }
                        }
                    }

                });

        return currentPageCore;
    }

    private int getNavigationBarTitleColor(boolean isLightColor) {
        // UIConfig may supply light and dark title colors; without them light falls back to white
        // and dark to black.
        FinAppConfig.UIConfig uiConfig = appConfigFinApp.getUiConfig();
        if (isLightColor) {
            Integer color = uiConfig != null ? uiConfig.getNavigationBarTitleLightColor() : null;
            return color != null ? color : Color.WHITE;
        } else {
            Integer color = uiConfig != null ? uiConfig.getNavigationBarTitleDarkColor() : null;
            return color != null ? color : Color.BLACK;
        }
    }

    private void enablePullDownRefresh(String pagePath) {
        // Mirror of disablePullDownRefresh: no webviewIds means the current page, otherwise each
        // listed page id.
        dispatchWebViewIds(pagePath,
                () -> {
                    resumeCurrentPage();
                    return null;
                },
                viewId -> {
                    resumeWebViewById(viewId);
                    return null;
                });
    }

    private void handlePageShowEvent(String event) {
        // The page-show event hides the back button of the navigation bar.
        if (TextUtils.equals(event, "custom_event_pageonshow")) {
            hideNavigationBarBack();
        }
    }

    /**
     * 获取当前nav显示的内容的颜色
     */
    public int getNavigationBarTextColor(String pagePath) {
        // Integer.MIN_VALUE + 1 marks "no cached color"; a cached color with exactly that value is
        // also treated as missing. The fallback maps "black" to "#000000" and "white" to "#ffffff"
        // and passes any other string straight to parseColor.
        int textColor = Integer.MIN_VALUE + 1;
        if (navigationBarColors != null && navigationBarColors.containsKey(pagePath)) {
            NavigationBarColor navigationBarColor = navigationBarColors.get(pagePath);
            if (navigationBarColor != null) {
                textColor = navigationBarColor.getTextColor();
            }
        }
        if (textColor == Integer.MIN_VALUE + 1) {
            String textColorString = appConfig.getNavigationBarTextStyle(getContext(), pagePath);
            if ("black".equals(textColorString)) {
                textColorString = "#000000";
            } else if ("white".equals(textColorString)) {
                textColorString = "#ffffff";
            }
            textColor = ColorUtil.parseColor(textColorString);
        }
        return textColor;
    }

    /**
     * 显示更多菜单。
     * 调用的时机在，handleBackPress中和handleMoreButtonClick中。
     */
    public void showMoreMenu() {
        // Adds the menu on first use and then toggles it, so the same call opens a closed menu and
        // closes an open one.
        addMoreMenu();
        moreMenuView.toggle();
    }

    /**
     * 清空pendingDialogMessage。
     */
    public void clearPendingDialogMessage() {
        pendingDialogMessage = null;
    }


    // 关闭所有页面，并跳转到某一个页面。
    public void relaunchPage(String url) {
        FLog.d(TAG, String.format("Page route onReLaunch view@%s onReLaunch(%s)", getWebViewId(), url));
        // 如果是tab-pages中的一个，则切换到对应的tab页面。
        if (isTabPage(url)) {
            openPage(url, "reLaunch");
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    preloadTabPage(0, true);
                }
            }, 100L);
        } else {
            loadUrl2(url, "reLaunch");
        }

        // Relaunching to the root path turns off the back-to-home option.
        if (appConfig.isRootPath(url)) {
            appConfig.setShowBackToHomePage(false);
        }
    }

    /**
     * 关闭当前页面，跳转到newTabPagePath对应的页面中，并隐藏tab栏。
     */
    public void redirectToPage(String newTabPagePath) {
        FLog.d(TAG, String.format("Page route onRedirectTo view@%s, url:%s", getWebViewId(), newTabPagePath));
        // The tab bar is hidden but kept, so a later switch can show it again.
        if (tabBarView != null) {
            tabBarView.setVisibility(View.GONE);
        }
        loadUrl2(newTabPagePath, "redirectTo");
    }

    /***
     * 切换到指定的tab-pages页面。
     * @param url nextPagePath
     */

    public void switchToTab(String url) {
        openPage(url, "switchTab");
    }

    public void updateCapsuleVisibility(String style) {
        // A non-empty override wins: only "hide" removes the capsule, and any other override value
        // shows it.
        if (!TextUtils.isEmpty(navigationStyleOverride)) {
            if ("hide".equals(navigationStyleOverride)) {
                capsuleView.setVisibility(View.GONE);
            } else {
                capsuleView.setVisibility(View.VISIBLE);
            }
            return;
        }

        if ("hide".equals(style)) {
            capsuleView.setVisibility(View.GONE);
        } else {
            capsuleView.setVisibility(View.VISIBLE);
        }
    }

    /***
     * tab在顶部且当前是tab页面。
     */
    public boolean isTopTabBarVisible() {
        return appConfig.isTopTabBar() && isTabPageShown();
    }

    public void suspendAllPages() {
        // Suspends every child, visible or not.
        int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            PageCore pageCore = (PageCore) webLayout.getChildAt(i);
            pageCore.suspend();
        }
    }

    //有页面内容改变时，刷新CapsulView的样式。
    public void refreshCapsuleView() {
        updateNavigationBarStyle(pagePath);
    }

    //创建当前applet的TabBar。
    private void createTabBar(Context context, String pagePath, String openType) {
        // Only the tab bar is created here; tab pages are added later by switchToPage, addTabPage
        // or createTabPages.
        tabBarView = new TabBarView(context, appConfig);
        tabBarView.setTabBarListener(this);

        FrameLayout topLayout = findViewById(R.id.top_layout);
        FrameLayout bottomLayout = findViewById(R.id.bottom_layout);

        // A top tab bar gets a white page background, the bottom container is hidden and the top
        // layout is placed by setTopLayout; a bottom tab bar hides the top layout and shows the
        // bottom container.
        if (isTopTabBarVisible()) {
            pageLayout.setBackgroundColor(Color.WHITE);
            bottomLayout.setVisibility(View.GONE);
            topLayout.addView(tabBarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            setTopLayout(pagePath);
        } else {
            topLayout.setVisibility(View.GONE);

            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.addView(tabBarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void openPage(String url, String openType) {
        // Index -1 lets the tab bar select the tab by path alone.
        switchToPage(url, openType, -1);
    }

    /** 当前的pagePath的Navigation是默认的样式吗？
     * 有hide样式，有custom样式，有customV2样式，还有默认样式
     */
    public Boolean isCurrentDefaultNavigation() {
        return isDefaultNavigation(pagePath);
    }

    /**
     * 新建一个设置了各种回调的 PageCore 对象。
     */
    private PageCore createPageCore(String pagePath, String openType) {
        // Same setup as createAndSetCurrentPage but does not touch currentPageCore, so pages built
        // here, the hidden tab pages, stay in the background.
        return new PageCore(activity,
                appConfig,
                appService,
                apiHandler,
                this, pagePath, openType,
                eventListener, this, new HtmlWebLayout.Callback() {
            @Override
            public void onNavigationStateChanged() {
                updateBackButton(null);
            }

            @Override
            public void onReceivedTitle(String title) {
                if (!appConfig.isNavigationBarTitleFixed(pagePath)) {
                    navigationBarTitles.put(pagePath, title);
                    if (Objects.equals(currentPageCore.getPageWebView().getTag(), pagePath)) {
                        navigationBar.setTitle(title);
                    }
                }
            }
        });
    }

    /***
     * 调到另外一个页面。
     */
    public void navigateToPage(String url) {
        FLog.d(TAG, String.format("Page route onNavigateTo view@%s, url:%s", getWebViewId(), url));
        loadUrl2(url, "navigateTo");
    }

    public void onAppLaunch(String url) {
        FLog.d(TAG, String.format("onAppLaunch view@%s (%s)", getWebViewId(), url));
        // Same shape as relaunchPage but preloads with the appLaunch open type and always turns
        // off back-to-home, whatever the URL.
        if (isTabPage(url)) {
            openPage(url, "appLaunch");
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    preloadTabPage(0, false);
                }
            }, 100L);
        } else {
            loadUrl2(url, "appLaunch");
        }
        appConfig.setShowBackToHomePage(false);
    }

    private void pauseWebViewById(int webViewId) {
        // Unknown ids are ignored; only pull-down refresh is turned off, and the page is not
        // paused.
        PageCore pageCore = findPageCoreById(webViewId);
        if (pageCore == null) {
            return;
        }
        pageCore.disablePullDownRefresh();
    }

    /**
     * 动画插值器
     */
    private TimeInterpolator createInterpolator(String funName) {
        // Unknown or null names fall back to a linear interpolator.
        if ("easeInOut".equals(funName)) {
            return new AccelerateDecelerateInterpolator();
        } else if ("easeIn".equals(funName)) {
            return new AccelerateInterpolator();
        } else if ("easeOut".equals(funName)) {
            return new DecelerateInterpolator();
        } else {
            return new LinearInterpolator();
        }
    }

    /**
     * 在页面中找到和url相同的PageCore
     */
    private PageCore findPageCoreByPath(String url) {
        // Compares the normalized URL with each child's web view tag, also normalized; children
        // without a tag are skipped and the first match wins.
        int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            PageCore pageCore = (PageCore) webLayout.getChildAt(i);
            PageWebView webView = pageCore.getPageWebView();
            Object webTag = webView.getTag();
            if (webTag != null && TextUtils.equals(appConfig.getPath(url, true), appConfig.getPath(webTag.toString(), true))) {
                return pageCore;
            }
        }
        return null;
    }

    /**
     * 是否有 htmlweblayout需要退回的。
     */
    public boolean hasHtmlWebLayoutBack() {
        // Performs the HTML back navigation rather than only checking for it; when there is no
        // history left, the current page is paused and false is returned.
        if (currentPageCore == null) {
            return false;
        }
        HtmlWebLayout htmlWebLayout = currentPageCore.getHtmlWebLayout();
        boolean ok = htmlWebLayout.goBack();

        if (!ok) {
            currentPageCore.pause();
        }

        return ok;
    }

    private void initViews(Context context, String url, String openType) {
        // page view
        inflate(context, R.layout.fin_applet_page, this);

        // Lookups need the layout inflated above, so this order cannot change.
        this.pageLayout = findViewById(R.id.page_layout);

        // navigation bar
        navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setAdaptToCapsule(true);

        // The bar takes the system top inset as top padding so its content clears the status bar;
        // when the container reports orientation mode 2 the padding is 0.
        ViewCompat.setOnApplyWindowInsetsListener(navigationBar, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                int topInset = insets.getSystemWindowInsetTop();
                if (activity.finAppletContainer.getOrientationMode() == 2) {
                    topInset = 0;
                }
                v.setPadding(v.getPaddingLeft(), topInset, v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            }
        });

        webLayout = findViewById(R.id.web_layout);
        // Clipping is turned off so page children may draw outside webLayout's bounds and padding.
        webLayout.setClipChildren(false);
        webLayout.setClipToPadding(false);

        coverLayout = findViewById(R.id.fl_cover); // cover view

        // capsule view for navigation bar
        capsuleView.setButtonsVisible(!appConfig.isHideNavigationBarMoreButton(url),
                !appConfig.isHideNavigationBarCloseButton(url));
        navigationBar.setCapsuleView(capsuleView, null);

        keyboard = findViewById(R.id.id_keyboard);
        // Keyboard height changes are forwarded to the container's handler; measured heights are
        // ignored.
        keyboard.setKeyboardHeightObserver(new KeyboardHeightObserver() {

            @Override
            public void onKeyboardHeightChanged(int visibleHeight, int height, boolean isShow) {
                activity.finAppletContainer.getKeyboardHeightHandler().onKeyboardHeightChanged(visibleHeight, height, isShow);
            }

            @Override
            public void onKeyboardHeightMeasured(int visibleHeight, int height) {

            }
        });

        // pagePath has to be set before createTabBar, because isTopTabBarVisible reads it through
        // isTabPageShown.
        pagePath = url;
        if (isTabPage(url)) {
            createTabBar(context, url, openType);
        } else {
            createWebPage(openType);
        }
        // Runs last so the finished tree is set as swipe-back content.
        initContentLayout();
    }

    // 创建非tab页的webPage。
    private void createWebPage(String openType) {
        webLayout = findViewById(R.id.web_layout);
        // The non-tab page becomes current at once and fills webLayout.
        PageCore pageCore = createAndSetCurrentPage(pagePath, openType);
        webLayout.addView(pageCore, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void refreshStatusBar() {
        updateStatusBar(pagePath, getNavigationBarTextColor(pagePath));
    }

    public void createTabPages() {
        // Triggered by the "__DOMReady" page event. Each tab path without a page gets a hidden
        // PageCore with the launch mode; for tabs a, b, c where a was already added, hidden pages
        // are created for b and c only.
        List<TabItemInfo> list = appConfig.getTabItemList();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            TabItemInfo item = list.get(i);
            String path = item != null ? item.pagePath : null;

            if (addedPagePaths.contains(path)) {
                continue;
            }

            // When the home path normalizes to this tab's path, the raw home path is used instead,
            // so the page keeps the home path's exact form.
            if (appConfig.getPath(homePath, true).equals(path)) {
                path = homePath;
            }

            PageCore pageCore = createPageCore(path, launchMode);
            pageCore.setVisibility(View.GONE);
            webLayout.addView(pageCore, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addedPagePaths.add(path);
        }
    }

    public boolean isTabPageShown() {
        return isTabPage(pagePath);
    }

    public boolean isShowingPage() {
        // Requires a current page.
        return currentPageCore.isShowing();
    }

    private int getNavigationBarBackColor(boolean isLightColor) {
        // Same fallback scheme as the title color: UIConfig first, otherwise white for light and
        // black for dark.
        FinAppConfig.UIConfig uiConfig = appConfigFinApp.getUiConfig();
        if (isLightColor) {
            Integer color = uiConfig != null ? uiConfig.getNavigationBarBackBtnLightColor() : null;
            return color != null ? color : Color.WHITE;
        } else {
            Integer color = uiConfig != null ? uiConfig.getNavigationBarBackBtnDarkColor() : null;
            return color != null ? color : Color.BLACK;
        }
    }

    public void hideNavigationBarLoading() {
        navigationBarLoading.put(pagePath, false);
        navigationBar.hideLoading();
    }

    /**
     * 当前的PageView是否是当前页面
     */
    @Override
    public boolean isActivePage() {
        return stackChecker.isCurrentPage(this);
    }

    private void setMoreMenuColor(int color) {
        // Does nothing before the menu is added; the value is passed on unchanged to
        // updateOrientation.
        if (!moreMenuAdded) {
            return;
        }

        moreMenuView.updateOrientation(color);
    }

    private void resumeWebViewById(int webViewId) {
        PageCore pageCore = findPageCoreById(webViewId);
        if (pageCore == null) {
            return;
        }
        pageCore.enablePullDownRefresh();
    }

    public void setPendingDialogMessage(String statusMessage) {
        // The current page never keeps a pending message; only a page not on top stores one for a
        // later showConfirmDialog.
        if (stackChecker.isCurrentPage(this)) {
            pendingDialogMessage = null;
        } else {
            pendingDialogMessage = statusMessage;
        }
    }

    @Override
    public void onPublishEvent(PageCore pageCore, final String event, final String params, String webViewIds) {
        FLog.d(TAG, String.format("view@%s publish(), event=%s, params=%s, viewIds=%s", getWebViewIdOf(pageCore.getPageWebView()), event, params, webViewIds));

        if ("custom_event_DOMContentLoaded".equals(event)) {
            FLog.d(TAG, "custom_event_DOMContentLoaded");
            // applyPageConfig skips orientation for appLaunch, so the launch page requests its
            // orientation here, once its DOM has loaded.
            if ("appLaunch".equals(pageCore.getOpenType())) {
                setRequestedOrientation(pagePath);
            }

            // One second after the first DOMContentLoaded the page counts as ready. If the user
            // picked a different tab earlier, when taps only moved the selection, a switchTab
            // route task is enqueued to that tab; the completion callback switches again whatever
            // the result.
            if (!domReady) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        domReady = true;
                        if (tabBarView != null) {
                            TabItemView tabItemView = tabBarView.getCurrentTabItemView();
                            if (tabItemView != null) {
                                String tabPath = tabItemView.getPagePath();
                                if (!TextUtils.equals(tabPath, appConfig.getPath(pagePath, true))) {
                                    activity.finAppletContainer
                                            .enqueueRouteTask(new RouteTask("switchTab", tabPath, false, false, new RouteHandler() {
                                                @Override
                                                public RouteHandler.Result handle(RouteTask tokenData) {
                                                    switchToTab(tabPath);

                                                    return RouteHandler.Result.WAIT_FOR_SIGNAL;
                                                }
                                            }), new Function1<Boolean, Unit>() {
                                                @Override
                                                public Unit invoke(Boolean done) {
                                                    switchToTab(tabPath);
                                                    return null;
                                                }
                                            });
                                }
                            }
                        }
                    }
                }, 1000L);
            }
        }
        if ("custom_event_PAGE_EVENT".equals(event)) {
            // Page events are handled only when the home path is a tab page, since they only serve
            // to create hidden tab pages.
            if (isTabPage(homePath)) {
                onPageEvent(params);
            }
        }
    }

    public int getNavigationBarBackgroundColor(String pagePath) {
        // get old
        int old = Integer.MIN_VALUE + 1;
        if (navigationBarColors != null && navigationBarColors.containsKey(pagePath)) {
            NavigationBarColor navigationBarColor = navigationBarColors.get(pagePath);
            if (navigationBarColor != null) {
                old = navigationBarColor.getBackgroundColor();
            }
        }
        if (old == Integer.MIN_VALUE + 1) {
            String colorString = appConfig.getNavigationBarBackgroundColor(getContext(), pagePath);
            if ("black".equals(colorString)) {
                colorString = "#000000";
            } else if ("white".equals(colorString) || (colorString != null && !colorString.startsWith("#"))) {
                colorString = "#ffffff";
            }
            old = ColorUtil.composeColor(ColorUtil.parseRGBA(colorString), Color.WHITE);
        }

        return old;
    }

    private String resolveNavigationStyle(String pagePath) {
        // A "custom" page that shows an HTML web view is answered with "default" at once, so the
        // native bar stays available. Otherwise a page that hid its bar gets "hide"; for example
        // "default" plus a hidden bar gives "hide".
        String style = appConfig.getNavigationStyle(pagePath);
        if (currentPageCore != null) {
            if (currentPageCore.hasHtmlWebView() && "custom".equals(style)) {
                return "default";
            }

            if (currentPageCore.isNavigationBarHidden()) {
                style = "hide";
            }
        }
        return style;
    }

    /**
     * 把url对应的tab页面创建出来，添加到webLayout中并显示。
     */
    private void addTabPage(String url, String openType) {
        List<TabItemInfo> list = appConfig.getTabItemList();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            TabItemInfo item = list.get(i);
            String path = item != null ? item.pagePath : null;

            // Each tab item whose path equals the normalized URL gets a new current PageCore; the
            // normalized path is recorded so switchToPage reuses it next time.
            String newUrl = appConfig.getPath(url, true);
            if (newUrl.equals(path)) {
                PageCore pageCore = createAndSetCurrentPage(url, openType);
                webLayout.addView(pageCore, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                addedPagePaths.add(newUrl);

                if (floatingEnabled) {
                    updateFloatingButton(activity.finAppletContainer.getFloatingButton());
                }

                // A web view with no URL yet is loaded through loadUrl2; one that already has
                // content only gets the path's settings re-applied and a route notification.
                if (TextUtils.isEmpty(pageCore.getPageWebView().getUrl())) {
                    loadUrl2(url, openType);
                } else {
                    // The previous path is captured before pagePath changes so route listeners
                    // receive both.
                    String preUrl = pagePath;
                    pagePath = url;

                    {
                        pageCore.setPath(url);
                        pageCore.setOpenType(openType);
                        setDisableScroll(appConfig.isDisableScroll(url));
                        setBackgroundColor(appConfig.getBackgroundColor(getContext(), url));
                        setBackgroundTextStyle(appConfig.getBackgroundTextStyle(getContext(), url));
                        refreshStatusBar();
                        refreshNavigationBar(url);
                        updateNavigationBarStyle(url);
                        setRequestedOrientation(url);

                        pageCore.notifyAppRoute();
                        // The container is told the page is ready only when its content layout
                        // already reports ready.
                        if (pageCore.contentLayout.isReady()) {
                            activity.finAppletContainer.notifyPageReady(url);
                        }

                        // call onPageRouted of each PageRouteListener
                        CollectionExt.forEach(swipeBackCallbacks, new Function1<PageRouteListener, Unit>() {
                            @Override
                            public Unit invoke(PageRouteListener pageRouteListener) {
                                pageRouteListener.onPageRouted(PageView.this, url, preUrl);
                                return null;
                            }
                        });
                    }
                }
                // Resumed in both branches, since a new tab page is visible right away.
                pageCore.resume();
            }
        }
    }

    private Boolean isDefaultNavigation(String pagePath) {
        return "default".equals(resolveNavigationStyle(pagePath));
    }

    /**
     * 获取navication的标题。
     */
    public String getNavigationBarTitle(String pagePath) {
        FLog.d(TAG, String.format("getNavigationBarTitle view@%s", getWebViewId()));
        // A cached title wins; otherwise the configured title text is returned.
        String result = navigationBarTitles.get(pagePath);
        return result == null ? appConfig.getNavigationBarTitleText(pagePath) : result;
    }

    public void callPageMethod(String methodName, ICallback callback) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.callPageMethod(methodName, callback);
    }

    public boolean stopPullRefreshById(int webViewId) {
        // True whenever the page exists, refreshing or not; false for an unknown id.
        PageCore pageCore = findPageCoreById(webViewId);
        if (pageCore == null) {
            return false;
        }
        if (pageCore.refreshLayout.isRefreshing()) {
            pageCore.refreshLayout.stopRefresh();
        }
        return true;
    }

    /**
     * 设置顶部tab的动画
     *
     * @param visible
     */
    private void animateTabBarVertical(boolean visible) {
        View topLayout = findViewById(R.id.top_layout);
        // No-op when the bar is already in the requested state.
        if (tabBarView.getVisibility() == View.VISIBLE && visible) {
            return;
        }

        if (tabBarView.getVisibility() != View.VISIBLE && !visible) {
            return;
        }

        // The offset is the negative tab bar height; a 120 px bar gives -120, so showing starts
        // with the top layout shifted fully above its slot.
        int delta = -tabBarView.getHeight();
        if (visible) {
            // 展示topLayout
            ViewGroup.LayoutParams topParams = topLayout.getLayoutParams();
            if (topParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) topParams).topMargin = delta;
                topLayout.requestLayout();
            }

            // The tab bar becomes visible when the 200 ms show animation starts, so it is drawn
            // while sliding in.
            AnimationUtil.Companion.animateShow(topLayout, delta, 200L, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    tabBarView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // On hide the margin goes back to 0 and the bar becomes GONE only after the animation
            // ends, so the layout does not jump mid-slide.
            AnimationUtil.Companion.animateHide(topLayout, delta, 200L, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // 隐藏topLayout
                    ViewGroup.LayoutParams topParams = topLayout.getLayoutParams();
                    if (topParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) topParams).topMargin = 0;
                        topLayout.requestLayout();
                    }
                    tabBarView.setVisibility(View.GONE);
                }
            });
        }
    }

    public boolean isHtmlWebLayoutActive() {
        if (currentPageCore == null) {
            return false;
        }
        // True while the embedded HTML layout has history; this blocks swipe-back and keeps the
        // back button.
        return currentPageCore.getHtmlWebLayout().canGoBack();
    }

    private void updateFloatingButton(FloatingButton floatingButton) {
        if (currentPageCore != null) {
            // The floating button is hidden while an HTML web view covers the page and shown
            // otherwise; nothing happens without a current page.
            if (currentPageCore.hasHtmlWebView()) {
                floatingButton.hide();
            } else {
                floatingButton.show();
            }
        }
    }

    @Override
    public boolean canSwipeBack() {
        // Swipe-back is also blocked while HTML history exists or a popup is showing.
        return super.canSwipeBack() && !isHtmlWebLayoutActive()
                && !activity.finAppletContainer.getPopupManager().isShowing();
    }

    public void showConfirmDialog(CommonDialog.OnPositiveClickListener positiveListener) {
        // Shown only when a message is pending; cancel has no listener, and the message is not
        // cleared here.
        if (hasPendingDialog()) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.setMessage(pendingDialogMessage);
            dialog.setNegativeButton(android.R.string.cancel, (View.OnClickListener) null);
            dialog.setPositiveButton(android.R.string.ok, positiveListener);
            dialog.show();
        }
    }

    private void updateNavigationBar(String pagePath, boolean isPageLoadFinished) {
        // Layout goes first because later steps read the bar's style; then text colors, background
        // and buttons follow.
        setNavigationBarLayout(pagePath); // default, custom, hide

        int color = getNavigationBarTextColor(pagePath);
        setNavigationBarTextStyle(color);

        setNavigationBarBackgroundColor(pagePath);


        // The home button is only re-evaluated after a page load; updates such as inserting an
        // HTML view pass false.
        if (isPageLoadFinished) {
            updateHomeButton(pagePath);
        }
        updateBackButton(color);


        String title = navigationBarTitles.get(pagePath);
        navigationBar.setTitle(title != null ? title : appConfig.getNavigationBarTitleText(pagePath));
        // A missing loading entry counts as not loading, so the spinner is hidden.
        Boolean loading = navigationBarLoading.get(pagePath);
        //update the navigation bar loading state
        if (loading != null && loading) {
            navigationBar.showLoading();
        } else {
            navigationBar.hideLoading();
        }
    }

    public void updateTabBarById(int webViewId) {
        // The id is passed to the more menu and, when attached here, the floating button as their
        // orientation value.
        setMoreMenuColor(webViewId);
        if (floatingEnabled) {
            FloatingButton floatingButton = activity.finAppletContainer.getFloatingButton();
            if (floatingButton.getView().getParent() == pageLayout) {
                floatingButton.updateOrientation(webViewId);
            }
        }
    }

    public boolean startPullRefreshById(int webViewId) {
        PageCore pageCore = findPageCoreById(webViewId);
        if (pageCore == null) {
            return false;
        }
        // Same return rule as startPullDownRefresh, but for the page with this web view id.
        if (pageCore.isEnabled() && !pageCore.refreshLayout.isRefreshing()) {
            pageCore.refreshLayout.startRefresh(true);
        }
        return true;
    }

    public void callPageMethodAsync(String methodName, ICallback callback) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.callPageMethodAsync(methodName, callback);
    }

    /**
     * 通知pageCore，发送事件
     */
    private void notifyPage(PageCore pageCore, String event, String params) {
        if (pageCore == null) {
            return;
        }
        // Uses webSubscribeHandler, whereas dispatchEvent uses subscribeHandler.
        pageCore.webSubscribeHandler(event, params);
    }


    // 点击tab后通知Service层onTabItemTap事件
    private void onTabItemTapped(int index, TabItemInfo item) {
        JSONObject data = new JSONObject();
        String pagePath = item.pagePath;
        // Only a trailing ".html" is removed: tab 1 with path "pages/a.html" sends
        // {"index":1,"pagePath":"pages/a","text":...}.
        pagePath = StringsKt.removeSuffix(pagePath, ".html");

        try {
            data.put("index", index);
            data.put("pagePath", pagePath);
            data.put("text", item.text);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The id is read when this runs: after a switch in onTabItemSelected it is the new tab's
        // page, before domReady it is still the old one.
        notifyServiceSubscribe("onTabItemTap", data.toString(), getWebViewId());
    }

    public void applyLayoutFlags(boolean flagA, boolean flagB) {
        pendingFlagA = flagA;
        pendingFlagB = flagB;

        // On tab pages flagA hides the tab bar, and otherwise the native bar shows unless the
        // applet uses a custom tab bar.
        if (isTabPageShown()) {
            if (flagA) {
                setTabBarVisible(false, false);
            } else {
                setTabBarVisible(!isCustomTabBar(), false);
            }
        }

        refreshStatusBar();
    }

    //root the same as switchToTab, Except for index(>=0).
    private void switchToPage(String url, String openType, int index) {
        // All tab matching uses the normalized path, while pagePath keeps the raw URL.
        String nextPath = appConfig.getPath(url, true);

        // 标记下方按钮为选中状态
        if (tabBarView != null) {
            // The tab bar highlights the target before the pages change; openPage passes -1, a tap
            // passes its index.
            tabBarView.selectTab(nextPath, index);
        }

        // try to show the web view of cache
        int count = webLayout.getChildCount();
        // 如果是即将需要展示的页面之前已经添加过，则从webLayout取出展示
        if (addedPagePaths.contains(nextPath)) {
            for (int i = 0; i < count; i++) {
                PageCore pageCore = (PageCore) webLayout.getChildAt(i);
                PageWebView webView = pageCore.getPageWebView();
                Object webTag = webView.getTag();
                if (webTag != null && TextUtils.equals(nextPath, appConfig.getPath(webTag.toString(), true))) {
                    pageCore.setPreload(false);
                    pageCore.setVisibility(View.VISIBLE);
                    currentPageCore = pageCore;
                    if (floatingEnabled) {
                        updateFloatingButton(activity.finAppletContainer.getFloatingButton());
                    }
                    // An empty web view URL means the page never loaded, so it goes through
                    // loadUrl2 instead of a plain re-show.
                    if (TextUtils.isEmpty(webView.getUrl())) {
                        loadUrl2(url, openType);
                    } else {
                        String preUrl = pagePath;
                        pagePath = url;

                        {
                            pageCore.setPath(url);
                            pageCore.setOpenType(openType);
                            setDisableScroll(appConfig.isDisableScroll(url));
                            setBackgroundColor(appConfig.getBackgroundColor(getContext(), url));
                            setBackgroundTextStyle(appConfig.getBackgroundTextStyle(getContext(), url));
                            refreshStatusBar();
                            refreshNavigationBar(url);
                            updateNavigationBarStyle(url);
                            setRequestedOrientation(url);

                            pageCore.notifyAppRoute();
                            if (pageCore.contentLayout.isReady()) {
                                activity.finAppletContainer.notifyPageReady(url);
                            }

                            // call onPageRouted of each PageRouteListener
                            CollectionExt.forEach(swipeBackCallbacks, new Function1<PageRouteListener, Unit>() {
                                @Override
                                public Unit invoke(PageRouteListener pageRouteListener) {
                                    pageRouteListener.onPageRouted(PageView.this, url, preUrl);
                                    return null;
                                }
                            });
                        }
                    }
                    pageCore.resume();
                } else {
                    pageCore.refreshLayout.stopRefresh();
                    pageCore.setVisibility(View.GONE);
                    pageCore.pause();
                }
            }
        } else {
            // A path not seen before gets a new page through addTabPage.
            addTabPage(url, openType);
        }

        // Runs for every switch, because the resolved style of the new path may move the top
        // layout.
        setTopLayout(url);
    }

    private void updateStatusBar(String pagePath, int color) {
        // Float mode leaves the status bar alone.
        if (appConfigFinApp.isFloatModel()) {
            return;
        }

        boolean isDefault = isDefaultNavigation(pagePath);

        boolean isLandscape =
                ContextExt.getScreenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE;

        // The default bar colors the status bar with the text color only; other styles also pass
        // the page background color. Portrait without flagA uses the normal style, landscape or
        // flagA the immersive one with flagB.
        if (isDefault) {
            if (!isLandscape && !pendingFlagA) {
                StatusBarExt.setStatusBarStyle(activity, color, null);
            } else {
                StatusBarExt.setImmersiveStatusBarStyle(activity, color, null, pendingFlagB);
            }
        } else {
            String bgColorString = appConfig.getBackgroundColor(activity, pagePath);
            int bgColor = ColorUtil.parseRGB(bgColorString);

            if (!isLandscape && !pendingFlagA) {
                StatusBarExt.setStatusBarStyle(activity, color, bgColor);
            } else {
                StatusBarExt.setImmersiveStatusBarStyle(activity, color, bgColor, pendingFlagB);
            }
        }

    }

    @Override
    public void onInvokeEvent(PageCore pageCore, String event, String params, String callbackIds) {
        FLog.d(TAG, String.format("view@%s invoke(), event=%s, params=%s, callbackIds=%s",
                getWebViewIdOf(pageCore.getPageWebView()), event, params, callbackIds));
        // Adding an HTML view refreshes the whole navigation state without re-evaluating the home
        // button and hides the floating button; removing it re-runs layout and capsule visibility
        // and shows the button again.
        if ("insertHTMLWebView".equals(event)) {
            refreshStatusBar();
            updateNavigationBar(pagePath, false);
            updateNavigationBarStyle(pagePath);
            setTopLayout(pagePath);
            if (floatingEnabled) {
                FloatingButton floatingButton = activity.finAppletContainer.getFloatingButton();
                if (floatingButton.getView().getParent() == pageLayout) {
                    floatingButton.hide();
                }
            }
        } else if ("removeHTMLWebView".equals(event)) {
            setNavigationBarLayout(pagePath);
            updateCapsuleVisibility(resolveNavigationStyle(pagePath));
            setTopLayout(pagePath);
            if (floatingEnabled) {
                FloatingButton floatingButton = activity.finAppletContainer.getFloatingButton();
                if (floatingButton.getView().getParent() == pageLayout) {
                    floatingButton.show();
                }
            }
        } else if ("enablePullDownRefresh".equals(event)) {
            // params is the raw JSON passed to dispatchWebViewIds, so it may name specific web
            // view ids.
            enablePullDownRefresh(params);
        } else if ("disablePullDownRefresh".equals(event)) {
            disablePullDownRefresh(params);
        }
    }

    public void webSubscribeHandler2(String event, String params, int[] webViewIds) {
        FLog.d(TAG, String.format("webSubscribeHandler('%s',%s)", event, params));
        // A null or empty id array notifies nothing. The inner break makes each page receive the
        // event once even if its id is listed twice.
        if (webViewIds != null && webViewIds.length != 0) {
            int count = webLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                PageCore pageCore = (PageCore) webLayout.getChildAt(i);
                FinWebView webView = pageCore.getPageWebView();
                for (int id : webViewIds) {
                    if (id == webView.getViewId()) {
                        notifyPage(pageCore, event, params);
                        break;
                    }
                }
            }
        }
    }

    public void callPageMethodInternal(String methodName, ICallback callback) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.callPageMethodInternal(methodName, callback);
    }

    private void preloadTabPage(int index, boolean isRelaunch) {
        // Preloads children one by one, 100 ms apart: with three children, index 0 runs first,
        // then 1 and 2 at 100 ms steps.
        if (index >= webLayout.getChildCount()) {
            return;
        }

        PageCore pageCore = (PageCore) webLayout.getChildAt(index);
        Object webTag = pageCore.getPageWebView().getTag();
        // The shown page (its raw tag equals pagePath) and untagged children are skipped. Others
        // are marked preload and fully loaded, or in preload-only mode only get their web view
        // warmed.
        if (webTag != null && !TextUtils.equals(pagePath, webTag.toString())) {
            pageCore.setPreload(true);
            if (!activity.finAppletContainer.getAppletInfo().loadOptions.isPreloadOnly()) {
                pageCore.loadPage(isRelaunch ? "reLaunch" : "appLaunch");
            } else {
                pageCore.preloadWebView();
            }
        }

        int count = index + 1;
        if (count < webLayout.getChildCount()) {
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    preloadTabPage(count, isRelaunch);
                }
            }, 100L);
        }
    }

    public void dispatchEvent(PageCore pageCore, String event, String params) {
        // Null pages are ignored.
        if (pageCore == null) {
            return;
        }
        pageCore.subscribeHandler(event, params);
    }

    @Override
    public void onTabItemSelected(int index, TabItemInfo subItemBean) {
        if (subItemBean == null) {
            return;
        }

        String tabPagePath = subItemBean.pagePath;
        // Before domReady a tap only moves the selection and reports onTabItemTap; the delayed
        // runnable in onPublishEvent later switches to the selected tab.
        if (!domReady) {
            if (null != tabBarView) {
                tabBarView.selectTab(tabPagePath, index);
                onTabItemTapped(index, subItemBean);
            }
            return;
        }

        // Taps on a tab without a page are ignored.
        PageCore pageCore = findPageCoreByPath(tabPagePath);
        if (pageCore == null) {
            return;
        }

        // The switch goes through the container's route queue; the handler switches and reports
        // the tap, and the completion repeats both only when the task reports not done.
        activity.finAppletContainer.enqueueRouteTask(new RouteTask("switchTab", pageCore.path, false, true, new RouteHandler() {
            @Override
            public RouteHandler.Result handle(RouteTask tokenData) {
                PageView.this.switchToPage(pageCore.path, "switchTab", index);
                PageView.this.onTabItemTapped(index, subItemBean);
                return RouteHandler.Result.WAIT_FOR_SIGNAL;
            }
        }), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean done) {
                if (!done) {
                    switchToPage(pageCore.path, "switchTab", index);
                    PageView.this.onTabItemTapped(index, subItemBean);
                }
                return null;
            }
        });
    }

    /**
     * 通知 Service 层。
     */
    private void notifyServiceSubscribe(String event, String params, int webViewId) {
        eventListener.notifyServiceSubscribeHandler(event, params, webViewId);
    }

    public boolean isTabPagePath(String nextTabPagePath) {
        // Answers false unless a tab page is shown; then true when a page exists for the path or
        // the path is in the tab list.
        if (appConfig.isTabPage(pagePath)) {
            PageCore pageCore = findPageCoreByPath(nextTabPagePath);
            if (pageCore == null) {
                List<TabItemInfo> itemList = appConfig.getTabItemList();
                int size = itemList == null ? 0 : itemList.size();
                for (int i = 0; i < size; i++) {
                    TabItemInfo item = itemList.get(i);
                    String path = item != null ? item.pagePath : null;
                    if (appConfig.getPath(nextTabPagePath, true).equals(path)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public void loadUrl2(String url, String openType) {
        FLog.d(TAG, String.format("loadUrl(%s, %s) view@%s", url, openType, getWebViewId()));
        // An empty URL is ignored and pagePath keeps its old value.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        pagePath = url;
        applyPageConfig(url, openType);
    }

    private void applyPageConfig(String url, String openType) {
        setDisableScroll(appConfig.isDisableScroll(url));
        setBackgroundColor(appConfig.getBackgroundColor(getContext(), url));
        setBackgroundTextStyle(appConfig.getBackgroundTextStyle(getContext(), url));
        refreshStatusBar();
        refreshNavigationBar(url);
        updateNavigationBarStyle(url);
        // Orientation is skipped for appLaunch and applied later on DOMContentLoaded.
        if (!"appLaunch".equals(openType)) {
            setRequestedOrientation(url);
        }

        // Only a child whose tag matches the URL is loaded; with no match nothing loads here.
        PageCore pageCore = findPageCoreByPath(url);
        if (pageCore != null) {
            pageCore.loadPage(openType);
        }
    }

    public void setTabBarVisible(boolean visible, boolean isAnimate) {
        if (tabBarView == null) {
            return;
        }

        // The animation follows the bar's position; without animation hiding uses GONE.
        if (isAnimate) {
            if (isTopTabBarVisible()) {
                animateTabBarVertical(visible);
            } else {
                animateTabBarHorizontal(visible);
            }
        } else {
            tabBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean hasPageCore(int webViewId) {
        PageCore pageCore = findPageCoreById(webViewId);
        return pageCore != null;
    }

    public void subscribeHandler2(String event, String params, int[] webViewIds) {
        FLog.d(TAG, String.format("subscribeHandler('%s',%s)", event, params));
        if (webViewIds != null && webViewIds.length != 0) {
            int count = webLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                PageCore pageCore = (PageCore) webLayout.getChildAt(i);
                FinWebView webView = pageCore.getPageWebView();
                for (int id : webViewIds) {
                    if (id == webView.getViewId()) {
                        // Besides delivering through subscribeHandler, the page-show event also
                        // hides the back button; ids are matched as in webSubscribeHandler2.
                        handlePageShowEvent(event);
                        dispatchEvent(pageCore, event, params);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 设置底部tab的显示、隐藏动画
     *
     * @param isShowBottomTab
     */
    private void animateTabBarHorizontal(boolean isShowBottomTab) {
        if (tabBarView.getVisibility() == View.VISIBLE && isShowBottomTab) {
            return;
        }

        if (tabBarView.getVisibility() != View.VISIBLE && !isShowBottomTab) {
            return;
        }

        TranslateAnimation inAnim = AnimationUtil.Companion.createShowAnimation(200L);
        TranslateAnimation outAnim = AnimationUtil.Companion.createHideAnimation(200L);
        // The hide animation leaves the bar INVISIBLE while it runs, and its listener sets GONE at
        // the end so space is kept until the slide finishes.
        this.tabBarView.startAnimation(isShowBottomTab ? inAnim : outAnim);
        this.tabBarView.setVisibility(isShowBottomTab ? View.VISIBLE : View.INVISIBLE);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tabBarView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void evaluateSubscribeCallback(String name, String data, int callbackId, ValueCallback<String> callback) {
        if (currentPageCore != null) {
            FLog.d(TAG, String.format("page webSubscribeCallBackHandler('%s',%s,%s)", name, data, callbackId));
            // The name is quoted but data and callbackId are inserted as they are: ("x", {"a":1},
            // 3) gives subscribeHandler('x',{"a":1},3), run in the HTML layout, not the page web
            // view.
            String expression = String.format("javascript:FinChatJSBridge.subscribeHandler('%s',%s,%s)", name, data, callbackId);
            currentPageCore.getHtmlWebLayout().evaluateJavascript(expression, callback);
        }
    }

    public void animateNavigationBarColor(final String textStyle, String backgroundColor, int duration, String funName) {
        // A running animation is cancelled so two animations never drive the bar at once.
        if (titleAnimator != null) {
            titleAnimator.cancel();
        }

        final int textColor = ColorUtil.parseColor(textStyle);
        final boolean isLightTextStyle = ColorUtil.isLightColor(textColor);
        final int oriTitleTextColor = getNavigationBarTitleColor(isLightTextStyle);
        final int oriBackTextColor = getNavigationBarBackColor(isLightTextStyle);
        // Target colors: title and back follow the lightness of the new text color, and the
        // background is combined with white.
        final int oriBackgroundColor = ColorUtil.composeColor(ColorUtil.parseRGBA(backgroundColor), Color.WHITE);

        // Non-default bars or a duration of 0 or less apply the colors at once, cache them and
        // refresh the status bar; the capsule gets the light style only for exactly "#ffffff".
        if (!isDefaultNavigation(pagePath) || duration <= 0) {
            navigationBar.setTitleTextColor(oriTitleTextColor);
            navigationBar.setLeftBtnColor(oriBackTextColor);
            navigationBar.setBackgroundColor(oriBackgroundColor);

            if ("#ffffff".equals(textStyle)) {
                capsuleView.setButtonStyle("light");
            } else {
                capsuleView.setButtonStyle("dark");
            }

            NavigationBarColor navigationBarColor = new NavigationBarColor(textColor, oriBackgroundColor);
            navigationBarColors.put(pagePath, navigationBarColor);

            refreshStatusBar();
            return;
        }

        // The old entry is read before the new one replaces it, since the animation starts from
        // the old colors.
        NavigationBarColor oldNavigationBarColor = navigationBarColors.get(pagePath);
        NavigationBarColor navigationBarColor = new NavigationBarColor(textColor, oriBackgroundColor);
        navigationBarColors.put(pagePath, navigationBarColor);

        // get old
        int oldTextColor = Color.WHITE;
        if (oldNavigationBarColor != null) {
            oldTextColor = oldNavigationBarColor.getTextColor();
        } else if (!"white".equals(appConfig.getNavigationBarTextStyle(getContext(), pagePath))) {
            oldTextColor = Color.BLACK;
        }

        boolean isLightColor = ColorUtil.isLightColor(oldTextColor);
        int titleTextColor = getNavigationBarTitleColor(isLightColor);
        int leftBtnColor = getNavigationBarBackColor(isLightColor);

        final PropertyValuesHolder holder1 =
                PropertyValuesHolder.ofInt("titleTextColor", titleTextColor, oriTitleTextColor);
        holder1.setEvaluator(new ArgbEvaluator());

        final PropertyValuesHolder holder2 =
                PropertyValuesHolder.ofInt("leftBtnColor", leftBtnColor, oriBackTextColor);
        holder2.setEvaluator(new ArgbEvaluator());

        int oriColor = oldNavigationBarColor != null ? oldNavigationBarColor.getBackgroundColor() :
                ColorUtil.parseRGBA(appConfig.getNavigationBarBackgroundColor(getContext(), pagePath));

        final PropertyValuesHolder holder3 =
                PropertyValuesHolder.ofInt("backgroundColor", oriColor, oriBackgroundColor);
        holder3.setEvaluator(new ArgbEvaluator());

        // ObjectAnimator drives the bar through setters named after the three properties, using
        // ARGB blending between start and end.
        titleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(navigationBar, holder1, holder2, holder3);
        titleAnimator.setDuration(duration);
        titleAnimator.setInterpolator(createInterpolator(funName));
        titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator improvedValueAnim) {
                if (improvedValueAnim == null) return;
                int animatedTextColor = (int) improvedValueAnim.getAnimatedValue("titleTextColor");
                int animatedBackgroundColor = (int) improvedValueAnim.getAnimatedValue("backgroundColor");

                // While not paused and in portrait, the status bar follows the animated title
                // color frame by frame.
                if (!isPaused) {
                    if (ContextExt.getScreenOrientation(activity) == Configuration.ORIENTATION_PORTRAIT) {
                        StatusBarExt.setStatusBarStyle(activity, animatedTextColor, null);
                    }
                }
            }
        });

        titleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the animation the capsule style, status bar and home button are refreshed,
                // unless the page is paused.
                if (!isPaused) {
                    if ("#ffffff".equals(textStyle)) {
                        capsuleView.setButtonStyle("light");
                    } else {
                        capsuleView.setButtonStyle("dark");
                    }
                    refreshStatusBar();
                    updateHomeButton(pagePath);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        titleAnimator.start();
    }

    /**
     * 在所有页面中，寻找WebView的ID和webViewId相同的PageCore。
     */
    public PageCore findPageCoreById(int webViewId) {
        // Returns the first child whose web view id matches, or null.
        int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            PageCore pageCore = (PageCore) webLayout.getChildAt(i);
            PageWebView webView = pageCore.getPageWebView();
            if (webView.getViewId() == webViewId) {
                return pageCore;
            }
        }
        return null;
    }

    public void removeSwipeBackCallback(PageRouteListener callback) {
        swipeBackCallbacks.remove(callback);
    }

    public boolean sendToCurrentPage(boolean visiple, String data) {
        // False only when there is no current page.
        if (currentPageCore == null) {
            return false;
        }

        currentPageCore.sendStateMessage(visiple, data);
        return true;
    }

    public boolean sendToPageById(int webViewId, boolean visiple, String data) {
        PageCore pageCore = findPageCoreById(webViewId);
        if (pageCore == null) {
            return false;
        }

        pageCore.sendStateMessage(visiple, data);
        return true;
    }

    public boolean sendMessage(String eventName, String data) {
        if (currentPageCore == null) {
            return false;
        }

        currentPageCore.sendMessage(eventName, data);
        return true;
    }

    public boolean sendMessageToPageById(String eventName, int webViewId, String data) {
        PageCore pageCore = findPageCoreById(webViewId);
        if (pageCore == null) {
            return false;
        }

        pageCore.sendMessage(eventName, data);
        return true;
    }

    // webViewIDs 是一个 Webview对象id的一个集合。
    private void dispatchWebViewIds(String params, Function0<Void> allFunc, Function1<Integer, Void> singleFunc) {
        // Empty params, a missing "webviewIds" array, an empty array or invalid JSON all fall back
        // to allFunc. {"webviewIds":[3,5]} calls singleFunc with 3 and then 5; entries that are
        // not integers arrive as -1.
        if (TextUtils.isEmpty(params)) {
            allFunc.invoke();
        } else {
            try {
                JSONObject paramsJson = new JSONObject(params);
                JSONArray webViewIds = paramsJson.optJSONArray("webviewIds");
                if (webViewIds == null) {
                    allFunc.invoke();
                } else {
                    int size = webViewIds.length();
                    if (size < 1) {
                        allFunc.invoke();
                    } else {
                        for (int i = 0; i < size; i++) {
                            int webViewId = webViewIds.optInt(i, -1);
                            singleFunc.invoke(webViewId);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                allFunc.invoke();
            }
        }
    }

    private int getWebViewIdOf(IWebView webView) {
        return webView != null ? webView.getViewId() : 0;
    }

    public Bitmap captureScreenshot(boolean hasHeader) {
        if (currentPageCore == null) {
            return null;
        }
        // Captures the HTML web view when one covers the page, otherwise the page web view.
        return BitmapExt.capture(currentPageCore.hasHtmlWebView()
                ? currentPageCore.getHtmlWebLayout().getWebView()
                : currentPageCore.getPageWebView(), hasHeader);
    }

    private void updateBackButton(Integer color) {
        FinAppConfig.UIConfig uiConfig = appConfigFinApp.getUiConfig();
        // With always-show-back set in UIConfig the method leaves the button as it is.
        boolean showBack = uiConfig != null && uiConfig.isAlwaysShowBackInDefaultNavigationBar();
        if (showBack) {
            return;
        }

        // The current page with no HTML history hides back; otherwise back shows, with a text
        // color converted to the matching back color, while a null color is passed through
        // unchanged.
        if (stackChecker.isCurrentPage(this) && !isHtmlWebLayoutActive()) {
            navigationBar.hideBackButton();
        } else {
            if (color != null) {
                color = getNavigationBarBackColor(ColorUtil.isLightColor(color));
            }

            navigationBar.showBackButton(getContext(), color);
        }
    }

    public void setTabBarItemText(int index, String text) {
        // Each tab bar setter is ignored when there is no tab bar.
        if (tabBarView == null) {
            return;
        }
        tabBarView.setItemText(index, text);
    }

    public void setTabBarItemVisible(int index, boolean visible) {
        if (tabBarView == null) {
            return;
        }
        tabBarView.setItemVisible(index, visible);
    }

    public void setTabBarItemStyle(String color, String selectedColor, String backgroundColor, String borderStyle) {
        if (tabBarView == null) {
            return;
        }
        tabBarView.setStyle(color, selectedColor, backgroundColor, borderStyle);
    }

    public void setTabBarItemIcons(int index, String iconPath, String selectedIconPath, String backgroundPath) {
        if (tabBarView == null) {
            return;
        }
        tabBarView.setItem(index, iconPath, selectedIconPath, backgroundPath);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentPageCore == null) {
            return;
        }
        // Results go only to the HTML layout of the current page.
        currentPageCore.getHtmlWebLayout().onActivityResult(requestCode, resultCode, data);
    }

    public void scrollPageTo(int scrollTop, int duration, final String callbackId) {
        if (currentPageCore == null) {
            return;
        }
        // The scroll is animated on the inner view, but notifyScrollFinished runs right after
        // start, not when the animation ends.
        ObjectAnimator animator = ObjectAnimator.ofInt(currentPageCore.getPageWebView().getInnerView(),
                "scrollY", scrollTop);
        animator.setDuration(duration);
        animator.start();
        currentPageCore.notifyScrollFinished(callbackId);
    }

    public void addSwipeBackCallback(final PageRouteListener callback) {
        // Registration is accepted only while a tab page is shown, and a listener already in the
        // list is not added again.
        if (!isTabPageShown()) {
            return;
        }

        if (swipeBackCallbacks.contains(callback)) {
            return;
        }
        swipeBackCallbacks.add(callback);
    }
}
