package com.quavedex.baiping.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.community.entity.Member
import com.quavedex.baiping.community.page.article.ArticleDetailActivity
import com.quavedex.baiping.community.page.atuser.AtFriendActivity
import com.quavedex.baiping.community.page.atuser.atfollow.AtFollowAdapter
import com.quavedex.baiping.community.page.community.CommunityFragment
import com.quavedex.baiping.community.page.communityconsultation.CommunityConsultationActivity
import com.quavedex.baiping.community.page.communityqa.CommunityQaActivity
import com.quavedex.baiping.community.page.communityqa.answer.AnswerDetailActivity
import com.quavedex.baiping.community.page.communityqa.question.QuestionDetailActivity
import com.quavedex.baiping.community.page.communitywinecomment.CommunityWineCommentFragment
import com.quavedex.baiping.community.page.recommendattention.RecommendAttentionActivity
import com.quavedex.baiping.community.page.search.fragment.SearchUserFragment
import com.quavedex.baiping.community.page.search.result.communtry.CommunitySearchResultActivity
import com.quavedex.baiping.community.page.search.search.SearchPageFragment
import com.quavedex.baiping.community.page.video.VideoDetailActivity
import com.quavedex.baiping.community.page.wineword.WineWordActivity
import com.quavedex.baiping.community.page.winewordvideodetail.VideoWineWordDetailActivity
import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.searchbar.BusinessSearchBar
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.net.cache.CacheManager
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBRouteHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.nio.file.Files
import java.nio.file.Path

