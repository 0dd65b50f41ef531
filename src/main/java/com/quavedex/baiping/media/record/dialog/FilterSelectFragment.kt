/*
 * Loads filter configs in a coroutine, shows them in a horizontal list and forwards a changed
 * choice to the listener given through setEffectSelectListener. The list, the adapter and the
 * selection callback are only set up once loading ends. The coroutine's job is kept so
 * onDestroyView can cancel it. A newly picked position is stored in mSelectIndex, and a pick of
 * that same position goes no further.
 */
package com.quavedex.baiping.media.record.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.FilterConfigBean
import com.quavedex.baiping.media.resource.filter.FilterResourceManager
import com.quavedex.baiping.media.resource.filter.FilterSelectAdapter
import com.quavedex.baseui.recyclerview.decoration.LinearItemDecoration
import com.quavedex.baseui.shadow.dpf2pxf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@NBSInstrumented
class FilterSelectFragment : Fragment() {

    private lateinit var mFilterList: List<FilterConfigBean>

    private var mSelectIndex = 0

    private lateinit var mFilterAdapter: FilterSelectAdapter

    /**
     * Handle to the loading coroutine, kept so that onDestroyView can cancel it.
     */
    private var mLoadJob: Job? = null

    private var effectSelectListener: RecordEffectDialogFragment.OnEffectSelectListener? = null
    fun setEffectSelectListener(listener: RecordEffectDialogFragment.OnEffectSelectListener?) { effectSelectListener = listener }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bb_media_fragment_select_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched on the main dispatcher, so the view work after loading runs on the UI thread;
        // the lateinit fields are not set until this block reaches them.
        mLoadJob = GlobalScope.launch(Dispatchers.Main) {
            mFilterList = FilterResourceManager.getFilterList()
            // With an empty list no item is flagged, so the lookup at mSelectIndex is skipped.
            if (mFilterList.isNotEmpty()) {
                mFilterList[mSelectIndex].isSelected = true
            }
            mFilterAdapter = FilterSelectAdapter(mFilterList)
            val recyclerFilter = requireView().findViewById<RecyclerView>(R.id.recyclerFilter)
            recyclerFilter.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerFilter.addItemDecoration(
                LinearItemDecoration(
                    0,
                    requireContext().dpf2pxf(
                        20f
                    ).toInt()
                )
            )
            mFilterAdapter = FilterSelectAdapter(mFilterList)
            mFilterAdapter.setFilterSelectedListener(object :
                FilterSelectAdapter.OnFilterSelectedListener {
                override fun selectFilter(filterConfig: FilterConfigBean, position: Int) {
                    // The index starts at 0, so picking the first filter before any other one is
                    // ignored, as is any repeat of the current choice.
                    if (mSelectIndex == position) {
                        return
                    }
                    // Only the position is stored here; the listener gets the chosen config
                    // itself.
                    mSelectIndex = position
                    effectSelectListener?.selectFilter(filterConfig)
                }
            })
            recyclerFilter.adapter = mFilterAdapter
        }
    }

    override fun onDestroyView() {
        // Cancelling stops a load that ends after the view is gone, where requireView would throw
        // IllegalStateException.
        mLoadJob?.cancel()
        mLoadJob = null
        super.onDestroyView()
    }
}
