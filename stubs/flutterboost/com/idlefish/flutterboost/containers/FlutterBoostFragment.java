// Stand-in for FlutterBoost 3.x's FlutterBoostFragment (a FlutterFragment on the cached engine). No Flutter
// UI can be drawn here: the fragment shows one TextView naming its route (url), and it takes part in
// FlutterBoost's container stack as the real one does.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FlutterBoostFragment extends Fragment implements FlutterViewContainer {
    public static final String ARG_URL = "url";
    public static final String ARG_URL_PARAM = "url_param";
    public static final String ARG_UNIQUE_ID = "unique_id";

    private String uniqueId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        uniqueId = args != null ? args.getString(ARG_UNIQUE_ID) : null;
        if (uniqueId == null) uniqueId = UUID.randomUUID().toString();
        TextView routeView = new TextView(inflater.getContext());
        routeView.setGravity(Gravity.CENTER);
        routeView.setText(getUrl());
        onUpdateSystemUiOverlays();
        return routeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        FlutterBoost.instance().onContainerAppeared(this);
    }

    @Override
    public void onDestroy() {
        FlutterBoost.instance().onContainerDestroyed(this);
        super.onDestroy();
    }

    /** Applies the page's system UI overlay style (nothing to apply here). */
    public void onUpdateSystemUiOverlays() {
    }

    @Override
    public Activity getContextActivity() {
        return getActivity();
    }

    @Override
    public String getUrl() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_URL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Bundle args = getArguments();
        Serializable params = args == null ? null : args.getSerializable(ARG_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<String, Object>();
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        FlutterBoost.instance().onContainerDestroyed(this);
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineFragmentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Only the route, its arguments and the unique id go into the arguments bundle here; the
         * FlutterBoost fragment builder also stores the cached-engine id from which a
         * FlutterFragment takes its engine.
         */
        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_URL, url);
                args.putSerializable(ARG_URL_PARAM, params);
                args.putString(ARG_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
                fragment.setArguments(args);
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate FlutterBoostFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }
}
