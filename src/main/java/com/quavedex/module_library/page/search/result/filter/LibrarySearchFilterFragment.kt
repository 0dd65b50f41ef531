/*
 * onViewCreated copies the view model's filter and range maps into two local maps that the
 * condition adapter and the "more" panel's listener both read and change. Reset clears only these
 * maps; confirm hands fresh copies to the view model and dismisses, so closing any other way
 * discards the edits. The "more" panel is a child fragment that showMoreFilter puts in
 * flMoreFilter and hideMoreFilter removes.
 */
package com.quavedex.module_library.page.search.result.filter

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList
import com.quavedex.module_library.page.search.result.LibrarySearchResultViewModel
import com.quavedex.module_library.page.search.result.filter.more.MoreFilterGridFragment
import com.quavedex.module_library.page.search.result.filter.more.MoreFilterLinearFragment
import com.quavedex.module_library.page.search.result.filter.more.MoreFilterListener

/**
 * The "more filters" sheet of the wine-library search, sliding in from the right: every condition
 * of the current category (choices and number ranges), "more" for a condition's full list (a
 * letter-indexed list when the condition sorts by name, else a grid), reset and confirm. Choices
 * are made on copies of the search's filters and reach the search only on confirm.
 */
class LibrarySearchFilterFragment : DialogFragment() {

    /**
     * Activity-scoped, so the sheet shares it with its host activity; set in onViewCreated before
     * any click can read it.
     */
    private lateinit var mViewModel: LibrarySearchResultViewModel
    /**
     * One chosen FilterList per condition; a condition with no key has no choice. The adapter
     * holds this same map, so changes show after notifyDataSetChanged.
     */
    private val mCacheFilterMap = HashMap<SizerList, FilterList>()
    private val mCacheFilterRangeMap = HashMap<SizerList, Pair<String, String>>()
    private lateinit var mAdapter: FilterConditionAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setGravity(Gravity.END)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The sheet takes 85% of the screen width, e.g. 918 px on a 1080 px wide screen, and
            // the full height.
            val width = (resources.displayMetrics.widthPixels * 0.85f).toInt()
            setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.END)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.library_dialog_search_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(requireActivity()).get(LibrarySearchResultViewModel::class.java)
        // Filled before the adapter is built so the first bind already shows the search's current
        // choices; a null LiveData value leaves a map empty.
        mViewModel.filterMapLiveData.value?.let { mCacheFilterMap.putAll(it) }
        mViewModel.filterRangeMapLiveData.value?.let { mCacheFilterRangeMap.putAll(it) }

        mAdapter = FilterConditionAdapter(mCacheFilterMap, mCacheFilterRangeMap, object : FilterConditionAdapter.Delegate {
            override fun clickMore(item: SizerList) {
                showMoreFilter(item)
            }
        })
        view.findViewById<RecyclerView>(R.id.rvFilterCondition).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // A null anywhere along filterLiveData, its second value or its sizerList gives an empty
        // list.
        mAdapter.setNewData(mViewModel.filterLiveData.value?.second?.sizerList?.toMutableList() ?: mutableListOf())

        view.findViewById<TextView>(R.id.tvFilterReset).setOnClickListener {
            mCacheFilterMap.clear()
            mCacheFilterRangeMap.clear()
            mAdapter.notifyDataSetChanged()
        }
        view.findViewById<TextView>(R.id.tvFilterConfirm).setOnClickListener {
            mViewModel.updateFilterRangeMap(HashMap(mCacheFilterRangeMap))
            mViewModel.updateFilterMap(HashMap(mCacheFilterMap))
            // Allows state loss so a tap after the activity saved its state still closes the
            // sheet.
            dismissAllowingStateLoss()
        }
    }

    private fun showMoreFilter(sizerList: SizerList) {
        val listener = object : MoreFilterListener {
            override fun onClickBack() {
                hideMoreFilter()
            }

            // A null filterList means the choice was cleared, so the key is removed rather than
            // kept.
            override fun onClickConfirm(sizerList: SizerList, filterList: FilterList?) {
                if (filterList == null) {
                    mCacheFilterMap.remove(sizerList)
                } else {
                    mCacheFilterMap[sizerList] = filterList
                }
                mAdapter.notifyDataSetChanged()
                hideMoreFilter()
            }
        }
        val chosen = mCacheFilterMap[sizerList]
        // Only the rule "2" opens the linear panel; any other value opens the grid.
        val fragment: Fragment = if (sizerList.expansionSortRule == "2") {
            MoreFilterLinearFragment.newInstance(sizerList, chosen).apply { setMoreFilterListener(listener) }
        } else {
            MoreFilterGridFragment.newInstance(sizerList, chosen).apply { setMoreFilterListener(listener) }
        }
        // Shown before the commit; replace swaps out any panel already there, so only one is open
        // at a time.
        requireView().findViewById<View>(R.id.flMoreFilter).visibility = View.VISIBLE
        childFragmentManager.beginTransaction()
            .replace(R.id.flMoreFilter, fragment, TAG_MORE)
            .commitAllowingStateLoss()
    }

    private fun hideMoreFilter() {
        childFragmentManager.findFragmentByTag(TAG_MORE)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        // The view may already be gone when this runs, so the lookup is null-safe.
        view?.findViewById<View>(R.id.flMoreFilter)?.visibility = View.GONE
    }

    companion object {
        private const val TAG_MORE = "moreFilter"
    }
}
