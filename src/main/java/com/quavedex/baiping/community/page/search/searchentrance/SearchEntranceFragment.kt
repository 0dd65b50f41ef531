/*
 * Builds a search entrance screen with hot keywords, search history and live suggestion results.
 * initData reads the arguments, asks the view model for hot and history words, sets up the
 * suggestion list and its scroll listener, and starts a suggestion query when a keyword was passed
 * in. startObserve hands each Success result to a matching show method and ignores every other
 * result. Clicks on a keyword chip, the suggestion footer or a suggestion item all go through
 * actionSearch, which passes the search to the callback and reloads history. searchWord is shared
 * state, used for highlighting, the footer text and footer clicks.
 */
package com.quavedex.baiping.community.page.search.searchentrance

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.SearchEntity
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.mv.MVVMFragment

import kotlinx.android.synthetic.main.community_fragment_search_entrance.*
import kotlinx.android.synthetic.main.community_search_entrance_footer_layout.view.*

import org.jetbrains.anko.setTextColorResource

//搜索入口
class SearchEntranceFragment : MVVMFragment<SearchEntranceViewModel>() {

    companion object {
        fun create(
            type: Int,
            keyWord: String = ""
        ): SearchEntranceFragment {
            // The keys "type" and "keyword" must match the ones initArguments reads back.
            return SearchEntranceFragment().apply {
                arguments = Bundle().also {
                    it.putInt("type", type)
                    it.putString("keyword", keyWord)
                }
            }
        }
    }

    private var mType = 0

    private var searchWord: String = ""

    private lateinit var mAssociationSearchAdapter: AssociationSearchAdapter

    /**
     * Receives the chosen keyword, a position (the chip tag "hot" or "history", or empty) and the
     * current search word. While unset, a search click only reloads history.
     */
    private var mResultBlock: ((keyword: String, position: String, searchWord: String) -> Unit)? =
        null

    override fun getLayoutId(): Int = R.layout.community_fragment_search_entrance

    override fun initVM() = ViewModelProvider(this).get(SearchEntranceViewModel::class.java)

    /**
     * initArguments must run first because mType and searchWord steer every later step. The
     * adapter is created before association() because showAssociationSearch uses the lateinit
     * adapter.
     */
    override fun initData() {
        //参数初始化
        initArguments()
        //获取热门搜索
        getHotSearch()
        //获取历史搜索
        mViewModel.getHistorySearch(mType)
        //初始化联想搜索适配器
        initAdapter()
        //监听事件
        initListener()
        //联想搜索
        association()
    }

    private fun getHotSearch() {
        // Type 4 hides the hot section and makes no request. Other types request hot words with a
        // mapped type, so type 3 asks for type 2.
        if (mType != 4) {
            tvHotSearch.visibility = View.VISIBLE
            flHotSearch.visibility = View.VISIBLE
            //获取热门搜索关键词
            mViewModel.getHotSearch(getHotWordType(mType))
        } else {
            //该类型不展示热门搜索
            tvHotSearch.visibility = View.GONE
            flHotSearch.visibility = View.GONE
        }
    }

    private fun association() {
        // A blank keyword skips the initial suggestion query.
        if (searchWord.isBlank()) return
        associationSearch(searchWord, mType)
    }

    private fun initListener() {
        //清除历史搜索
        ivDelete.throttleFirstClick {
            // Clears the stored history for this type and shows an empty list, which hides the
            // history container.
            BBLocalUtils.clearSearchContent(mType)
            showHistorySearch(arrayListOf())
        }

        rvAssociationSearch.addOnScrollListener(onScrollListener)
    }

    private fun initArguments() {
        arguments?.let {
            mType = it.getInt("type")
            // Without arguments the defaults stay: type 0 and an empty keyword.
            searchWord = it.getString("keyword", "")
        }
    }

    fun refreshHistory() {
        mViewModel.getHistorySearch(mType)
    }

    override fun startObserve() {
        //热门搜索
        mViewModel.hotSearchList.observe(this) {
            when (it) {
                is CommonResult.Success -> showHotSearch(it.data)
                else -> {
                }
            }
        }
        //历史搜索
        mViewModel.historySearchList.observe(this) {
            when (it) {
                is CommonResult.Success -> showHistorySearch(it.data)
                else -> {
                }
            }
        }
        //联想搜索
        mViewModel.associationSearch.observe(this) {
            when (it) {
                is CommonResult.Success -> showAssociationSearch(it.data)
                else -> {
                }
            }
        }
    }

