/*
 * Serves as a base fragment that inflates the subclass layout and then, once the view exists,
 * calls initView followed by lazyLoad. Subclasses supply getLayoutId and initView, while lazyLoad
 * and scrollToTop default to doing nothing. Lifecycle and visibility changes are reported to the
 * NBS agent and to Sensors Data. The NBS calls wrap the super calls with begin and end markers
 * keyed by the runtime class name.
 */
package com.quavedex.basecore.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
abstract class BaseFragment2 : Fragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    protected abstract fun getLayoutId(): Int

    /**
     * Receives the root that onCreateView inflated. It runs before lazyLoad, so views are bound
     * before any loading starts.
     */
    abstract fun initView(view: View)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Runs each time onViewCreated does, so a fragment whose view is rebuilt loads again.
        lazyLoad()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The second argument is a fixed base-class string, so each subclass is reported with both
        // its own name and this base name.
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.quavedex.basecore.base.BaseFragment2", container)
        // The container supplies layout params for the layout root's layout_* attributes. The fragment
        // manager attaches the view itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.quavedex.basecore.base.BaseFragment2")
        return view
    }

    open fun scrollToTop(){
    }

    /**
     * Called from onViewCreated after initView. It is empty unless a subclass overrides it.
     */
    open fun lazyLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show transitions from the fragment manager are forwarded to Sensors Data.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The NBS report comes before super, and Sensors Data tracking after it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onResume() {
        // The resume begin marker comes first, Sensors tracking runs after super, and the end
        // marker comes last.
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.quavedex.basecore.base.BaseFragment2")
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.quavedex.basecore.base.BaseFragment2")
    }

    override fun onPause() {
        // The pause is reported before the super call, with no end marker.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onStart() {
        // The start is reported before super, and the end marker after it.
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.quavedex.basecore.base.BaseFragment2", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.quavedex.basecore.base.BaseFragment2")
    }

}
