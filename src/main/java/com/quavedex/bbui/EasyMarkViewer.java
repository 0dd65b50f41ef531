/*
 * Turns a markdown subset into an HTML page and shows it in this WebView with JavaScript enabled.
 * load wraps the body with meta tags, a style and a script. The script calls back through the
 * "EasyMark" bridge for image taps, for link taps and with the page height at window.onload.
 * Bridge methods hand each callback to the UI thread with post. release removes the bridge, clears
 * the listener and destroys the view.
 */
package com.quavedex.bbui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Markdown viewer: renders an article or an answer (markdown text) as HTML in a WebView. Tapping an
 * image reports its index and all image urls; when the page has laid out it reports its content
 * height in dp (the caller resizes the view to it); links open through open(url).
 */
public class EasyMarkViewer extends WebView {

    public interface OnCallBackListener {
        void onImageClick(int position, List<String> images);

        void onLoadComplete(int height);

        void open(String url);

        void onArticleDetail(int articleId);
    }

    public interface LoadComplete {
        void loadComplete();
    }

    private OnCallBackListener onCallBackListener;
    private String version = "";

    public EasyMarkViewer(Context context) {
        super(context);
        init();
    }

    public EasyMarkViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // The script built in load calls methods on this name, and release removes the bridge
        // under the same name.
        addJavascriptInterface(new Bridge(), "EasyMark");
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.onCallBackListener = listener;
    }

    public OnCallBackListener getOnCallBackListener() {
        return onCallBackListener;
    }

    /** The app version, sent to the page as a meta tag. */
    public void setVersion(String version) {
        this.version = version == null ? "" : version;
    }

    public void loadArticle(String content, String title, String brief) {
        StringBuilder body = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            // Title and brief are escaped as plain text, not markdown, so no inline formatting
            // applies to them.
            body.append("<h1>").append(escape(title)).append("</h1>");
        }
        if (!TextUtils.isEmpty(brief)) {
            body.append("<blockquote>").append(escape(brief)).append("</blockquote>");
        }
        body.append(toHtml(content));
        load(body.toString());
    }

    public void loadAnswerAndQuestion(String content) {
        load(toHtml(content));
    }

    /** Passes the native scroll offset to the page (lazy images use it). */
    public void onNativeScroll(int scrollY) {
        // The guard makes the call do nothing when the page defines no onNativeScroll.
        evaluateJavascript("window.onNativeScroll&&window.onNativeScroll(" + scrollY + ")", null);
    }

    public void release() {
        // Bridge calls made after this see no listener and return.
        removeJavascriptInterface("EasyMark");
        onCallBackListener = null;
        stopLoading();
        destroy();
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        onResume();
    }

    private void load(String bodyHtml) {
        // Only version is escaped into the head; bodyHtml is inserted as given. Each image's click
        // handler captures its own index n through the inner function, so a tap reports that
        // image's position together with every image src. Each link's default navigation is
        // prevented, and its raw href is sent to link instead.
        String html = "<html><head><meta charset=\"utf-8\"><meta name=\"app-version\" content=\"" + escape(version) + "\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%}body{margin:0;word-wrap:break-word}</style></head><body>" + bodyHtml
                + "<script>(function(){var imgs=document.getElementsByTagName('img');var urls=[];"
                + "for(var i=0;i<imgs.length;i++){urls.push(imgs[i].src);(function(n){imgs[n].onclick=function(){EasyMark.imageClick(n,JSON.stringify(urls));};})(i);}"
                + "var as=document.getElementsByTagName('a');for(var j=0;j<as.length;j++){as[j].onclick=function(e){e.preventDefault();EasyMark.link(this.getAttribute('href'));};}"
                + "window.onload=function(){EasyMark.loadComplete(document.body.scrollHeight);};})();</script></body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Markdown subset: headings, images, links, bold, italics, quotes, list items, paragraphs. */
    static String toHtml(String markdown) {
        if (markdown == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Each non-blank line becomes one block element. Lines are trimmed first, so indentation
        // never matters and no line joins another.
        for (String line : markdown.split("\n")) {
            String l = line.trim();
            if (l.isEmpty()) {
                continue;
            }
            // One to six # followed by whitespace makes a heading of that level, so "## Title"
            // gives <h2>Title</h2>; "#Title" without a space becomes a paragraph.
            Matcher h = Pattern.compile("^(#{1,6})\\s+(.*)$").matcher(l);
            if (h.matches()) {
                int level = h.group(1).length();
                out.append("<h").append(level).append('>').append(inline(h.group(2))).append("</h").append(level).append('>');
            } else if (l.startsWith(">")) {
                out.append("<blockquote>").append(inline(l.substring(1).trim())).append("</blockquote>");
            } else if (l.startsWith("- ") || l.startsWith("* ")) {
                // List items are emitted without a surrounding ul or ol.
                out.append("<li>").append(inline(l.substring(2))).append("</li>");
            } else {
                out.append("<p>").append(inline(l)).append("</p>");
            }
        }
        return out.toString();
    }

    private static String inline(String text) {
        // Escaping first leaves ! [ ] ( ) and * untouched, so the patterns below still match, and
        // only the tags they add become markup.
        String s = escape(text);
        // Images come before links because the link pattern would otherwise match the [alt](url)
        // inside ![alt](url) and leave a stray !.
        s = s.replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)\\)", "<img alt=\"$1\" src=\"$2\"/>");
        s = s.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
        // Bold comes before italics because the italic pattern on **x** would match the inner *x*
        // and leave *<i>x</i>*.
        s = s.replaceAll("\\*\\*([^*]+)\\*\\*", "<b>$1</b>");
        s = s.replaceAll("\\*([^*]+)\\*", "<i>$1</i>");
        return s;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private class Bridge {
        @JavascriptInterface
        public void imageClick(int index, String urlsJson) {
            // Bridge methods run off the UI thread. Reading the field once keeps one listener for
            // the whole call, even if release clears it meanwhile, and post moves the callback to
            // the UI thread.
            final OnCallBackListener l = onCallBackListener;
            if (l == null) {
                return;
            }
            final List<String> urls = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(urlsJson);
                for (int i = 0; i < array.length(); i++) {
                    urls.add(array.getString(i));
                }
            } catch (Exception ignored) {
                // Unparseable JSON drops the tap without any callback.
                return;
            }
            final int position = index;
            post(new Runnable() {
                @Override
                public void run() {
                    l.onImageClick(position, urls);
                }
            });
        }

        @JavascriptInterface
        public void loadComplete(int heightCssPx) {
            final OnCallBackListener l = onCallBackListener;
            if (l != null) {
                // The value is document.body.scrollHeight from the page, passed on unchanged.
                final int height = heightCssPx;
                post(new Runnable() {
                    @Override
                    public void run() {
                        l.onLoadComplete(height);
                    }
                });
            }
        }

        @JavascriptInterface
        public void link(final String url) {
            final OnCallBackListener l = onCallBackListener;
            // A null href, from an <a> without one, is ignored.
            if (l == null || url == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    l.open(url);
                }
            });
        }
    }
}
