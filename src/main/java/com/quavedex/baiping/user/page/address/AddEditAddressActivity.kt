/*
 * Creates a new delivery address or edits an existing one, in create mode when the routed params
 * carry no addressId or the id "0". initActivity copies the params into fields and wires the
 * listeners. initData then fills the form in edit mode and requests province data. Save checks the
 * three text fields and the region and calls insertAddress or editAddress on the view model;
 * startObserve reacts to the insert, edit and delete results with a tip dialog, posts AddEditEvent
 * and finishes, and insert also hands the address back as the activity result. Province, city and
 * area are replaced by ProvinceCityChoiceEntity events from the EventBus and go with every save,
 * and back press asks for confirmation when the form holds input.
 */
package com.quavedex.baiping.user.page.address

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.BaseApp
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.event.ProvinceCityChoiceEntity
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.EdiTextUtils
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import kotlinx.android.synthetic.main.user_activity_add_edit_address.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/users/address/creator")
class AddEditAddressActivity : MVVMActivity<AddEditAddressViewModel>() {
    /**
     * True in create mode; set in initParams from addressId == "0", and it picks insert or edit,
     * the title and the back-press rules.
     */
    private var isAddAddress = false
    /**
     * Default flag as loaded in edit mode; onBackPressed compares the current flag against it to
     * tell whether the checkbox was changed.
     */
    private var mCurrentDefaultAddress = 0

    /**
     * Filled by the generated ARouter injector, which parses the "params" string extra into this
     * map; initParams reads its keys.
     */
    @JvmField
    @Autowired
    var params: Map<String, Any> = hashMapOf()
    override fun getLayoutId(): Int = R.layout.user_activity_add_edit_address
    override fun isUseEventBus(): Boolean = true

    override fun initVM(): AddEditAddressViewModel =
        ViewModelProvider(this).get(AddEditAddressViewModel::class.java)

    /**
     * Params are copied into fields here so that initView, run from initData, sees the mode and
     * the prefilled values.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this@AddEditAddressActivity, Color.WHITE)
        initParams()
        initListener()
    }

    override fun initData() {
        initView()
    }

    /**
     * Kept as a string where "0" means a new address; it is converted with toInt() only when an
     * edit or delete request is sent.
     */
    var addressId = "0"
    private var addressName = ""
    private var addressPhone = ""

    private var consigneeAddress = ""
    /**
     * "1" when the address is the default and "0" otherwise; the checkbox listener keeps it
     * current and it is sent as an Int.
     */
    private var defaultAddress = "0"
    
    /**
     * Province, city and area come from params in edit mode and are replaced by each region
     * choice; all three go with every insert or edit.
     */
    private var province = ""
    
    private var city = ""
    
    private var area = ""

    private var from = ""

