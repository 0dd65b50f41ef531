// Stand-in for the Aliyun Sophix hot-fix SDK. There is no patch server here: initialize() records the
// settings and loads no patch, so the load listener is never told of one.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean enableDebug;
    private boolean initialized;
    private PatchLoadStatusListener patchLoadStatusListener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public InitBuilder setContext(Application context) {
        this.context = context;
        return new InitBuilder();
    }

    /** Asks the patch server for a new patch: none is served here. */
    public void queryAndLoadNewPatch() {
    }

    public void killProcessSafely() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public boolean isInitialized() {
        return initialized;
    }

    public final class InitBuilder {

        public InitBuilder setAppVersion(String version) {
            appVersion = version;
            return this;
        }

        public InitBuilder setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
            return this;
        }

        public InitBuilder setEnableDebug(boolean debug) {
            enableDebug = debug;
            return this;
        }

        public InitBuilder setEnableFullLog() {
            return this;
        }

        public InitBuilder setPatchLoadStatusStub(PatchLoadStatusListener listener) {
            patchLoadStatusListener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
        }
    }
}
