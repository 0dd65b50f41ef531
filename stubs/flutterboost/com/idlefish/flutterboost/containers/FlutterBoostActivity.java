// Stand-in for FlutterBoost 3.x's FlutterBoostActivity (a FlutterActivity on the cached engine). No Flutter
// UI can be drawn here: the page shows one TextView naming its route (url) and, under it, its arguments;
// it takes part in FlutterBoost's container stack (getTopContainer, finishContainer) as the real one does.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FlutterBoostActivity extends Activity implements FlutterViewContainer {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";
    public static final String EXTRA_UNIQUE_ID = "unique_id";
    public static final String ACTIVITY_RESULT_KEY = "ActivityResult";

    private String uniqueId;
    private TextView routeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uniqueId = getIntent().getStringExtra(EXTRA_UNIQUE_ID);
        if (uniqueId == null) uniqueId = UUID.randomUUID().toString();
        routeView = new TextView(this);
        routeView.setGravity(Gravity.CENTER);
        routeView.setText(getUrlParams().isEmpty() ? getUrl() : getUrl() + "\n" + getUrlParams());
        setContentView(routeView);
        FlutterBoost.instance().onContainerCreated(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FlutterBoost.instance().onContainerAppeared(this);
    }

    @Override
    protected void onDestroy() {
        FlutterBoost.instance().onContainerDestroyed(this);
        super.onDestroy();
    }

    /** Stand-in: the view that names the route and its arguments in place of the Flutter UI. */
    public TextView getRouteView() {
        return routeView;
    }

    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        String mode = getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE);
        return mode == null ? FlutterActivityLaunchConfigs.BackgroundMode.opaque : FlutterActivityLaunchConfigs.BackgroundMode.valueOf(mode);
    }

    @Override
    public Activity getContextActivity() {
        return this;
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable params = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<String, Object>();
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra(ACTIVITY_RESULT_KEY, new HashMap<>(result));
            setResult(Activity.RESULT_OK, intent);
        }
        FlutterBoost.instance().onContainerDestroyed(this);
        finish();
    }

    public static class CachedEngineIntentBuilder {
        private final Class<?> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<?> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * The cached-engine id and destroy-engine flag go into the intent, but this stub activity
         * never reads them, so no engine is looked up or destroyed with it; a Flutter
         * FlutterActivity uses these extras to take its engine from FlutterEngineCache and to
         * decide whether that engine is destroyed along with the activity.
         */
        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_CACHED_ENGINE_ID, FlutterBoost.ENGINE_ID)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, params)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
        }
    }
}
