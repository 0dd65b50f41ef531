/*
 * Routed at "/users/area-picker", this activity sets no layout of its own. It opens
 * AddressSelectDialogFragment on create and implements that dialog's callbacks. Dismissing the
 * dialog closes the activity with no result, while a successful pick returns the chosen parts to
 * the caller as RESULT_OK and then closes.
 */
package com.quavedex.baiping.user.page.address

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.githang.statusbar.StatusBarCompat
import com.quavedex.baiping.user.entity.event.ProvinceCityChoiceEntity
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.modulecommon.ext.setNewResult

@Route(path = "/users/area-picker")
class AddressSelectActivity : AppCompatActivity(), AddressSelectDialogFragment.OnAddressSelectDialogInterface {

    private var mDialog:AddressSelectDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.fixedOrientation(this)
        StatusBarCompat.setTranslucent(window, true)
        mDialog = AddressSelectDialogFragment()
        mDialog?.run {
            show(supportFragmentManager, "addressSelect")
        }
    }

    override fun onDismiss() {
        finish()
    }

    override fun showAddressSuccess(result: ProvinceCityChoiceEntity) {
        // Only non-empty parts get keys, so a caller must expect any of "province", "city", "area"
        // or "areaCode" to be missing.
        val map = HashMap<String, String>()
        result.run {
            province?.let {
                if (it.isNotEmpty()) map["province"] = it
            }
            city?.let {
                if (it.isNotEmpty()) map["city"] = it
            }
            area?.let {
                if (it.isNotEmpty()) map["area"] = it
            }
            // A lastCode of 0 counts as absent; a lastCode of 5 is stored as "5".
            lastCode?.let {
                if (it != 0) map["areaCode"] = it.toString()
            }
        }
        val intent = Intent()
        intent.putExtra("result", map)
        setNewResult(Activity.RESULT_OK, intent)
        finish()
    }

}
