/*
 * Bridges calls from an applet to native app features. Each name in apiNames is dispatched in
 * invoke, which either answers at once through the callback, opens a screen through the route
 * helper, or starts an activity for a result. Activities started for a result use the three
 * request codes, and onActivityResult turns each code into a JSON reply to the same call. A
 * JSONException while reading parameters is printed, and that call then sends no reply.
 */
package com.quavedex.modulecommon.utils.finclip;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.quavedex.modulecommon.route.BBRouteHelper;
import com.quavedex.modulecommon.route.BBRoutePath;
import com.quavedex.modulecommon.utils.AppUtils;
import com.quavedex.modulecommon.utils.CommonSupport;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAsyncApi extends BaseApi {
    /**
     * These codes pair each startActivityForResult call in invoke with its branch in
     * onActivityResult, so they must stay distinct.
     */
    private final int LOGIN_CODE = 1001;
    private final int PX_PAY_CODE = 1002;
    private final int SHARE_CODE = 1003;
    /**
     * Used by the share and notification branches, which need a context outside the callback.
     */
    public Context mContext;


    /**
     * A name does something only if it appears both here and as a case in invoke.
     */
    private String[] apiNames = {
            "getNativeToken",
            "fc_onTest",
            "fc_onShare",
            "fc_jumpWineDetail",
            "fc_onShareAppMessage",
            "fc_onCustomerServiceChat",
            "fc_onPayToApp",
            "fc_toLogin",
            "fc_closeMiniApp",
            "fc_toMallsMain",
            "fc_toMallsScore",
            "fc_toMyPage",
            "fc_toAppPage",
            "fc_getNoticeOn",
            "fc_toCommunity"
    };

    //apiNames必须定义才可以接收到web的数据
    public CustomAsyncApi(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public String[] apis() {
        return apiNames;
    }


    /**
     * 由于小程序中[在这里写的方法]是不定的,所以用 invoke 而不是用 invoke(BeanName);
     * param 小程序传来的参数
     * callback 方法执行结果(成功后或失败后)给小程序的监听 startActivityForResult 第一个参数为 Intent 第二个参数为请求的标示
     */
    @Override
    public void invoke(String apiName, JSONObject param, ICallback callback) {
        switch (apiName) {
            case "getNativeToken":
                // A logged-in user gets the token plus member id and phone; otherwise an empty
                // object is sent, so the applet sees success either way.
                if (CommonSupport.INSTANCE.isLogin()) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("token", CommonSupport.INSTANCE.getToken());
                        object.put("member", new JSONObject().put("memberId", CommonSupport.INSTANCE.getUserInfo().getMemberId())
                                .put("phone", CommonSupport.INSTANCE.getUserInfo().getPhone()));
                        callback.onSuccess(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onSuccess(new JSONObject());
                }

                break;
            case "fc_onShareAppMessage":
                //分享
                WeChatShareUtils weChatShareUtils = WeChatShareUtils.weChatShareUtils;
                // getInstance receives the context before isSupportWX and any share call on the
                // shared instance.
                weChatShareUtils.getInstance(mContext);
                // When isSupportWX is false, the method returns without calling the callback.
                if (!weChatShareUtils.weChatShareUtils.isSupportWX()) {
                    return;
                }
                try {
                    // Missing keys default to the empty string, so a param with no type falls
                    // through to the text share below.
                    String type = "";
                    if (param.has("type")) {
                        type = param.getString("type");
                    }
                    String title = "";
                    if (param.has("title")) {
                        title = param.getString("title");
                    }
                    String desc = "";
                    if (param.has("description")) {
                        desc = param.getString("description");
                    }
                    String imageUrl = "";
                    if (param.has("imageUrl")) {
                        imageUrl = param.getString("imageUrl");
                    }
                    String base64String = "";
                    if (param.has("base64String")) {
                        base64String = param.getString("base64String");
                    }
                    String webUrl = "";
                    if (param.has("webUrl")) {
                        webUrl = param.getString("webUrl");
                    }

                    // WEB shares a link with mode 1. IMG without base64String shares imageUrl with
                    // an empty link and mode 2; IMG with base64String decodes it to a bitmap and
                    // shares the picture. Any other type shares the title as text.
                    if (type.equals("WEB")) {
                        weChatShareUtils.weChatShareUtils.share(mContext, imageUrl, title, webUrl, desc, 1);
                    } else if (type.equals("IMG")) {
                        if (base64String.equals("")) {
                            weChatShareUtils.weChatShareUtils.share(mContext, imageUrl, title, "", desc, 2);
                        } else {
                            Bitmap bitmap = weChatShareUtils.weChatShareUtils.base64ToBitmap(base64String);
                            weChatShareUtils.weChatShareUtils.sharePic(mContext, bitmap);
                        }

                    } else {
                        weChatShareUtils.weChatShareUtils.shareText(title, 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "fc_onShare":
                //分享
                weChatShareUtils = WeChatShareUtils.weChatShareUtils;
                weChatShareUtils.getInstance(mContext);
                if (!weChatShareUtils.weChatShareUtils.isSupportWX()) {
                    return;
                }
                try {
                    // Unlike fc_onShareAppMessage, all three keys are required here; a missing key
                    // throws and nothing is shared. The link is the applet path and the mode is 0.
                    weChatShareUtils.weChatShareUtils.share(mContext, param.getString("imageUrl"), param.getString("title"), param.getString("path"), "", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case "fc_jumpWineDetail":
                try {
                    String id = param.getString("id");
                    // An empty id opens nothing; otherwise the comment detail opens with the fixed
                    // arguments 0, 0 and an empty string.
                    if (id.length() > 0) {
                        Map<String, Object> params = new HashMap();
                        params.put("contentId", id);//文章详情
                        params.put("topId", "0");
                        params.put("position", "0");
                        params.put("from", "");
                        BBRouteHelper.INSTANCE.openLibraryCommentDetail(id, "0", "0", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "fc_onCustomerServiceChat":
                //客服
                BBRouteHelper.INSTANCE.openCommon(BBRoutePath.mCommonPath.bottleMineService.getPath(), null, null, 0);
                break;
            // The login screen's result comes back under LOGIN_CODE, where onActivityResult
            // replies with the token.
            case "fc_toLogin":
                Intent intent = new Intent();
                intent.setClassName("com.quavedex.baiping", "com.quavedex.baiping.user.page.login.login.LoginActivity");
                intent.setComponent(new ComponentName("com.quavedex.baiping", "com.quavedex.baiping.user.page.login.login.LoginActivity"));
                callback.startActivityForResult(intent, LOGIN_CODE);

                break;
            case "fc_onPayToApp":
                try {
                    // All four keys are required. They are forwarded unchanged as Bundle extras to
                    // the cashier screen, whose result arrives under PX_PAY_CODE.
                    String orderId = param.getString("orderId");
                    String type = param.getString("type");
                    String successPath = param.getString("successPath");
                    String failPath = param.getString("failPath");
                    Intent intent2 = new Intent();
                    intent2.setClassName("com.quavedex.baiping", "com.quavedex.baiping.modulemall.page.cashier.px.CashierPXActivity");
                    intent2.setComponent(new ComponentName("com.quavedex.baiping", "com.quavedex.baiping.modulemall.page.cashier.px.CashierPXActivity"));
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putString("type", type);
                    bundle.putString("successPath", successPath);
                    bundle.putString("failPath", failPath);
                    intent2.putExtras(bundle);
                    callback.startActivityForResult(intent2, PX_PAY_CODE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case "fc_closeMiniApp":
                //关闭当前小程序
                try {
                    String appId = param.getString("appId");
                    // Closes the applet named by appId through FinAppClient; no reply is sent.
                    FinAppClient.INSTANCE.getAppletApiManager().closeApplet(appId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "fc_toMallsMain":
                //跳转到商城首页
                BBRouteHelper.INSTANCE.openMall();
                break;
            case "fc_toMallsScore":
                //跳转酒品详情
                String id = null;
                try {
                    // A missing id throws and nothing opens; otherwise the id is passed with two
                    // empty arguments.
                    id = param.getString("id");
                    BBRouteHelper.INSTANCE.openLibraryAlcoholDetails(id, "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "fc_toMyPage":
                //跳转到我的页面
                BBRouteHelper.INSTANCE.openMine();

                break;
            case "fc_toAppPage":
                //跳转原生activity
                try {
                    // path is required. The optional nested param object is copied key by key into
                    // the route map, keeping each JSON value's own type; for example,
                    // {"path":"/a","param":{"n":1}} routes to /a with n mapped to 1.
                    String path = param.getString("path");
                    HashMap<String, Object> params = new HashMap<>();
                    if (param.has("param")) {
                        JSONObject jsonObject = param.getJSONObject("param");
                        Iterator<String> it = jsonObject.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            params.put(key, jsonObject.get(key));
                        }
                    }

                    BBRouteHelper.INSTANCE.openCommon(path, params, null, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "fc_getNoticeOn":
                //通知开启检查
                NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
                try {
                    JSONObject object = new JSONObject();
                    // res is true when the app's notifications are enabled.
                    object.put("res", manager.areNotificationsEnabled());
                    callback.onSuccess(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "fc_toCommunity":
                //跳转发布文章
                Intent publishIntent = new Intent();
                publishIntent.setClassName("com.quavedex.baiping", "com.quavedex.baiping.community.page.publishwineword.PublishWineWordActivity");
                publishIntent.setComponent(new ComponentName("com.quavedex.baiping", "com.quavedex.baiping.community.page.publishwineword.PublishWineWordActivity"));
                // The publish screen's result returns under SHARE_CODE as a boolean state.
                callback.startActivityForResult(publishIntent, SHARE_CODE);
                break;
        }
    }

    /**
     * requestCode 请求的标示  data 需要传递的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ICallback callback) {
        // The base handling runs first; request codes not listed below get no reply.
        super.onActivityResult(requestCode, resultCode, data, callback);
        // One reply object is shared by all branches, so a user still not logged in after the
        // login screen gets it empty.
        JSONObject object = new JSONObject();
        switch (requestCode) {
            case LOGIN_CODE:
                if (CommonSupport.INSTANCE.isLogin()) {
                    try {
                        object.put("token", CommonSupport.INSTANCE.getToken());
                        object.put("member", new JSONObject().put("memberId", CommonSupport.INSTANCE.getUserInfo().getMemberId())
                                .put("phone", CommonSupport.INSTANCE.getUserInfo().getPhone()));
                        //finclip需要env字段判断环境，develop代表测试环境、release代表生产环境

                        if (AppUtils.Companion.getEnv().equals("production")) {
                            // This mapping matches the fc_env answer in CustomApi: production and
                            // staging give release, and anything else gives develop.
                            object.put("env", "release");
                        } else if (AppUtils.Companion.getEnv().equals("staging")) {
                            object.put("env", "release");
                        } else {
                            object.put("env", "develop");
                        }
                        callback.onSuccess(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onSuccess(object);
                }
                break;
            case PX_PAY_CODE:
                //　获取数据: 使用Bundle对象
                Bundle bundle = data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
                //这里是得到传过来的数据
                try {
                    // With no result data the bundle is empty, so getString returns null.
                    // JSONObject.put with a null value leaves the key out, so a result without
                    // data replies with {}.
                    object.put("orderId", bundle.getString("orderId"));
                    object.put("state", bundle.getString("state"));
                    callback.onSuccess(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case SHARE_CODE:
                try {
                    boolean isPublish = false;
                    // state stays false when the screen returns no extras.
                    if (data != null && data.getExtras() != null) {
                        isPublish = data.getExtras().getBoolean("state");
                    }
                    object.put("state", isPublish);
                    callback.onSuccess(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
