/*
 * Wraps a single WeChat open SDK handle in a lazily created, process-wide instance. init builds
 * the IWXAPI handle and registers the app id with WeChat. It also registers an AppRegister
 * receiver on the application context, which registers the stored id again whenever WeChat
 * broadcasts a refresh. login keeps the caller's callback, readable later through
 * getLoginCallBack, and sends an authorization request. startServiceChat sends a customer-service
 * chat request. init must run first, because login and startServiceChat call iwxapi without a null
 * check.
 */
package com.quavedex.thirdpartylogin.wechat;

import android.content.Context;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavedex.thirdpartylogin.wechat.callback.ILoginCallBack;
import com.quavedex.thirdpartylogin.wechat.entity.WeChatMessage;
import com.quavedex.thirdpartylogin.wechat.receiver.AppRegister;

public class WeChatUtil {

    private ILoginCallBack loginCallBack;
    private static final String WX_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_MINI_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile WeChatUtil instance;
    private IWXAPI iwxapi;
    private String appId;
    private AppRegister appRegister;

    private WeChatUtil(){}

    public static WeChatUtil getInstance(){
        if(instance == null){
            synchronized (WeChatUtil.class){
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if(instance == null){
                    instance = new WeChatUtil();
                }
            }
        }
        return instance;

    }

    /**
     * 开启微信登陆
     */
    public void login(WeChatMessage message, ILoginCallBack loginCallBack){
        // The callback is stored before the install check, so a failing call still replaces any
        // earlier callback; only the latest one is kept.
        this.loginCallBack = loginCallBack;
        if(!iwxapi.isWXAppInstalled()){
            // Failure is reported synchronously on the caller's thread, and no request is sent.
            loginCallBack.loginFail("未安装微信");
        }else {
            final SendAuth.Req req = new SendAuth.Req();
            // Scope and state are copied unchanged from the message into the auth request.
            req.scope = message.getScope();
            req.state = message.getState();

            iwxapi.sendReq(req);
        }
    }

    /**
     * 初始化appId
     */
    public void init(Context context,String id){
        this.appId = id;
        // Every init call creates a new API handle; the AppRegister receiver is registered only once.
        iwxapi = WXAPIFactory.createWXAPI(context, id, true);

        // 将应用的appId注册到微信
        initAppId(id);
        // The receiver is registered on the application context, so it is not tied to the lifetime
        // of the context passed in.
        initWeChatReceiver(context);
    }


    /**
     * 接收微信回调广播
     */
    private void initWeChatReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // The null check stops repeated init calls from adding duplicate receivers; the receiver
        // reads appId through the instance, so a later id still applies.
        if (appRegister == null) {
            appRegister = new AppRegister();
            context.getApplicationContext().registerReceiver(appRegister, filter);
        }
    }

    /**
     * 注册appid到微信
     */
    private void initAppId(String appId) {
        iwxapi.registerApp(appId);
    }


    /**
     * 客服聊天
     */
    public void startServiceChat(String url){
        // The request goes out only for a non-empty url when the installed WeChat reports at least
        // this API level; otherwise nothing happens and the caller is not told.
        if ((url != null) && (!url.isEmpty())
                && iwxapi.getWXAppSupportAPI() >= 671090490) {

            WXOpenCustomerServiceChat.Req req =
                    new WXOpenCustomerServiceChat.Req();

            // 企业ID
            req.corpId = "YOUR_CORP_ID";
            req.url = url;
            iwxapi.sendReq(req);
        }
    }



    public IWXAPI getIwxapi(){
        if(iwxapi == null){
            throw new RuntimeException("WeChatUtil 需要调用init方法,最好在Applocation调用");
        }
        return iwxapi;
    }

    public boolean isWxInstall() {
        // Returns false instead of throwing when init has not been called.
        if(iwxapi == null){
            return false;
        }
        return iwxapi.isWXAppInstalled();
    }

    public ILoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public void setLoginCallBack(ILoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public String getAppId(){
        return appId;
    }

    /**
     * Returns a fixed constant, independent of the id passed to init.
     */
    public String getWxId(){ return WX_ID; }

    public String getWxMINIID(){ return WX_MINI_ID; }

}
