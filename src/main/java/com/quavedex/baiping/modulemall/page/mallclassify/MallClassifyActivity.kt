/*
 * Shows a mall category screen: a vertical list of wine categories on one side and, in a
 * container, one brand fragment per category, switched by hiding and showing. initActivity builds
 * the list adapter and search bar, then initData loads three fixed categories and shows the first.
 * A tap on an unchecked row moves the adapter's check mark and calls back into classifyChecked.
 * That method finds or creates the category's fragment, hides the one named in mCurrentWineType,
 * and shows the new one. The lifecycle overrides only wrap the superclass calls with tracing
 * hooks.
 */
package com.quavedex.baiping.modulemall.page.mallclassify

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.setBold
import com.quavedex.bbui.searchbar.BusinessSearchBar
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

@Route(path = BBNativePath.mallClassify)
@NBSInstrumented
class MallClassifyActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Caches one fragment per category, keyed by category name. The same name is used as the
     * fragment tag, so the map and the fragment manager refer to the same fragment.
     */
    private val mBrandFragmentMap = HashMap<String, MallClassifyBrandFragment>()

    /**
     * Tag of the fragment now shown. It stays null until the first classifyChecked call, which is
     * what sends that call into the restored-fragment branch.
     */
    private var mCurrentWineType: String? = null
    private lateinit var mClassifyAdapter: WineClassifyAdapter

    override fun getLayoutId(): Int = R.layout.mall_activity_mall_classify

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initView()
    }

    private fun initView() {
        mClassifyAdapter = WineClassifyAdapter().apply {
            classifyCheckedListener = object : WineClassifyAdapter.ClassifyCheckedListener {
                override fun onClassifyChecked(item: WineClassifyEntity) {
                    classifyChecked(item)
                }
            }
        }
        val recyclerWineClassify = findViewById<RecyclerView>(R.id.recyclerWineClassify)
        recyclerWineClassify.asVertical()
        (recyclerWineClassify.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerWineClassify.adapter = mClassifyAdapter

        findViewById<BusinessSearchBar>(R.id.searchBar).setBackListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<BusinessSearchBar>(R.id.searchBar).setCenterLayoutClickListener { view ->
            BBRouteHelper.openMallSearch()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        initData()
    }

    private fun initData() {
        // Only the first entry starts checked. This matches the adapter's oldCheckPosition of 0,
        // so the highlighted row and the shown fragment agree from the start.
        val list = mutableListOf(
                WineClassifyEntity(name = "威士忌", id = 3, isChecked = true),
                WineClassifyEntity(name = "精酿", id = 1),
                WineClassifyEntity(name = "其他", id = 10)
        )
        mClassifyAdapter.setNewData(list)
        // The adapter's listener fires only when a different row is tapped, so the first category
        // has to be shown directly here.
        classifyChecked(list[0])
    }

    private fun classifyChecked(item: WineClassifyEntity) {
        val name = item.name
        // Lookup order is the map, then the fragment manager by tag, then a new fragment. The tag
        // lookup picks up fragments the system recreated with the activity while the map was still
        // empty, so no duplicate is added.
        var brandFragment = mBrandFragmentMap[name]
        if (brandFragment == null) {
            brandFragment = supportFragmentManager.findFragmentByTag(name) as? MallClassifyBrandFragment
                    ?: MallClassifyBrandFragment.create(item.id, item.name)
            mBrandFragmentMap[name] = brandFragment
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Empty on the first call, so only fragments restored with the activity need hiding.
        if (!mCurrentWineType.isNullOrEmpty()) {
            val fragment = supportFragmentManager.findFragmentByTag(mCurrentWineType)
            if (fragment != null) {
                transaction.hide(fragment)
            }
        } else {
            supportFragmentManager.fragments.filterIsInstance<MallClassifyBrandFragment>()
                    .filter { it !== brandFragment }
                    .forEach { transaction.hide(it) }
        }
        // Each fragment is added once. Later switches only hide and show it, so it keeps its views
        // and state.
        if (!brandFragment.isAdded) {
            transaction.add(R.id.flContainer, brandFragment, name)
        }
        mCurrentWineType = name
        // commitNow runs the transaction at once, so the next call's
        // findFragmentByTag(mCurrentWineType) already finds this fragment. For example, tapping
        // the second row while the first is shown hides the first tag, adds the second fragment
        // under its name, and shows it.
        transaction.show(brandFragment).commitNow()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Each lifecycle override brackets the superclass call with begin and end tracing calls and
     * adds no screen logic of its own.
     */
    public override fun onCreate(bundle: Bundle?) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

    private class WineClassifyAdapter : BaseQuickAdapter<WineClassifyEntity, BaseViewHolder>(R.layout.mall_item_wine_classify_select) {

        interface ClassifyCheckedListener {
            fun onClassifyChecked(item: WineClassifyEntity)
        }

        var classifyCheckedListener: ClassifyCheckedListener? = null

        /**
         * Index of the checked row in data. It starts at 0 to match the entry that initData marks
         * as checked.
         */
        private var oldCheckPosition = 0

        override fun convert(holder: BaseViewHolder, item: WineClassifyEntity) {
            holder.setText(R.id.tvName, item.name)
            val tvName = holder.getView<TextView>(R.id.tvName)
            if (item.isChecked) {
                tvName.backgroundColor = Color.WHITE
                tvName.textColor = Color.parseColor("#1A1A1A")
                tvName.setBold(true)
            } else {
                tvName.backgroundColor = Color.TRANSPARENT
                tvName.textColor = Color.parseColor("#666666")
                tvName.setBold(false)
            }
            // The click handler compares the position captured at bind time with oldCheckPosition.
            // If the checked row is tapped again, only the click is tracked. If row 0 is checked
            // and row 2 is tapped, row 0 is cleared and redrawn, oldCheckPosition becomes 2, row 2
            // is checked and redrawn, and the listener receives row 2's item.
            val position = holder.adapterPosition
            tvName.setOnClickListener { view ->
                if (oldCheckPosition != position) {
                    data[oldCheckPosition].isChecked = false
                    notifyItemChanged(oldCheckPosition)

                    oldCheckPosition = holder.adapterPosition
                    data[oldCheckPosition].isChecked = true
                    notifyItemChanged(oldCheckPosition)

                    classifyCheckedListener?.onClassifyChecked(item)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

    }

    /**
     * Category row model. isChecked is mutable because the adapter flips it in place before
     * redrawing a row.
     */
    data class WineClassifyEntity(
            val name: String,
            val id: Int,
            var isChecked: Boolean = false
    ) : Parcelable {
        /**
         * Writes name, id, then the checked flag as 1 or 0. createFromParcel must read the fields
         * in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(id)
            parcel.writeInt(if (isChecked) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WineClassifyEntity> {
            override fun createFromParcel(parcel: Parcel): WineClassifyEntity {
                // Reads the fields back in the order they were written, treating any non-zero int
                // as checked.
                return WineClassifyEntity(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WineClassifyEntity?> {
                return arrayOfNulls(size)
            }
        }

    }

}
