/*
 * Shows a user's profile screen for the memberId taken from the injected params map. initActivity
 * starts the presenter's getUserBasicInfo request, and pull-to-refresh and the network placeholder
 * repeat it. The presenter answers through showUserInfo, showNetWorkError or showUserError. On its
 * first run, showUserInfo fills the header, follow button and counters, and builds the tab titles
 * and fragments behind the ViewPager2 adapter; a column tab may be placed ahead of them. Following
 * another user goes through presenter.attentionUser and comes back in showAttentionResult.
 */
package com.quavedex.baiping.user.page.userinformation

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayoutMediator
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.response.UserBasicWrapper
import com.quavedex.baiping.user.page.like.LikeFragment
import com.quavedex.baiping.user.page.myspecialcolumn.SpecialColumnFragment2
import com.quavedex.baiping.user.page.publish.MyPublishFragment
import com.quavedex.baiping.user.widgets.BePraisedCountDialog
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseui.textview.VerticalCenterSpan
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.quavedex.picture.pictureview.PictureViewUtils

import kotlinx.android.synthetic.main.user_activity_user_information.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.json.JSONObject

@Route(path = "/users/userInfo")
class UserInformationActivity : MVPActivity<UserInformationPresenter>(), UserInformationContract.View {
    /**
     * Kept as a plain field so the injector in the companion injector class can assign it from the
     * intent's "params" extra; it stays an empty map if nothing is injected.
     */
    @JvmField
    var params: Map<String, Any> = hashMapOf()

    override fun getLayoutId() = R.layout.user_activity_user_information

    override val presenter = UserInformationPresenter(this)

    // tab.
    internal val mTitles = java.util.ArrayList<String>()

    // fragment.
    internal val mFragments = java.util.ArrayList<Fragment>()

    // fragment adapter.
    private var mFragmentAdapter: FragmentStateAdapter? = null

    // 我的发布.
    private var mMyPublishFragment: MyPublishFragment? = null

    // 专栏.
    private var mSpecialColumnFragment2: SpecialColumnFragment2? = null

    var position = 0

    // 用户 id.
    var mUserId = ""

    /**
     * Assigned in initPageStateManager, so it must not be touched before initActivity runs.
     */
    private lateinit var mPageStateManager: PageStateManager


