package com.quavedex.baiping.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.melririx.titlebar.TitleBar
import com.quavedex.BaseApp
import com.quavedex.baiping.community.database.draft.MomentsDraftBox
import com.quavedex.baiping.community.entity.TopicEntityData
import com.quavedex.baiping.community.page.communityqa.CommunityQaActivity
import com.quavedex.baiping.community.page.communityqa.question.QuestionDetailActivity
import com.quavedex.baiping.community.page.communityqa.question.wait.WaitAnswersActivity
import com.quavedex.baiping.community.page.media.preview.PictureVideoDialog
import com.quavedex.baiping.community.page.media.preview.PreviewPictureActivity
import com.quavedex.baiping.community.page.publishwineword.PublishWineWordActivity
import com.quavedex.baiping.community.page.search.result.communtry.CommunitySearchResultActivity
import com.quavedex.baiping.community.page.testin.AppealDetailActivity
import com.quavedex.baiping.community.page.testin.BigCircleActivity
import com.quavedex.baiping.community.page.topic.AllTopicActivity
import com.quavedex.baiping.community.page.topic.topicdetail.TopicDetailActivity
import com.quavedex.baiping.community.page.writeqa.QAJSBridge
import com.quavedex.baiping.community.page.writeqa.WriteAnswerActivity
import com.quavedex.baiping.community.page.writeqa.WriteQuestionActivity
import com.quavedex.baiping.media.ImageOutputBean
import com.quavedex.baiping.media.MediaSelectorActivity
import com.quavedex.baiping.media.OutputBean
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.searchbar.BusinessSearchBar
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.upload.PublishService
import com.quavedex.modulecommon.upload.view.AbstractUploadView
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
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Q&A editors, search, topics, brand circles, appeals and moment publishing (J-COM-15..26), opened through the
 * app's routes against the backend stand-in, signed in as member 77. The extra instrumented package gives this
 * class its own sandbox, so its BpRetrofitClient is built after this stand-in's certificate is trusted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.community.works"])
class CommunityPublishJobsTest {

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

