/*
 * Bridges the user's session data between native code and Flutter over one method channel on the
 * FlutterBoost engine. register builds the channel and sends every incoming call to
 * handleUserMethodChannel, which answers getUserInfo, logout and bindCard and replies
 * notImplemented to anything else. logout and updateUserInfo call into Dart in the other
 * direction. They use the lateinit channel, so register must run first or Kotlin throws
 * UninitializedPropertyAccessException. Both user maps are read fresh from CommonSupport on every
 * call.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.face.FaceAuthHelper
import com.quavedex.face.FaceCallBackListener
import com.quavedex.modulecommon.utils.CommonSupport

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class UserChannel : BaseChannelAction{

  private lateinit var channel : MethodChannel

  /**
   * The handler lambda keeps this context so bindCard can later pass its application context to
   * face authentication.
   */
  override fun register(context: BaseApp) {
    channel = MethodChannel(FlutterBoost.instance().engine.dartExecutor, "flutter.billionbottle.com/user")
    channel.setMethodCallHandler { methodCall: MethodCall, result: MethodChannel.Result ->
      handleUserMethodChannel(
        methodCall,
        result,
        context
      )
    }

  }


  fun logout(){
    channel.invokeMethod("logout",null)
  }
  /**
   * 更新用户信息
   */
  fun updateUserInfo() {
    // Sends the same fields as getUserInfo except phoneNumber and salt. memberId is an empty
    // string when logged out, while brief, gender and memberType are left out of the map when
    // empty rather than sent as empty strings.
    val userMap: MutableMap<String?, Any?> = HashMap<String?, Any?>()
    userMap["token"] = CommonSupport.token
    userMap["pxToken"] = CommonSupport.getPxToken()
    userMap["memberId"] = if (CommonSupport.isLogin()) CommonSupport.getUserId() else ""
    userMap["nickname"] = CommonSupport.getUserName()
    userMap["avatarUrl"] = CommonSupport.getUserAvatarUrl() ?: ""
    val brief: String = CommonSupport.getBrief()
    if (brief.isNotEmpty()) userMap["brief"] = brief else Unit
    val gender: String = CommonSupport.getSex()
    if (gender.isNotEmpty()) userMap["gender"] = gender else Unit
    val memberType: String = CommonSupport.getMemberType()
    if (memberType.isNotEmpty()) userMap["memberType"] = memberType else Unit
    channel.invokeMethod("updateUserInfo", userMap)
  }



  private fun handleUserMethodChannel(methodCall: MethodCall, result: MethodChannel.Result, context: BaseApp) {
    when (methodCall.method) {
      "getUserInfo" -> {
        val userInfo: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        userInfo["token"] = CommonSupport.token
        userInfo["pxToken"] = CommonSupport.getPxToken()
        userInfo["memberId"] = if (CommonSupport.isLogin()) CommonSupport.getUserId() else ""
        userInfo["nickname"] = CommonSupport.getUserName()
        userInfo["avatarUrl"] = CommonSupport.getUserAvatarUrl() ?: ""
        userInfo["phoneNumber"] = CommonSupport.getUserInfo()?.phone ?: ""
        val brief: String = CommonSupport.getBrief()
        if (brief.isNotEmpty()) userInfo["brief"] = brief else Unit
        val gender: String = CommonSupport.getSex()
        if (gender.isNotEmpty()) userInfo["gender"] = gender else Unit
        val memberType: String = CommonSupport.getMemberType()
        if (memberType.isNotEmpty()) userInfo["memberType"] = memberType else Unit
        val salt: String = CommonSupport.salt
        if (salt.isNotEmpty()) userInfo["salt"] = salt else Unit
        result.success(userInfo)
      }
      "logout" -> {
        CommonSupport.logout()
        CommonSupport.finishFlutterTop(1)
        result.success(null)
      }
      //绑定银行卡
      "bindCard" -> {
        val bindCardResult: HashMap<String, Any> = HashMap<String, Any>()
        // Arguments must be a map whose inspectToken is a String, otherwise the cast throws before
        // authentication starts.
        val inspectToken = (methodCall.arguments as HashMap<*, *>)["inspectToken"] as String
        FaceAuthHelper.startAuth(
          context.applicationContext,
          inspectToken,
          object : FaceCallBackListener {
            // The reply is sent only from the face auth callback, so the Dart call completes when
            // authentication ends. isFinish is true for every code, and neither code nor msg is
            // passed back.
            override fun onResult(code: String, msg: String) {
              bindCardResult["isFinish"] = true
              result.success(bindCardResult)
            }
          })
      }
      else -> {
        result.notImplemented()
      }
    }
  }
}
