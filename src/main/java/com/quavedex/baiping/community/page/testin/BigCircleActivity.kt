/*
 * Shows a brand circle's detail screen: a collapsing header with the circle's cover, names, weekly
 * rank, counts and follow buttons, above a two-column staggered list of posts that pages in on
 * scroll. The route's params map supplies circleId and refreshView as strings, and each fetch
 * converts them with toInt. The post list reloads whenever the view model's type LiveData is
 * written: the type observer fetches, and the brandAlcohol observer appends when lastId is nonzero
 * or replaces the list when it is zero. The header is refetched on every onResume, on
 * pull-to-refresh and after each follow toggle, and its observer sets refreshView to "0" after the
 * first load.
 */
package com.quavedex.baiping.community.page.testin

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.appbar.AppBarLayout
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.BitCircleDetailEntity
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseui.textview.QFolderTextView
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.setPadding_top
import com.quavedex.baseutils.ext.textViewStyles
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.immersive
import com.quavedex.baseutils.utils.setStatusBarPadding
import com.quavedex.baseutils.utils.statusBarHeight
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.HeadStackView
import com.quavedex.bbui.HotNewSortView
import com.quavedex.bbui.decoration.StaggeredDecorationWineWordList
import com.quavedex.bbui.pagestate.PageEmptyView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.share.PlatformType

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import org.jetbrains.anko.dip

import kotlin.math.abs

@Route(path = BBNativePath.brandsDetail)
@Suppress("SetTextI18n")
class BigCircleActivity : MVVMActivity<BigCircleViewModel>() {

    override fun getLayoutId() = R.layout.community_activity_big_circle

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance and its
     * LiveData survive configuration changes.
     */
    override fun initVM(): BigCircleViewModel {
        return ViewModelProvider(this).get(BigCircleViewModel::class.java)
    }

    /**
     * Both animators are built on first use and then reused, so each stays bound to the first view
     * it was given, which is always ivBottom here.
     */
    private var inAnimator: ObjectAnimator? = null
    private var outAnimator: ObjectAnimator? = null

    lateinit var adapter: BigCircleAdapter

    /**
     * Stored as a string from the route params and passed as-is to routes and follow views; toInt
     * at each fetch throws NumberFormatException for a non-numeric value.
     */
    private var circleId = "0"

    /**
     * "1" until the first circleDetail result arrives, then "0"; it is sent with every header
     * fetch and decides whether tvDetail's text is set.
     */
    private var refreshView = "1"

    /**
     * Set by the injector from the "params" intent extra; the injector may replace the empty
     * default with null, which initParams catches.
     */
    @Autowired
    @JvmField
    var params: Map<String, *>? = HashMap<String, Any>()

    override fun initActivity(savedInstanceState: Bundle?) {
        val mTitleBar = findViewById<Toolbar>(R.id.toolbar)
        statusBarHeight()
        immersive(context = this)
        mTitleBar.setStatusBarPadding()
        StatusBarCompat.setLightStatusBar(window, false)
        initParams()
        initPageStateManager()
    }

