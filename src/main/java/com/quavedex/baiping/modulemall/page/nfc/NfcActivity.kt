package com.quavedex.baiping.modulemall.page.nfc

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.baiping.modulemall.R
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBNativePath

/**
 * Hosts NfcFragment for the route deviceNfcScanner (openNfcScanner). The fragment turns on NFC
 * reader mode on this activity.
 */
@Route(path = BBNativePath.nfcScanner)
class NfcActivity : CommonActivity() {

    override fun getLayoutId(): Int = R.layout.mall_activity_nfc

    override fun initActivity(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, NfcFragment())
            .commitNow()
    }
}
