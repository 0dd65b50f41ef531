/*
 * Shows one paged list of users (either follows or fans, picked from the fragment arguments) and
 * reports a tapped user through a listener. The type read in initVM drives both the view model and
 * the empty-page text chosen in initData. Loads start with an unfiltered refresh, and search
 * re-queries with a keyword. Every result posted to atFriendLiveData either replaces or appends
 * the adapter data, updates the load-more footer, and switches PageStateManager between content,
 * the generic empty page and the search-empty page.
 */
package com.quavedex.baiping.comment.page.atuser

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.comment.R
import com.quavedex.baiping.comment.entity.AtFriendWrapper
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.CustomLoadMoreView
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.comment_fragment_at_friend.*

/**
 * desc : 评论区@xx的列表
 */
class AtFriendFragment : MVVMFragment<AtFriendViewModel>() {
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.comment_fragment_at_friend

    // Bound to recyclerView in initData; its data list is what the click handler indexes and what
    // the empty-state check reads.
    private lateinit var mAtFriendAdapter: AtFriendAdapter

    private lateinit var mPageStateManager: PageStateManager

    // Defaults to 0 until initVM copies the argument; any value other than TYPE_FOLLOW falls
    // through to the fans wording.
    private var mType = 0

    // Key under which the search-specific empty page is registered and later shown.
    private val searchEmptyTag = "searchEmpty"

    //搜索内容
    private var mSearchContent = ""

    override fun initData() {
        recyclerView.asVertical()
        val decoration = SpacingItemDecoration(0)
        decoration.setDivider(ContextCompat.getDrawable(requireContext(), R.drawable.comment_shape_at_user_divider))
        decoration.setDividerHeight(requireContext().dp2px(0.5f))
        recyclerView.addItemDecoration(decoration)

        mAtFriendAdapter = AtFriendAdapter()
        mAtFriendAdapter.bindToRecyclerView(recyclerView)
        mAtFriendAdapter.setLoadMoreView(CustomLoadMoreView())
        mAtFriendAdapter.setOnLoadMoreListener({ mViewModel.loadMore() }, recyclerView)
        // Paging starts switched off here; the listener above calls mViewModel.loadMore() once the
        // adapter allows it again.
        mAtFriendAdapter.setEnableLoadMore(false)

        mAtFriendAdapter.setOnItemClickListener { _, _, p ->
            //点击
            val atUser = mAtFriendAdapter.data[p]
            mAtUserClickListener?.onClick(atUser)
        }

        mPageStateManager = PageStateManager(flContainer)
        //设置空页面
        val emptyTip = if (mType == TYPE_FOLLOW) R.string.comment_empty_at_follow
            else R.string.comment_empty_at_fans
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.comment_empty_at_user, emptyTip)
        mPageStateManager.configCustomEmptyPlaceHolder(searchEmptyTag,
            R.drawable.comment_empty_at_user, R.string.comment_empty_at_friend_search)

        // First load, with no keyword and without the search flag.
        mViewModel.refresh("")
    }

    override fun initVM(): AtFriendViewModel {
        // Throws if the fragment was built without arguments; the companion factories always
        // supply KEY_TYPE.
        mType = requireArguments().getInt(KEY_TYPE)
        return ViewModelProvider(this).get(AtFriendViewModel::class.java).apply {
            setType(mType)
        }
    }

    companion object {

        const val KEY_TYPE = "type"
        const val TYPE_FANS = 1
        const val TYPE_FOLLOW = 2

        /**
         * Each factory only differs in the KEY_TYPE value put in the arguments bundle.
         */
        fun getAtFansFragment() : AtFriendFragment {
            return AtFriendFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to TYPE_FANS
                )
            }
        }

        fun getAtFollowFragment() : AtFriendFragment {
            return AtFriendFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to TYPE_FOLLOW
                )
            }
        }
    }

    // 搜素
    fun search(content: String) {
        mSearchContent = content
        // The true flag marks the result as a search, which selects the search-empty page when
        // nothing comes back.
        mViewModel.refresh(content, true)
    }

    // Only a failed load-more is handed on here (AtFriendViewModel.loadMore).
    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mAtFriendAdapter.loadMoreFail()
    }

    override fun startObserve() {
        mViewModel.atFriendLiveData.observe(this) {
            // Each emission carries the page, whether it is an appended page, whether paging has
            // ended and whether it came from a search.
            val (list, isLoadMore, isEnd, isSearch) = it
            if (isLoadMore) {
                mAtFriendAdapter.addData(list)
            } else {
                mAtFriendAdapter.setNewData(list)
                // After a fresh list, the library turns paging off when the rows do not fill the
                // screen.
                mAtFriendAdapter.disableLoadMoreIfNotFullPage()
            }

            if (isEnd) {
                // loadMoreEnd shows the footer's no-more state; loadMoreComplete re-arms it for
                // the next page.
                mAtFriendAdapter.loadMoreEnd()
            } else {
                mAtFriendAdapter.loadMoreComplete()
            }

            if (mAtFriendAdapter.data.isEmpty()) {
                // Example: after search("") the result is a search but mSearchContent is empty, so
                // the plain follow or fans empty page shows instead.
                if (isSearch && mSearchContent.isNotEmpty()) {
                    mPageStateManager.showCustomEmptyPlaceHolder(searchEmptyTag)
                } else {
                    mPageStateManager.showEmptyPlaceholder()
                }
            } else {
                mPageStateManager.showContent()
            }
        }
    }

    // Set by the parent fragment; while null, row taps do nothing.
    private var mAtUserClickListener: AtUserClickListener? = null

    fun setAtUserClickListener(listener: AtUserClickListener) {
        mAtUserClickListener = listener
    }

    fun interface AtUserClickListener {
        fun onClick(atUser: AtFriendWrapper.AtFriendEntity)
    }

    class AtFriendAdapter: BaseQuickAdapter<AtFriendWrapper.AtFriendEntity, BaseViewHolder>(R.layout.comment_item_at_friend) {

        /**
         * Avatar view gets the image and member type chained; the nickname goes into tvNickName.
         */
        override fun convert(helper: BaseViewHolder, item: AtFriendWrapper.AtFriendEntity) {
            helper.getView<BpAvatarView2>(R.id.avatarView)
                .setAvatar(item.avatar)
                .setType(item.memberType)

            helper.setText(R.id.tvNickName, item.nickname)
        }
    }


}
