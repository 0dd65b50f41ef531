/*
 * Lets the user pick a wine, either from three tabbed lists or from a paged keyword search, and
 * returns the chosen wine's id to the caller. Pressing the keyboard search key or the search icon
 * resets the page to 1, stores the keyword and asks the presenter for a page. The presenter passes
 * the page to showWineList, which swaps the tabs for the result list and advances mCurrentPage.
 * Pull-to-refresh and load-more repeat the stored keyword. Tapping a row stores the wine and
 * finishes, and finish() sets a result only when a wine was chosen.
 */
package com.quavedex.module_library.page.selectwine

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.githang.statusbar.StatusBarCompat
import com.quavedex.basecore.base.BaseFragment2
import com.quavedex.basecore.listener.TextWatcherAdapter
import com.quavedex.baseutils.ext.getContent
import com.quavedex.bbui.EmptyView
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.page.selectwine.hot.ChoiceHotWineFragment
import com.quavedex.module_library.page.selectwine.recent.ChoiceRecentBrowseFragment
import com.quavedex.module_library.page.selectwine.want.ChoiceWantDrinkFragment
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import kotlinx.android.synthetic.main.library_activity_select_wine.*

@Route(path = BBNativePath.librarySelectAlcohol)
class SelectWineActivity : MVPActivity<SelectWinePresenter>(), SelectWineContract.View {
    override val presenter = SelectWinePresenter(this)
    private val layoutId = R.layout.library_activity_select_wine

    // Next page to request. It is reset to 1 by each new search or refresh, and showWineList
    // raises it only after a page that is not the last.
    private var mCurrentPage = 1
    // Keyword of the current search, kept so that refresh and load-more repeat the same query.
    private var mContent = ""
    private val mPageSize = 20
    private lateinit var mAdapter: PublishWineCommentWineListAdapter
    // Wine picked from the search list. While it is null, finish() sets no result.
    private var mWineEntity: PublishWineCommentWineListWrapper.WineEntity? = null

    // Pages are matched to mTitles by position, so both lists must keep the same order and length.
    internal val mFragments: ArrayList<BaseFragment2> =
        arrayListOf(ChoiceWantDrinkFragment(), ChoiceRecentBrowseFragment(), ChoiceHotWineFragment())
    private val mTitles = arrayListOf("想喝", "近期浏览", "热门")


    override fun getLayoutId() = layoutId

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        titleBar.leftTv.setOnClickListener { finish() }

        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragments.size
            override fun createFragment(position: Int) = mFragments[position]
        }
        tabs.setViewPager(viewPager, mTitles)

        // Only the search action with non-blank text starts a search. Any other action just hides
        // the keyboard and returns false, leaving the default handling to run.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            val content = v.getContent()
            if (content.isNotBlank() && actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCurrentPage = 1
                mContent = content
                // mAdapter is assigned further down in initActivity. This works because the
                // listener runs only after initActivity has returned.
                mAdapter.setKeyWord(mContent)
                search()

                // 搜索键盘收起
                hintKeyBod()
                true
            } else {
                hintKeyBod()
                false
            }
        }
        ivSearch.setOnClickListener {
            if (etSearch.text.toString().trim().isNotEmpty()) {
                mCurrentPage = 1
                mContent = etSearch.text.toString().trim()
                mAdapter.setKeyWord(mContent)
                search()
            }
        }
        // Shows the clear icon only while the trimmed text is non-empty.
        etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isEmpty()) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }
            }
        })

        rvWineList.layoutManager = LinearLayoutManager(this)
        mAdapter = PublishWineCommentWineListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                setSelectResult(mAdapter.data[position])
            }
        }
        // Refresh restarts from page 1 with the stored keyword.
        smartRefresh.setOnRefreshListener {
            mCurrentPage = 1
            presenter.getSearchWineList(mCurrentPage, mPageSize, mContent)
        }
        // Requests mCurrentPage, which showWineList has already moved past the last page shown.
        mAdapter.setOnLoadMoreListener({
            presenter.getSearchWineList(mCurrentPage, mPageSize, mContent)
        }, rvWineList)
        mAdapter.setPreLoadNumber(10)
        rvWineList.adapter = mAdapter

        // Clearing the text brings back the tabbed view. The search results and mCurrentPage are
        // left as they are until the next search.
        ivDelete.setOnClickListener {
            etSearch.setText("")
            ivDelete.visibility = View.GONE
            smartRefresh.visibility = View.GONE
            clTabs.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
        }
    }

    /**
     * 检查键盘是否是弹出状态，如果是就收起键盘
     */
    fun hintKeyBod() {
        // Does nothing when the input method is inactive, nothing has focus, or the focused view
        // has no window token.
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    private fun search() {
        presenter.getSearchWineList(mCurrentPage, mPageSize, mContent)
    }

    // Page 1 replaces the list and shows an empty view if it has no items; later pages are
    // appended. For example, with totalPage 3, page 1 moves mCurrentPage to 2. When page 3
    // arrives, 3 >= 3, so load-more ends and the counter stays at 3.
    override fun showWineList(result: PublishWineCommentWineListWrapper) {
        smartRefresh.visibility = View.VISIBLE
        clTabs.visibility = View.GONE
        viewPager.visibility = View.GONE

        if (mCurrentPage == 1) {
            smartRefresh.finishRefresh()
            // A null depotList is treated as an empty page.
            mAdapter.setNewData(result.depotList ?: arrayListOf())
            if (result.depotList.isNullOrEmpty()) {
                EmptyView(this).apply {
                    setText("暂无搜索数据")
                    setImage(R.drawable.ic_no_data_normal)
                }.run { mAdapter.setEmptyView(this) }
            }
        } else {
            mAdapter.addData(result.depotList ?: arrayListOf())
        }
        if (mCurrentPage >= result.pageBean.totalPage) {
            mAdapter.loadMoreEnd()
        } else {
            // 加载完成，可以继续加载，page要与网络页码同步
            mAdapter.loadMoreComplete()
            mCurrentPage++
        }
    }

    fun setSelectResult(wineEntity: PublishWineCommentWineListWrapper.WineEntity) {
        mWineEntity = wineEntity
        finish()
    }

    // Both the title-bar back button and a row tap end here. The map with alcoholId and from
    // "searchWine" is put as the result only if a wine was chosen.
    override fun finish() {
        mWineEntity?.let {
            val intent = Intent()
            val result = hashMapOf("alcoholId" to it.alcoholId.toString(), "from" to "searchWine")
            intent.putExtra("result", result)
            setNewResult(RESULT_OK, intent)
        }

        super.finish()
    }
}
