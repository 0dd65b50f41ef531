/*
 * Shows a list of capture configurations, where each row has a nickname and an IP address, and
 * lets the user add, edit, delete and pick one of them. The ViewModel loads the list and pushes it
 * through LiveData into the nested adapter, and every add, edit or delete is passed back to the
 * ViewModel. Picking a row enables the confirm button, which tells the ViewModel to confirm and
 * then restarts the app. The lifecycle overrides wrap the super calls with NBS tracing calls.
 */
package com.quavedex.bbkit.dokit.ui.clutch

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.basecore.base.BaseActivity
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.setTranslucentStatus
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean
import com.quavedex.bbkit.dokit.ui.ClutchEditDialog

/**
 * 配置列表
 */
@NBSInstrumented
class ClutchSetActivity : BaseActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.activity_clutch_set_v2

    /**
     * Both lateinit fields are set in initActivity, by initVM and initView, before anything reads
     * them.
     */
    private lateinit var mViewModel: ClutchViewModel
    private lateinit var mClutchAdapter: ClutchSetAdapter

    private fun initVM() {
        mViewModel = ViewModelProvider(this).get(ClutchViewModel::class.java)
    }

    private fun startObserve() {
        // Each emission replaces the adapter's whole data set, so row selection state comes from
        // the beans in the emitted list.
        mViewModel.clutchConfigLiveData.observe(this) {
            renderClutchList(it)
        }
    }

    private fun renderClutchList(list: List<ClutchInfoBean>) {
        mClutchAdapter.setNewData(list)
    }

    /**
     * Built lazily on the first add tap and then reused for every later add, so its confirm
     * listener is attached only once.
     */
    private val mClutchEditDialog: ClutchEditDialog by lazy {
        ClutchEditDialog().apply {
            confirmListener = { nickName, ip ->
                insertNewConfigInfo(nickName = nickName, ip = ip)
            }
        }
    }

    private fun insertNewConfigInfo(nickName: String, ip: String) {
        mViewModel.insertNewConfigInfo(nickName, ip)
    }

    /**
     * initView has to run before startObserve, because renderClutchList writes to mClutchAdapter,
     * which initView creates. getClutchConfig is called last, once the observer is registered.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        setTranslucentStatus()

        initVM()
        initView()
        startObserve()

        mViewModel.getClutchConfig()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mClutchAdapter = ClutchSetAdapter().apply {
            // Returning true consumes the long press, so a normal item click does not also fire.
            setOnItemLongClickListener { adapter, view, position ->
                val currentItem = mClutchAdapter.data[position]

                showEditDialog(currentItem, position)
                true
            }

            setOnItemClickListener { adapter, view, position ->
                //开启确定按钮的可点击
                findViewById<Button>(R.id.btnSure).isEnabled = true
                mClutchAdapter.checkAction(position)
            }

            // Only tvDelete raises child clicks, because convert registers no other child view.
            setOnItemChildClickListener { adapter, view, position ->
                val currentItem = mClutchAdapter.data[position]

                when (view.id) {
                    R.id.tvDelete -> {
                        showConfirmDeleteDialog(currentItem, position)
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerConfig).apply {
            adapter = mClutchAdapter
            asVertical()
            addItemDecoration(SpacingItemDecoration(1))
        }

        findViewById<FloatingActionButton>(R.id.fabAdd).throttleFirstClick {
            //打开添加抓包信息对话框
            mClutchEditDialog.show(supportFragmentManager, "addConfig")
        }

        findViewById<Button>(R.id.btnSure).apply {
            // Starts disabled, so nothing can be confirmed until a row has been tapped.
            isEnabled = false

            throttleFirstClick {
                // The ViewModel confirm call runs before restartApp.
                mViewModel.confirmClutchConfig()

                //刷新应用
                AppUtils.restartApp()
            }
        }
    }

    /**
     * 删除，需要二次确认
     */
    private fun showConfirmDeleteDialog(item: ClutchInfoBean, position: Int) {
        SampleActionDialog.create(
            this,
            "确认是否要删除",
            "否",
            {

            },
            "是",
            {
                // The item is removed by identity, but the row animation uses the position
                // captured when the dialog opened.
                mClutchAdapter.data.remove(item)
                mClutchAdapter.notifyItemRemoved(position)

                // The adapter row is removed first and the ViewModel is told afterwards.
                mViewModel.deleteClutchConfig(item)
            }
        ).show()

    }

    /**
     * 修改列表项目数据时
     */
    private fun showEditDialog(item: ClutchInfoBean, position: Int) {
        // Each edit gets a new dialog that is pre-filled with the item's current values, unlike
        // the shared add dialog.
        ClutchEditDialog.newInstance(item.nickName, item.ipAddress).apply {
            // The bean is changed in place, so the adapter's row and the object passed to
            // updateClutchConfig are the same instance.
            confirmListener = { nickName, ipAddress ->
                item.nickName = nickName
                item.ipAddress = ipAddress

                mClutchAdapter.notifyItemChanged(position)

                mViewModel.updateClutchConfig(item)
            }

            show(supportFragmentManager, "editConfig")
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture agent sees every touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so it also covers initActivity's setup, and it
        // ends once super returns.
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
        // Start and stop are reported to the state monitor before the super calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    /**
     * Binds each ClutchInfoBean to the tools_item_clutch layout and keeps at most one row selected
     * through checkAction.
     */
    class ClutchSetAdapter : BaseQuickAdapter<ClutchInfoBean, BaseViewHolder>(R.layout.tools_item_clutch) {
        override fun convert(holder: BaseViewHolder, item: ClutchInfoBean) {
            holder
                .setText(R.id.tvNickName, item.nickName)
                .setText(R.id.tvIp, item.ipAddress)

            val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
            if (item.isCheck) {
                ivCheck.setImageResource(R.drawable.radio_selected)
            } else {
                ivCheck.setImageResource(R.drawable.radio_outlined)
            }

            //如果是默认配置，则删除按钮就是Gone
            if (item.isDefault) {
                // In this adapter library, setGone's second argument is visibility, so false hides
                // the button and true shows it.
                holder.setGone(R.id.tvDelete, false)
            } else {
                holder.setGone(R.id.tvDelete, true)
            }

            //只对删除按钮做点击监听
            holder.addOnClickListener(R.id.tvDelete)
        }

        /**
         * Toggles the selection of one row. For example, with A checked and B unchecked, tapping B
         * clears A and checks B, and tapping B again unchecks it and leaves no row selected.
         */
        fun checkAction(position: Int) {
            val check = data[position]
            if (check.isCheck) {
                check.isCheck = false
            } else {
                data.forEach {
                    it.isCheck = false
                }
                check.isCheck = true
            }

            // A full refresh is used because up to two rows change: the one that was checked
            // before and the one tapped.
            notifyDataSetChanged()
        }

    }
}
