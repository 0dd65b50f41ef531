/*
 * Drives NFC tag authentication. initData wires the back button and creates the CFmRfidVerify SDK.
 * The SDK's tag callback sends each non-empty tag uid to the view model's authInit. The init
 * result (uid, random, authType) comes back through authInitSuccessLiveData into nfcAuth. nfcAuth
 * runs the SDK verification that matches authType and passes the resulting token to
 * mViewModel.auth. A successful auth response is parsed for a URL that is opened through
 * BBRouteHelper; a failed one shows a toast.
 */
package com.quavedex.baiping.modulemall.page.nfc

import androidx.lifecycle.ViewModelProvider
import com.fm.rfidverify.CFmRfidVerify
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.NfcExtraInfoBean
import com.quavedex.baiping.modulemall.entity.response.C2cGlueNfcAuthResponse
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class NfcFragment : MVVMFragment<NfcViewModel>() {

    /**
     * Assigned only in initNfcSdk; reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSDK: CFmRfidVerify

    private val layoutId = R.layout.mall_fragment_nfc

    override fun getLayoutId() = layoutId

    override fun initVM(): NfcViewModel =
        ViewModelProvider(this).get(NfcViewModel::class.java)

    override fun initData() {
        requireView().findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick{
            requireActivity().finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initNfcSdk()
    }


    override fun startObserve() {
        mViewModel.authInitSuccessLiveData.observe(this, {
            nfcAuth(it.uid, it.random,it.authType)
        })
        mViewModel.authSuccessLiveData.observe(this, {
            jumpNfcPage(it)
        })
        mViewModel.authFailedLiveData.observe(this, {
            showToast("认证失败")
        })
    }

    private fun jumpNfcPage(nfcAuthResponse: C2cGlueNfcAuthResponse){
        // extraInfo is a JSON string parsed into NfcExtraInfoBean. If it is empty, nothing
        // happens. A parse or routing exception is caught and printed, so the page stays put
        // without any message.
        if(nfcAuthResponse.extraInfo.length > 0){
            try {
                // Both flags are sent as the string "1" together with the URL.
                val map = HashMap<String,Any?>()
                map["fromApp"] ="1"
                map["enableFullscreen"] ="1"
                val url = Gson().fromJson(
                        nfcAuthResponse.extraInfo, NfcExtraInfoBean::class.java).url
                BBRouteHelper.openCommon(url,map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initNfcSdk() {
        mSDK = CFmRfidVerify()
        mSDK.initNFC(mContext)
        mSDK.setTagInterface(CFmRfidVerify.TagInterface {
            // The uid is read back from the SDK inside its own tag callback; an empty uid starts
            // no authentication.
            val nFcUid: String = mSDK.getStringUid()
            if (nFcUid.isNotEmpty()) {
                // 自动启动验证
                mViewModel.authInit(nFcUid)
            }
        })
    }

    private fun nfcAuth(uId: String, random: String, type: Int){
        val callback: NfcVerifyCallback
        // Type 2 uses the PUF variant and forwards pufHelpData, where !! throws
        // NullPointerException if the SDK passes null. Every other type uses verifySm7 and sends
        // an empty string instead.
        if (type == 2) {
            callback = object : NfcVerifyCallback() {
                override fun verifySuccess(tagToken: String, pufHelpData: String?) {
                    mViewModel.auth(
                        uId,
                        tagToken,
                        pufHelpData!!
                    ) }
                // Result codes are ignored in both branches, so non-success outcomes give no
                // feedback on this page.
                override fun verifyResultCode(resultCode: Int) {}
            }
            mSDK.verifySm7Puf(random, callback)
        } else {
            callback = object : NfcVerifyCallback() {
                override fun verifySuccess(tagToken: String, pufHelpData: String?) {
                    mViewModel.auth(
                        uId,
                        tagToken,
                        ""
                    ) }
                override fun verifyResultCode(resultCode: Int) {}
            }
            mSDK.verifySm7(random, callback)
        }
    }

}
