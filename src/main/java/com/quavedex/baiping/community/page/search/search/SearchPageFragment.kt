/*
 * Hosts the search result pages for one search type, read from the "type" argument that create
 * stores. initData reads the type first, then builds only that type's child fragments and wires
 * them into a ViewPager, with tabs for type 0. The library page comes from a service found through
 * ARouter, and searches reach it through that service rather than through the fragment.
 * actionSearch sends a query to every page built for the type and keeps the word for the tracking
 * calls. Each public method uses the lateinit fields of its type, so it works only after initData
 * has run.
 */
package com.quavedex.baiping.community.page.search.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.page.search.fragment.SearchAnswersFragment
import com.quavedex.baiping.community.page.search.fragment.SearchArticleFragment
import com.quavedex.baiping.community.page.search.fragment.SearchDynamicFragment
import com.quavedex.baiping.community.page.search.fragment.SearchTotalFragment
import com.quavedex.baiping.community.page.search.fragment.SearchUserFragment
import com.quavedex.baiping.community.page.search.result.communtry.CommunitySearchResultActivity
import com.quavedex.modulecommon.net.service.bridge.LibrarySearchResultFragmentService
import com.quavedex.modulecommon.page.mv.MVVMFragment

/**
 * @description 搜索页全部列表
 */
class SearchPageFragment : MVVMFragment<SearchPageViewModel>() {

    /**
     * Only the fields for the current mType are assigned in initTabLayout; reading any other
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mTotalFragment: SearchTotalFragment
    private lateinit var mArticleFragment: SearchArticleFragment
    private lateinit var mDynamicFragment: SearchDynamicFragment
    private lateinit var mUserFragment: SearchUserFragment
    private lateinit var mAnswersFragment: SearchAnswersFragment
    private lateinit var mLibraryFragment: Fragment
    private val layoutId: Int = R.layout.community_fragment_search_page
    var mType: Int = 0
    /**
     * The pager's getPageTitle uses these titles by position, in the same order that type 0 adds
     * its fragments.
     */
    private val mTitles = arrayOf("综合", "酒库", "文章", "动态", "用户")
    private val mFragments = ArrayList<Fragment>()
    var searchWord: String = ""
    private lateinit var mLibraryFragmentService: LibrarySearchResultFragmentService

    /**
     * Both views are looked up on each access through requireView, so they throw if used before
     * the view exists or after it is destroyed.
     */
    private val mTabLayout: TabLayout
        get() = requireView().findViewById(R.id.tb)

    private val mVpFragment: ViewPager
        get() = requireView().findViewById(R.id.vpFragment)

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initVM(): SearchPageViewModel {
        return ViewModelProvider(this).get(SearchPageViewModel::class.java)
    }

    override fun initData() {
        initArguments()
        initTabLayout()
    }

    private fun initArguments() {
        arguments?.let {
            // If the key is missing, getInt returns 0, and type 0 builds all tabs.
            mType = it.getInt("type")
        }
    }

    /**
     * Type 0 builds all five tabs. Type 4 shows only the Q&A results page, without tabs. Any other
     * type shows only the library page, without tabs.
     */
    private fun initTabLayout() {
        when (mType) {
            0 -> {
                mTotalFragment = SearchTotalFragment()
                mLibraryFragmentService =
                    ARouter.getInstance().build(LibrarySearchResultFragmentService.SERVICE_PATH).navigation() as LibrarySearchResultFragmentService
                // The !! throws if the service returns no fragment.
                mLibraryFragment = mLibraryFragmentService.getFragment(0)!!
                mArticleFragment = SearchArticleFragment()
                mDynamicFragment = SearchDynamicFragment()
                mUserFragment = SearchUserFragment()
                mFragments.add(mTotalFragment)
                mFragments.add(mLibraryFragment)
                mFragments.add(mArticleFragment)
                mFragments.add(mDynamicFragment)
                mFragments.add(mUserFragment)
                mTabLayout.visibility = View.VISIBLE
            }
            4 -> {
                mAnswersFragment = SearchAnswersFragment()
                mFragments.add(mAnswersFragment)
                mTabLayout.visibility = View.GONE
            }
            else -> {
                mLibraryFragmentService =
                    ARouter.getInstance().build(LibrarySearchResultFragmentService.SERVICE_PATH).navigation() as LibrarySearchResultFragmentService
                mLibraryFragment = mLibraryFragmentService.getFragment(0)!!
                mFragments.add(mLibraryFragment)
                mTabLayout.visibility = View.GONE
            }
        }

        mVpFragment.apply {
            // The pager does not save or restore its own state, so a recreated view always starts
            // from the page chosen below.
            isSaveEnabled = false
            // A limit equal to the page count keeps every page's fragment alive off-screen. With
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
            // others stop at STARTED.
            offscreenPageLimit = mFragments.size
            adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getPageTitle(position: Int): CharSequence? {
                    return mTitles[position]
                }

                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }
            }
            setCurrentItem(0, false)
        }

        mTabLayout.run {
            // The tab titles come from the adapter's getPageTitle. The tabs are wired even for
            // types where the TabLayout is GONE.
            setupWithViewPager(mVpFragment)
        }
    }

    fun actionSearch(content: String?) {
        // A null query is stored as "" for tracking. The library service also gets "", while the
        // other pages get the raw value.
        searchWord = content ?: ""
        when (mType) {
            0 -> {
                mTotalFragment.actionSearch(content)
                mLibraryFragmentService.searchAction(content ?: "")
                mArticleFragment.actionSearch(content)
                mDynamicFragment.actionSearch(content)
                mUserFragment.actionSearch(content)
            }
            4 -> {
                mAnswersFragment.actionSearch(content)
            }
            else -> {
                mLibraryFragmentService.searchAction(content ?: "")
            }
        }
    }

    /**
     * Needs mLibraryFragmentService, which is assigned for every type except 4.
     */
    fun removeCategory() {
        mLibraryFragmentService.removeCategory()
    }

    /**
     * ViewPager clamps an out-of-range index to the first or last page, and false switches without
     * animation.
     */
    fun switchViewPage(index: Int) {
        mVpFragment.setCurrentItem(index, false)
    }


    fun searchResultSensorsData(position: Int, resultType: String) {
        // The zero-based adapter position is sent as a one-based rank: position 0 is reported as
        // "1".
        CommunityTrackerHelper.searchResultClick(
            searchWord, (position + 1).toString(), resultType
        )
    }

    fun sensorsData(resultNumber: String) {
        // The cast throws unless the fragment is attached to a CommunitySearchResultActivity,
        // which supplies the history and recommended-word flags.
        val activity = activity as CommunitySearchResultActivity
        CommunityTrackerHelper.searchRequest(
            searchWord, activity.isHistoryWordUsed, activity.isRecommendWordUsed, resultNumber
        )
    }

    override fun startObserve() {

    }

    companion object {
        /**
         * Stores the type under the "type" key that initArguments reads.
         */
        fun create(type: Int): SearchPageFragment {
            val fragment = SearchPageFragment()
            val args = Bundle().apply {
                putInt("type", type)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
