/*
 * Shows one community topic: the route params supply a topic id, the presenter loads the topic and
 * calls back showTopicDetail, which fills the header and enables sharing, publishing and the award
 * tab. Below the header, a ViewPager2 holds two TopicWineFragment lists built with the same topic
 * id. An app bar offset listener fades the toolbar from transparent to white as the header
 * collapses. EventBus events trigger a reload, and the lifecycle overrides wrap the base calls
 * with tracing hooks.
 */
package com.quavedex.baiping.community.page.topic.topicdetail

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.action.animator.TopicSlideShowListener
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.TopicDetailEntity
import com.quavedex.baiping.community.entity.event.TopicDetailEvent
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.darkMode
import com.quavedex.baseutils.utils.immersive
import com.quavedex.baseutils.utils.setStatusBarPadding
import com.quavedex.baseutils.utils.statusBarHeight
import com.quavedex.bbui.CustomMoveRecyclerView
import com.quavedex.bbui.share.ShareSheetAction
import com.quavedex.bbui.share.ShareSheetDialogBuilder
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.share.PlatformType

import kotlinx.android.synthetic.main.community_activity_topic_detail.*

import kotlin.math.abs
import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

//话题页
@Route(path = BBNativePath.topicDetail)
@NBSInstrumented
class TopicDetailActivity : MVPActivity<TopicDetailPresenter>(), TopicDetailContract.View {

    /**
     * Built with this view, so presenter results reach showTopicDetail and showTopicDetailFailure.
     */
    override val presenter = TopicDetailPresenter(this)

    private var mFragmentAdapter: FragmentStateAdapter? = null

    /**
     * Holds the two page fragments, and the adapter hands out these exact instances by position.
     */
    val mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Set only by showTopicDetail; showShareDialog checks isInitialized before anything reads it.
     */
    private lateinit var mTopicEntity: TopicDetailEntity
    override fun getLayoutId(): Int {
        return R.layout.community_activity_topic_detail
    }

    /**
     * Stays empty until showTopicDetail fills it, so tab tracking sent before the load carries an
     * empty name.
     */
    private var topicName = ""
    /**
     * The count of this list is the adapter's item count, so it must match mFragments.
     */
    val mTitles = arrayListOf("最热", "最新")

    /**
     * The ARouter injector writes this field directly, and initParams reads it.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()

    /**
     * initParams must run before initView and initFragment, because both use topicId.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        initParams()
        initView()
        initListener()
        initFragment()

    }


    /**
     * Every presenter request passes this through toInt(), so it has to hold an integer string.
     */
    var topicId: String = "0"

    private fun initParams() {

        try {
            // A missing key falls back to "0", so topic 0 is requested rather than failing here.
            topicId = (params["topicId"] ?: "0").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }

    }

    private fun initFragment() {
        // Position 0 gets type "1" and position 1 gets type "2", in the same order as mTitles.
        mFragments.add(TopicWineFragment.create("1", topicId))
        mFragments.add(TopicWineFragment.create("2", topicId))
        // A limit of 2 keeps both pages created, so onPageSelected can reach each fragment's view.
        vpTopic.offscreenPageLimit = mFragments.size

        mFragmentAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

        }
        vpTopic.adapter = mFragmentAdapter
        tlLayout.setViewPager(vpTopic, mTitles)

        toolbar.setBackgroundColor(Color.WHITE)
        vpTopic.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Both pages share this one listener, which reacts to list scrolling through ivBottom.
            private val listener = TopicSlideShowListener(ivBottom)

            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                super.onPageSelected(position)

