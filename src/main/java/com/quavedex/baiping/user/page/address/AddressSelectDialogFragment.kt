/*
 * Bottom sheet that walks a region hierarchy of up to three levels. A row of tabs shows one tab
 * per level. The tab still being chosen carries the "请选择" label. Each tab's area id is the parent
 * whose children fill the list. Picking a list row names the current tab, appends a new
 * placeholder and asks the presenter for that area's children. When a fetch returns no children,
 * showAddressSuccess builds a ProvinceCityChoiceEntity from the tabs. It posts the entity on the
 * default EventBus, passes it to the host callback and dismisses the sheet.
 */
package com.quavedex.baiping.user.page.address

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.AddressChoiceEntity
import com.quavedex.baiping.user.entity.ProvinceCityEntity
import com.quavedex.baiping.user.entity.event.ProvinceCityChoiceEntity
import com.quavedex.baseutils.ext.throttleFirstClick

import kotlinx.android.synthetic.main.user_fragment_address_select_dialog.*

import org.greenrobot.eventbus.EventBus

class AddressSelectDialogFragment : BaseBottomSheetDialogFragment<AddressSelectDialogPresenter>(), AddressSelectDialogContract.View {
    lateinit var addressAdapter: AddressAdapter
    lateinit var addressChoiceAdapter: AddressChoiceAdapter
    /**
     * Parent area id for the very first fetch in lazyLoad; with the default 0 it is whatever the
     * service treats as parent 0.
     */
    var parentId: Int = 0
    var addressList = ArrayList<ProvinceCityEntity.ProvinceCityListEntity>()
    /**
     * Tab models, at most three long; a tab's name is the chosen area, or the "请选择" placeholder
     * while its level is open.
     */
    var addressChoiceList = ArrayList<AddressChoiceEntity>()
    private var mOnAddressSelectDialogInterface: OnAddressSelectDialogInterface? = null
    override val presenter = AddressSelectDialogPresenter(this)
    override fun getLayoutId(): Int = R.layout.user_fragment_address_select_dialog
    override fun initView() {
        rvChoice.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        addressChoiceAdapter = AddressChoiceAdapter(addressChoiceList)
        rvChoice.adapter = addressChoiceAdapter

        // Initial single placeholder tab with area id 0; the back-navigation in tab 0 reuses this
        // id to reload the top level.
        addressChoiceList.add(AddressChoiceEntity("请选择", 0))

        addressChoiceAdapter.notifyDataSetChanged()

        // Tapping a tab truncates the tabs back to that level and reloads it. Example: tabs [P, C,
        // 请选择] tapped at 1 become [P, 请选择 with tab 1's id], and the cities of P are fetched again.
        // Taps on tab 2 or later do nothing.
        addressChoiceAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // While tab 0 still shows the placeholder nothing has been chosen, so there is
                    // nothing to undo.
                    if (addressChoiceList[0].name != "请选择") {
                        var list = ArrayList<AddressChoiceEntity>()
                        list.add(AddressChoiceEntity("请选择", addressChoiceList[0].areId!!))
                        addressChoiceList.clear()
                        addressChoiceList.addAll(list)
                        presenter.getProvince(addressChoiceList[0].areId!!)
                        addressChoiceAdapter.notifyDataSetChanged()
                    }
                }
                1 -> {
                    if (addressChoiceList[0].name != "请选择") {
                        var list = ArrayList<AddressChoiceEntity>()
                        list.add(
                            AddressChoiceEntity(
                                addressChoiceList[0].name!!,
                                addressChoiceList[0].areId!!
                            )
                        )
                        list.add(AddressChoiceEntity("请选择", addressChoiceList[1].areId!!))
                        addressChoiceList.clear()
                        addressChoiceList.addAll(list)
                        presenter.getProvince(addressChoiceList[1].areId!!)
                        addressChoiceAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        rvAddress.layoutManager = LinearLayoutManager(requireContext())
        addressAdapter = AddressAdapter(addressList)
        rvAddress.adapter = addressAdapter

        // Which branch runs depends on how many tabs exist, i.e. which level is being chosen.
        // Every branch except the third ends with the picked area's children being fetched below.
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            when (addressChoiceList.size) {
                1 -> {
                    // Name the open tab with the pick and append a placeholder whose id is the
                    // picked area, the parent of the next level's list.
                    addressChoiceList[0].name =
                        (addressAdapter.getItem(position) as ProvinceCityEntity.ProvinceCityListEntity).areaName
                    addressChoiceList.add(
                        AddressChoiceEntity(
                            "请选择", (addressAdapter.getItem(position) as ProvinceCityEntity.ProvinceCityListEntity).areaId!!
                        )
                    )
                    addressChoiceAdapter.notifyDataSetChanged()
                }
                2 -> {
                    addressChoiceList[1].name =
                        (addressAdapter.getItem(position) as ProvinceCityEntity.ProvinceCityListEntity).areaName
                    addressChoiceList.add(
                        AddressChoiceEntity(
                            "请选择", (addressAdapter.getItem(position) as ProvinceCityEntity.ProvinceCityListEntity).areaId!!
                        )
                    )
                    addressChoiceAdapter.notifyDataSetChanged()
                }
                // The third level replaces the tab with the pick and never adds a fourth.
                3 -> {
                    // Unlike the first two levels, tab 2 here takes the picked area's own id,
                    // which becomes lastCode if that area has no children.
                    addressChoiceList[2] = AddressChoiceEntity(
                        (addressAdapter.getItem(position) as ProvinceCityEntity.ProvinceCityListEntity).areaName ?: "",
                        (addressAdapter.getItem(position) as ProvinceCityEntity.ProvinceCityListEntity).areaId!!
                    )
                    addressChoiceAdapter.notifyDataSetChanged()
                }
            }
            // Fetch the children of the pick; an empty reply is what ends the selection in
            // showAddressSuccess.
            presenter.getProvince((addressAdapter.getItem(position) as ProvinceCityEntity.ProvinceCityListEntity).areaId!!)
        }

        addressAdapter.addFooterView(View.inflate(context, R.layout.user_address_footer_layout, null))

        // Throttled so rapid repeated taps on the close icon produce one dismiss.
        ivClose.throttleFirstClick() { dismiss() }
    }