    /**
     * Each key falls back to a default, so a map with no "addressId" gives "0" and create mode. An
     * empty "defaultAddress" is turned into "0" so later toInt() calls do not receive "". Any
     * exception shows a toast and closes the screen.
     */
    private fun initParams() {
        try {
            addressId = params["addressId"]?.toString() ?: "0"
            isAddAddress = addressId == "0"
            addressName = params["addressName"]?.toString() ?: ""
            addressPhone = params["addressPhone"]?.toString() ?: ""
            consigneeAddress = params["consigneeAddress"]?.toString() ?: ""
            defaultAddress = params["defaultAddress"]?.toString() ?: "0"
            if (defaultAddress.isEmpty()) defaultAddress = "0"
            province = params["province"]?.toString() ?: ""
            city = params["city"]?.toString() ?: ""
            area = params["area"]?.toString() ?: ""
            from = params["from"]?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun initView() {
        if (isAddAddress) {
            tvDeleteAddress.visibility = View.GONE
            titleBar.centerTv.text = "添加新地址"
        } else {
            // Stores the loaded flag so that back press can tell whether the default checkbox was
            // changed.
            mCurrentDefaultAddress = defaultAddress.toInt()
            tvDeleteAddress.visibility = View.VISIBLE
            etName.setText(addressName)
            etPhone.setText(addressPhone)
            etAddress.setText(consigneeAddress)
            // Region text is shown only when a province was passed; save validation and the
            // back-press checks read this text.
            if (!TextUtils.isEmpty(province)) {
                tvChoiceArea.text = "$province $city $area"
            }
            cbAddress.isChecked = defaultAddress == "1"
            titleBar.centerTv.text = "我的收货地址"
            // Edit mode starts with every field filled, so the save text starts in the highlighted
            // color.
            titleBar.rightTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.yellow_F7B500
                )
            )
        }
        // Requests the province list with 0; the result arrives on getProvinceResult in
        // startObserve.
        mViewModel.getProvince(0)
    }
    private fun initListener() {
        titleBar.leftTv.throttleFirstClick {
            onBackPressed()
        }
        cbAddress.setOnCheckedChangeListener { buttonView, isChecked ->
            defaultAddress = if (isChecked) "1" else "0"
            cbAddress.isChecked = isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // Every blank trimmed field and an empty region show the same incompleteness toast,
        // checked in order name, phone, address, region. Otherwise create mode inserts with the
        // current user id and edit mode edits addressId. The keyboard is hidden once the request
        // is sent, and the outcome is handled in startObserve.
        titleBar.rightTv.throttleFirstClick {
            if (etName.text.toString().trim().isEmpty()) {
                showToast(getString(R.string.consignee_address_no_integrity))
            } else if (etPhone.text.toString().trim().isEmpty()) {
                showToast(getString(R.string.consignee_address_no_integrity))
            } else if (etAddress.text.toString().trim().isEmpty()) {
                showToast(getString(R.string.consignee_address_no_integrity))
            } else if (tvChoiceArea.text.toString().trim().isEmpty()) {
                showToast(getString(R.string.consignee_address_no_integrity))
            } else {
                if (isAddAddress) {
                    mViewModel.insertAddress(
                        etName.text.toString().trim(),
                        etAddress.text.toString().trim(),
                        etPhone.text.toString().trim(),
                        UserManager.getUserId(),
                        defaultAddress.toInt(),
                        "",
                        province, city, area, ""
                    )
                } else {
                    mViewModel.editAddress(
                        addressId.toInt(),
                        etName.text.toString().trim(),
                        etAddress.text.toString().trim(),
                        etPhone.text.toString().trim(),
                        UserManager.getUserId(),
                        defaultAddress.toInt(),
                        province, city, area, ""
                    )
                }
                KeyboardUtils.hide(this@AddEditAddressActivity)
            }
        }
        // The delete text is visible only in edit mode. The deletion request is sent only after
        // the user confirms in the dialog.
        tvDeleteAddress.throttleFirstClick {
            SampleActionDialog.create(this, "确认删除此地址", "取消", {}, "删除") {
                mViewModel.deleteAddress(addressId.toInt())
            }.show()
        }
        // Links the three text fields to the save text color; see EdiTextChange.
        EdiTextChange(titleBar.rightTv, tvChoiceArea, etName, etPhone, etAddress)
        // The chosen region comes back as a ProvinceCityChoiceEntity event handled by
        // provinceCityEntity, not through a callback.
        tvChoiceArea.throttleFirstClick {
            val fragment = AddressSelectDialogFragment()
            val bundle = Bundle()
            bundle.putString("addressList", Gson().toJson(fragment.addressList))
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "address")
        }
    }