    private fun showAssociationSearch(list: List<SearchEntity>) {
        //数据为空时，隐藏联想列表并清空数据
        if (list.isEmpty()) {
            rvAssociationSearch.visibility = View.GONE
            mAssociationSearchAdapter.setNewData(arrayListOf())
        } else {
            mAssociationSearchAdapter.apply {
                setSearchKey(searchWord)

                // Old footers are removed before lookMore adds a new one, so repeated results do
                // not stack footers.
                removeAllFooterView()
                lookMore()

                setNewData(list)
                notifyDataSetChanged()
            }
            rvAssociationSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the most recently inflated footer view so lookMoreHint can rewrite its text.
     */
    var headView: View? = null
    private fun lookMore() {
        // Type 0 shows no footer.
        if (mType == 0) {
            return
        }
        headView = View.inflate(
            requireActivity(),
            R.layout.community_search_entrance_footer_layout,
            null
        )
        lookMoreHint()
        headView!!.clLookMore.throttleFirstClick {
            // A footer click searches the current searchWord with an empty position.
            actionSearch(searchWord, "")
        }
        mAssociationSearchAdapter.addFooterView(headView)
    }

    /**
     * Builds the footer label around searchWord and highlights searchWord inside it. The method
     * does nothing until a footer has been inflated.
     */
    fun lookMoreHint() {
        headView?.let {
            val spannableString = StringUtils.getEnHighLightStr(
                "查看${searchWord}搜索结果",
                searchWord,
                Color.rgb(255, 201, 31)
            )
            it.tvSearch.text = spannableString

        }
    }

    /**
     * 列表滑动监听，滚动时收起键盘
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every scroll state change, including the change back to idle.
                KeyboardUtils.hide(requireActivity())
            }
        }

    private fun showHotSearch(hotList: List<String>) {
        flHotSearch.removeAllViews()
        hotList.forEach {
            val textView = createTextView(content = it, tag = "hot")
            flHotSearch.addView(textView)
        }
    }

    private fun showHistorySearch(historyList: List<String>) {
        flHistorySearch.removeAllViews()
        historyList.forEach {
            // Blank entries create no chip. If no chip is added, as with the list ["", " "], the
            // whole history block is hidden.
            if (it.isNotBlank()) {
                val textView = createTextView(content = it, tag = "history")
                flHistorySearch.addView(textView)
            }
        }
        if (flHistorySearch.childCount == 0) {
            clHistorySearch.visibility = View.GONE
        } else {
            clHistorySearch.visibility = View.VISIBLE
        }
    }

    private fun createTextView(content: String, tag: String): TextView {
        val textView = TextView(requireContext())
        textView.apply {
            text = when {
                // Content longer than 8 characters is cut: "abcdefghij" is shown as "abcdefgh...".
                // The click still searches the full content.
                content.length > 8 -> "${content.substring(0, 8)}..."
                else -> content
            }
            textSize = 12f
            setTextColorResource(R.color.black_666666)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.community_search_bg_hot_history)
            val px10 = DensityUtils.dp2px(10f)
            val px3 = DensityUtils.dp2px(3f)
            setPadding(px10, px3, px10, px3)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(24f)
            )
            // The tag is passed on as the position argument of the callback.
            setOnClickListener {
                actionSearch(content, tag)
            }
        }
        return textView
    }

    private fun initAdapter() {
        rvAssociationSearch.layoutManager = LinearLayoutManager(requireContext())
        mAssociationSearchAdapter = AssociationSearchAdapter(mType) { model, index ->
            searchItemClick(model, index)
        }
        rvAssociationSearch.adapter = mAssociationSearchAdapter
    }

    // 隐藏联想搜索
    fun hideSearchList() {
        rvAssociationSearch.visibility = View.GONE
    }

    private fun searchItemClick(model: SearchEntity, index: Int) {
        // Only type 0 suggestion clicks start a search. A null cnBrand becomes an empty keyword.
        if (mType == 0) {
            actionSearch(
                keyword = model.cnBrand ?: "",
                position = "",
                searchWord = searchWord
            )
        }
    }

    /**
     * 将要搜索的内容通过回调传出
     * */
    private fun actionSearch(keyword: String, position: String, searchWord: String? = null) {
        // A null searchWord is sent as an empty string. History is reloaded after every action.
        mResultBlock?.invoke(keyword, position, searchWord ?: "")
        refreshHistory()
    }

    fun associationSearch(content: String, type: Int) {
        // searchWord is stored for every type so the highlight and footer use it, but only type 0
        // queries the view model.
        this.searchWord = content
        if (type == 0) {
            mViewModel.associationSearch(content)
        }
    }

    fun setActionSearchResult(resultBlock: (keyword: String, position: String, searchWord: String) -> Unit) {
        mResultBlock = resultBlock
    }

    private fun getHotWordType(type: Int): Int {
        // Maps type 3 to hot word type 2, for example. Every other type is passed through
        // unchanged.
        return if (type == 3) 2 else type
    }

}
