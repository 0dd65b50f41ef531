// Stand-in for the Aliyun Sophix hot-fix SDK's stub application. As the SDK does, it creates the real
// Application named by the @SophixEntry on one of its nested classes, attaches it to the same base
// context, points the package's application at it, and hands it the Application lifecycle: onCreate,
// configuration and memory callbacks, and the activity lifecycle callbacks that the framework sends
// to this stub.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        realApplication = createRealApplication();
        if (realApplication != null) {
            try {
                Method attach = Application.class.getDeclaredMethod("attach", Context.class);
                attach.setAccessible(true);
                attach.invoke(realApplication, base);
            } catch (Exception e) {
                throw new IllegalStateException("Sophix: cannot attach " + realApplication.getClass().getName(), e);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication == null) return;
        replaceApplication();
        registerActivityLifecycleCallbacks(new Forwarder(realApplication));
        realApplication.onCreate();
    }

    /** The Application that runs the app (this stub when no @SophixEntry names one). */
    public Application getRealApplication() {
        return realApplication != null ? realApplication : this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) realApplication.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) realApplication.onTerminate();
    }

    private Application createRealApplication() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                try {
                    return entry.value().getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("Sophix: cannot create " + entry.value().getName(), e);
                }
            }
        }
        return null;
    }

    /** Makes the package's application (Context.getApplicationContext) the real one. */
    private void replaceApplication() {
        try {
            Field loadedApkField = Application.class.getField("mLoadedApk");
            Object loadedApk = loadedApkField.get(this);
            if (loadedApk != null) {
                Field app = loadedApk.getClass().getDeclaredField("mApplication");
                app.setAccessible(true);
                if (app.get(loadedApk) == this) app.set(loadedApk, realApplication);
            }
        } catch (Exception ignored) {
            // The framework keeps this stub as its application; the lifecycle is still handed on.
        }
    }

    /** Sends the activity lifecycle that the framework reports to this stub on to the real application. */
    private static final class Forwarder implements ActivityLifecycleCallbacks {
        private final Application target;

        Forwarder(Application target) {
            this.target = target;
        }

        private void call(String name, Activity activity, Bundle bundle, boolean withBundle) {
            try {
                Method m = withBundle
                        ? Application.class.getDeclaredMethod(name, Activity.class, Bundle.class)
                        : Application.class.getDeclaredMethod(name, Activity.class);
                m.setAccessible(true);
                if (withBundle) m.invoke(target, activity, bundle);
                else m.invoke(target, activity);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Sophix: " + name, e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            call("dispatchActivityCreated", activity, savedInstanceState, true);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            call("dispatchActivityStarted", activity, null, false);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            call("dispatchActivityResumed", activity, null, false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            call("dispatchActivityPaused", activity, null, false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            call("dispatchActivityStopped", activity, null, false);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            call("dispatchActivitySaveInstanceState", activity, outState, true);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            call("dispatchActivityDestroyed", activity, null, false);
        }
    }
}