    /**
     * A null params map makes the !! throw, which the catch turns into a toast and finish(); a
     * missing key falls back to the default. For example {"circleId": 12} yields circleId "12" and
     * refreshView "1".
     */
    private fun initParams() {
        try {
            circleId = params!!["circleId"]?.toString() ?: "0"
            refreshView = params!!["refreshView"]?.toString() ?: "1"
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    /**
     * lateinit: showNetWorkError and the circleDetail observer both call it, so it must be built
     * in initActivity before any fetch result or error is delivered.
     */
    private lateinit var mPageStateManager: PageStateManager

    private fun initPageStateManager() {
        mPageStateManager =
            PageStateManager(findViewById<FrameLayout>(R.id.flStateView)).also { manager ->
                manager.configNetworkPlaceholder {
                    // The retry placeholder refetches both the header and the post list, reading
                    // circleId and refreshView at retry time.
                    mViewModel.getBrandCircleDetail(circleId.toInt(), refreshView.toInt())
                    mViewModel.getBrandAlcoholTalkList(circleId.toInt())
                }
            }

        // The fallback titleBar grows by the status bar height and is padded by the same amount so
        // its content sits below the status bar; it starts hidden.
        val lp = findViewById<TitleBar>(R.id.titleBar).layoutParams
        lp.height += DensityUtils.getStatusBarHeight()
        findViewById<TitleBar>(R.id.titleBar).layoutParams = lp
        findViewById<TitleBar>(R.id.titleBar).setPadding_top(DensityUtils.getStatusBarHeight())
        findViewById<TitleBar>(R.id.titleBar).visibility = View.GONE
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(
            object : TitleBar.OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {

                }
            })
    }

    /**
     * On a failed request the titleBar is shown so the error placeholder still has a back button;
     * the circleDetail observer hides it again once data loads.
     */
    override fun showNetWorkError(exception: Throwable) {
        super.showNetWorkError(exception)

        findViewById<TitleBar>(R.id.titleBar).visibility = View.VISIBLE
        mPageStateManager.handlerError(exception)
    }

    /**
     * ----------------------- 页面加载部分 -----------------------
     */

    @SuppressLint("SetTextI18n")
    override fun initData() {
        sensorsData(circleId.toInt())
        adapter = BigCircleAdapter()
        // Two vertical columns of staggered cards.
        findViewById<RecyclerView>(R.id.rvBigCircle).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        findViewById<RecyclerView>(R.id.rvBigCircle).addItemDecoration(StaggeredDecorationWineWordList())
        findViewById<RecyclerView>(R.id.rvBigCircle).adapter = adapter
        adapter.setPreLoadNumber(12)

        findViewById<TextView>(R.id.tvTop).textViewStyles(
            ContextCompat.getColor(this, R.color.yellow_FFC800),
            ContextCompat.getColor(this, R.color.yellow_FAE24C)
        )

        initListener()

        // tvDetail folds to three lines ending in "..." plus an unfold text; clicks on that span
        // are handled in initListener, which opens the brand profile page.
        findViewById<QFolderTextView>(R.id.tvDetail).setForbidFold(true)
        findViewById<QFolderTextView>(R.id.tvDetail).setFoldLine(3)
        findViewById<QFolderTextView>(R.id.tvDetail).setEllipsize("...")
        findViewById<QFolderTextView>(R.id.tvDetail).setUnfoldText(" 查看更多")
        findViewById<QFolderTextView>(R.id.tvDetail).setFoldColor(Color.parseColor("#333333"))

        // Only the post list is fetched here; the header is fetched by onResume.
        mViewModel.getBrandAlcoholTalkList(circleId.toInt())

    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the header is reloaded after returning from any other screen.
        mViewModel.getBrandCircleDetail(circleId.toInt(), refreshView.toInt())
    }


    private fun initListener() {
        // A sort change resets paging: lastId 0 makes the next brandAlcohol result replace the
        // list, and writing type fires the type observer's fetch.
        findViewById<HotNewSortView>(R.id.hotNewSortView).setSortListener { type ->
            //进行重新加载
            findViewById<RecyclerView>(R.id.rvBigCircle).scrollToPosition(0)
            mViewModel.lastId.value = 0
            mViewModel.type.value = type
        }

        // Writing type back to its own value still notifies observers, since LiveData dispatches
        // on every setValue; that starts the list fetch with lastId reset to 0.
        findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.getBrandCircleDetail(circleId.toInt(), refreshView.toInt())
            mViewModel.lastId.value = 0
            mViewModel.type.value = mViewModel.type.value
        }

        // The cursor comes from the last brandAlcohol response: -1 means no more pages. A response
        // with lastId 57 sets lastId.value to 57 and re-fires type, so the observer appends the
        // next page; with no response yet the cursor is 0 and the list is replaced instead.
        adapter.setOnLoadMoreListener({
            var noMore = false
            if ((mViewModel.brandAlcohol.value?.lastId ?: 0) == -1) {
                noMore = true
            }
            if (noMore) {
                //说明没拿到数据
                adapter.loadMoreEnd()
            } else {
                //说明有数据可拿
                mViewModel.lastId.value = mViewModel.brandAlcohol.value?.lastId ?: 0
                mViewModel.type.value = mViewModel.type.value
            }
        }, findViewById(R.id.rvBigCircle))

        findViewById<ConstraintLayout>(R.id.clRankingLeft).throttleFirstClick {
            //跳转到大咖周榜
            BBRouteHelper.openBrandWeekly()
        }

        // Acts only after the header has loaded; a null brandId is sent as an empty string.
        findViewById<ConstraintLayout>(R.id.clRankingRight).throttleFirstClick {
            //跳转到粉丝榜
            mViewModel.circleDetail.value?.let {
                val activity = this@BigCircleActivity
                BBRouteHelper.openBrandFans(
                    activity.circleId,
                    (it.brandId ?: "").toString()
                )
            }
        }

        // Acts only after the header has loaded and requires brandId to be non-null.
        findViewById<QFolderTextView>(R.id.tvDetail).setFolderSpanClickListener {
            if (mViewModel.circleDetail.value != null) {
                BBRouteHelper.openLibraryAlcoholProfilesDetails(
                    mViewModel.circleDetail.value!!.brandId!!,
                    mViewModel.circleDetail.value!!.brandCnName ?: ""
                )
            }
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivShare).throttleFirstClick {
            showShareDialog()
        }

        // With totalScrollRange 400: offset -400 shows the top bar fully opaque; -350 leaves 50
        // px, under the 100 px band, so it shows with alpha 1 - 50/100 = 0.5; -200 or 0 hides it.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                isShowView(View.VISIBLE)
                alpha(1F)
            } else if (abs(verticalOffset) < appBarLayout.totalScrollRange && abs(verticalOffset) > 0) {
                if (appBarLayout.totalScrollRange - abs(verticalOffset) < 100) {
                    isShowView(View.VISIBLE)

                    alpha(
                        1 - (appBarLayout.totalScrollRange - abs(verticalOffset)).toDouble()
                            .div(100).toFloat()
                    )
                } else {
                    isShowView(View.GONE)
                }

                // Any partial collapse slides the floating button out.
                startOutAnimator(findViewById<ImageView>(R.id.ivBottom))
            } else {
                isShowView(View.GONE)
            }