                val rv = (mFragments[position] as TopicWineFragment).view!!.findViewById<CustomMoveRecyclerView>(R.id.rvTopicWine)
                // Removing before adding keeps the listener attached only once when a page is
                // selected again.
                rv?.removeOnScrollListener(listener)
                rv?.addOnScrollListener(listener)
                CommunityTrackerHelper.communityTopicPageTabClick(topicId, topicName, position.toString())
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })

    }

    private fun initListener() {

        // Three states by offset: fully collapsed gives dark icons, a white toolbar and the centre
        // title; partly collapsed gives a white toolbar whose alpha follows the collapse; fully
        // expanded gives white icons, a transparent toolbar and immersive mode. With a range of 0
        // and an offset of 0, the collapsed branch runs, so the middle branch only divides by a
        // positive range.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->


            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                ivBack.setImageResource(R.drawable.ic_black_back)
                ivShare.setImageResource(R.drawable.ic_more_black)
                toolbar.setBackgroundColor(Color.WHITE)
                tvCenterTitle.visibility = View.VISIBLE
                StatusBarCompat.setLightStatusBar(window, true)
                this.darkMode(context = this)
            } else if (abs(verticalOffset) < appBarLayout.totalScrollRange && abs(verticalOffset) > 0) {
                // toolbar alpha follows how far the app bar has collapsed
                val colorNum: Int = abs(verticalOffset) * 100
                // Example: offset -150, range 300 px gives 15000 / 300 = 50 (integer
                // division). Then 50 / 100.0 * 255 = 127.5.
                val colorFinal: Double = (colorNum / appBarLayout.totalScrollRange).toDouble().roundToInt().div(100.0000) * 255
                // The integer percentage is at most 99, so alpha runs from 0 to 252; offset -3
                // with range 300 gives 1, then 2.55, then alpha 2, which is hex "2".
                val alphaHex = colorFinal.toInt().toString(16)
                // A single hex digit is padded to two, so "2" becomes "02" and the colour reads
                // #02FFFFFF, an ARGB white.
                val paddedAlphaHex = if (alphaHex.length == 1) "0$alphaHex" else alphaHex
                tvCenterTitle.visibility = View.GONE
                // In the 50 percent example the string is #7fFFFFFF, which is white at alpha 127.
                toolbar.setBackgroundColor(Color.parseColor('#' + paddedAlphaHex + "FFFFFF"))
                StatusBarCompat.setLightStatusBar(window, false)
                this.darkMode(context = this)
            } else {
                ivBack.setImageResource(R.drawable.ic_black_white)
                ivShare.setImageResource(R.drawable.ic_more_white)
                StatusBarCompat.setStatusBarColor(this, Color.WHITE)
                tvCenterTitle.visibility = View.GONE
                toolbar.setBackgroundColor(Color.TRANSPARENT)
                StatusBarCompat.setLightStatusBar(window, false)
                this.immersive(context = this)
            }
        }
        ivShare.throttleFirstClick {
            showShareDialog()
        }

        ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showShareDialog() {
        // Before the topic has loaded, a tap on share does nothing.
        if (::mTopicEntity.isInitialized) {
            val dialog = ShareSheetDialogBuilder()
                    .addAction(ShareSheetAction.WechatAction) {
                        shareToFriend()
                        trackShareFriend()
                    }
                    .addAction(ShareSheetAction.MomentAction) {
                        shareToCircle()
                        trackShareCircle()
                    }
                    .build()
            dialog.show(supportFragmentManager)
            // Fires when the sheet opens, apart from the per-platform events that each action
            // sends.
            trackShare()
        }
    }

    //微信
    private fun shareToFriend() {
        share(PlatformType.WECHAT)
    }

    //朋友圈
    private fun shareToCircle() {
        share(PlatformType.MOMENTS)
    }

    /**
     * Only the sheet actions reach this, and they exist only once mTopicEntity is set; a null id,
     * name or description becomes 0 or an empty string.
     */
    private fun share(platformType: PlatformType) {
        ShareManager.shareUrl(
                mTopicEntity.id ?: 0,
                "topics",
                mTopicEntity.name ?: "",
                mTopicEntity.description ?: "",
                mTopicEntity.imgUrl,
                platformType = platformType
        )
    }

    private fun initView() {
        statusBarHeight()
        this.immersive(context = this)
        toolbar.setStatusBarPadding()
        StatusBarCompat.setLightStatusBar(window, false)
        // The result arrives later through showTopicDetail or showTopicDetailFailure.
        presenter.getTopicDetail(topicId.toInt())
    }


    override fun showTopicDetail(result: TopicDetailEntity) {
        if (result != null) {
            mTopicEntity = result
            tvCenterTitle.text = result.name
            topicName = result.name ?: ""
            tvTitle.text = result.name
            // Null counts are treated as 0 and then passed through about() for the summary line.
            tvWineNumber.text = "${(result.wineTalkNum ?: 0).about()}条动态·${(result.totalOpenTimes ?: 0).about()}次浏览数"
            allActivityTag.activityTag(result.type ?: "", result.topicTypeFlag ?: "")
            tvTopicDescribe.text = result.description ?: ""
            tvCenterTitle.visibility = View.GONE
            PictureLoadUtils.load(this, BBImageUrlUtils.formatImageUrl(result.imgUrl), ivImage)
            ivBottom.visibility = View.VISIBLE
            ivBottom.throttleFirstClick {
                openPublishWineWord(
                        topicId, result.name ?: "", result.leadingWords
                        ?: ""
                )
            }
            ivTab.throttleFirstClick {
                BBRouteHelper.openSubjectAward(topicId, result.name ?: "")
            }
            // With currentTime 100, awardStartTime 50 and awardEndTime 200, isStart is true and
            // isEnd is false, so a type "2" topic shows the tab; a null end time becomes 0, which
            // makes isEnd true and hides it.
            val currentTime: Long = result.currentTime ?: 0
            val isStart = currentTime >= (result.awardStartTime ?: 0)
            val isEnd = currentTime >= (result.awardEndTime ?: 0)

            // A null type defaults to "1", which hides the tab.
            if ((result.type ?: "1") == "2" && isStart && !isEnd) {
                ivTab.visibility = View.VISIBLE
            } else {
                ivTab.visibility = View.GONE
            }
            // Fires each time showTopicDetail receives a topic, and that includes reloads started
            // by TopicDetailEvent.
            track(result.id.toString(), result.name.toString())
        }
        if (result == null) {
            finish()
        }
    }

    private fun openPublishWineWord(id: String, name: String, leadingWords: String) {
        BBRouteHelper.openMomentsEditors(
                topicId = id,
                topicName = name,
                leadingWords = leadingWords
        )
    }

    /**
     * Confirming the message dialog also closes the page.
     */
    override fun showTopicDetailFailure(msg: String) {
        MessageTipsDialog.create(mContext, msg, action = {
            finish()
        }).show()
    }


    /**
     * The subscription lasts from initActivity until onDestroy, and it re-requests the same
     * topicId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun topicDetailEvent(topicDetailEvent: TopicDetailEvent) {
        presenter.getTopicDetail(topicId.toInt())
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initActivity, so the bus no longer delivers to the
        // destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    private fun track(topicId: String, topicName: String) {
        CommunityTrackerHelper.communityIntoTopicPage(
                topicId,
                topicName,
                BBRouteHelper.getSourceUrl()
        )
    }

    private fun trackShare() {
        CommunityTrackerHelper.communityTopicPageRightonClick(
                topicId,
                topicName,
                "0"
        )
    }

    private fun trackShareFriend() {
        // Friend and moments shares send different fixed code pairs to the same tracker call.
        CommunityTrackerHelper.communityTopicPageShareTypeClick(
                topicId,
                topicName,
                "0",
                "1"
        )
    }

    private fun trackShareCircle() {
        CommunityTrackerHelper.communityTopicPageShareTypeClick(
                topicId,
                topicName,
                "1",
                "2"
        )
    }

    /**
     * Every touch goes to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and the end hook runs after it, so the base setup falls
     * inside the traced span.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These lifecycle overrides bracket each super call with instrumentation hooks and add no
     * other behaviour.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

}
