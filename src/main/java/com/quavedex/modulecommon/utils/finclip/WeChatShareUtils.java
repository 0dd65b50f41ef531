/*
 * Sends shares to WeChat through its open SDK: text, web pages, mini-program cards and pictures. A
 * single shared instance holds the SDK handle, which getInstance registers the first time, so
 * getInstance has to run before any share method. The public share entry loads a picture with
 * Glide and, once the bitmap arrives, picks the mini-program, web-page or picture path by index.
 * Every message path except pictures meets in one private share overload, which fills a
 * WXMediaMessage, turns the thumbnail into JPEG bytes with bmpToByteArray and sends the request.
 */
package com.quavedex.modulecommon.utils.finclip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavedex.modulecommon.utils.AppUtils;
import com.quavedex.modulecommon.utils.CommonSupport;

import java.io.ByteArrayOutputStream;

/**
 * @package: 微信分享工具
 */

@NBSInstrumented
public class WeChatShareUtils {
    /**
     * Minimum SDK support level for posting to the timeline, checked in isSupportWX against what
     * the installed app reports.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 654314752;
    private static final String pageUrl = "https://mobile.bottle-shop.example/wechat";
    private static final String id = "xxxxxx";
    /**
     * Created once by regToWx and reused afterwards; each send method calls it directly, so none
     * of them work before getInstance.
     */
    private IWXAPI api;

    public static WeChatShareUtils weChatShareUtils;
    private Context context;

    /**
     * The context is swapped on every call, but the API handle is built only on the first call, so
     * later contexts are not used to register.
     */
    public static WeChatShareUtils getInstance(Context context) {
        if (weChatShareUtils == null) {
            weChatShareUtils = new WeChatShareUtils();
        }
        weChatShareUtils.context = context;

        if (weChatShareUtils.api == null) {
            weChatShareUtils.regToWx();
        }
        return weChatShareUtils;
    }

    /**
     * Creates the handle with the app id from CommonSupport and registers that same id with
     * WeChat, using the context last stored by getInstance.
     */
    public void regToWx() {
        api = WXAPIFactory.createWXAPI(context, CommonSupport.INSTANCE.getWxId(), true);
        api.registerApp(CommonSupport.INSTANCE.getWxId());
    }

