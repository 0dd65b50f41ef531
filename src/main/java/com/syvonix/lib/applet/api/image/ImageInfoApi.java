package com.syvonix.lib.applet.api.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.syvonix.lib.applet.api.AppletHost;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.e.d.Call;
import com.syvonix.lib.applet.e.d.Callback;
import com.syvonix.lib.applet.e.d.Request;
import com.syvonix.lib.applet.e.d.Response;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.config.feature.FeatureSwitch;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.utils.DirUtils;
import com.syvonix.lib.applet.utils.HeaderUtils;
import com.syvonix.lib.applet.utils.IOUtils;
import com.syvonix.lib.applet.utils.MiniAppFiles;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageInfoApi extends BaseApi {
    /**
     * Absolute cache directory path, taken once at construction; downloads are written here, and
     * it is one of the two roots an absolute src may lie under.
     */
    private final String cacheDir;
    private final AppletHost appletHost;

    public ImageInfoApi(Context context, AppletHost appletHost) {
        super(context);
        this.cacheDir = DirUtils.getCacheDir(context).getAbsolutePath();
        this.appletHost = appletHost;
    }

    @Override
    public String[] apis() {
        return new String[]{"getImageInfo"};
    }

    @Override
    public void invoke(String event, JSONObject jsonObject, final ICallback callback) {
        String src = jsonObject.optString("src");
        if (TextUtils.isEmpty(src)) {
            callback.onFail();
            return;
        }
        if (URLUtil.isNetworkUrl(src)) {
            fetchImageInfo(src, callback);
            return;
        }
        if (src.startsWith("finfile://")) {
            String fileAbsolutePath;
            if (src.startsWith("finfile://usr/")) {
                fileAbsolutePath = appletHost.getAppConfig().getUserDataFileAbsolutePath(getContext(), src);
            } else {
                fileAbsolutePath = appletHost.getAppConfig().getFinFileAbsolutePath(getContext(), src);
            }
            if (fileAbsolutePath == null) {
                try {
                    callback.onFail(new JSONObject().put("errMsg", "getImageInfo:fail file not found"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            if (!new File(fileAbsolutePath).exists()) {
                try {
                    callback.onFail(new JSONObject().put("errMsg", "getImageInfo:fail file not found"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }

            // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
            // pixels; if the file is not a decodable image, BitmapFactory leaves the sizes at -1
            // and the MIME type null, so the call still succeeds with those sizes and an empty
            // type.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            NBSBitmapFactoryInstrumentation.decodeFile(fileAbsolutePath, options);
            try {
                JSONObject faileJson = new JSONObject();
                faileJson.put("width", options.outWidth);
                faileJson.put("height", options.outHeight);
                // The reported path is the original src, not the resolved file path.
                faileJson.put("path", src);
                faileJson.put("orientation", getExifOrientation(fileAbsolutePath));
                faileJson.put("type", getImageType(options.outMimeType));
                callback.onSuccess(faileJson);
            } catch (JSONException e) {
                FLog.e("ImageInfoModule", "getImageInfo assemble result exception!");
                callback.onFail();
            }
            return;
        }
        // Lookup order: first the mini-app resource path for src; if that file is missing, src
        // itself as an absolute path, but only when its canonical form lies under the mini-app
        // source directory or the cache directory; otherwise the resource path is kept.
        final File resourceFile = appletHost.getAppConfig().getMiniAppResourcePath(getContext(), src);
        File targetFile = resourceFile;
        if (!targetFile.exists()) {
            File absoluteFile = new File(src);
            String sourcePath = appletHost.getAppConfig().getMiniAppSourcePath(getContext());
            if (isWithinDir(absoluteFile, sourcePath) || isWithinDir(absoluteFile, cacheDir)) {
                targetFile = absoluteFile;
            }
        }
        if (!targetFile.exists()) {
            // This local shadows the field and holds the mini-app source path; extraction is tried
            // only when the feature switch is on for this app and the candidate's path contains
            // that source path.
            String cacheDir = appletHost.getAppConfig().getMiniAppSourcePath(getContext());
            if (FeatureSwitch.isEnabled(appletHost.getAppContext().getAppId()) && targetFile.getAbsolutePath().contains(cacheDir)) {
                targetFile = MiniAppFiles.extractFile(getContext(), targetFile.getAbsolutePath(), appletHost.getAppConfig());
            }
        }
        if (!targetFile.exists()) {
            try {
                callback.onFail(new JSONObject().put("errMsg", "getImageInfo:fail file not found"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(targetFile.getAbsolutePath(), options);

        try {
            JSONObject faileJson = new JSONObject();
            faileJson.put("width", options.outWidth);
            faileJson.put("height", options.outHeight);
            faileJson.put("path", src);
            faileJson.put("orientation", getExifOrientation(targetFile.getAbsolutePath()));
            faileJson.put("type", getImageType(options.outMimeType));
            callback.onSuccess(faileJson);
        } catch (JSONException e) {
            FLog.e("ImageInfoModule", "getImageInfo assemble result exception!");
            callback.onFail();
        }
    }

    private void fetchImageInfo(String url, final ICallback callback) {
        Request.Builder builder = new Request.Builder()
                .b(url);
        // The Referer value is optional: any exception while getting it, including a failed cast
        // of the context, is printed and the request is still built.
        try {
            builder.a("Referer", HeaderUtils.getReferer(((FinAppHomeActivity) getContext()).getMFinAppInfo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request httpRequest = builder.build();

        // Both outcomes deliver the result by posting to HANDLER rather than calling the callback
        // from inside the enqueue callback; a network failure gives onFail with no message.
        appletHost.getAppContext().getOkHttpUtil().enqueue(httpRequest, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response httpResponse) {
                FileOutputStream fileOutputStream = null;
                InputStream inputStream = null;

                // Download the image into a temporary file before reading its info
                String absoluteFilePath = null;
                try {
                    // absoluteFilePath doubles as the success flag: it is set here and cleared to
                    // null by any IOException, including the one thrown for a non-success HTTP
                    // status, so the posted Runnable fails when it is empty.
                    File file = new File(cacheDir, String.valueOf(System.currentTimeMillis()));
                    absoluteFilePath = file.getAbsolutePath();

                    // An HTTP error status is a failed download, not an image.
                    if (!httpResponse.isSuccessful()) {
                        throw new IOException("HTTP " + httpResponse.code());
                    }
                    inputStream = httpResponse.body().byteStream();
                    fileOutputStream = new FileOutputStream(absoluteFilePath);
                    byte[] buf = new byte[4096];
                    int lenght;
                    // read returns -1 at end of stream, ending the copy; each chunk of up to 4096
                    // bytes is written as it arrives.
                    while ((lenght = inputStream.read(buf)) >= 0) {
                        fileOutputStream.write(buf, 0, lenght);
                    }
                    fileOutputStream.flush();
                } catch (IOException e) {
                    absoluteFilePath = null;
                } finally {
                    IOUtils.closeQuietly(inputStream, fileOutputStream);
                }

                // Copied into a final local so the posted Runnable can capture it.
                final String filePath = absoluteFilePath;

                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(filePath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            NBSBitmapFactoryInstrumentation.decodeFile(filePath, options);

                            JSONObject faileJson = new JSONObject();
                            try {
                                faileJson.put("width", options.outWidth);
                                faileJson.put("height", options.outHeight);
                                // Unlike the local branches, the reported path here is the
                                // downloaded cache file, not the requested URL.
                                faileJson.put("path", filePath);
                                faileJson.put("orientation", getExifOrientation(filePath));
                                faileJson.put("type", getImageType(options.outMimeType));
                                callback.onSuccess(faileJson);
                            } catch (JSONException e) {
                                FLog.e("ImageInfoModule", "getImageInfo assemble result exception!");
                                callback.onFail();
                            }
                        } else {
                            callback.onFail();
                        }
                    }
                });
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symlinks, so "a/../../x" cannot
     * escape the base. The base gets a trailing separator before the prefix test, so with base
     * "/data/app" the path "/data/apple/x.png" does not match while "/data/app/x.png" does; the
     * base itself also matches. An IOException while canonicalising gives false.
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
     * Takes the MIME subtype after the first slash, e.g. "image/jpeg" gives "jpeg"; null, empty or
     * slash-less input gives "".
     */
    private String getImageType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return "";
        }
        String type = "";
        int index = mimeType.indexOf("/");
        if (index != -1) {
            type = mimeType.substring(index + 1);
        }
        return type;
    }

    /**
     * Maps the eight standard EXIF orientation values to direction names, e.g.
     * ORIENTATION_ROTATE_90 gives "right". A missing tag, any other value, or an IOException
     * (which leaves orientation at 0) falls to the default "up".
     */
    private String getExifOrientation(String filePath) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return "up";
            case ExifInterface.ORIENTATION_ROTATE_90:
                return "right";
            case ExifInterface.ORIENTATION_ROTATE_180:
                return "down";
            case ExifInterface.ORIENTATION_ROTATE_270:
                return "left";
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return "up-mirrored";
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return "down-mirrored";
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return "left-mirrored";
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return "right-mirrored";
            default:
                return "up";
        }
    }
}
