// Stand-in for FlutterBoost 3.x's FlutterBoost (com.idlefish.flutterboost, not on Maven Central; it embeds
// the Flutter engine). setup makes a stand-in engine (io.flutter.embedding.engine.FlutterEngine, no Dart VM),
// follows the activities as the real one does (currentActivity) and runs the start callback at once. Page
// pushes reach the app's delegate: open() as a native caller does, pushFromDart() as the Dart side's
// BoostNavigator does; each push asked for is kept (asked()).
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterViewContainer;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.List;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterEngine engine;
    private Application application;
    private FlutterBoostDelegate delegate;
    private final List<Activity> activities = new ArrayList<>();
    private final List<FlutterViewContainer> containers = new ArrayList<>();
    private final List<FlutterBoostRouteOptions> asked = new ArrayList<>();

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (this.application != application) {
            // a new process (application): a new engine, following that application's activities
            this.application = application;
            if (engine != null) engine.destroy();
            engine = new FlutterEngine(application);
            synchronized (activities) {
                activities.clear();
            }
            synchronized (containers) {
                containers.clear();
            }
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    toTop(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    toTop(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (activities) {
                        activities.remove(activity);
                    }
                }
            });
        }
        if (callback != null) callback.onStart(engine);
    }

    private void toTop(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
            activities.add(activity);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** The top activity of the app (null before setup or when none is alive). */
    public Activity currentActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /** The top Flutter container (activity or fragment) that is alive, or null. */
    public FlutterViewContainer getTopContainer() {
        synchronized (containers) {
            return containers.isEmpty() ? null : containers.get(containers.size() - 1);
        }
    }

    public FlutterViewContainer findContainerById(String uniqueId) {
        synchronized (containers) {
            for (FlutterViewContainer c : containers) if (c.getUniqueId().equals(uniqueId)) return c;
        }
        return null;
    }

    /** A native caller opens a Flutter page: the delegate's pushFlutterRoute decides where. */
    public void open(FlutterBoostRouteOptions options) {
        record(options);
        delegate.pushFlutterRoute(options);
    }

    /** Stand-in: the Dart side pushes a page (BoostNavigator.push), native or Flutter, through the delegate. */
    public void pushFromDart(FlutterBoostRouteOptions options, boolean isNativePage) {
        record(options);
        if (isNativePage) delegate.pushNativeRoute(options); else delegate.pushFlutterRoute(options);
    }

    /** The pushes asked for so far, oldest first. */
    public List<FlutterBoostRouteOptions> asked() {
        synchronized (asked) {
            return new ArrayList<>(asked);
        }
    }

    private void record(FlutterBoostRouteOptions options) {
        synchronized (asked) {
            asked.add(options);
        }
    }

    /** Called by the containers when they appear and go away. */
    public void onContainerCreated(FlutterViewContainer container) {
        synchronized (containers) {
            containers.remove(container);
            containers.add(container);
        }
    }

    public void onContainerAppeared(FlutterViewContainer container) {
        onContainerCreated(container);
    }

    public void onContainerDestroyed(FlutterViewContainer container) {
        synchronized (containers) {
            containers.remove(container);
        }
    }
}