    /**
     * Without a "memberId" key, mUserId stays "" and no request is made here, though refresh and
     * retry still send it.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        if (params.containsKey("memberId")) {
            mUserId = params["memberId"].toString()
            presenter.getUserBasicInfo(mUserId)
        }
        initPageStateManager()
        initListener()

    }

    private fun initPageStateManager() {
        val pageParent = smartRefreshLayout
        mPageStateManager = PageStateManager(pageParent)
        // The placeholder's callback re-requests the same user, so a failed load can be retried
        // from the error view.
        mPageStateManager.configNetworkPlaceholder {
            presenter.getUserBasicInfo(mUserId)
        }
    }

    /**
     * For the current user, the pendant (and with it the avatar under it) is re-read from
     * UserManager on every resume, so changes made elsewhere show when returning. An empty avatar
     * JSON leaves the pendant as it was.
     * getString throws if "headHanger" is absent.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isMine(mUserId)) {
            val userAvatarJsonUrl = UserManager.getUserAvatarJsonUrl()
            if (userAvatarJsonUrl.isNotEmpty()) {
                val url = JSONObject(userAvatarJsonUrl).getString("headHanger")
                if (url.isNotEmpty()) {
                    ivHeadPendant.visibility = View.VISIBLE
                    PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(url), ivHeadPendant)
                    Glide.with(this).load(UserManager.getUserAvatarUrl())
                        .apply(
                            RequestOptions
                                .bitmapTransform(CircleCrop())
                                .dontAnimate()
                                .placeholder(R.drawable.ic_head_default)
                                .error(R.drawable.ic_head_default)
                        )
                        .into(bpAvatarView)

                } else {
                    ivHeadPendant.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun initListener() {
        // verticalOffset is 0 when the bar is expanded and grows more negative as it collapses.
        // Past 100 px, for example at -150, the compact title, avatar and divider show; at -50
        // they are hidden again.
        appBar.addOnOffsetChangedListener { p0, verticalOffset ->
            if (verticalOffset < -100) {
                tvTitle.visibility = View.VISIBLE
                topBpAvatar.visibility = View.VISIBLE
                vLine.visibility = View.VISIBLE
            } else {
                tvTitle.visibility = View.INVISIBLE
                topBpAvatar.visibility = View.INVISIBLE
                vLine.visibility = View.INVISIBLE
            }
        }
        smartRefreshLayout.setOnRefreshListener {
            presenter.getUserBasicInfo(mUserId)
        }
        ivBack.setOnClickListener {
            finish()
        }
        tvFleaUserPage.paint.isFakeBoldText = true
        llFleaUserPage.setOnClickListener {
            jump2FleaUserPage()
        }
    }

    private fun jump2FleaUserPage() {
        // Viewing one's own id opens the personal market page; any other id opens that user's
        // market page.
        if (CommonSupport.getUserId() == mUserId) {
            BBRouteHelper.openFleaMine()
        } else {
            BBRouteHelper.openFleaMarketUser(mUserId)
        }
    }

    override fun showUserInfo(userBasicInfo: UserBasicWrapper.UserBasicInfo) {
        // Clears any loading or error placeholder before the views are filled.
        mPageStateManager.showContent()
        llFleaUserPage.visibility = View.VISIBLE
        topBpAvatar.setAvatar(userBasicInfo.avatarUrl)
        tvTitle.text = userBasicInfo.nickName
        tvName.text = userBasicInfo.nickName
        tvDescribe.text = userBasicInfo.brief
        Glide.with(this).load(userBasicInfo.avatarUrl)
            .apply(
                RequestOptions
                    .bitmapTransform(CircleCrop())
                    .dontAnimate()
                    .placeholder(R.drawable.ic_head_default)
                    .error(R.drawable.ic_head_default)
            )
            .into(bpAvatarView)
        (userBasicInfo.avatarUrlJson ?: "").let {
            if (it.isNotEmpty()) {
                val url = JSONObject(it).getString("headHanger")
                if (url.isNotEmpty()) {
                    ivHeadPendant.visibility = View.VISIBLE
                    PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(url), ivHeadPendant)
                } else {
                    ivHeadPendant.visibility = View.INVISIBLE
                }
            }
        }
        // Only 1 and 2 set an icon; any other value leaves ivSex unchanged.
        when (userBasicInfo.sex) {
            1 -> ivSex.setImageResource(R.drawable.user_ic_sex_boy)
            2 -> ivSex.setImageResource(R.drawable.user_ic_sex_girl)
        }
        bpAvatarView.setOnClickListener {
            PictureViewUtils.showSinglePicture(this@UserInformationActivity, bpAvatarView, userBasicInfo.avatarUrl, "", false)
        }
        if (CommonSupport.isMine(mUserId)) {
            tvFleaUserPage.text = "我的市集"
        } else {
            when (userBasicInfo.sex) {
                1 -> tvFleaUserPage.text = "他的市集"
                2 -> tvFleaUserPage.text = "她的市集"
                else -> tvFleaUserPage.text = "ta的市集"
            }
        }
        // Only types 2 and 9 show the badge row and may add the column tab; 1 and 3 hide them, and
        // other values change nothing here.
        when (userBasicInfo.memberType) {
            1 -> {
                llUserType.visibility = View.GONE
                ivAvatarType.visibility = View.GONE
            }
            2 -> {
                llUserType.visibility = View.VISIBLE
                ivAvatarType.visibility = View.VISIBLE
                if (userBasicInfo.title.isNullOrBlank()) {
                    tvLevel.text = userBasicInfo.title
                } else {
                    tvLevel.text = "${userBasicInfo.title}  "
                }
                ivAvatarType.imageResource = R.drawable.user_ic_vip_red
                // The column tab is requested only when showWriter is exactly 1; null or any other
                // value skips it.
                userBasicInfo.showWriter?.let {
                    if (it == 1) {
                        showSpecialColumnAndPublish(userBasicInfo.memberId)
                    }
                }
            }
            3 -> {
                llUserType.visibility = View.GONE
                ivAvatarType.visibility = View.GONE
            }
            9 -> {
                llUserType.visibility = View.VISIBLE
                ivAvatarType.visibility = View.VISIBLE
                if (userBasicInfo.title.isNullOrBlank()) {
                    tvLevel.text = userBasicInfo.title
                } else {
                    tvLevel.text = "${userBasicInfo.title}  "
                }
                ivAvatarType.imageResource = R.drawable.ic_vip_svg
                userBasicInfo.showWriter?.let {
                    if (it == 1) {
                        showSpecialColumnAndPublish(userBasicInfo.memberId)
                    }
                }
            }
        }
        // The null adapter check keeps later calls, after a refresh or retry, from adding the five
        // tabs again. On a first load with showWriter == 1, the column title and fragment are
        // already at index 0, so there are six pages with the column first.
        if (mFragmentAdapter == null) {
            mTitles.add("动态")
            mTitles.add("酒评")
            mTitles.add("提问")
            mTitles.add("回答")
            mTitles.add("喜欢")
            mFragments.add(MyPublishFragment.create(userBasicInfo.memberId, "wineTalk", true))
            mFragments.add(MyPublishFragment.create(userBasicInfo.memberId, "wineComment", true))
            mFragments.add(MyPublishFragment.create(userBasicInfo.memberId, "question", true))
            mFragments.add(MyPublishFragment.create(userBasicInfo.memberId, "answer", true))
            mFragments.add(LikeFragment.create(userBasicInfo.memberId, "like", true))
        }
        // Setting the limit to the page count keeps every tab's fragment alive off screen.
        vpFootPrint.offscreenPageLimit = mFragments.size
        if (UserManager.isMine(userBasicInfo.memberId)) {
            bpAttentionView.setEdit()
            bpAttentionView.setOnClickListener {
                BBRouteHelper.openUsersEditors()
            }
        } else {
            // The callback writes the new follow state back into userBasicInfo, so later clicks
            // and showAttentionResult see the current value.
            bpAttentionView.setAttention(
                userBasicInfo.isFollow,
                userBasicInfo.isFans,
                BpAttentionView.Style.TWO,
                userBasicInfo.memberId
            ) {
                userBasicInfo.isFollow = it
            }
            bpAttentionView.setOnClickListener {
                // The follow request runs only through UserManager.isCanWriteAction's callback.
                UserManager.isCanWriteAction {
                    presenter.attentionUser(bpAttentionView, userBasicInfo)
                }
            }
        }
        setText(userBasicInfo.followCount, " 粉丝", tvFans)
        setText(userBasicInfo.myFollowCount, " 关注", tvFollow)
        setText(userBasicInfo.thumbsCount, " 获赞", tvFabulous)
        tvWantDrink.text = "想喝 ${userBasicInfo.wantDrinkNum}"
        tvHadDrink.text = "喝过 ${userBasicInfo.drinkNum}"
        if (mFragmentAdapter == null) {
            vpFootPrint.offscreenPageLimit = mFragments.size
            // createFragment returns the prebuilt instances from mFragments, not new ones, so
            // getItemCount relies on mTitles staying the same length as mFragments.
            mFragmentAdapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return mTitles.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mFragments[position]
                }

            }
            vpFootPrint.adapter = mFragmentAdapter
            // Tab labels come from mTitles by the same position the adapter uses.
            TabLayoutMediator(tabNavigation, vpFootPrint) { tab, position ->
                tab.text = mTitles[position]
            }.attach()
        }
        tvFabulous.setOnClickListener {
            // An empty thumbsCount is shown as "0".
            BePraisedCountDialog.create(mContext, ((if (userBasicInfo.thumbsCount.isNotEmpty()) userBasicInfo.thumbsCount else "0"))).show()
        }
        tvWantDrink.setOnClickListener {
            BBRouteHelper.openUsersWantToDrinks(userBasicInfo.memberId)
        }
        tvHadDrink.setOnClickListener {
            BBRouteHelper.openUsersDrinkAlcohols(userBasicInfo.memberId)
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // Lets PageStateManager choose the error display for this throwable after the base
        // handling.
        mPageStateManager.handlerError(e)
    }

    private fun showSpecialColumnAndPublish(memberId: String) {
        // The first call appends the column title and fragment together; later calls only refresh
        // the existing fragment.
        mSpecialColumnFragment2.let {
            if (it == null) {
                mTitles.add("专栏")
                mSpecialColumnFragment2 = SpecialColumnFragment2.create(memberId, "all")
                mFragments.add(mSpecialColumnFragment2!!)
            } else {
                it.refreshData()
            }
        }
    }

    override fun showUserError(errMessage: String) {
        // Confirming the dialog closes the screen.
        MessageTipsDialog.create(this, errMessage, onConfirmClick = {
            finish()
        }).show()
    }

    override fun showAttentionResult(
        flAction: BpAttentionView,
        userBasicInfo: UserBasicWrapper.UserBasicInfo,
        integralMsgEntity: IntegralMsgEntity
    ) {
        // Redraws the button from the updated userBasicInfo, and its callback keeps isFollow in
        // sync.
        flAction.setAttention(
            userBasicInfo.isFollow,
            userBasicInfo.isFans,
            BpAttentionView.Style.TWO,
            userBasicInfo.memberId
        ) {
            userBasicInfo.isFollow = it
        }
        // Records the follow state for this memberId through BpAttentionView.addUserAttention.
        BpAttentionView.addUserAttention(userBasicInfo.memberId, userBasicInfo.isFollow)
        // A null integralMsg shows an empty toast.
        showToast(integralMsgEntity.integralMsg ?: "")
    }

    /**
     * Bolds and vertically centers the count and greys the label. For "12" and " 粉丝", the first
     * two spans cover 0–2 and the grey span covers 2–5 of the 5-character text.
     */
    private fun setText(count: String, type: String, targetTextView: TextView) {
        val spanString = SpannableString(count + type)
        spanString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            count.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            VerticalCenterSpan(dip(20)),
            0,
            count.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#999999"
                )
            ), count.length, (count + type).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        targetTextView.text = spanString
    }
}