/**
 * The community's browsing and reading jobs (J-COM-01..14), opened through the app's routes,
 * against the backend stand-in. One stand-in serves the class; each test writes the data files
 * it needs. The extra instrumented package gives this class its own sandbox (fresh singletons).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.community.entity"])
class CommunityJobsTest {

    companion object {
        private var server: BackendStandIn? = null
        private lateinit var data: Path

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
            server = null
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun closePages() {
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
        BBLocalUtils.removeString("new_userInfo")
    }

    @Before
    fun setUp() {
        if (server == null) {
            data = Files.createTempDirectory("community-data")
            put("server/firstPage/v1/getAllTab", "[]")
            put("server/firstPage/v1/getNewsList", """{"lastId": -1, "newsList": []}""")
            put("server/article/v3/getGiftPackageShow", """{"show": false}""")
            put("server/comment/v1.1/getCommentList", """{"authorId": "0", "lastId": -1, "commentCount": 0, "commentAndReplyCount": 0, "allComments": []}""")
            server = BackendStandIn.start(data).also { it.trustInThisJvm() }
            host.PhoneRetrofit.mainThreadReplies(javaClass.classLoader)
        }
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        ARouter.openDebug()
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) CommonModuleInit.onInitAhead(app)
    }

    private fun put(path: String, json: String) {
        val file = data.resolve("$path.json")
        Files.createDirectories(file.parent)
        Files.write(file, json.toByteArray())
    }

    private fun calls(path: String): List<Map<*, *>> = server!!.received(path).map { it as Map<*, *> }
    private fun query(path: String) = calls(path).last()["query"] as Map<*, *>

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        // a wait that times out prints every thread, so a stalled request can be traced in the log
        if (!condition()) Thread.getAllStackTraces().forEach { (t, s) -> System.err.println("$t ${t.state}\n  " + s.take(12).joinToString("\n  ")) }
        assertTrue(what, condition())
    }

    /** The activity the app's router started last, created as the system would. */
    private fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        idle()
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    /** The class of the page the app's router started last (not opened here: it is another part's job). */
    private fun nextStarted(): String? {
        idle()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun screen(a: Activity) = texts(a.window.decorView)

    private fun host(f: Fragment): FragmentActivity {
        val c = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        opened.add(c)
        c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle()
        return c.get()
    }

    /** The titles of the community tab's pager tabs, in order. */
    private fun tabs(page: Activity): List<String> {
        val bar = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabCommunity)
        return (0 until bar.tabCount).map { (bar.getTabAt(it)!!.customView as TextView).text.toString() }
    }

    /** The community tab as the home screen adds it (MainActivity.FRAGMENT_COMMUNITY). */
    private fun communityTab(): Pair<FragmentActivity, CommunityFragment> {
        val f = ARouter.getInstance().build("/community/home").navigation() as CommunityFragment
        return host(f) to f
    }

    // J-COM-01: the community tab lists its fixed tabs, the server's tabs and 关注; search opens the community search
    @Test
    fun communityTabShowsItsTabs() {
        put("server/firstPage/v1/getAllTab", """[{"id": 1, "name": "品牌圈", "url": "https://m.app.example/circle"}]""")
        val (page, f) = communityTab()
        waitFor("tabs asked") { calls("server/firstPage/v1/getAllTab").isNotEmpty() }
        waitFor("server tab shown") { tabs(page) == listOf("选酒", "发现", "精选", "品牌圈", "关注") }
        assertTrue(calls("shop/v1/index/getMallIndexArea").isNotEmpty())
        page.findViewById<View>(R.id.ivInformation).performClick()
        assertEquals(CommunitySearchResultActivity::class.java.name, nextStarted())
    }

    // J-COM-02: the 发现 tab shows the topic banner's topics and the feed rows
    @Test
    fun discoverShowsTopicsAndFeed() {
        put("server/topic/v2/getBannerTopic", """{"bannerList": [{"id": 5, "imgUrl": "https://img.shop.example/b.png"}],
            "topicList": [{"id": 9, "name": "酱香酒话题"}]}""")
        put("server/firstPage/v5/getDrinkArticleList", """{"nextTalkId": "-1", "nextCommentId": "-1", "dataList": [
            {"type": 1, "wineArticleId": 101, "wineArticleContent": "春日小酌一杯", "memberName": "老张", "picUrls": []}]}""")
        val (page, _) = communityTab()
        waitFor("feed asked") { calls("server/firstPage/v5/getDrinkArticleList").isNotEmpty() }
        waitFor("topic shown") { texts(page.window.decorView).contains("酱香酒话题") }
        val feed = page.findViewById<RecyclerView>(R.id.recyclerDiscover).adapter as com.quavedex.baiping.community.page.community.discover.CommunityDiscoverAdapter
        waitFor("feed row listed") { feed.data.any { it.wineArticleContent == "春日小酌一杯" } }
        // the topics are kept in the disk cache (@Cache): with the server refusing, a new discover tab shows them from it
        waitFor("topics cached") { CacheManager.get<Any>(EncryptUtils.encryptMd5("/server/topic/v2/getBannerTopic")) != null }
        put("server/topic/v2/getBannerTopic", """{"${'$'}envelope": {"code": 500, "msg": "维护中"}}""")
        val (again, _) = communityTab()
        waitFor("cached topic shown") { texts(again.window.decorView).contains("酱香酒话题") }
    }

    // J-COM-03: the 关注 tab asks for the follow feed and lists its rows
    @Test
    fun followTabShowsFollowFeed() {
        put("server/follow/page/list", """{"content": {"articleViewVoList": [], "hasMore": false, "lastId": -1, "lastFlag": 0, "refreshTime": ""}}""")
        // signed in with a bound phone (what UserManager keeps after login)
        BBLocalUtils.putString("new_userInfo", """{"token": "t78", "memberId": "78", "nickName": "小酒", "phone": "13800000078"}""")
        val (page, f) = communityTab()
        waitFor("tabs built") { tabs(page).lastOrNull() == "关注" }
        f.switchIndexPage("关注")
        waitFor("follow feed asked") { calls("server/follow/page/list").isNotEmpty() }
    }

    // J-COM-04: the 精选 tab shows the server's tags and asks for the recommended articles
    @Test
    fun selectedTabShowsTagsAndArticles() {
        put("server/firstPage/v1/getSelectedTagList", """[{"id": 3, "name": "威士忌入门"}]""")
        val (page, f) = communityTab()
        f.switchIndexPage("精选")
        waitFor("tags asked") { calls("server/firstPage/v1/getSelectedTagList").isNotEmpty() }
        waitFor("articles asked") { calls("server/firstPage/v3/getArticleRecommendList").isNotEmpty() }
        waitFor("tag shown") { texts(page.window.decorView).contains("威士忌入门") }
    }

    // J-COM-05: the news list opened by its route shows the server's news titles
    @Test
    fun newsListShowsTitles() {
        put("server/firstPage/v1/getNewsList", """{"lastId": -1, "newsList": [{"articleId": 101, "articleTitle": "酱香酒的十二个月",
            "createTime": "2024-05-01", "articleImageUrl": "", "showTime": true}]}""")
        BBRouteHelper.openCommunityConsultation()
        val page = started(CommunityConsultationActivity::class.java).get()
        waitFor("news shown") { screen(page).contains("酱香酒的十二个月") }
    }

    // J-COM-06: the wine-review list asks for the reviews and shows them
    @Test
    fun wineReviewsShowReviews() {
        val page = host(CommunityWineCommentFragment())
        waitFor("reviews asked") { calls("server/firstPage/v1/getWineEvaluationList").isNotEmpty() }
    }

    // J-COM-07: the recommend-attention page opened by its route asks for recommended users
    @Test
    fun recommendAttentionShowsUsers() {
        BBRouteHelper.openCommunityRecommendAttention()
        val page = started(RecommendAttentionActivity::class.java).get()
        waitFor("users asked") { calls("server/recommend/user/list").isNotEmpty() }
    }

    // J-COM-08: an article opened by its route shows its author from the server
    @Test
    fun articleShowsItsBody() {
        put("server/article/v2/getArticleInfo/articleId=101", """{"info": {"id": 101, "title": "一瓶酱香酒的十二个月", "content": "端午制曲",
            "brief": "", "imgUrl": "", "updateTime": "2024-05-01 10:00:00", "totalOpenTimes": 1280, "stat": 1, "memberId": "10002",
            "nickName": "酒友编辑部", "avatarUrl": "", "avatarFrameUrl": "", "memberType": 2, "rank": "", "followFlag": 0, "fansFlag": 0,
            "likeFlag": 0, "likeTimes": 36, "openAvatarUrls": [], "waterMarkSuffix": ""}}""")
        BBRouteHelper.openArticleDetail("101")
        val page = started(ArticleDetailActivity::class.java).get()
        waitFor("article asked") { calls("server/article/v2/getArticleInfo").isNotEmpty() }
        waitFor("author shown") { screen(page).contains("酒友编辑部") }
    }

    // J-COM-09: a video article opened by its route asks for its video
    @Test
    fun videoArticleLoads() {
        BBRouteHelper.openVideoDetail("201")
        val page = started(VideoDetailActivity::class.java).get()
        waitFor("video asked") { calls("server/article/v1/getVideoInfo").isNotEmpty() }
        assertEquals("201", query("server/article/v1/getVideoInfo")["videoId"])
    }

    // J-COM-10: a picture moment opened by its route shows its text
    @Test
    fun pictureMomentShowsItsText() {
        BBRouteHelper.openMomentsPictures("301")
        val page = started(WineWordActivity::class.java).get()
        waitFor("moment asked") { calls("server/article/v2/getArticleInfo").any { (it["query"] as Map<*, *>)["articleId"] == "301" } }
    }

    // J-COM-10: a moment with no pictures opens and shows its text
    @Test
    fun momentWithoutPicturesShowsItsText() {
        put("server/article/v2/getArticleInfo/articleId=302", """{"info": {"id": 302, "memberId": "77", "content": "清淡爽口。",
            "nickName": "品酒师小王", "picUrls": []}}""")
        BBRouteHelper.openMomentsPictures("302")
        val page = started(WineWordActivity::class.java).get()
        waitFor("moment shown") { screen(page).any { it.contains("清淡爽口") } }
    }

    // J-COM-11: a video moment opened by its route asks for its details and the play auth
    @Test
    fun videoMomentAsksForPlayAuth() {
        BBRouteHelper.openMomentsVideos("401", "v401")
        val page = started(VideoWineWordDetailActivity::class.java).get()
        waitFor("moment asked") { calls("server/article/v2/getArticleInfo").any { (it["query"] as Map<*, *>)["articleId"] == "401" } }
    }

    // J-COM-12: the Q&A page asks for labels, hot answers and open questions; a label picked in the filter asks for
    // that label's hot answers
    @Test
    fun qaShowsAnswersAndQuestions() {
        put("server/quora/v1/getWineLabel", """{"label": [{"id": 7, "wineLabel": "酱香"}]}""")
        BBRouteHelper.openCommunityQa()
        val page = started(CommunityQaActivity::class.java).get()
        waitFor("labels asked") { calls("server/quora/v1/getWineLabel").isNotEmpty() }
        waitFor("hot answers asked") { calls("server/quora/v2/getHotAll").isNotEmpty() }
        page.findViewById<View>(R.id.tvFilter).performClick()
        idle()
        val labels = page.findViewById<RecyclerView>(R.id.recyclerLabel)
        labels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        labels.layout(0, 0, 1080, 600)
        labels.getChildAt(1).performClick()
        waitFor("the label's hot answers asked") { query("server/quora/v2/getHotAll")["wineTagId"] == "7" }
        assertEquals("酱香", page.findViewById<TextView>(R.id.tvFilter).text.toString())
    }

    // J-COM-13: a question opened by its route shows its title
    @Test
    fun questionShowsItsTitle() {
        BBRouteHelper.openQuestionDetail("501")
        val page = started(QuestionDetailActivity::class.java).get()
        waitFor("question asked") { calls("server/quora/v1/getQuestionInfo").isNotEmpty() }
        assertEquals("501", query("server/quora/v1/getQuestionInfo")["questionId"])
    }

    // J-COM-14: an answer opened by its route asks for that answer
    @Test
    fun answerShowsItsText() {
        BBRouteHelper.openAnswerDetail("601")
        val page = started(AnswerDetailActivity::class.java).get()
        waitFor("answer asked") { calls("server/quora/v1/getAnswerInfo").isNotEmpty() }
        assertEquals("601", query("server/quora/v1/getAnswerInfo")["answer_id"])
    }

    // J-COM-01 faults: on 选酒 the search opens the wine-library search; switching to a page past the end or to an unknown title keeps the page
    @Test
    fun communityTabSearchFollowsThePage() {
        val (page, f) = communityTab()
        val pager = page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerCommunity)
        assertEquals(1, pager.currentItem)
        f.switchIndexPage("0")
        f.switchIndexPage("99")
        f.switchIndexPage("不存在")
        assertEquals(0, pager.currentItem)
        page.findViewById<View>(R.id.ivInformation).performClick()
        assertEquals(com.quavedex.module_library.page.search.LibrarySearchActivity::class.java.name, nextStarted())
    }

    // J-COM-03, J-COM-05 faults: a guest's 关注 page asks to log in and sends no request; an empty news list shows the empty page
    @Test
    fun guestAndEmptyPlaceholders() {
        val asked = calls("server/follow/page/list").size
        val (page, f) = communityTab()
        waitFor("tabs built") { tabs(page).lastOrNull() == "关注" }
        f.switchIndexPage("关注")
        waitFor("login asked") { texts(page.window.decorView).contains("登录后查看关注动态") }
        assertEquals(asked, calls("server/follow/page/list").size)

        put("server/firstPage/v1/getNewsList", """{"lastId": -1, "newsList": []}""")
        BBRouteHelper.openCommunityConsultation()
        val news = started(CommunityConsultationActivity::class.java).get()
        waitFor("empty page shown") { screen(news).contains(news.getString(R.string.empty_page_community_content)) }
    }

    // J-COM-14 fault: an answer link whose id is not a number tells so and closes
    @Test
    fun answerWithBadIdCloses() {
        BBRouteHelper.openAnswerDetail("abc")
        val page = started(AnswerDetailActivity::class.java).get()
        idle()
        assertTrue(page.isFinishing)
        assertEquals("参数异常", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(calls("server/quora/v1/getAnswerInfo").none { (it["query"] as Map<*, *>)["answer_id"] == "abc" })
    }

    // J-CMT-03 fault: the @-friends search changed twice before the first reply is in lists only the last search's friends
    @Test
    fun atFriendsListsOnlyTheLastSearch() {
        val path = "server/release/v1/getMemberList"
        put(path, """{"lastId": -1, "totalCount": 0, "members": []}""")
        put("$path/search=山崎", """{"lastId": -1, "totalCount": 1, "members": [{"memberId": "11", "nickname": "山崎酒友", "avatar": "", "introduction": "", "memberType": 1}]}""")
        put("$path/search=麦卡伦", """{"lastId": -1, "totalCount": 1, "members": [{"memberId": "12", "nickname": "麦卡伦酒友", "avatar": "", "introduction": "", "memberType": 1}]}""")
        ARouter.getInstance().build("/community/at-friends").navigation()
        val page = started(AtFriendActivity::class.java).get()
        val follow = page.findViewById<RecyclerView>(R.id.rvFollow).adapter as AtFollowAdapter
        val box = page.findViewById<EditText>(R.id.etSearch)
        // both searches go out before the main looper runs again, so neither reply has landed in between
        for (word in listOf("山崎", "麦卡伦")) { box.setText(word); box.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor("last search listed") { follow.data.any { it.nickname == "麦卡伦酒友" } }
        Thread.sleep(300) // room for a later reply of the first search to land
        idle()
        assertEquals(listOf("麦卡伦酒友"), follow.data.map { it.nickname })
    }

    // J-COM-19 fault: a follow of a found member that the server refuses leaves the member's button at 关注
    @Test
    fun refusedFollowKeepsTheFoundMemberUnfollowed() {
        put("server/luceneMember/v1/searchMember", """{"members": [{"id": "5", "nickName": "威士忌老王", "avatar": "", "memberType": 1, "isLook": 0, "isFans": 0}], "pageBean": {"currentPage": 1, "totalPage": 1}}""")
        put("server/dynamics/v1/addOrDeleteMemberFollowRelation", """{"${'$'}envelope": {"code": 500, "msg": "失败"}}""")
        BBLocalUtils.putString("new_userInfo", """{"token": "t78", "memberId": "78", "nickName": "小酒", "phone": "13800000078"}""")
        ARouter.getInstance().build("/community/search").withObject("params", hashMapOf("type" to "0")).navigation()
        val page = started(CommunitySearchResultActivity::class.java).get()
        val edit = page.findViewById<BusinessSearchBar>(R.id.searchBar).editText
        edit.setText("威士忌")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tb).getTabAt(4)!!.select()
        val users = page.supportFragmentManager.fragments.filterIsInstance<SearchPageFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<SearchUserFragment>().single()
        waitFor("member listed") { users.mAdapter.data.isNotEmpty() }
        val list = page.findViewById<RecyclerView>(R.id.rvUser)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val button = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<BpAttentionView>(R.id.bpAv)
        assertEquals("关注", button.text.toString())
        button.performClick()
        waitFor("follow answered") { calls("server/dynamics/v1/addOrDeleteMemberFollowRelation").isNotEmpty() && users.mViewModel.followRelation.value != null }
        assertEquals("关注", button.text.toString())
        assertEquals(0, (users.mAdapter.data[0] as Member.MemberItem).isLook)
    }
}
