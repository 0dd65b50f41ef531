/*
 * Bridges Flutter payment requests to native Alipay, WeChat Pay and a WeChat mini program.
 * register opens the payment MethodChannel on the FlutterBoost engine and routes each call by
 * method name and, for "pay", by the paymentType argument. The direct Alipay and WeChat Pay paths
 * answer the Dart side only when an SDK callback fires, while the two lianLian paths answer at
 * once after handing off. The Alipay path may first RSA-decrypt its order string with a key read
 * from assets through getFromAssets.
 */
package com.quavedex.baiping.module_flutter.channel

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.ChannelResponseFactory
import com.quavedex.baiping.module_flutter.util.alipayDecode
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.pay.alipay.AliPayAuthCallback
import com.quavedex.pay.alipay.AliPayCallback
import com.quavedex.pay.alipay.AliPayManager
import com.quavedex.pay.alipay.AuthResult
import com.quavedex.pay.wxpay.WxPayCallback
import com.quavedex.pay.wxpay.WxPayManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 支付
 */
class PaymentChannel : BaseChannelAction {

    /**
     * Assigned only in register, where the call handler is attached to it straight away.
     */
    private lateinit var channel: MethodChannel

    override fun register(context: BaseApp) {
        channel = MethodChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/payment"
        )
        // Every reply this handler sends goes through result.success with a ChannelResponseFactory
        // response, so failures reach Dart as a success reply that carries an error payload rather
        // than through result.error.
        channel.setMethodCallHandler { methodCall, result ->
            when (methodCall.method) {
                //调用支付
                "bindingAliPay" -> {
                    handleBindingMethod(methodCall, result)
                }
                "pay" -> {
                    // The arguments must be a map, and paymentType is matched by string equality;
                    // an unknown or missing type matches no branch.
                    val argument = methodCall.arguments as HashMap<*, *>
                    if (argument["paymentType"] == "aliPay") {
                        // needDecrypt must be present as a Boolean, because a missing value makes
                        // this cast throw inside the handler.
                        aliPay(methodCall, result, argument["needDecrypt"] as Boolean)
                    } else if (argument["paymentType"] == "wxPay") {
                        wxPay(methodCall, result)
                    } else if (argument["paymentType"] == "lianLianAliPay") {
                        // The toast is only a notice: the decode, the routing and the success
                        // reply below run whether or not Alipay is installed.
                        if (!ThirdApkHelper.isAliPayInstalled(FlutterBoost.instance().currentActivity())) {
                            Toast.makeText(FlutterBoost.instance().currentActivity(), "请先安装支付宝",
                                Toast.LENGTH_SHORT).show()
                        }

                        val param = methodCall.arguments as HashMap<*, *>
                        // String templating turns a missing payInfo into the text "null" rather
                        // than failing.
                        val payInfo = "${param["payInfo"]}"
                        val params = HashMap<String, Any?>()
                        // The raw string is passed through alipayDecode before it is handed to the
                        // lianAliCashiers page as its payInfo param.
                        params["payInfo"] =
                            payInfo.alipayDecode(FlutterBoost.instance().currentActivity())
                        BBRoute.open(
                            BBRoutePath.mCommonPath.lianAliCashiers.path,
                            params
                        )
                        // Success here only means that the cashier page was opened; the payment
                        // outcome is not reported on this call.
                        result.success(ChannelResponseFactory.getSuccessResponse(""))
                    } else if (argument["paymentType"] == "lianLianWxPay") {
                        val param = methodCall.arguments as HashMap<*, *>
                        val flowNo= "${param["flowNo"]}"
                        // A missing orderId becomes an empty string, which wxMiniPay treats as
                        // having no order id, while a missing flowNo becomes the text "null".
                        val orderId = (param["orderId"] ?: "").toString()
                        wxMiniPay(flowNo,orderId,context)
                        result.success(ChannelResponseFactory.getSuccessResponse(""))
                    }
                }
            }
        }
    }

    /**
     * Starts an Alipay payment and replies once, from whichever AliPayCallback method fires. When
     * needDecrypt is true, payInfo is treated as Base64 RSA ciphertext; otherwise it is passed to
     * the SDK as given.
     */
    private fun aliPay(methodCall: MethodCall, result: MethodChannel.Result, needDecrypt: Boolean) {
        val arguments = methodCall.arguments as HashMap<*, *>
        var payInfo = "${arguments["payInfo"]}"
        if (needDecrypt) {

            // The install check applies only on the decrypt path; when Alipay is missing, the
            // method returns after the toast without sending a reply.
            if (!ThirdApkHelper.isAliPayInstalled(FlutterBoost.instance().currentActivity())) {
                Toast.makeText(FlutterBoost.instance().currentActivity(), "请先安装支付宝",
                    Toast.LENGTH_SHORT).show()
                return
            }

            // The key asset holds Base64 text, and getFromAssets joins its lines without
            // separators, so line-wrapped Base64 decodes as one block.
            val privateKey = EncodeUtils.base64Decode(getFromAssets("rechargeKey.txt"))
            // decryptBase64RSA Base64-decodes the ciphertext and then decrypts it with the
            // 2048-bit private key using PKCS#1 v1.5 padding; the plaintext bytes are read back as
            // UTF-8 to form the order string.
            payInfo = String(EncryptUtils.decryptBase64RSA(payInfo.toByteArray(Charsets.UTF_8),
                privateKey,
                2048,
                "RSA/ECB/PKCS1Padding"), Charsets.UTF_8)
        }

        // Only onComplete maps to a success response; cancel, pending, SDK error and network error
        // each send an error response with its own message.
        AliPayManager.startPay(FlutterBoost.instance().currentActivity(),
            payInfo,
            object : AliPayCallback {
                override fun onCancel() {
                    result.success(ChannelResponseFactory.getErrorResponse("支付取消"))
                }

                override fun onComplete() {
                    result.success(ChannelResponseFactory.getSuccessResponse("支付成功"))
                }

                override fun onDealing() {
                    result.success(ChannelResponseFactory.getErrorResponse("支付处理中,请稍后"))

                }

                override fun onError() {
                    result.success(ChannelResponseFactory.getErrorResponse("支付异常，请稍后重试"))

                }

                override fun onNetWorkError() {
                    result.success(ChannelResponseFactory.getErrorResponse("网络异常，请稍后重试"))
                }
            })
    }


    /**
     * payInfo must be a nested map holding the WeChat prepay fields; each field is copied into
     * PayReq as text, so a missing key becomes "null".
     */
    private fun wxPay(methodCall: MethodCall, result: MethodChannel.Result) {
        val arguments = methodCall.arguments as HashMap<*, *>
        val payInfo = arguments["payInfo"] as HashMap<*, *>

        val appKey = "${payInfo["appId"]}"
        // init runs before startPay on every call, using the appId carried by this order.
        WxPayManager.init(appKey)

        val payReq = PayReq()
        payReq.appId = "${payInfo["appId"]}"
        payReq.nonceStr = "${payInfo["nonceStr"]}"
        payReq.packageValue = "${payInfo["packageValue"]}"
        payReq.partnerId = "${payInfo["partnerId"]}"
        payReq.prepayId = "${payInfo["prepayId"]}"
        payReq.sign = "${payInfo["sign"]}"
        payReq.timeStamp = "${payInfo["timeStamp"]}"

        // onComplete is the only success reply; auth denial, SDK error and an unsupported WeChat
        // version share one generic error message, while a missing WeChat app gets its own
        // message.
        WxPayManager.startPay(FlutterBoost.instance().currentActivity(), payReq, object : WxPayCallback {
            override fun onAuthDenied() {
                result.success(ChannelResponseFactory.getErrorResponse("支付异常，请稍后重试"))
            }

            override fun onCancel() {
                result.success(ChannelResponseFactory.getErrorResponse("支付取消"))
            }

            override fun onComplete() {
                result.success(ChannelResponseFactory.getSuccessResponse("支付成功"))
            }

            override fun onError() {
                result.success(ChannelResponseFactory.getErrorResponse("支付异常，请稍后重试"))
            }

            override fun onNotInstalled() {
                result.success(ChannelResponseFactory.getErrorResponse("微信未安装"))
            }

            override fun onWxVersionNotSupport() {
                result.success(ChannelResponseFactory.getErrorResponse("支付异常，请稍后重试"))
            }
        })
    }


    /**
     * Runs Alipay authorisation from the authorizationRequest string and returns the auth code
     * with the success response, or an empty string when the SDK gives none.
     */
    private fun handleBindingMethod(methodCall: MethodCall, result: MethodChannel.Result) {

        // An exception here, such as a non-map argument, is only printed, and no reply is sent for
        // the call.
        try {
            val arguments = methodCall.arguments as HashMap<*, *>
            val authorizationRequest = "${arguments["authorizationRequest"]}"

            AliPayManager.startAuth(
                FlutterBoost.instance().currentActivity(),
                authorizationRequest,
                true,
                object : AliPayAuthCallback {
                    override fun onError() {
                        result.success(ChannelResponseFactory.getErrorResponse("失败"))
                    }

                    override fun onSuccess(resultBean: AuthResult) {
                        val authCode = resultBean.authCode
                        result.success(ChannelResponseFactory.getSuccessResponse("成功", authCode ?: ""))
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reads a text asset through the current activity's resources and concatenates its lines with
     * the line breaks removed. On any read error it prints the exception and returns whatever was
     * read so far, which may be empty.
     */
    private fun getFromAssets(path: String) = buildString {
        try {
            val inputReader =
                InputStreamReader(FlutterBoost.instance().currentActivity().resources.assets.open(path))
            BufferedReader(inputReader).use { bufReader ->
                while (true) {
                    val line = bufReader.readLine() ?: break
                    append(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 微信lian pay
     */
    private fun wxMiniPay(flowNo:String,orderId:String, context: Context) {

        // The API is built from the app's own WeChat id, not the mini program id; sendReq then
        // asks WeChat to open the mini program.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, CommonSupport.getWxId())

        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // With flowNo F1 and an empty orderId the path ends in flowNo=F1; with orderId 9 it ends
        // in flowNo=F1&id=9. Neither value is URL-encoded.
        if (orderId.isEmpty()) req.path =
            "/pages-order/view/payment/index?from=app&flowNo=$flowNo"
        else req.path =
            "/pages-order/view/payment/index?from=app&flowNo=$flowNo&id=$orderId"

        // 2: 体验版, 0: 正式版
        if (AppUtils.isDev()) req.miniprogramType = 2
        else req.miniprogramType = 0

        api.sendReq(req)
    }
}