    @Before
    fun setUp() {
        if (server == null) {
            data = Files.createTempDirectory("community-publish-data")
            put("config", """{"hosts": ["image-bucket.oss.example"]}""")
            put("users", """{"desKey": "k", "users": [{"phone": "13800000077", "code": "1", "token": "t77", "member": {"memberId": "77", "nickName": "小酒"}}]}""")
            server = BackendStandIn.start(data).also { it.trustInThisJvm() }
        }
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        ARouter.openDebug()
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) CommonModuleInit.onInitAhead(app)
        // each test has a new application: the upload progress follows this one's pages, as at a start
        PublishService.init(app)
        // signed in with a bound phone (what UserManager keeps after login)
        BBLocalUtils.putString("new_userInfo", """{"token": "t77", "memberId": "77", "nickName": "小酒", "phone": "13800000077"}""")
    }

    @After
    fun tearDown() {
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
        BBLocalUtils.removeString("new_userInfo")
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun put(path: String, json: String) {
        val file = data.resolve("$path.json")
        Files.createDirectories(file.parent)
        Files.write(file, json.toByteArray())
    }

    private fun calls(path: String): List<Map<*, *>> = server!!.received(path).map { it as Map<*, *> }
    private fun query(path: String) = calls(path).last()["query"] as Map<*, *>
    private fun body(path: String) = calls(path).last()["body"] as Map<*, *>

    /** Runs the main looper until [condition] holds (bounded); the failure names what [page] shows. */
    private fun waitFor(what: String, page: Activity? = null, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        // a wait that times out prints every thread, so a stalled request can be traced in the log
        if (!condition()) Thread.getAllStackTraces().forEach { (t, s) -> System.err.println("$t ${t.state}\n  " + s.take(12).joinToString("\n  ")) }
        assertTrue(what + (page?.let { ": " + screen(it) } ?: ""), condition())
    }

    /** The activity the app's router started last, created as the system would. */
    private fun <T : Activity> started(type: Class<T>, from: Activity? = null): ActivityController<T> {
        idle()
        val intent: Intent = (if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity)
            ?: throw AssertionError("nothing started")
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }.get()

    /** Visible texts, lists laid out at screen size so that their rows exist. */
    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
        }
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun screen(a: Activity) = texts(a.window.decorView)
    private fun shows(a: Activity, text: String) = screen(a).any { it.contains(text) }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun search(page: Activity, word: String) {
        val edit = page.findViewById<BusinessSearchBar>(R.id.searchBar).editText
        edit.setText(word)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    // J-COM-15: the wait-answer route opens its host page, which lists the questions still waiting
    @Test
    fun waitAnswersListsTheQuestions() {
        put("server/quora/v1/listWaitForAnswer", """{"lastId": -1, "waitAnswer": [{"question_id": "31", "question_title": "开瓶后怎么存?", "question_nickname": "老张"}]}""")
        BBRouteHelper.openWaitAnswer()
        val page = started(WaitAnswersActivity::class.java).get()
        waitFor("question listed", page) { shows(page, "问题来自：老张") }
        assertEquals("0", query("server/quora/v1/listWaitForAnswer")["lastId"])
    }

    // J-COM-16: the ask editor loads the shipped Q&A page with the member and base url; the page's status lights the publish text, which calls the page's post()
    @Test
    fun askEditorRunsTheQaPage() {
        BBRouteHelper.openQuestionEditors()
        val page = started(WriteQuestionActivity::class.java).get()
        val web = find(page.window.decorView, WebView::class.java)!!
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("file:////android_asset/qa/index.html#/?memberId=77&token=t77&os=android&api_url="))
        assertTrue(page.assets.open("qa/index.html").use { String(it.readBytes()) }.contains("_dsbridge"))
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge") as QAJSBridge
        bridge.editor_updateStatus("""{"type": "ask", "data": {"title": true, "content": 8, "tags": true, "publish": true}}""", "cb")
        idle()
        val bar = page.findViewById<TitleBar>(R.id.titleBar)
        assertEquals(ContextCompat.getColor(page, R.color.yellow_F2C125), bar.rightTv.currentTextColor)
        bar.rightTv.performClick()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.toString(), shadowOf(web).lastEvaluatedJavascript.contains("post"))
    }

    // J-COM-17: the question's answer button opens the page's answer route for the question; a published answer answers
    // the question with 200, which reloads it and lists the new answer
    @Test
    fun answerEditorReportsThePublishedAnswer() {
        val question = String(Files.readAllBytes(Paths.get("stubs/backend/example-data/server/quora/v1/getQuestionInfo/questionId=501.json")))
        put("server/quora/v1/getQuestionInfo", question)
        BBRouteHelper.openQuestionDetail("501")
        val from = started(QuestionDetailActivity::class.java).get()
        waitFor("question shown", from) { shows(from, "先从调和型入手") }
        from.findViewById<View>(R.id.etComment).performClick()
        val page = started(WriteAnswerActivity::class.java, from).get()
        val web = find(page.window.decorView, WebView::class.java)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("qa/index.html#/answer") && shadowOf(web).lastLoadedUrl.contains("questionId=501"))
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge") as QAJSBridge
        bridge.editor_updateStatus("""{"type": "answer", "data": {"content": 20, "success": true, "publish": true}}""", "cb")
        bridge.router_close("{}", "cb")
        idle()
        assertEquals(200, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
        put("server/quora/v1/getQuestionInfo", question.replace("先从调和型入手", "开瓶后冷藏"))
        shadowOf(from).receiveResult(page.intent, 200, null)
        waitFor("new answer listed", from) { shows(from, "开瓶后冷藏") }
    }

    // J-COM-18: the community search shows the server's hot words and the history of earlier searches
    @Test
    fun searchEntranceShowsHotWords() {
        put("server/hotSearch/v1/getHotSearch", """["威士忌", "精酿啤酒"]""")
        BBLocalUtils.putSearchContent("山崎", 0)
        ARouter.getInstance().build("/community/search").withObject("params", hashMapOf("type" to "0")).navigation()
        val page = started(CommunitySearchResultActivity::class.java).get()
        waitFor("hot words shown", page) { shows(page, "精酿啤酒") }
        assertTrue(screen(page).toString(), shows(page, "山崎"))
    }

    // J-COM-19: a community search asks every result tab for the word (all, library, articles, moments, users) and lists the users found
    @Test
    fun communitySearchFillsItsTabs() {
        put("server/luceneMember/v1/searchMember", """{"members": [{"id": "5", "nickName": "威士忌老王", "avatar": "", "memberType": 1}], "pageBean": {"currentPage": 1, "totalPage": 1}}""")
        ARouter.getInstance().build("/community/search").withObject("params", hashMapOf("type" to "0")).navigation()
        val page = started(CommunitySearchResultActivity::class.java).get()
        search(page, "威士忌")
        for (path in listOf("server/luceneColligate/v1/searchColligate", "server/luceneArticle/v1/searchArticle",
                "server/luceneArticle/v1/searchWineTalk", "server/luceneMember/v1/searchMember")) {
            waitFor("$path asked") { calls(path).isNotEmpty() }
            assertEquals("威士忌", query(path)["keyWord"])
        }
        waitFor("user listed", page) { shows(page, "威士忌老王") }
    }

    // J-COM-19: the searched word cleared from the title, a new search shows its word again
    @Test
    fun searchAgainAfterClearingTheTitle() {
        ARouter.getInstance().build("/community/search").withObject("params", hashMapOf("type" to "0")).navigation()
        val page = started(CommunitySearchResultActivity::class.java).get()
        search(page, "威士忌")
        val title = page.findViewById<com.quavedex.bbui.searchbar.SearchTitleLayout>(R.id.searchTitleLayout)
        title.findViewById<View>(R.id.ivClear).performClick()
        idle()
        search(page, "威士忌")
        assertEquals("威士忌", title.getText())
        assertEquals(View.VISIBLE, title.findViewById<View>(R.id.ivClear).visibility)
    }

    // J-COM-20: the Q&A page's search opens the search with the Q&A results page, which lists the questions found
    @Test
    fun qaSearchListsQuestions() {
        put("server/luceneQuora/v1/searchQuora", """{"quoras": [{"id": "41", "title": "醒酒要多久", "content": "红酒醒多久合适", "answerCount": "2"}], "pageBean": {"currentPage": 1, "totalPage": 1}}""")
        BBRouteHelper.openCommunityQa()
        val qa = started(CommunityQaActivity::class.java).get()
        qa.findViewById<View>(R.id.ivSearch).performClick()
        val page = started(CommunitySearchResultActivity::class.java).get()
        search(page, "醒酒")
        waitFor("Q&A asked") { calls("server/luceneQuora/v1/searchQuora").isNotEmpty() }
        assertEquals("醒酒", query("server/luceneQuora/v1/searchQuora")["keyWord"])
        waitFor("question listed", page) { screen(page).any { it.contains("醒酒要多久") } }
    }

    // J-COM-21: the topic picker lists the topics and hands the picked one back to the editor
    @Test
    fun topicPickerReturnsTheTopic() {
        put("server/topic/v1/getTopicListPage", """{"lastId": "-1", "topicInfoVOs": [{"id": "12", "name": "周末小酌", "description": "", "imgUrl": "", "wineTalkNum": "9"}]}""")
        val from = host()
        BBRouteHelper.openTopics(true, from, 2)
        val page = started(AllTopicActivity::class.java, from).get()
        waitFor("topic listed", page) { screen(page).any { it.contains("周末小酌") } }
        val list = page.findViewById<RecyclerView>(R.id.rvTopic)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("12", (shadowOf(page).resultIntent.getSerializableExtra("topic") as TopicEntityData.TopicInfoVO).id)
    }

    // J-COM-22: a topic's page shows the topic and asks for its posts
    @Test
    fun topicDetailShowsTheTopic() {
        put("server/topic/v1/getTopicInfo", """{"id": 12, "name": "周末小酌", "description": "晒晒你的周末酒", "wineTalkNum": 9, "totalOpenTimes": 100, "type": "1"}""")
        // no posts: a reply of data null, landing before the topic's, threw in the posts tab's cast and the topic never showed
        put("server/topic/v1/getTopicArticleList", """{"lastId": -1, "topicArticleList": [], "totalCount": 0}""")
        BBRouteHelper.openTopicsDetails("12")
        val page = started(TopicDetailActivity::class.java).get()
        waitFor("topic shown", page) { shows(page, "晒晒你的周末酒") }
        assertEquals("12", query("server/topic/v1/getTopicInfo")["id"])
        waitFor("posts asked") { calls("server/topic/v1/getTopicArticleList").isNotEmpty() }
    }

    // J-COM-23: a brand circle shows the brand and follows it on a tap
    @Test
    fun brandCircleShowsAndFollows() {
        put("server/brandCircle/getBrandCircleDetail", """{"id": 8, "brandCnName": "麦卡伦", "brandEnName": "Macallan", "fansNum": "120", "followState": 0, "views": "10", "activeDegree": "5"}""")
        BBRouteHelper.openBrandsDetails("8")
        val page = started(BigCircleActivity::class.java).get()
        waitFor("brand shown") { page.findViewById<TextView>(R.id.tvName).text.toString() == "麦卡伦" }
        assertEquals("8", query("server/brandCircle/getBrandCircleDetail")["circleId"])
        page.findViewById<View>(R.id.bpAttentionView).performClick()
        waitFor("follow sent") { calls("server/brandCircle/followBrandCircle").isNotEmpty() }
    }

    // J-COM-24: an appeal not yet sent takes the text and sends it with the appeal id
    @Test
    fun appealIsSent() {
        put("activity/appeal/v1/getNewsState", "1")
        BBRoute.open(BBRoutePath.mCommonPath.appealDetails.path, hashMapOf<String, Any>("appealId" to "66"))
        val page = started(AppealDetailActivity::class.java).get()
        val bar = page.findViewById<TitleBar>(R.id.titleBar)
        waitFor("state shown") { bar.rightTv.text.toString() == "提交" }
        page.findViewById<EditText>(R.id.etInput).setText("内容没有违规")
        bar.rightTv.performClick()
        waitFor("appeal sent") { calls("activity/appeal/v1/newsCommit").isNotEmpty() }
        assertEquals("内容没有违规", body("activity/appeal/v1/newsCommit").values.first { it == "内容没有违规" })
    }

    // J-COM-25: the moment editor opened from a topic shows the topic, asks whether video is on, counts the words, and wants a picture before publishing
    @Test
    fun momentEditorNeedsAPicture() {
        val published = calls("server/release/v2/addShowWine").size
        BBRouteHelper.openMomentsEditors(topicId = "12", topicName = "周末小酌")
        val page = started(PublishWineWordActivity::class.java).get()
        waitFor("video switch asked") { calls("server/release/v1/getVideoOnoff").isNotEmpty() }
        assertTrue(screen(page).toString(), shows(page, "周末小酌"))
        page.findViewById<EditText>(R.id.publishTvHint).setText(" 今晚喝点 ")
        assertEquals("已输入4字", page.findViewById<TextView>(R.id.tvContentCount).text.toString())
        page.findViewById<View>(R.id.publishTvPublish).performClick()
        idle()
        assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java) != null)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("请上传至少一张图片"))
        assertEquals(published, calls("server/release/v2/addShowWine").size)
        // leaving with the text kept ("保留"), the editor opens again on that draft (and takes it out of the draft box)
        page.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        waitFor("draft kept") { MomentsDraftBox.findLastDraft(true) != null }
        BBRouteHelper.openMomentsEditors(topicId = "12", topicName = "周末小酌")
        val again = started(PublishWineWordActivity::class.java).get()
        assertEquals("今晚喝点", again.findViewById<EditText>(R.id.publishTvHint).text.toString())
        waitFor("draft taken out") { MomentsDraftBox.findLastDraft(true) == null }
    }

    // J-COM-26: a picked picture and text published from the editor go up in the background: the service posts the moment with its topic
    @Test
    fun momentIsPublishedInTheBackground() {
        put("server/release/v2/addShowWine", """{"showId": 501}""")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        BBRouteHelper.openMomentsEditors(topicId = "12", topicName = "周末小酌")
        val page = started(PublishWineWordActivity::class.java).get()
        // the editor opens the picker at once; its answer: an album picture, which goes up to the picture bucket
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(136, picker.requestCode)
        val album = Paths.get("stubs/backend/example-data/album/a-red.png").toAbsolutePath().toString()
        val picked = Intent().putExtra("media_selector_result", OutputBean(24, null, ImageOutputBean(listOf(album))))
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        page.findViewById<EditText>(R.id.publishTvHint).setText("今晚的山崎")
        page.findViewById<View>(R.id.publishTvPublish).performClick()
        waitFor("moment published") { calls("server/release/v2/addShowWine").isNotEmpty() }
        val sent = body("server/release/v2/addShowWine")
        assertEquals("今晚的山崎", sent["content"])
        // the moment names the picture by its uploaded URL
        val url = (sent["imagePath"] as List<*>).single().toString()
        assertTrue(url, url.startsWith("https://image-bucket.oss.example/"))
        assertEquals("PUT", calls(url.substringAfter(".example/")).single()["method"])
        assertEquals(listOf("12"), sent["tagIdList"])
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // the progress view shows the success, then goes from the page; the editor may open again
        waitFor("upload finished") { PublishService.canUpload() && find(page.window.decorView, AbstractUploadView::class.java) == null }
    }

    // J-MED-04: a new moment's picker (nothing picked yet) offers videos as well as pictures, so a video can be trimmed
    @Test
    fun newMomentPickerOffersVideos() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        BBRouteHelper.openMomentsEditors(topicId = "12", topicName = "周末小酌")
        val page = started(PublishWineWordActivity::class.java).get()
        val picker = started(MediaSelectorActivity::class.java, page).get()
        waitFor("video tab", picker) { shows(picker, "拍视频") }
    }

    // J-COM-25: a picked picture tapped in the editor opens the preview; its delete sheet is there again when the preview is recreated (a rotation)
    @Test
    fun previewDeleteSheetSurvivesRecreation() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        BBRouteHelper.openMomentsEditors(topicId = "12", topicName = "周末小酌")
        val page = started(PublishWineWordActivity::class.java).get()
        val picker = shadowOf(page).nextStartedActivityForResult
        val album = Paths.get("stubs/backend/example-data/album/a-red.png").toAbsolutePath().toString()
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("media_selector_result", OutputBean(24, null, ImageOutputBean(listOf(album)))))
        val grid = page.findViewById<View>(R.id.psPictureSelect).findViewById<RecyclerView>(R.id.rvImages)
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = started(PreviewPictureActivity::class.java, page)
        preview.get().findViewById<TitleBar>(R.id.titleBar).rightTv.performClick()
        idle()
        assertTrue(preview.get().supportFragmentManager.findFragmentByTag("PictureVideoDialog") is PictureVideoDialog)
        preview.recreate()
        assertTrue(preview.get().supportFragmentManager.findFragmentByTag("PictureVideoDialog") is PictureVideoDialog)
    }
}