    /**
     * Registers the text fields with EdiTextUtils against the given text view. When the change
     * callback reports true, the color is yellow only if the region text is non-empty; in every
     * other case it is grey.
     */
    private fun EdiTextChange(
        titleBar: TextView,
        locationTv: TextView,
        vararg views: EditText
    ) {
        EdiTextUtils.textChangeListener(titleBar).addAllEditText(*views)
        EdiTextUtils.setChangeListener {
            if (it) {
                if (locationTv.text.toString().isNotEmpty()) {
                    titleBar.setTextColor(ContextCompat.getColor(BaseApp.INSTANCE,R.color.yellow_F7B500))
                } else {
                    titleBar.setTextColor(ContextCompat.getColor(BaseApp.INSTANCE,R.color.black_999999))
                }
            } else {
                titleBar.setTextColor(ContextCompat.getColor(BaseApp.INSTANCE,R.color.black_999999))
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            insertResult.observe(this@AddEditAddressActivity) { res ->
                when (res) {
                    is CommonResult.Success -> {
                        // The success data is cast to Long and used as the new address id in the
                        // returned result.
                        showInsertAddress(res.data as Long)
                    }

                    is CommonResult.BusinessError -> {
                        showToast(res.message)
                    }
                    else -> {}
                }
            }
            editResult.observe(this@AddEditAddressActivity) { res ->
                when (res) {
                    is CommonResult.Success -> {
                        // Edit success posts AddEditEvent and finishes once the dialog is
                        // dismissed; unlike insert, no activity result is set.
                        MessageTipsDialog.create(this@AddEditAddressActivity, getString(R.string.consignee_address_edit)) {
                            EventBus.getDefault().post(AddEditEvent())
                            finish()
                        }.show()
                    }

                    is CommonResult.BusinessError -> {
                        showToast(res.message)
                    }
                    else -> {}
                }
            }
            deleteResult.observe(this@AddEditAddressActivity) { res ->
                when (res) {
                    is CommonResult.Success -> {
                        // Delete success follows the same pattern: dialog, then AddEditEvent, then
                        // finish.
                        MessageTipsDialog.create(this@AddEditAddressActivity, getString(R.string.consignee_address_success_delete)) {
                            EventBus.getDefault().post(AddEditEvent())
                            finish()
                        }.show()
                    }

                    is CommonResult.BusinessError -> {
                        showToast(res.message)
                    }
                    else -> {}
                }
            }
            getProvinceResult.observe(this@AddEditAddressActivity) {
                val provinceList = it is CommonResult.Success
            }
        }
    }

    /**
     * Picks the success message by mode, then returns the address once the dialog is dismissed.
     */
    private fun showInsertAddress(addressId: Long) {
        val txt = if (isAddAddress) "添加地址成功啦" else "编辑地址成功啦"
        MessageTipsDialog.create(this, txt) {
            setAddressResult(addressId)
        }.show()
    }

    /**
     * Posts AddEditEvent, then returns a HashMap<String, String> under the "result" extra with
     * RESULT_OK. The map holds the trimmed form text, the current region and the id as a string,
     * so a caller can use the new address without loading it again.
     */
    private fun setAddressResult(addressId: Long) {
        EventBus.getDefault().post(AddEditEvent())
        val intent = Intent()
        val result = hashMapOf<String, String>()
        result["name"] = etName.text.toString().trim()
        result["phone"] = etPhone.text.toString().trim()
        result["address"] = etAddress.text.toString().trim()
        result["province"] = province
        result["city"] = city
        result["area"] = area
        result["addressId"] = addressId.toString()
        intent.putExtra("result", result)
        setNewResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Create mode finishes at once only when all three fields are blank, the default box is off
     * and no region is chosen. Otherwise a dialog appears: the R.string.sure button discards and
     * finishes, and the R.string.cancel button inserts the address when complete or shows the
     * incompleteness toast.
     */
    override fun onBackPressed() {
        if (isAddAddress) {
            if (etName.text.toString().trim().isEmpty()
                && etAddress.text.toString().trim().isEmpty()
                && etPhone.text.toString().trim().isEmpty()
                && defaultAddress != "1"
                && tvChoiceArea.text.toString().trim().isEmpty()
            ) {
                finish()
            } else {
                SampleActionDialog.create(
                    this,
                    getString(R.string.confirm_finish),
                    getString(R.string.sure),
                    {
                        finish()
                    },
                    getString(R.string.cancel),
                    {
                        if (etName.text.toString().trim()
                                .isNotEmpty() && etPhone.text.toString().trim()
                                .isNotEmpty() && etAddress.text.toString().trim()
                                .isNotEmpty() && tvChoiceArea.text.toString().trim().isNotEmpty()
                        ) {
                            mViewModel.insertAddress(
                                etName.text.toString().trim(),
                                etAddress.text.toString().trim(),
                                etPhone.text.toString().trim(),
                                UserManager.getUserId(),
                                defaultAddress.toInt(),
                                "",
                                province, city, area, ""
                            )
                        } else {
                            showToast(getString(R.string.consignee_address_no_integrity))
                        }
                    }).show()
            }
        } else {
            // Leave without asking when the edited address is unchanged
            if (etName.text.toString().trim().isNotEmpty()
                && etAddress.text.toString().trim().isNotEmpty()
                && etPhone.text.toString().trim().isNotEmpty()
                && (etName.text.toString().trim()
                    .isEmpty() || etName.text.toString().trim() == addressName)
                && (etAddress.text.toString().trim()
                    .isEmpty() || etAddress.text.toString().trim() == consigneeAddress)
                && (etPhone.text.toString()
                    .trim().isEmpty() || etPhone.text.toString().trim() == addressPhone)
                && (tvChoiceArea.text
                    .toString()
                    .trim()
                    .isEmpty() || tvChoiceArea.text.toString()
                    .trim() == "${province} ${city} ${area}")
                && defaultAddress.toInt() == mCurrentDefaultAddress
            ) {
                // Example: loaded name "A", address and phone untouched, region still "province
                // city area" and the flag unchanged gives an immediate finish with no dialog.
                finish()
                return
            }
            // When the changes leave all three fields blank, the screen closes without asking;
            // otherwise the same dialog as create mode appears, but saving calls editAddress.
            if (etName.text.toString().trim().isEmpty()
                && etAddress.text.toString().trim().isEmpty()
                && etPhone.text.toString().trim().isEmpty()
            ) {
                finish()
            } else {
                SampleActionDialog.create(
                    this,
                    getString(R.string.confirm_finish),
                    getString(R.string.sure),
                    {
                        finish()
                    },
                    getString(R.string.cancel),
                    {
                        if (etName.text.toString().trim()
                                .isNotEmpty() && etPhone.text.toString().trim()
                                .isNotEmpty() && etAddress.text.toString().trim()
                                .isNotEmpty() && tvChoiceArea.text.toString().trim().isNotEmpty()
                        ) {
                            mViewModel.editAddress(
                                addressId.toInt(),
                                etName.text.toString().trim(),
                                etAddress.text.toString().trim(),
                                etPhone.text.toString().trim(),
                                UserManager.getUserId(),
                                defaultAddress.toInt(),
                                province, city, area, ""
                            )
                        } else {
                            showToast(getString(R.string.consignee_address_no_integrity))
                        }
                    }).show()
            }
        }
    }

    /**
     * Handled on the main thread; a null part becomes "". The region text uses the same
     * space-joined format that onBackPressed compares with the loaded region.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun provinceCityEntity(event: ProvinceCityChoiceEntity) {
        province = event.province ?: ""
        city = event.city ?: ""
        area = event.area ?: ""
        tvChoiceArea.text = "$province $city $area"
        // Only the name is trimmed here, so a phone or address made only of spaces still turns the
        // save text yellow.
        if (etName.text.toString().trim() .isNotEmpty()
            && etPhone.text.toString().isNotEmpty()
            && etAddress.text.toString().isNotEmpty()
        ) {
            titleBar.rightTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.yellow_F7B500
                )
            )
        } else {
            titleBar.rightTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black_999999
                )
            )
        }
    }
}
