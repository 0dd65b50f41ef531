/*
 * Hosts a poster view supplied by a subclass in a scrolling card, with a horizontal row of share
 * actions below it. Taps on that row go to clickAction. onCreate does the setup in a fixed order:
 * it inflates the layout and finds mPosterScrollView. Next it calls posterView() and adds the
 * result to the container, pushes the card below the status bar and wires the action list and the
 * cancel button. It ends by starting the ShareAnimationController that drives the card, the bottom
 * panel and the two mask views.
 */
package com.quavedex.modulecommon.page.poster

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseui.cornerframelayout.CornerFrameLayout
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.ShareAnimationController
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.modulecommon.R

abstract class BaseSharePosterActivity : AppCompatActivity() {
    /**
     * These three actions fill the bottom row in this order. The adapter receives this list
     * through setNewData, so an adapter position is an index into it.
     */
    private val mActionList: MutableList<ShareSheetAction> = mutableListOf(ShareSheetAction.WechatAction, ShareSheetAction.MomentAction, ShareSheetAction.SaveAction)
    private lateinit var mAnimationController: ShareAnimationController

    /**
     * This is assigned in onCreate before posterView() is called, so a subclass can already use it
     * while building its poster. Reading it before onCreate throws, because it is lateinit.
     */
    protected lateinit var mPosterScrollView: ScrollView
    protected lateinit var mPosterView: View

    abstract fun clickAction(action: ShareSheetAction)
    /**
     * onCreate calls this once. The returned view is added with match-parent width and
     * wrap-content height, and it is also kept in mPosterView.
     */
    abstract fun posterView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_share_poster)
        mPosterScrollView = findViewById(R.id.posterScrollView)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        mPosterView = posterView()
        findViewById<FrameLayout>(R.id.flPosterContainer).addView(mPosterView, layoutParams)

        val cardView = findViewById<CardView>(R.id.cardView)
        // This must run after setContentView, because it reads the card's existing layout params.
        initScrollViewMargin(cardView)

        /**
         * 底部功能列表 适配器设置
         */
        val shareItemAdapter = SharePosterActionAdapter()
        // 底部功能点击监听
        shareItemAdapter.setOnItemClickListener { _, _, position ->
            val item = shareItemAdapter.data[position]
            // The position indexes the adapter data, which is mActionList. The subclass decides
            // what each action does.
            clickAction(item)
        }

        // 底部功能列表初始化
        val recyclerShareAction = findViewById<RecyclerView>(R.id.recyclerShareAction)
        recyclerShareAction.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerShareAction.adapter = shareItemAdapter
        // item间隔
        val space = DensityUtils.dp2px(16f)
        val spacingDecoration = SpacingItemDecoration(space, 0)
        spacingDecoration.edgeSpacingFactory = 1.5f
        recyclerShareAction.addItemDecoration(spacingDecoration)

        // The row stays empty until this call hands over the action list.
        shareItemAdapter.setNewData(mActionList)

        /**
         * 取消
         */
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // Cancel closes the activity without calling clickAction.
            finish()
        }
        mAnimationController = ShareAnimationController(
            findViewById<CardView>(R.id.cardView),
            findViewById<CornerFrameLayout>(R.id.flBottomAction),
            findViewById<View>(R.id.maskBackground),
            findViewById<View>(R.id.maskOutBackground),
        )
        // The controller is built and started last, once every view it animates has been found.
        mAnimationController.start()
    }

    private fun initScrollViewMargin(cardView: View) {
        val layoutParams = cardView.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // The card's top margin becomes the status bar height plus 4dp, for example 24px +
            // 12px = 36px at 3x density. This only happens when the card sits in a
            // ConstraintLayout; otherwise the margin from the layout is kept.
            layoutParams.topMargin = DensityUtils.getStatusBarHeight() + DensityUtils.dp2px(4f)
        }
    }

    private class SharePosterActionAdapter: BaseQuickAdapter<ShareSheetAction, BaseViewHolder>(R.layout.base_item_share_sheet) {
        override fun convert(holder: BaseViewHolder, item: ShareSheetAction) {
            // An item whose info.res is null has neither its icon nor its label bound.
            if (item.info.res != null) {
                holder.setImageResource(R.id.ivAction, item.info.res!!)
                    .setText(R.id.tvAction, item.info.name)
            }
        }
    }
}
