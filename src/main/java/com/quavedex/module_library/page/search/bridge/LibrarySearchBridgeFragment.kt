/*
 * Sits between typing a query and the full results, showing hot and history tags until a non-empty
 * keyword yields matches, then a list of matching wines with a footer that links to the full
 * results. The host calls search(content), which stores the keyword in the fragment, the adapter
 * and the ViewModel and requests the matching wines. The associatedWineListLiveData observer then
 * switches between the tag layout and the list. Tag and footer picks go to the host through the
 * interface captured in onAttach. The needBack argument decides whether tapping a wine returns its
 * id to LibrarySearchActivity or opens the wine detail page.
 */
package com.quavedex.module_library.page.search.bridge

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbui.searchtaglayout.SearchTagLayout
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.model.bean.WineEntity
import com.quavedex.module_library.page.search.LibrarySearchActivity
import com.quavedex.module_library.utils.StringUtils
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchBridgeInterface
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class LibrarySearchBridgeFragment : MVVMFragment<LibrarySearchBridgeViewModel>() {
    override fun getLayoutId() = R.layout.library_fragment_search_bridge

    override fun initVM(): LibrarySearchBridgeViewModel =
        ViewModelProvider(this).get(LibrarySearchBridgeViewModel::class.java)

    /**
     * Set only when the host context implements the interface and cleared on detach; while it is
     * null, jump2SearchResultPage does nothing.
     */
    private var mLibrarySearchBridgeInterface: LibrarySearchBridgeInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LibrarySearchBridgeInterface) {
            mLibrarySearchBridgeInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mLibrarySearchBridgeInterface = null
    }

    private lateinit var mSearchAdapter: LibrarySearchBridgeAdapter
    /**
     * Must be read before initView, because the adapter and the item click handler both capture
     * it.
     */
    private var needBack: Int = 0
    private lateinit var mFooterViewHolder: FooterViewHolder
    /**
     * Shared by the footer text, the footer click and the list observer; it is changed only
     * through search.
     */
    var mKeyWord = ""

    /**
     * Inner class so that it can use requireContext and mKeyWord, which means it can only be built
     * while the fragment is attached. The layout is inflated with no parent and then handed to the
     * adapter as a footer.
     */
    inner class FooterViewHolder {
        private val view: View =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.library_footer_search_bridge, null)

        init {
            view.findViewById<ConstraintLayout>(R.id.clLookMore).throttleFirstClick {
                // Search types used in this fragment: "1" for the footer, "2" for hot tags and "3"
                // for history tags.
                jump2SearchResultPage(mKeyWord, "1")
            }
            setFooterTips()
        }

        fun getView(): View = view

        /**
         * The text is built from mKeyWord at call time, so this must run again after every keyword
         * change.
         */
        fun setFooterTips() {
            view.findViewById<TextView>(R.id.tvSearch).text = StringUtils.highLight(
                "查看${mKeyWord}搜索结果",
                mKeyWord,
                Color.parseColor("#FFC91F")
            )
        }
    }

    private fun initView() {
        initRecyclerView()
        requireView().findViewById<SearchTagLayout>(R.id.historyTagLayout).setClickDeleteListener {
            mViewModel.clearHistorySearch()
        }
        requireView().findViewById<SearchTagLayout>(R.id.historyTagLayout)
            .setClickTagListener {
                jump2SearchResultPage(it, "3")
            }
        requireView().findViewById<SearchTagLayout>(R.id.hotTagLayout).setClickTagListener {
            // Unlike a history tag, a hot tag is first saved locally and the history list is
            // fetched again, so the history shows it before the host is told.
            BBLocalUtils.putSearchContent(it, 1)
            mViewModel.fetchHistorySearch()
            jump2SearchResultPage(it, "2")
        }
    }

    private fun initRecyclerView() {
        mSearchAdapter = LibrarySearchBridgeAdapter(needBack)
        mSearchAdapter.setOnItemClickListener { _, _, position ->
            if(needBack>0){
                if(mSearchAdapter.data[position].supplyMode == 1){
                    Toast.makeText(requireActivity(), "该酒款为自营酒款,暂时无法出售", Toast.LENGTH_SHORT).show()
                }else{
                    mSearchAdapter.data[position].id?.let {
                        (activity as LibrarySearchActivity).finish(it)
                    }
                }
            }else{
                jump2WineDetailPage(mSearchAdapter.data[position])
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvSearch).run {
            asVertical()
            adapter = mSearchAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any change in scroll state hides the soft keyboard.
                    KeyboardUtils.hide(requireActivity())
                }
            })
        }
        // Built only after the adapter exists, because the footer's view is added to it right
        // away.
        mFooterViewHolder = FooterViewHolder()
        mSearchAdapter.addFooterView(mFooterViewHolder.getView())
    }

    override fun initData() {
        // Order matters: needBack is read first, the views and adapter are set up second, and only
        // then are tags fetched.
        needBack = requireArguments().getInt("needBack")
        initView()
        mViewModel.fetchHotSearch()
        mViewModel.fetchHistorySearch()
    }

    override fun startObserve() {
        mViewModel.hotSearchLiveData.observe(this) {
            requireView().findViewById<SearchTagLayout>(R.id.hotTagLayout).addTag(it)
        }
        mViewModel.historySearchLiveData.observe(this) {
            requireView().findViewById<SearchTagLayout>(R.id.historyTagLayout).addTag(it)
        }
        mViewModel.associatedWineListLiveData.observe(this) {
            // An empty result, or a response that arrives after the keyword was cleared, falls
            // back to the tag layout and leaves the old list data in place.
            if (it.isEmpty() || mKeyWord.isEmpty()) {
                showSearchTag()
            } else {
                showAssociationList()
                // The footer is updated before the new list so that it names the keyword that
                // produced these results.
                mFooterViewHolder.setFooterTips()
                mSearchAdapter.setNewData(it)
            }
        }
    }

    fun search(content: String) {
        mKeyWord = content
        mSearchAdapter.keyWord = mKeyWord
        mViewModel.updateKeyWord(mKeyWord)
        mViewModel.fetchAssociationList()
        // An empty query switches to the tags at once instead of waiting for a response, although
        // the fetch is still sent.
        if (content.isEmpty()) {
            showSearchTag()
        }
    }

    private fun showSearchTag() {
        requireView().findViewById<RecyclerView>(R.id.rvSearch).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llTagLayout).visibility = View.VISIBLE
    }

    private fun showAssociationList() {
        requireView().findViewById<RecyclerView>(R.id.rvSearch).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llTagLayout).visibility = View.GONE
    }

    fun jump2SearchResultPage(keyWord: String, searchType: String) {
        mLibrarySearchBridgeInterface?.onTagSelected(keyWord, searchType)
    }

    private fun jump2WineDetailPage(wine: WineEntity) {
        KeyboardUtils.hide(requireActivity())
        // A missing id is passed as "".
        BBRouteHelper.openLibraryAlcoholDetails(wine.id ?: "")
    }

    /**
     * Lets the host reload the history tags after it records a search itself.
     */
    fun refreshHistory() {
        mViewModel.fetchHistorySearch()
    }
}
