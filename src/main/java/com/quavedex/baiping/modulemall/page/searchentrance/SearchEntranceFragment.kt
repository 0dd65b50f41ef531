/*
 * A search entry screen shows hot words, locally stored history and, as the user types, a
 * suggestion list, and reports each chosen search to its host through a callback. initData reads
 * the type and keyword from the arguments, asks the view model for hot and history words, builds
 * the suggestion adapter and runs a suggestion search if a keyword was passed in. startObserve
 * receives the view model's results, turns each suggestion kind into SearchEntity rows and hands
 * them to showAssociationSearch. The int mType decides whether hot words appear, which suggestion
 * request runs and whether a footer row is added. Tapping a chip or the footer invokes the
 * callback and then reloads history.
 */
package com.quavedex.baiping.modulemall.page.searchentrance

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.entity.SearchEntity
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.mall_fragment_search_entrance.*
import kotlinx.android.synthetic.main.mall_search_entrance_footer_layout.view.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class SearchEntranceFragment : MVVMFragment<SearchEntranceViewModel>() {
    override fun getLayoutId() = R.layout.mall_fragment_search_entrance
    override fun initVM(): SearchEntranceViewModel = ViewModelProvider(this).get(SearchEntranceViewModel::class.java)
    /**
     * Host callback set by setActionSearchResult, invoked with the tapped text, a tag ("hot",
     * "history", or "" from the footer) and a third string that is empty when no value is given.
     */
    private var mResultBlock: ((String, String, String) -> Unit)? = null
    /**
     * Stays 3 only when there are no arguments; with a bundle that lacks "type", getInt yields 0.
     */
    private var mType = 3
    private lateinit var mAssociationSearchAdapter: AssociationSearchAdapter
    /**
     * Current query, set by associationSearch; the adapter, the footer label and searchItemClick
     * all read it.
     */
    private var searchWord = ""
    /**
     * initArguments must run first because every later step reads mType or searchWord, and
     * initAdapter must run before any suggestion result reaches the lateinit adapter.
     */
    override fun initData() {
        initArguments()
        getHotSearch()
        mViewModel.getHistorySearch(mType)
        initAdapter()
        initListener()
        association()
    }

    private fun getHotSearch() {
        // Type 2 hides the whole hot section and sends no hot-word request.
        if (mType != 2) {
            tvHotSearch.visibility = View.VISIBLE
            flHotSearch.visibility = View.VISIBLE
            mViewModel.getHotSearch(getHotWordType(mType))
        }else{
            tvHotSearch.visibility = View.GONE
            flHotSearch.visibility = View.GONE
        }
    }

    private fun association(){
        if(searchWord.isBlank()){
            return
        }
        associationSearch(searchWord,mType)
    }

    private fun initListener() {
        ivDelete.throttleFirstClick {
            // Clears this type's stored history, then passes an empty list so showHistorySearch
            // also hides the history block.
            BBLocalUtils.clearSearchContent(mType)
            showHistorySearch(arrayListOf())
        }
        rvAssociationSearch.addOnScrollListener(onScrollListener)
    }

    private fun initArguments() {
        arguments?.let {
            mType = it.getInt("type")
            // The "" default means a missing keyword leaves searchWord blank, so association()
            // sends nothing.
            searchWord = it.getString("keyword","")
        }
    }

    fun refreshHistory() {
        mViewModel.getHistorySearch(mType)
    }

    override fun startObserve() {
        mViewModel.run {
            // Only Success results change the screen; any other result leaves the previous chips
            // and list as they were.
            hotSearchList.observe(this@SearchEntranceFragment) { result ->
                if (result is CommonResult.Success) {
                    showHotSearch(result.data)
                }
            }

            historySearchList.observe(this@SearchEntranceFragment) { result ->
                if (result is CommonResult.Success) {
                    showHistorySearch(result.data)
                }
            }

            associationSearch.observe(this@SearchEntranceFragment) { result ->
                if (result is CommonResult.Success) {
                    showAssociationSearch(result.data)
                }
            }

            alcoholSearch.observe(this@SearchEntranceFragment) { result ->
                if (result is CommonResult.Success) {
                    // Wine results fill the constructor positionally with English name, Chinese
                    // name, alcohol, id and capacity.
                    showAssociationSearch(result.data.map { SearchEntity(it.enName,it.cnName,it.alcohol,it.id,it.capacity) }.toMutableList())
                }
            }

            encyclopediaSearch.observe(this@SearchEntranceFragment) { result ->
                if (result is CommonResult.Success) {
                    // A null encyclopediasList becomes an empty list, which hides the suggestion
                    // list.
                    showAssociationSearch(result.data.encyclopediasList?.map { SearchEntity(enBrand = it.enName,cnBrand = it.cnName,id = it.id) }?.toMutableList() ?: arrayListOf())
                }
            }

            mallSearch.observe(this@SearchEntranceFragment){ result ->
                if (result is CommonResult.Success) {
                    // Mall products have no English name, so the product name goes into cnBrand
                    // and the numeric id is turned into a string.
                    showAssociationSearch(result.data.map { SearchEntity(enBrand = "",cnBrand = it.productName,id = it.id.toString()) }.toMutableList())
                }
            }
        }
    }

    private fun showAssociationSearch(list: List<SearchEntity>) {
        if (list.isEmpty()) {
            rvAssociationSearch.visibility = View.GONE
            // Clearing the data as well as hiding the list keeps rows from an earlier query from
            // showing again later.
            mAssociationSearchAdapter.setNewData(arrayListOf())
        } else {
            mAssociationSearchAdapter.setSearchKey(searchWord)
            // Removing old footers first keeps one footer per result, since lookMore inflates a
            // fresh one on each call.
            mAssociationSearchAdapter.removeAllFooterView()
            lookMore()
            mAssociationSearchAdapter.setNewData(list)
            mAssociationSearchAdapter.notifyDataSetChanged()
            rvAssociationSearch.visibility = View.VISIBLE
        }
    }

    private var footerView: View? = null

    private fun lookMore() {
        // Type 0 gets no footer. For other types a new footer view replaces footerView on every
        // non-empty result.
        if (mType != 0) {
            footerView = View.inflate(requireActivity(), R.layout.mall_search_entrance_footer_layout, null)
            lookMoreHint()
            footerView!!.clLookMore.throttleFirstClick {
                actionSearch(searchWord, "")
            }
            mAssociationSearchAdapter.addFooterView(footerView)
        }
    }

    fun lookMoreHint() {
        footerView?.run {
            // The label wraps searchWord, which getEnHighLightStr is given along with the colour
            // rgb(255, 201, 31).
            val str = "查看${searchWord}搜索结果"
            val highLightStr = StringUtils.getEnHighLightStr(str, searchWord, Color.rgb(255, 201, 31))
            tvSearch.text = highLightStr
        }
    }

    private fun showHotSearch(hotList: List<String>) {
        flHotSearch.removeAllViews()
        for (hotItem in hotList) {
            var textView = createTextView(hotItem, "hot")
            flHotSearch.addView(textView)
        }
    }

    private fun showHistorySearch(historyList: List<String>) {
        flHistorySearch.removeAllViews()
        for (hotItem in historyList) {
            // Blank entries make no chip, so a history made only of blank strings hides the block.
            if (hotItem.isBlank()) {
                continue
            }
            var textView = createTextView(hotItem, "history")
            flHistorySearch.addView(textView)
        }
        // Visibility follows the chips actually added, not the size of the list passed in.
        if (flHistorySearch.childCount == 0) {
            clHistorySearch.visibility = View.GONE
        } else {
            clHistorySearch.visibility = View.VISIBLE
        }
    }

    private fun createTextView(content: String, tag: String): TextView {
        var textView = TextView(mContext)

        // Labels longer than 8 characters are cut; for example, "abcdefghij" shows as
        // "abcdefgh...", but the click still sends the full text.
        textView.text = if (content.length > 8) "${content.substring(0, 8)}..." else content
        textView.textSize = 12.0f
        textView.textColorResource = R.color.black_666666
        textView.gravity = Gravity.CENTER

        textView.backgroundResource = R.drawable.mall_search_bg_hot_history

        // 10dp horizontal and 3dp vertical padding inside a fixed 24dp-high chip.
        textView.setPadding(DensityUtils.dp2px(10.0f), DensityUtils.dp2px(3.0f), DensityUtils.dp2px(10.0f), DensityUtils.dp2px(3.0f))
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(24.0f))

        textView.setOnClickListener {
            actionSearch(content, tag)
        }
        return textView
    }

    private fun initAdapter() {
        rvAssociationSearch.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets mType and routes row taps to searchItemClick.
        mAssociationSearchAdapter = AssociationSearchAdapter(mType){ model, i ->
            searchItemClick(model, i)
        }
        rvAssociationSearch.adapter = mAssociationSearchAdapter
    }

    fun hideSearchList(){
        rvAssociationSearch.visibility =View.GONE
    }

    private fun searchItemClick(model: SearchEntity, i: Int) {
        // Saves the typed query, not the tapped row, to history under type 3 whatever mType is,
        // then opens the mall list with the row's Chinese name or "".
        BBLocalUtils.putSearchContent(searchWord, 3)
        BBRouteHelper.openMallList(
            model.cnBrand ?: ""
        )
    }

    private fun actionSearch(content: String, tag: String,searchWord : String? = null) {
        // A null searchWord is passed on as "".
        mResultBlock?.invoke(content, tag,searchWord ?: "")
        // Reloads history afterwards so that any word the host has just stored appears among the
        // chips.
        refreshHistory()
    }

    fun associationSearch(content: String, type: Int) {
        // The word is stored before the request so that, when results arrive, the highlight and
        // footer use the same query.
        this.searchWord = content
        searchMall(content, type)
    }

    private fun searchMall(content: String, type: Int) {
        // Only an empty string skips the request. A string of spaces is still sent. Type 1 suggests
        // wines, type 2 encyclopedia entries (page 1 of 10, as the wiki's suggestions), any other
        // type mall products.
        if(content.isNotEmpty()){
            when (type) {
                1 -> mViewModel.getSearchAlcohol(content)
                2 -> mViewModel.getSearchEncyclopedia(content, 1, 10)
                else -> mViewModel.getSearchMall(content)
            }
        }else{
            rvAssociationSearch.visibility = View.GONE
        }

    }

    fun setActionSearchResult(resultBlock: (String, String, String) -> Unit) {
        mResultBlock = resultBlock
    }

    // Type 3 shares the hot words of type 2
    private fun getHotWordType(type: Int): Int {
        return if (type == 3) 2 else type
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Every change of scroll state, including the start of a drag, hides the soft
            // keyboard.
            KeyboardUtils.hide(requireActivity())
        }
    }

    companion object {
        /**
         * Packs type and keyword into the arguments that initArguments reads; the default empty
         * keyword means no suggestion search on open.
         */
        fun create(type: Int, keyWord: String = ""): SearchEntranceFragment {
            val fragment = SearchEntranceFragment()
            val rb = Bundle()
            rb.putInt("type", type)
            rb.putString("keyword", keyWord)
            fragment.arguments = rb
            return fragment
        }
    }
}