            // When lift-on-scroll is off, or the header is at offset 0, the button is scheduled to
            // slide back in after 500 ms; startInAnimator starts only once the button is fully
            // out.
            if (appBarLayout.isLiftOnScroll && abs(verticalOffset) > 0) {
                startOutAnimator(findViewById<ImageView>(R.id.ivBottom))
            } else {
                findViewById<ImageView>(R.id.ivBottom).let {
                    it.postDelayed({
                        startInAnimator(it)
                    }, 500)
                }
            }
        })

        // Both follow buttons go through attentionClick, and only once the header has loaded.
        findViewById<BpAttentionView>(R.id.bpAttentionView).throttleFirstClick {
            mViewModel.circleDetail.value?.let {
                attentionClick(it)
            }
        }

        findViewById<BpAttentionView>(R.id.bpAttentionViewTop).throttleFirstClick {
            mViewModel.circleDetail.value?.let {
                attentionClick(it)
            }
        }

        // Opens the post editor for this circle; requires tagId to be non-null.
        findViewById<ImageView>(R.id.ivBottom).throttleFirstClick {
            mViewModel.circleDetail.value?.let {
                val activity = this@BigCircleActivity
                BBRouteHelper.openMomentsEditors(
                    it.tagId!!.toString(),
                    it.brandCnName ?: "",
                    activity.circleId
                )
            }
        }
    }

    /**
     * Does nothing until the header has loaded; share reads circleDetail again when an action is
     * picked.
     */
    private fun showShareDialog() {
        if (mViewModel.circleDetail.value == null) {
            return
        }

        ShareSheetDialogBuilder()
            .addAction(ShareSheetAction.WechatAction) {
                share(PlatformType.WECHAT)
            }
            .addAction(ShareSheetAction.MomentAction) {
                share(PlatformType.MOMENTS)
            }
            .build()
            .show(supportFragmentManager)
    }

    private fun share(platformType: PlatformType) {
        mViewModel.circleDetail.value?.let {
            ShareManager.shareUrl(
                id = it.id,
                type = "brand-groups",
                title = it.brandCnName ?: "",
                desc = it.brandContent ?: "",
                imageUrl = it.brandCover,
                platformType = platformType
            )
        }
    }

    /**
     * ----------------------- ViewModel部分 -----------------------
     */
    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        // A nonzero lastId marks a load-more result: a response lastId of -1 ends paging, any
        // other value completes it, and the items are appended. A zero lastId replaces the list
        // and finishes the pull-to-refresh.
        mViewModel.brandAlcohol.observe(this) {
            if ((mViewModel.lastId.value ?: 0) != 0) {
                if (it.lastId == -1) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
                adapter.addData(it.topicArticleList ?: ArrayList())
            } else {
                //刷新数据
                if (it.topicArticleList.isNullOrEmpty()) {
                    //说明数据为空 给空节点
                    val emptyView = PageEmptyView(mContext)
                    emptyView.setIconAndText(
                        R.drawable.empty_page_order,
                        R.string.empty_page_big_circle
                    )
                    // The empty view is 400 dp tall and full width.
                    emptyView.layoutParams = (ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(400F)
                    ))
                    adapter.emptyView = emptyView
                }
                adapter.setNewData(it.topicArticleList ?: ArrayList())
                findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            }
        }

        // Each header result hides the fallback titleBar and swaps the state placeholder for
        // content.
        mViewModel.circleDetail.observe(this) {
            findViewById<TitleBar>(R.id.titleBar).visibility = View.GONE
            mPageStateManager.showContent()
            // The description is set only on the first load, so later header refetches leave
            // tvDetail's text as it is.
            if (refreshView == "1") {
                findViewById<QFolderTextView>(R.id.tvDetail).setText(it.brandContent ?: "", null)
            }
            findViewById<TextView>(R.id.tvNumber).text = it.fansNum.about() + "名粉丝正在热议"
            findViewById<TextView>(R.id.tvName).text = it.brandCnName ?: ""
            findViewById<TextView>(R.id.tvTopName).text = it.brandCnName ?: ""
            findViewById<TextView>(R.id.tvEnName).text = it.brandEnName ?: ""
            findViewById<TextView>(R.id.tvTopEnName).text = it.brandEnName ?: ""

            findViewById<TextView>(R.id.tvTop)
                .text = "TOP" + if (it.weekRank.isNullOrEmpty()) "0" else "${it.weekRank ?: 0}"

            // An empty rank shows "TOP0". Otherwise the block passed to isNumber picks the prefix:
            // "2" gives "TOP2" and "5" gives "NO.5"; if that block does not run, the text set just
            // above stays.
            if (it.weekRank.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvTop).text = "TOP0"
            } else {
                it.weekRank.isNumber {
                    findViewById<TextView>(R.id.tvTop).text =
                        (if (it.weekRank!!.toInt() > 3) "NO." else "TOP") + (it.weekRank ?: "0")
                }
            }

            findViewById<TextView>(R.id.tvBrowseNumber).text = it.views.about()
            findViewById<TextView>(R.id.tvLivenessNumber).text = it.activeDegree.about()

            if (it.avatarList.isNullOrEmpty()) {
                findViewById<HeadStackView>(R.id.headBigCircle).visibility = View.GONE
            } else {
                findViewById<HeadStackView>(R.id.headBigCircle).visibility = View.VISIBLE
                var list = it.avatarList ?: ArrayList()
                // Shows at most three avatars; a list of five URLs keeps only the first three.
                if (list.size > 3) {
                    val firstThreeAvatars = ArrayList<String>()
                    for (i in 0..2) {
                        firstThreeAvatars.add(list[i])
                    }
                    list = firstThreeAvatars
                }

                // Each avatar is center-cropped without animation, with the default avatar as
                // placeholder and on error.
                findViewById<HeadStackView>(R.id.headBigCircle).setHeadUrl(
                    list,
                    showMask = false,
                    isBig = true
                ) { image, url ->
                    Glide.with(this@BigCircleActivity)
                        .load(BBImageUrlUtils.formatAvatarUrl(url))
                        .apply(
                            RequestOptions.bitmapTransform(CenterCrop())
                                .dontAnimate()
                                .placeholder(R.drawable.default_avatar)
                                .error(R.drawable.default_avatar)
                        )
                        .into(image)
                }
            }

            // Both follow views get the same state, and their callbacks write the new state back
            // into the shared entity.
            findViewById<BpAttentionView>(R.id.bpAttentionView).setAttention(
                it.followState ?: 0, 0, BpAttentionView.Style.ONE, circleId
            ) { isFollow ->
                it.followState = isFollow
            }

            findViewById<BpAttentionView>(R.id.bpAttentionViewTop).setAttention(
                it.followState ?: 0, 0, BpAttentionView.Style.ONE, circleId
            ) { isFollow ->
                it.followState = isFollow
            }

            PictureLoadUtils.load(
                this,
                BBImageUrlUtils.formatImageUrl(it.brandCover ?: ""),
                findViewById<ImageView>(R.id.ivHead)
            )

            PictureLoadUtils.load(
                this,
                BBImageUrlUtils.formatImageUrl(it.brandCover ?: ""),
                findViewById<ImageView>(R.id.ivTopHead)
            )

            // The background cover is loaded as given, while brandCover goes through
            // formatImageUrl.
            PictureLoadUtils.load(
                this,
                it.cover ?: "",
                findViewById<ImageView>(R.id.ivBg)
            )

            refreshView = "0"
        }

        // Each follow response toggles the stored state: any nonzero value, or null, becomes 0 and
        // 0 becomes 1. Both buttons are then redrawn, the header is refetched and the new state is
        // recorded with addUserAttention. circleDetail must already hold a value.
        mViewModel.followBrandCircle.observe(this) {
            mViewModel.circleDetail.value!!.let {
                if (it.followState != 0) {
                    it.followState = 0
                } else {
                    it.followState = 1
                }
                // Tracking receives the follow state from after the toggle.
                sensorsFollowData(it.followState ?: 0)

                findViewById<BpAttentionView>(R.id.bpAttentionView).setAttention(
                    it.followState ?: 0, 0, BpAttentionView.Style.ONE, circleId
                ) { isFollow ->
                    it.followState = isFollow
                }

                findViewById<BpAttentionView>(R.id.bpAttentionViewTop).setAttention(
                    it.followState ?: 0, 0, BpAttentionView.Style.ONE, circleId
                ) { isFollow ->
                    it.followState = isFollow
                }

                mViewModel.getBrandCircleDetail(circleId.toInt(), refreshView.toInt())
                BpAttentionView.addUserAttention(circleId, it.followState ?: 0)
            }
        }

        // Every write to type, from sorting, refresh or load-more, lands here and fetches the post
        // list using the current lastId.
        mViewModel.type.observe(this) {
            mViewModel.getBrandAlcoholTalkList(circleId.toInt())
        }
    }

    /**
     * isCanWriteAction wraps the follow request; the entity's id must be non-null.
     */
    private fun attentionClick(it: BitCircleDetailEntity) {
        CommonSupport.isCanWriteAction({
            mViewModel.followBrandCircle(it.id!!)
        })
    }

    private fun sensorsData(contentId: Int) {
        CommunityTrackerHelper.brandDetailPageView(contentId)
    }

    /**
     * A followState of 1 is tracked as a follow, and any other value as an unfollow.
     */
    private fun sensorsFollowData(followState: Int) {
        CommunityTrackerHelper.followClick(
            "大牌圈子",
            if (followState == 1) "关注" else "取消关注"
        )
    }

    /**
     * 隐藏悬浮按钮动画
     */
    private fun startOutAnimator(target: View) {
        // Slides the button 85 dp down over 200 ms; it starts only when not already running and
        // the button is at or above its rest position, so repeated scroll events do not restart
        // it.
        if (outAnimator == null) {
            outAnimator = ObjectAnimator.ofFloat(
                target,
                "translationY",
                0.0f,
                target.context.dip(85).toFloat()
            ).setDuration(200)
        }
        if (!outAnimator!!.isRunning) {
            if (target.translationY <= 0) {
                outAnimator!!.start()
            }
        }
    }

    /**
     * 展示悬浮按钮动画
     */
    private fun startInAnimator(target: View) {
        // Slides the button from 85 dp back to 0 over 200 ms; it starts only when not running and
        // the button is fully out.
        if (inAnimator == null) {
            inAnimator = ObjectAnimator.ofFloat(
                target,
                "translationY",
                target.context.dip(85).toFloat(),
                0.0f
            ).setDuration(200)
        }
        if (!inAnimator!!.isRunning) {
            if (target.translationY >= target.context.dip(85).toFloat()) {
                inAnimator!!.start()
            }
        }
    }

    /**
     * Fades the collapsed top bar's name, follow button and avatar card together; isShowView
     * toggles the visibility of the same four views.
     */
    private fun alpha(alpha: Float) {
        findViewById<TextView>(R.id.tvTopName).alpha = alpha
        findViewById<TextView>(R.id.tvTopEnName).alpha = alpha
        findViewById<BpAttentionView>(R.id.bpAttentionViewTop).alpha = alpha
        findViewById<CardView>(R.id.cvHeadTop).alpha = alpha
    }

    private fun isShowView(show: Int) {
        findViewById<TextView>(R.id.tvTopName).visibility = show
        findViewById<TextView>(R.id.tvTopEnName).visibility = show
        findViewById<BpAttentionView>(R.id.bpAttentionViewTop).visibility = show
        findViewById<CardView>(R.id.cvHeadTop).visibility = show
    }
}