    /**
     * Loading is asynchronous, so this returns before anything is sent, and nothing is sent if the
     * picture never loads because onLoadFailed is not overridden.
     */
    public void share(Context mContext, String urlPic, String text, String url, String title, int index) {
        Glide.with(mContext).asBitmap().load(urlPic).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Index 0 sends a mini-program card to a chat, 1 sends a web page to the timeline,
                // and any other value posts the bare picture to the timeline.
                if (index == 0) {
                    shareMiniProgram(text, resource, "示例商城", "gh_xxxxxxxxxxxx", url);
                } else if (index == 1) {
                    shareUrl(url, text, resource, title, SendMessageToWX.Req.WXSceneTimeline);
                } else {
                    sharePic(mContext, resource);
                }
            }
            @Override
            public void onLoadCleared( Drawable placeholder) {}
        });
    }

    public boolean shareText(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        return share(textObject, text, scene);
    }

    /**
     * The second parameter becomes the message title and the fourth the description; the thumbnail
     * is scaled to 150x150 before it is encoded.
     */
    public boolean shareUrl(String url, String title, Bitmap thumbBmp, String text, int scene) {
        Bitmap bmp = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        return share(webpage, title, bmp, text, scene);
    }

    /**
     * The first parameter is passed on as the message title and the third as the description,
     * while the card's fallback web page is always the class constant, not an argument.
     */
    public boolean shareMiniProgram(String webpageUrl, Bitmap thumbBmp, String title, String id, String pathUrl) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = pageUrl;
        // Only the exact strings "production" and "staging" choose the release and trial types;
        // any other environment name gets the development type.
        if (AppUtils.Companion.getEnv().equals("production")) {
            // 正式版
            miniProgramObj.miniprogramType = 0;
        } else if (AppUtils.Companion.getEnv().equals("staging")) {
            // 体验版
            miniProgramObj.miniprogramType = 2;
        } else {
            // 开发版
            miniProgramObj.miniprogramType = 1;
        }
        // 小程序原始id
        miniProgramObj.userName = id;
        //小程序页面路径
        miniProgramObj.path = pathUrl;
        // The thumbnail is scaled to a 300x300 square, so the square crop in bmpToByteArray keeps
        // the whole scaled image.
        Bitmap bmp = Bitmap.createScaledBitmap(thumbBmp, 300, 300, true);

        return share(miniProgramObj, webpageUrl, bmp, title, SendMessageToWX.Req.WXSceneSession);
    }

    private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap thumbImage, int scene) {
        return share(mediaObject, null, thumbImage, null, scene);
    }

    private boolean share(WXMediaMessage.IMediaObject mediaObject, String description, int scene) {
        return share(mediaObject, null, null, description, scene);
    }

    /**
     * Null title or description leaves the message's own default in place.
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumbImage, String description, int scene) {
        WXMediaMessage mediaMessage = new WXMediaMessage(mediaObject);
        if (title != null) {
            mediaMessage.title = title;
        }
        if (description != null) {
            mediaMessage.description = description;
        }

        // The check skips a recycled bitmap, which could not be drawn; converting it recycles the
        // bitmap, so callers must not reuse a thumbnail they pass in.
        if (thumbImage != null && !thumbImage.isRecycled()) {
            mediaMessage.thumbData = bmpToByteArray(thumbImage, true);
        }

        //构造一个Req
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // Current milliseconds serve as the transaction tag that identifies this request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = mediaMessage;
        request.scene = scene;


        //调用api接口发送数据到微信
        // The result only says whether the request was handed to WeChat, not whether the user
        // completed the share.
        return api.sendReq(request);
    }

    /**
     * 判断微信是否支持分享到朋友圈
     *
     * @return
     */
    public boolean isSupportWX() {
        // 判断当前版本是否在支持分享到朋友圈的最小版本之上
        return api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
    }


    /**
     * 将bitmap转为byte[]
     *
     * @param image
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap image, final boolean needRecycle) {
        // The output is a square whose side is the shorter edge, cut from the top-left corner, so
        // a 300x200 image keeps the region from (0,0) to (200,200) and drops the right 100 pixels.
        // RGB_565 drops any alpha channel.
        Bitmap realImage = Bitmap.createBitmap(image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight(),
                image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(realImage);

        canvas.drawBitmap(image, new Rect(0, 0, image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight(),
                image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight()),
                new Rect(0, 0, image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight(),
                        image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight()), null);

        // Recycling happens only after the copy is drawn, because the source is still read by
        // drawBitmap.
        if (needRecycle) {
            image.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG, so thumbnail size is governed only by the pixel
        // dimensions the callers choose.
        realImage.compress(Bitmap.CompressFormat.JPEG, 100, output);
        realImage.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
        }

        return result;
    }

    public void sharePic(Context c, Bitmap thumbBmp) {
        // Only the 20x20 copy is encoded as the thumbnail and then recycled; the full bitmap goes
        // into the image object unchanged, and the request's result is not returned.
        Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, 20, 20, true);

        WXImageObject imageObject = new WXImageObject(thumbBmp);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        mediaMessage.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = mediaMessage;
        request.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(request);
    }

    public Bitmap base64ToBitmap(String base64Data) {
        // Only a PNG data-URL prefix is removed; any other prefix stays in the string and reaches
        // the decoder.
        String base64 = base64Data.replace("data:image/png;base64,", "");
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // A string that is not valid Base64 makes Base64.decode throw IllegalArgumentException
        // rather than reach this null check.
        if (bytes == null) {
            return null;
        }
        return NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
    }
}
