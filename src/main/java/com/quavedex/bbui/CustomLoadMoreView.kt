package com.quavedex.bbui

import com.chad.library.adapter.base.loadmore.LoadMoreView

/**
 * The feeds' load-more footer: loading, failed (tap to retry) and "no more" states.
 */
class CustomLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.bb_ui_load_more_view

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
