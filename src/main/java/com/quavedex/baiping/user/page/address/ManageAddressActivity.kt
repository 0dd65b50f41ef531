/*
 * Shows the signed-in user's saved shipping addresses in a list, loading them through the view
 * model and reloading on pull-to-refresh, on the network-error retry, or when an AddEditEvent
 * arrives on the event bus. Tapping a row hands the address back to the caller as a string map
 * when result mode is on; row buttons open the editor, delete after a confirmation dialog, or flip
 * the default flag. Delete and default-flag requests store the row in mCurrentPos first, and the
 * observers in startObserve use that position to patch the adapter locally instead of reloading.
 * The lifecycle overrides wrap the superclass calls with tracing hooks.
 */
package com.quavedex.baiping.user.page.address

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.entity.AddressList
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description 收货地址编辑
 */
@Route(path = "/users/address")
@NBSInstrumented
class ManageAddressActivity : MVVMActivity<ManageAddressViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private lateinit var mPageStateManager: PageStateManager
    private lateinit var managerAddressAdapter: ManagerAddressAdapter
    /**
     * Only the exact text "true" lets a row tap return a result; it stays "true" when params has
     * no forResult entry.
     */
    private var mForResult: String = "true"
    /**
     * Row targeted by the last delete or default-flag request; it is -1 until one of those is
     * issued, and showEditAddress and showDeleteAddress index the adapter with it.
     */
    private var mCurrentPos: Int = -1
    /**
     * New default flag (0 or 1) requested for the row at mCurrentPos, applied locally once the
     * edit succeeds.
     */
    private var defaultAddress = 0

    /**
     * Filled from the intent's "params" extra by the ARouter injector; it stays empty when no
     * serialization service is available.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()


    override fun getLayoutId(): Int {
        return R.layout.user_activity_manage_address
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun initVM(): ManageAddressViewModel = ViewModelProvider(this).get(ManageAddressViewModel::class.java)

    /**
     * The order matters: initParams sets mForResult before any tap, and initView creates the
     * adapter that initListener attaches the child-click listener to, so swapping those two would
     * touch an uninitialized lateinit.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        initStateView()
        initView()
        initListener()
    }

    override fun initData() {
        mViewModel.getAddressByMemberId(UserManager.getUserId())
    }


    private fun initParams() {
        try {
            mForResult = params["forResult"]?.toString() ?: "true"
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    /**
     * 初始化页面状态
     */
    private fun initStateView() {
        mPageStateManager = PageStateManager(findViewById<FrameLayout>(R.id.clStateView))

        // Retry from the network-error placeholder repeats the same list request that initData
        // makes.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getAddressByMemberId(UserManager.getUserId())//重新加载数据
        }

        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_address, R.string.empty_page_address)
        //默认加载中
        mPageStateManager.showLoading()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        managerAddressAdapter = ManagerAddressAdapter()
        findViewById<RecyclerView>(R.id.rvAddress).apply {
            layoutManager = linearLayoutManager
            adapter = managerAddressAdapter
        }
        managerAddressAdapter.setOnItemClickListener { _, _, position ->
            checkAddress(position)
        }
        findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.getAddressByMemberId(UserManager.getUserId())
        }

    }

    /**
     * 选择地址
     */
    private fun checkAddress(position: Int) {
        // When result mode is off, a row tap does nothing.
        if (mForResult != "true") return
        val listBean = managerAddressAdapter.data[position]
        val intent = Intent()
        val address = HashMap<String, String?>()
        address["name"] = listBean.name ?: ""
        address["phone"] = listBean.phone ?: ""
        address["address"] = listBean.address ?: ""
        address["province"] = listBean.province
        address["city"] = listBean.city
        address["area"] = listBean.area
        address["addressId"] = listBean.id.toString()
        // A missing default flag is returned as "0".
        address["isDefaultAddress"] = (listBean.defaultAddress ?: 0).toString()
        intent.putExtra("result", address)
        setNewResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initListener() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        managerAddressAdapter.setOnItemChildClickListener { _, view, position ->

            val listBean: AddressList = managerAddressAdapter.getItem(position)!!
            when (view.id) {

                R.id.tvEdit -> {
                    // A missing id is sent to the editor as "0" and a missing default flag as "0";
                    // the other text fields fall back to empty strings.
                    BBRouteHelper.openUsersAddressCreator((listBean.id ?: "0").toString(),
                        listBean.name ?: "",
                        listBean.phone ?: "",
                        listBean.address ?: "",
                        (listBean.defaultAddress ?: "0").toString(),
                        listBean.province,
                        listBean.city,
                        listBean.area)
                }
                R.id.tvAddressDelete -> {
                    SampleActionDialog.create(
                        this,
                        "确认删除此地址",
                        "取消",
                        {},
                        "删除",
                        {
                            showLoading()
                            // The position is stored before the request so that showDeleteAddress
                            // removes this row when deleteResult succeeds.
                            mCurrentPos = position
                            mViewModel.deleteAddress(listBean.id!!)
                        }
                    ).show()

                }
                R.id.clIsNormal -> {

                    mCurrentPos = position
                    // Toggle: a flag of 0 becomes 1, and any other value, including 1 or null,
                    // becomes 0; the same computed value is sent to the server below.
                    defaultAddress = if (listBean.defaultAddress == 0) 1 else 0
                    mViewModel.editAddress(listBean.id!!,
                        listBean.name!!,
                        listBean.address!!,
                        listBean.phone!!,
                        UserManager.getUserId(),
                        if (listBean.defaultAddress == 0) 1 else 0,
                        listBean.province,
                        listBean.city,
                        listBean.area,
                        "")


                }
            }
        }
        findViewById<TitleBar>(R.id.titleBar).rightTv.throttleFirstClick {
            BBRouteHelper.openUsersAddressCreator()
        }
    }

    override fun startObserve() {
        // A success casts the payload to the address list; business errors only show a toast, and
        // network errors go to the state manager. Every branch that is handled stops the refresh
        // spinner, the success branch doing so inside showAddressList.
        mViewModel.addressListEntity.observe(this, Observer {
            when (it) {
                is CommonResult.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    showAddressList(it.data as List<AddressList>?)
                }
                is CommonResult.BusinessError -> {
                    findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    showToast(it.message)
                }
                is CommonResult.NetWorkError -> {
                    findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    mPageStateManager.handlerError(it.exception)
                }
                else -> {

                }
            }
        })
        // On success the list is patched in memory with the flag remembered in defaultAddress;
        // nothing is reloaded.
        mViewModel.editResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    showEditAddress()
                }
                is CommonResult.BusinessError -> {
                    showToast(it.message)
                }
                else -> {}
            }
        }
        mViewModel.deleteResult.observe(this) {
            when (it) {
                is CommonResult.Success -> {
                    showDeleteAddress()
                }
                is CommonResult.BusinessError -> {
                    showToast(it.message)
                }
                else -> {}
            }
        }
    }

    private fun showAddressList(result: List<AddressList>?) {
        // A null or empty result shows the empty placeholder and clears the adapter with a fresh
        // list, so old rows do not stay on screen.
        if (result.isNullOrEmpty()) {
            mPageStateManager.showEmptyPlaceholder()
            managerAddressAdapter.setNewData(mutableListOf())
        } else {
            mPageStateManager.showContent()
            managerAddressAdapter.setNewData(result)
        }
        findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

    /**
     * Clears every row's flag, then sets the edited row to the requested value, so at most one row
     * is marked default. For example, switching row 2 on gives 0,0,1, and switching it off gives
     * all 0. Passing the same list back to setNewData redraws the rows.
     */
    private fun showEditAddress() {
        val data = managerAddressAdapter.data
        for (bean in data) {
            bean.defaultAddress = 0
        }
        data[mCurrentPos].defaultAddress = defaultAddress
        managerAddressAdapter.setNewData(data)

    }

    private fun showDeleteAddress() {
        // After the row is removed, the empty placeholder is shown if it was the last one.
        managerAddressAdapter.remove(mCurrentPos)
        managerAddressAdapter.notifyItemRemoved(mCurrentPos)
        if (managerAddressAdapter.data.isNullOrEmpty()) {
            mPageStateManager.showEmptyPlaceholder()
        }
        showToast(getString(R.string.consignee_address_success_delete))
    }

    /**
     * Any add or edit event reloads the full list from the server on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addEditEvent(addEditEvent: AddEditEvent) {
        mViewModel.getAddressByMemberId(UserManager.getUserId())
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the creation work in the superclass falls
        // inside the traced span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // The start and stop hooks report this activity by its class name to the application state
        // monitor, which tracks foreground state.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
