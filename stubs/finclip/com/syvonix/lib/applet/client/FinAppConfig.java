// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.client;

import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage;
import com.syvonix.lib.applet.sdk.api.IShareAppletHandler;

import java.util.List;

/** The mini-program host's settings: stores, UI options, share handler, debug mode. */
public class FinAppConfig {

    public enum AppletDebugMode { appletDebugModeUndefined, appletDebugModeEnable }

    public final List<FinStoreConfig> finStoreConfigs;
    public final UIConfig uiConfig;
    public final Class<? extends IShareAppletHandler> shareAppletHandler;
    public final AppletDebugMode appletDebugMode;

    private FinAppConfig(Builder builder) {
        finStoreConfigs = builder.finStoreConfigs;
        uiConfig = builder.uiConfig;
        shareAppletHandler = builder.shareAppletHandler;
        appletDebugMode = builder.appletDebugMode;
    }

    public static class UIConfig {
        public boolean hideShareAppletMenu;
        public boolean hideCapsuleCloseButton;
        public boolean alwaysShowBackInDefaultNavigationBar;
        public boolean hideBackHome;
        public int navigationBarTitleTextLayoutGravity;
        public Class<? extends IFinAppletLoadingPage> loadingLayoutCls;

        public void setHideShareAppletMenu(boolean hide) { hideShareAppletMenu = hide; }

        public void setHideCapsuleCloseButton(boolean hide) { hideCapsuleCloseButton = hide; }

        public void setAlwaysShowBackInDefaultNavigationBar(boolean show) { alwaysShowBackInDefaultNavigationBar = show; }

        public void setHideBackHome(boolean hide) { hideBackHome = hide; }

        public void setNavigationBarTitleTextLayoutGravity(int gravity) { navigationBarTitleTextLayoutGravity = gravity; }

        public void setLoadingLayoutCls(Class<? extends IFinAppletLoadingPage> cls) { loadingLayoutCls = cls; }
    }

    public static class Builder {
        private List<FinStoreConfig> finStoreConfigs;
        private UIConfig uiConfig = new UIConfig();
        private Class<? extends IShareAppletHandler> shareAppletHandler;
        private AppletDebugMode appletDebugMode = AppletDebugMode.appletDebugModeUndefined;

        public Builder setFinStoreConfigs(List<FinStoreConfig> configs) { finStoreConfigs = configs; return this; }

        public Builder setUiConfig(UIConfig config) { uiConfig = config; return this; }

        public Builder setShareAppletHandler(Class<? extends IShareAppletHandler> handler) { shareAppletHandler = handler; return this; }

        public Builder setAppletDebugMode(AppletDebugMode mode) { appletDebugMode = mode; return this; }

        public FinAppConfig build() { return new FinAppConfig(this); }
    }
}
