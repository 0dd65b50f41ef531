/*
 * Handles the shareAppMessage call: after rejecting empty arguments and answering an isCheck
 * request with a cancel-style failure, it resolves an optional share image to a Bitmap and hands
 * the request to the host through invokeAidlServerApi, wrapped in a ShareInvokeCallback. That
 * callback carries this api, the app info, the arguments, the caller's callback, the bitmap and
 * the activity. recordShareEvent is package-visible so that the share result path can report a
 * completed share. The context is cast to FinAppHomeActivity, so the api needs to be created with
 * that activity.
 */
package com.syvonix.lib.applet.api.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.AppletHost;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.api.CallbackHandlerKt;
import com.syvonix.lib.applet.client.FinAppInfo;
import com.syvonix.lib.applet.ext.util.StringUtils;
import com.syvonix.lib.applet.ext.util.ToastUtils;
import com.syvonix.lib.applet.interfaces.FinCallback;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.config.feature.FeatureSwitch;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback;
import com.syvonix.lib.applet.modules.common.CommonKt;
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback;
import com.syvonix.lib.applet.modules.imageloader.ImageLoader;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo;
import com.syvonix.lib.applet.page.PageView;
import com.syvonix.lib.applet.utils.MiniAppFiles;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class ShareAppMessageApi extends BaseApi {
    private final AppletHost appletHost;
    /**
     * Kept as its own field because it is cast to FinAppHomeActivity for the app info, the current
     * page and UI-thread work.
     */
    private final Context context;

    public ShareAppMessageApi(Context context, AppletHost host) {
        super(context);
        this.context = context;
        this.appletHost = host;
    }

    @Override
    public String[] apis() {
        return new String[]{"shareAppMessage"};
    }

    @Override
    public void invoke(String event, JSONObject jsonObject, ICallback callback) {
        if ("shareAppMessage".equals(event)) {
            shareAppMessage(event, jsonObject, callback);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void shareAppMessage(final String event, final JSONObject jsonObject, final ICallback callback) {
        FLog.d("ShareAppMessageModule", String.format("invoke event:%s", event));
        if (jsonObject == null || jsonObject.length() == 0) {
            callback.onFail();
            return;
        }

        // An isCheck request stops here through CallbackHandlerKt.cancelAsFail, before any image
        // work or host call.
        if (jsonObject.optBoolean("isCheck")) {
            CallbackHandlerKt.cancelAsFail(callback);
            return;
        }

        final FinAppInfo info = ((FinAppHomeActivity) context).getMFinAppInfo();
        final FinAppHomeActivity activity = (FinAppHomeActivity) context;
        String imageUrl = jsonObject.optString("imageUrl");

        // A network imageUrl is not loaded here: the host call gets a null bitmap plus the
        // arguments, which still hold the URL. Every other value, including an empty one, goes
        // through loadShareImage.
        if (URLUtil.isNetworkUrl(imageUrl)){
            invokeShareApi(activity, info, jsonObject, null, callback);
        } else {
            loadShareImage(activity, imageUrl, new FinSimpleCallback<Bitmap>() {
                @Override
                public void onSuccess(final Bitmap pageBmp) {
                    invokeShareApi(activity, info, jsonObject, pageBmp, callback);
                }

                @Override
                public void onError(int code, String message) {
                    // The failure toast needs the UI thread, so it and onFail are posted with
                    // runOnUiThread; the success path calls invokeShareApi directly on whatever
                    // thread the loader answered on.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(activity, activity.getString(R.string.fin_applet_get_image_info_failed));
                            callback.onFail();
                        }
                    });
                }
            });
        }
    }

    private void invokeShareApi(final FinAppHomeActivity activity, final FinAppInfo info,
                                final JSONObject jsonObject, Bitmap pageBmp, final ICallback callback) {
        appletHost.invokeAidlServerApi("shareAppMessage", new ShareInvokeCallback(this, info, jsonObject, callback, pageBmp, activity));
    }

    /**
     * Records a completed share with the app's id, version, sequence, gray flag, framework
     * version, group and API server, plus scene and share depth from the start parameters. Without
     * start parameters scene is "" and depth is 0, and null strings become "".
     */
    final void recordShareEvent(FinAppHomeActivity activity, FinAppInfo info) {
        FinAppInfo.StartParams startParams = info.getStartParams();
        String scene = "";
        int shareDepth = 0;
        if (startParams != null) {
            scene = StringUtils.orEmpty(startParams.scene);
            shareDepth = startParams.shareDepth;
        }
        ExtDataEventInfo extInfo = ExtDataEventInfo.Companion.createExtShareInfo(activity, scene, shareDepth);

        CommonKt.getEventRecorder().recordShareAppletEvent(
                StringUtils.orEmpty(info.getAppId()),
                StringUtils.orEmpty(info.getAppVersion()),
                info.getSequence(), info.isGrayVersion(),
                StringUtils.orEmpty(info.getFrameworkVersion()),
                StringUtils.orEmpty(info.getGroupId()),
                activity.finAppletContainer.getStoreConfig().getApiServer(),
                System.currentTimeMillis(),
                extInfo
        );
    }

    private void loadShareImage(
            final FinAppHomeActivity activity,
            String imageUrl,
            final FinCallback<Bitmap> callback) {
        // The current page's screenshot is taken up front as the fallback: any branch that cannot
        // produce an image returns it, and reports onError(-1, "") only when this is null too.
        final Bitmap cachedBitmap = getPageBitmap(activity.getCurrentPage());
        if (TextUtils.isEmpty(imageUrl)) {
            if (cachedBitmap == null) {
                callback.onError(-1, "");
            } else {
                callback.onSuccess(cachedBitmap);
            }
            return;
        }

        if (URLUtil.isNetworkUrl(imageUrl)) {
            ImageLoader.Companion.get(activity).load(imageUrl, new BitmapCallback() {
                @Override
                public void onLoadFailure() {
                    if (cachedBitmap == null) {
                        callback.onError(-1, "");
                    } else {
                        callback.onSuccess(cachedBitmap);
                    }
                }

                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    callback.onSuccess(bitmap);
                }
            });
        } else if (imageUrl.startsWith("finfile://")) {
            // A user-data file ("finfile://usr/") has its own resolver, as in the image info api.
            String path = imageUrl.startsWith("finfile://usr/")
                    ? appletHost.getAppConfig().getUserDataFileAbsolutePath(activity, imageUrl)
                    : appletHost.getAppConfig().getFinFileAbsolutePath(activity, imageUrl);
            // Decodes the full bitmap; a path that cannot be decoded gives null and falls back to
            // the screenshot.
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);
            if (bitmap == null) {
                if (cachedBitmap == null) {
                    callback.onError(-1, "");
                } else {
                    callback.onSuccess(cachedBitmap);
                }
            } else {
                callback.onSuccess(bitmap);
            }
        } else {
            // The source path is concatenated directly, so a leading slash is stripped first:
            // "/img/a.png" becomes sourcePath + "img/a.png".
            if (imageUrl.startsWith("/")) {
                imageUrl = imageUrl.substring(1);
            }
            String sourcePath = appletHost.getAppConfig().getMiniAppSourcePath(activity);
            String path1 = sourcePath + imageUrl;
            Bitmap bitmap = null;
            // Paths whose canonical form leaves the source directory, e.g. "../other.png", are not
            // decoded and fall back to the screenshot.
            if (isWithinDir(new File(path1), sourcePath)) {
                if (FeatureSwitch.isEnabled(activity.getAppId())) {
                    // With the feature switch on for this app, the file is extracted first, and
                    // its string form replaces the path when extraction returns something
                    // non-null.
                    Object extracted = MiniAppFiles.extractFile(context, path1, activity.getMAppConfig());
                    if (extracted != null) {
                        path1 = extracted.toString();
                    }
                }
                bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path1);
            }
            if (bitmap == null) {
                if (cachedBitmap == null) {
                    callback.onError(-1, "");
                } else {
                    callback.onSuccess(cachedBitmap);
                }
            } else {
                callback.onSuccess(bitmap);
            }
        }
    }

    /**
     * Same check as in the image info api: canonical paths are compared against a
     * separator-terminated base prefix, so a sibling directory sharing the name prefix is
     * rejected, and an IOException gives false.
     */
    private static boolean isWithinDir(File file, String baseDir) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns null when there is no current page, otherwise that page's screenshot.
     */
    private Bitmap getPageBitmap(final PageView pageView) {
        if (pageView == null) {
            return null;
        }

        return pageView.captureScreenshot(false);
    }
}
