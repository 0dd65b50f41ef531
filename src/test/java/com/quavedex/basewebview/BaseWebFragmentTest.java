/*
 * Checks that a BaseWebFragment subclass puts a FixNestedWebView into the parent it supplies,
 * loads its URL, and passes page-finished events to setOnPageFinished. It also checks that a JS
 * call through the AgentWeb access object is evaluated as a javascript: URL. Robolectric's WebView
 * shadow records loads and evaluated scripts but renders nothing, so the page-finished callback is
 * driven by hand.
 */
package com.quavedex.basewebview;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.AgentWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseWebFragmentTest {

    private static final String URL = "https://h5.example/page?enableShare=1";

    /**
     * Smallest subclass: it supplies a FrameLayout as the web view's parent and a fixed URL, and
     * records each finished URL.
     */
    public static class PageFragment extends BaseWebFragment {
        FrameLayout parent;
        final List<String> finished = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The parent exists only after onCreateView, so getAgentWebParent returns null until
            // the view has been created.
            parent = new FrameLayout(requireContext());
            return parent;
        }

        @Override
        protected ViewGroup getAgentWebParent() {
            return parent;
        }

        @Override
        protected String getUrl() {
            return URL;
        }

        @Override
        protected void setOnPageFinished(WebView view, String url) {
            finished.add(url);
        }
    }

    // J-WEB-01: the web container puts a WebView in the page, loads the URL, reports the loaded page
    // to the fragment and calls the page's JS
    @Test
    public void loadsUrlReportsPageAndCallsJs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment fragment = new PageFragment();
        // commitNow attaches the fragment and creates its view before returning, so the parent
        // exists when the web instance is reached on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AgentWeb agentWeb = fragment.getMAgentWeb().go(fragment.getUrl());
        WebView webView = agentWeb.getWebCreator().getWebView();
        assertTrue(webView instanceof FixNestedWebView);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        // The shadow never finishes a page by itself; calling the installed client directly stands
        // in for the page load ending.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        assertEquals(List.of(URL), fragment.finished);

        // The JSON argument is passed through unquoted, giving the exact javascript: string
        // checked below.
        agentWeb.getJsAccessEntrace().quickCallJs("onNativeShare", "{\"a\":1}");
        assertEquals("javascript:onNativeShare({\"a\":1})", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
