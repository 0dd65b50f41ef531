/*
 * Hosts a store web page in an X5-based YouzanBrowser (yzView) and shows it only to users who are
 * logged in and have a bound phone. initData wires the back and close buttons and sets up the
 * PageStateManager placeholders. It then calls initPage, which either loads the "url" argument and
 * registers the SDK handlers in setUpYz or shows a login or bind-phone placeholder. A LoginEvent
 * from EventBus repeats the load after login or logs the SDK user out. Auth, share, file-chooser
 * and title events from the page are passed on to the app's login, sharing, activity results and
 * analytics.
 */
package com.quavedex.baiping.moduleh5.page.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.event.LoginEvent
import com.quavedex.baiping.moduleh5.page.YouzanDialog
import com.quavedex.baseutils.utils.MMKVUtils
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.ZhuGeUtil
import com.quavedex.share.PlatformType
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdkx5.YouzanBrowser
import kotlinx.android.synthetic.main.h5_fragment_youzan.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YzWebFragment : MVVMFragment<BaseViewModel>() {
    /**
     * MMKV key that records whether the YouzanDialog was confirmed; once it is true, showDialog
     * stops showing the dialog.
     */
    private val YOUZAN_KEY = "youzan"
    private val layoutId: Int = R.layout.h5_fragment_youzan
    private val useEventBus: Boolean = true

    private lateinit var dialog: YouzanDialog
    private lateinit var mPageStateManager: PageStateManager

    /**
     * Stores the page address under the "url" key, which initPage and loginEvent read back with an
     * empty-string default.
     */
    fun create(url: String): YzWebFragment {
        val fragment = YzWebFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        fragment.arguments = bundle
        return fragment
    }

    override fun initVM(): BaseViewModel = BaseViewModel()

    override fun initData() {
        // The dialog's callback sets YOUZAN_KEY to true, so showDialog skips the dialog on later
        // onResume calls.
        dialog = YouzanDialog(requireActivity()) {
            MMKVUtils.putBoolean(YOUZAN_KEY, true)
        }

        iv_back.setOnClickListener {
            backPress()
        }
        iv_close.setOnClickListener {
            requireActivity().finish()
        }

        initPageStateManager()
        // jump is true only on first setup, so the login or bind-phone screen opens once; the
        // network-placeholder retry passes false and only refreshes the placeholder.
        initPage(true)
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(yzView)
        mPageStateManager.configNeedLoginPlaceHolder(R.string.yz_need_login,true)
        mPageStateManager.configNeedBindPhonePlaceHolder(R.string.community_follow_need_bind_phone,true)
        mPageStateManager.configNetworkPlaceholder {
            initPage()
        }
    }

    /**
     * Picks one of three states: logged in with a bound phone loads the page, logged in without
     * one shows the bind-phone placeholder, and logged out shows the login placeholder.
     */
    private fun initPage(jump: Boolean = false) {
        if (CommonSupport.isLogin()) {
            if (CommonSupport.isBindPhone()) {
                mPageStateManager.showContent()
                
                val url = this.requireArguments().getString("url", "")
                yzView.loadUrl(url)
                setUpYz()
            } else {
                if (jump) {
                    BBRouteHelper.openBindPhone()
                }
                mPageStateManager.showNeedBindPhonePlaceHolder()
            }
        } else{
            if (jump) {
                BBRouteHelper.openLogin()
            }
            mPageStateManager.showLoginPlaceholder()
        }
    }

    override fun getLayoutId(): Int = layoutId

    override fun isUseEventBus(): Boolean = useEventBus

    override fun startObserve() {
    }

    private fun setUpYz() {
        yzView.run {
            //设置auth authLogout事件订阅
            subscribe(object : AbsAuthEvent() {
                // Answers the page's auth request by logging the app's current user into the SDK;
                // gender falls back to "0" when the user info or its gender is null.
                override fun call(context: Context?, isOpenPhoneLogin: Boolean) {
                    // 有赞H5授权逻辑触发，宿主APP需要调用自己的授权系统，并在回调中调用SDK的login方法
                    YouzanSDK.yzlogin(
                        CommonSupport.getUserId(),
                        CommonSupport.getUserAvatarUrl(),
                        "",
                        CommonSupport.getUserName(),
                        CommonSupport.getUserInfo()?.gender?.toString() ?: "0",
                        object : YzLoginCallback {
                            override fun onSuccess(token: YouzanToken?) {
                                // 在开发者站登陆成功后必须马上调用
                                yzView.sync(token)
                            }

                            // A failed SDK login is ignored.
                            override fun onFail(s: String?) {
                            }
                        })
                }
            })
            //设置share事件订阅
            subscribe(object : AbsShareEvent() {
                override fun call(
                    context: Context,
                    model: GoodsShareModel
                ) {
                    // Shares the goods title, description, link and image, always to WeChat.
                    ShareManager.shareUrl(
                        model.title,
                        model.desc,
                        model.link,
                        model.imgUrl,
                        platformType = PlatformType.WECHAT
                    )
                }
            })
            subscribe(object : AbsChooserEvent() {
                override fun call(
                    context: Context?,
                    intent: Intent?,
                    requestCode: Int
                ) {
                    // Starts the page's file chooser from this fragment, so the result comes back
                    // to onActivityResult, which passes it to receiveFile.
                    startActivityForResult(intent, requestCode)
                }
            })
            this.setWebChromeClient(object : WebChromeClient() {
                override fun onShowCustomView(
                    view: View,
                    callBack: IX5WebChromeClient.CustomViewCallback
                ) {
                    // The custom view is reported hidden right after it is shown, so the page's
                    // full-screen view is closed at once.
                    super.onShowCustomView(view, callBack)
                    callBack.onCustomViewHidden()
                }
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // The null checks skip the update when the title arrives after the fragment's
                    // views are gone.
                    if (view != null && tv_title != null && yzView != null) {
                        // Uses the browser's current title, not the title parameter, and an empty
                        // string when that is null.
                        tv_title.text = yzView.title ?: ""
                        val map = HashMap<String, String>()
                        map["page_title"] = tv_title.text.toString()
                        map["source"] = "App"
                        // Records a page_visit analytics event with the shown title and the source
                        // "App".
                        ZhuGeUtil.zhuGeIO(
                            activity as Context,
                            "page_visit", map
                        )
                    }
                }
            })
        }
    }


    private fun showDialog() {
        // Shows the dialog on every resume until the flag has been stored as true.
        if (!MMKVUtils.getBoolean(YOUZAN_KEY)) {
            dialog.show()
        }
    }

    /**
     * 登录EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        // Unlike initPage, a login without a bound phone leaves the current placeholder in place
        // and opens no screen.
        if (event.isLogin) {
            if (CommonSupport.isBindPhone()) {
                mPageStateManager.showContent()
                
                val url = this.requireArguments().getString("url", "")
                yzView.loadUrl(url)
                setUpYz()
            }
        }else{
            // On logout the SDK user is also logged out, so the store session ends with the app's
            // session.
            YouzanSDK.userLogout(requireContext())
        }
    }


    override fun onResume() {
        super.onResume()
        showDialog()
    }

    fun backPress() {
        // Goes back through the web history first and finishes the activity only when no history
        // is left.
        if (yzView.canGoBack()) {
            yzView.pageGoBack()
        } else {
            requireActivity().finish()
        }
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are passed on; a cancelled chooser sends nothing to receiveFile.
        if (resultCode == Activity.RESULT_OK) {
            yzView.receiveFile(requestCode, data)
        }
    }


    override fun onPause() {
        super.onPause()
        // The dialog is dismissed on pause, and onResume shows it again while the flag is still
        // unset.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