    override fun lazyLoad() {
        // First fetch; the list stays empty until the presenter answers.
        presenter.getProvince(parentId)
    }


    override fun showLoading() {

    }

    override fun showError(message: String) {
    }

    override fun hideLoading() {
    }

    // 获取地区列表成功
    override fun showAddressSuccess(result: ProvinceCityEntity) {
        // No children means the last pick is a leaf, so the tabs are turned into the result.
        // Example: tabs [P, 请选择 with id 5] give size 2, province P, city "" and lastCode 5.
        if (result.data.isNullOrEmpty()) {
            // Placeholder names become ""; with a fourth tab or more the result is null and
            // nothing is delivered.
            var entity = when (addressChoiceList.size) {
                1 -> {
                    ProvinceCityChoiceEntity(
                        addressChoiceList[0].name.let { if (it != "请选择") addressChoiceList[0].name else "" },
                        lastCode = addressChoiceList[0].areId
                    )
                }
                2 -> {
                    ProvinceCityChoiceEntity(
                        addressChoiceList[0].name.let { if (it != "请选择") addressChoiceList[0].name else "" },
                        addressChoiceList[1].name.let { if (it != "请选择") addressChoiceList[1].name else "" },
                        lastCode = addressChoiceList[1].areId
                    )
                }
                3 -> {
                    ProvinceCityChoiceEntity(
                        addressChoiceList[0].name.let { if (it != "请选择") addressChoiceList[0].name else "" },
                        addressChoiceList[1].name.let { if (it != "请选择") addressChoiceList[1].name else "" },
                        addressChoiceList[2].name.let { if (it != "请选择") addressChoiceList[2].name else "" },
                        addressChoiceList[2].areId
                    )
                }
                else -> null
            }
            if (entity != null) {
                // Both channels fire when a host callback exists: every default-bus subscriber and
                // the attached host receive the same entity.
                EventBus.getDefault().post(entity)
                if (mOnAddressSelectDialogInterface != null) {
                    mOnAddressSelectDialogInterface?.showAddressSuccess(entity)
                }
            }
            // Dismisses even when no entity was built.
            dismiss()
        } else {
            // Replaces the list in place so the adapter holding addressList sees the new rows; a
            // null row throws through the !!.
            addressList.clear()
            result.data!!.forEach {
                addressList.add(it!!)
            }
            addressAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    companion object {
        /**
         * Every access returns the same fragment object, so its fields, including both lists and
         * parentId, are shared by all callers.
         */
        val instance: AddressSelectDialogFragment by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AddressSelectDialogFragment()
        }
    }

    /**
     * 获取宿主的接口引用
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host receives results only if the context it attaches to implements the interface.
        if (context is OnAddressSelectDialogInterface) {
            mOnAddressSelectDialogInterface = context
        }
    }

    /*解除对宿主的引用*/
    override fun onDetach() {
        super.onDetach()
        if (mOnAddressSelectDialogInterface != null) {
            mOnAddressSelectDialogInterface = null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mOnAddressSelectDialogInterface != null) {
            // Called on every dismissal, whether after a completed selection or the close icon.
            mOnAddressSelectDialogInterface?.onDismiss()
        }
    }

    /**
     * Host-side hooks; showAddressSuccess comes before the onDismiss that follows a completed
     * selection.
     */
    interface OnAddressSelectDialogInterface {

        fun onDismiss()

        fun showAddressSuccess(result: ProvinceCityChoiceEntity)
    }
}
