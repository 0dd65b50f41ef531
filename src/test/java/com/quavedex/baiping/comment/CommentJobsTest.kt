/*
 * Drives the comment screens end to end under Robolectric. Each test writes JSON reply files into
 * a temporary data folder, opens a page through the app's routes, and then reads both the page's
 * visible texts and the requests the BackendStandIn server recorded. The server starts on the
 * first setUp and stays in the companion object for the whole class. Every setUp also initialises
 * the utility modules and ARouter against the current Application and stores the signed-in user,
 * and tearDown destroys each opened activity and removes that user. Pages are found through the
 * intents they start and are polled with waitFor until the looper has delivered the server's
 * replies.
 */
package com.quavedex.baiping.comment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.comment.page.commentpanel.CommentPanelActivity
import com.quavedex.baiping.community.page.article.ArticleDetailActivity
import com.quavedex.baiping.community.page.atuser.AtFriendActivity
import com.quavedex.baiping.community.page.commentdetail.CommentDetailActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.MentionEditText
import com.quavedex.bbui.dialog.BottomEditDialog
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBNativePath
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
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.nio.file.Path

/**
 * Comments (J-CMT-01..06): the comment list under a post, comment threads, @-friends and the flea-market
 * comment panel, opened through the app's routes against the backend stand-in, signed in as member 77.
 * links.json makes the stand-in keep a posted comment, so that the next list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.comment.entity.livedata"])
class CommentJobsTest {

    companion object {
        /**
         * Null until the first setUp starts it, so setUp can tell the first run, and stopBackend
         * does nothing if no test ever started it.
         */
        private var server: BackendStandIn? = null
        /**
         * Folder whose files the server answers from; tests write reply files here while the
         * server is running and expect them to be served, and a later put to the same path
         * replaces the earlier one.
         */
        private lateinit var data: Path

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
            // Clearing the field after stop lets a later setUp in the same JVM start a fresh
            // server.
            server = null
        }

        /**
         * Field set shared by both links rules for a comment created from a posted release. ${'$'}
         * puts a literal dollar sign into the JSON, so the server receives placeholders such as
         * $id, $now and $member.nickName to fill, instead of Kotlin treating them as string
         * templates.
         */
        private val COMMENT_FIELDS = """"id": "${'$'}id", "lastId": "${'$'}id", "createTime": "${'$'}now", "memberId": "${'$'}member.memberId",
            "nickName": "${'$'}member.nickName", "avatarUrl": "", "avatarFrameUrl": "", "likeFlag": 0, "thumbsUpTimes": 0,
            "robotThumbsUpTimes": 0, "replyCommentCount": 0, "replyCommentList": [], "userList": [], "authorFlag": 0, "flag": 1, "replyId": 0, "stat": 0, "weights": 0, "source": 0"""
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    /**
     * Runs the tasks already due on the main looper without advancing the clock; delayed tasks are
     * left for waitFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Every activity a test builds is added here so that tearDown can destroy it.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // Only the first setUp writes the users and links files and starts the server; the
        // server's request log therefore spans all tests of the class.
        if (server == null) {
            data = Files.createTempDirectory("comment-data")
            // The only user the server knows; its token t77 and member 77 match the user stored at
            // the end of setUp.
            put("users", """{"desKey": "k", "users": [{"phone": "13800000077", "code": "1", "token": "t77", "member": {"memberId": "77", "nickName": "小酒"}}]}""")
            // a comment (releaseType 1) goes into its post's list, a reply (2) into its comment's thread
            put("links", """[
                {"write": "server/comment/v1/release", "when": {"body.releaseType": 1}, "read": "server/comment/v1.1/getCommentList",
                 "param": "articleId", "value": "${'$'}body.articleId", "into": "allComments", "at": "start",
                 "set": {$COMMENT_FIELDS}, "defaults": {"commentId": "0", "toMemberId": ""}, "response": {"comment": "${'$'}item"}},
                {"write": "server/comment/v1/release", "when": {"body.releaseType": 2}, "read": "server/comment/v1/getCommentSingle",
                 "param": "id", "value": "${'$'}body.commentId", "into": "commentInfoVo.replyCommentList", "at": "start",
                 "set": {$COMMENT_FIELDS, "memberNickName": "${'$'}member.nickName"},
                 "defaults": {"toMemberId": ""}, "response": {"comment": "${'$'}item"}}]""")
            // trustInThisJvm is called right after start, before any page can send a request.
            server = BackendStandIn.start(data).also { it.trustInThisJvm() }
        }
        // Robolectric gives each test a new Application, so the utility modules are initialised
        // again against it every time.
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        // openDebug comes before init, as ARouter reads it when initialising.
        ARouter.openDebug()
        // Any InitException from destroy is ignored so that init always follows.
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        // BBRoute's dispatcher list is static; onInitAhead runs only while no BBNRouteDispatcher
        // is in it, so repeated setUps do not register a second set of dispatchers.
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) CommonModuleInit.onInitAhead(app)
        // Stores the user with the same token and member id as the server's users file before any
        // page opens, so pages start signed in as member 77.
        BBLocalUtils.putString("new_userInfo", """{"token": "t77", "memberId": "77", "nickName": "小酒", "phone": "13800000077"}""")
    }

    @After
    fun tearDown() {
        // Each tracked activity is paused, stopped and destroyed unless it is already destroyed,
        // and idle then runs what those lifecycle calls posted.
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
        // Removing the stored user leaves setUp as the only place that writes it.
        BBLocalUtils.removeString("new_userInfo")
    }

    /**
     * Writes json as <path>.json under the data folder and creates any missing parent folders;
     * tests put a query as the last segment, as in getCommentList/articleId=101.
     */
    private fun put(path: String, json: String) {
        val file = data.resolve("$path.json")
        Files.createDirectories(file.parent)
        Files.write(file, json.toByteArray())
    }

    /**
     * Each recorded request is read as a map; body and query read the entry of the latest one, so
     * the path must have been called at least once or last throws.
     */
    private fun calls(path: String): List<Map<*, *>> = server!!.received(path).map { it as Map<*, *> }
    private fun body(path: String) = calls(path).last()["body"] as Map<*, *>
    private fun query(path: String) = calls(path).last()["query"] as Map<*, *>

    /** Runs the main looper until [condition] holds (bounded); the failure names what [page] shows. */
    private fun waitFor(what: String, page: Activity? = null, condition: () -> Boolean) {
        // Polls condition and advances the main looper 20 ms each round, so delayed tasks run too,
        // for up to ten seconds of wall-clock time.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        // condition is checked once more; on failure the message ends with the page's visible
        // texts.
        assertTrue(what + (page?.let { ": " + screen(it) } ?: ""), condition())
    }

    /**
     * Builds the activity from the intent that was actually started, so its extras reach the page
     * as the app sent them.
     */
    private fun <T : Activity> started(type: Class<T>, from: Activity? = null): ActivityController<T> {
        idle()
        // A start made through a given activity, as ARouter's navigation with a request code
        // makes, is read from that activity's shadow; route helper starts are read from the
        // Application's.
        val intent: Intent = (if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity)
            ?: throw AssertionError("nothing started")
        // component!! fails on an implicit intent, and the class name must match type.
        assertEquals(type.name, intent.component!!.className)
        // setup runs the activity through create, start, resume and visible; the controller is
        // tracked for tearDown.
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    /**
     * Collects the text of every visible TextView depth-first, skipping a whole subtree whose root
     * is not VISIBLE.
     */
    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is RecyclerView) {
            // A RecyclerView that has not been measured binds no rows; measuring and laying it out
            // at 1080 by 1920 pixels makes it bind the rows that fit, so their texts can be read.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
        }
        // EditText is a TextView, so typed input is collected as well.
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Starts from the activity's decor view, so texts in dialogs, which have their own windows,
     * are not included.
     */
    private fun screen(a: Activity) = texts(a.window.decorView)
    /**
     * Matches by substring, so text inside a longer line still counts.
     */
    private fun shows(a: Activity, text: String) = screen(a).any { it.contains(text) }

    /** Types into the open reply box (bbui BottomEditDialog) and sends. */
    private fun sendInDialog(text: String) {
        idle()
        // The cast fails unless the latest dialog is the reply box; idle first lets the click that
        // opens it finish.
        val dialog = ShadowDialog.getLatestDialog() as BottomEditDialog
        dialog.findViewById<EditText>(R.id.et).setText(text)
        dialog.findViewById<View>(R.id.tvAction).performClick()
        idle()
    }

    /**
     * Writes article 101 and a comment list holding one comment by member 10003 whose text is the
     * argument, so a test can wait for that comment to appear.
     */
    private fun article(comment: String) {
        put("server/article/v2/getArticleInfo/articleId=101", """{"info": {"id": 101, "title": "酱香酒的一年", "content": "<p>正文</p>",
            "memberId": "10002", "nickName": "编辑部", "avatarUrl": "", "avatarFrameUrl": "", "followFlag": 0, "likeFlag": 0, "likeTimes": 1}}""")
        put("server/comment/v1.1/getCommentList/articleId=101", """{"authorId": "10002", "lastId": -1, "commentCount": 1, "commentAndReplyCount": 1,
            "allComments": [{"id": 5001, "articleId": 101, "commentId": "0", "content": "$comment", "createTime": "2024-05-01 12:30:00",
            "likeFlag": 0, "thumbsUpTimes": 3, "robotThumbsUpTimes": 0, "toMemberId": "", "memberId": "10003", "nickName": "老张",
            "avatarUrl": "", "avatarFrameUrl": "", "userList": [], "lastId": 5001, "replyCommentCount": 0, "replyCommentList": [],
            "authorFlag": 0, "flag": 0}], "hotComments": []}""")
    }

    // J-CMT-01: under an article, a posted comment reaches the server, shows at once, and is in the list when the page opens again
    @Test
    fun commentUnderAnArticleIsKept() {
        article("写得很清楚")
        // The route helper starts the page from the Application, so started reads the start there.
        BBRouteHelper.openArticleDetail("101")
        val page = started(ArticleDetailActivity::class.java).get()
        waitFor("comments shown", page) { shows(page, "写得很清楚") }
        // Clicking the comment field opens the reply box that sendInDialog fills.
        page.findViewById<View>(R.id.etComment).performClick()
        sendInDialog("三年陈的更好喝")
        waitFor("comment sent") { calls("server/comment/v1/release").isNotEmpty() }
        val sent = body("server/comment/v1/release")
        // The recorded body's number type is not fixed, so articleId goes through Number to a
        // double and is compared with zero tolerance.
        assertEquals(101.0, (sent["articleId"] as Number).toDouble(), 0.0)
        waitFor("comment shown", page) { shows(page, "三年陈的更好喝") }
        // The first tracked controller is this test's page; it is destroyed and untracked here so
        // the page can be opened fresh.
        opened.removeAt(0).pause().stop().destroy()
        // Reopening asks for the list again; the releaseType 1 rule put the posted comment at the
        // start of allComments, so both the new and the original comment must show.
        BBRouteHelper.openArticleDetail("101")
        val again = started(ArticleDetailActivity::class.java).get()
        waitFor("comment in the next list", again) { shows(again, "三年陈的更好喝") && shows(again, "写得很清楚") }
    }

    // J-CMT-02: a comment's thread shows the comment; a reply goes to that comment and shows in the thread
    @Test
    fun replyInACommentThread() {
        // Thread reply for comment 5001 with no replies yet; the releaseType 2 rule adds a posted
        // reply at the start of commentInfoVo.replyCommentList.
        put("server/comment/v1/getCommentSingle/id=5001", """{"commentInfoVo": {"articleId": 101, "type": 1, "authorId": "10002", "id": 5001,
            "commentId": "0", "content": "哪款适合入门", "count": "0", "createTime": "2024-05-01 12:30:00", "likeFlag": 0, "thumbsUpTimes": 0,
            "robotThumbsUpTimes": 0, "toMemberId": "", "memberId": "10003", "memberType": 1, "user_level": 1, "nickName": "老张",
            "userList": [], "replyCommentCount": 0, "replyCommentList": []}}""")
        BBRouteHelper.openCommentDetail("5001")
        val page = started(CommentDetailActivity::class.java).get()
        waitFor("comment shown", page) { shows(page, "哪款适合入门") }
        page.findViewById<View>(R.id.tvHint).performClick()
        sendInDialog("先试试十二年")
        // The request log spans the whole class, so a release from an earlier test may already be
        // there; matching this reply's content waits for this test's own request.
        waitFor("reply sent") { calls("server/comment/v1/release").any { (it["body"] as Map<*, *>)["content"] == "先试试十二年" } }
        // body reads the latest release, the reply just matched; its commentId ties it to the
        // thread's comment.
        assertEquals(5001.0, (body("server/comment/v1/release")["commentId"] as Number).toDouble(), 0.0)
        waitFor("reply shown", page) { shows(page, "先试试十二年") }
    }

    // J-CMT-03: the @-friends page lists the people followed and hands the picked one back (result 5000, id and name)
    @Test
    fun atFriendReturnsThePickedFriend() {
        // The followed list (type=0) with exactly one member, id 9.
        put("server/release/v1/getMemberList/type=0", """{"lastId": -1, "totalCount": 1, "members": [{"memberId": "9", "nickname": "阿杰", "avatar": "", "introduction": "", "memberType": 1}]}""")
        // A blank activity is the caller, so the picker's result and request code go to it.
        val from = Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }.get()
        ARouter.getInstance().build("/community/at-friends").navigation(from, 5000)
        val page = started(AtFriendActivity::class.java, from).get()
        waitFor("friend listed", page) { shows(page, "阿杰") }
        val list = page.findViewById<RecyclerView>(R.id.rvFollow)
        // The row has a view holder because shows, through texts, already measured and laid the
        // list out.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(5000, shadowOf(page).resultCode)
        assertEquals("9", shadowOf(page).resultIntent.getStringExtra("id"))
        assertEquals("阿杰", shadowOf(page).resultIntent.getStringExtra("name"))
    }

    // J-CMT fault: in the comment box's @ panel a next page that fails ends the list in its failed state (a tap retries)
    // instead of loading for ever
    @Test
    fun atPanelNextPageFailureShows() {
        // Twelve members whose ids are 8 followed by the number, so 81 to 89, then 810, 811 and
        // 812.
        val members = (1..12).joinToString(", ") { """{"memberId": "8$it", "nickname": "酒友$it", "avatar": "", "introduction": "", "memberType": 1}""" }
        // First page: twelve members, cursor 5 and a total of 20, so the list expects more and
        // asks with lastId=5 when scrolled to the end.
        put("server/release/v1/getMemberList/lastId=0", """{"lastId": 5, "totalCount": 20, "members": [$members]}""")
        // The second page answers with an error envelope (code 500 and a message) instead of
        // members.
        put("server/release/v1/getMemberList/lastId=5", """{"${'$'}envelope": {"code": 500, "msg": "名单维护中"}}""")
        val page = Robolectric.buildActivity(com.quavedex.baiping.comment.page.atuser.AtUserPanelActivity::class.java).setup().also { opened.add(it) }.get()
        // single fails unless exactly one AtFriendFragment among the child fragments has type 1.
        val fans = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.quavedex.baiping.comment.page.atuser.AtFriendFragment>().single { it.requireArguments().getInt("type") == 1 }
        val list = fans.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds more rows than the twelve members.
        waitFor("fans listed", page) { list.adapter!!.itemCount > 12 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        // scrollToPosition only takes effect at the next layout, so the list is laid out again;
        // reaching the end shows the load-more row that asks for the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.layout(0, 0, 1080, 800)
        // toString lets the lastId query value match whether it was recorded as a number or a
        // string.
        waitFor("the next page asked") { calls("server/release/v1/getMemberList").any { (it["query"] as Map<*, *>)["lastId"].toString() == "5" } }
        waitFor("the failure shown", page) {
            // The list is laid out on each poll so the footer rebinds to its new state before the
            // failure view's visibility is read.
            list.layout(0, 0, 1080, 800)
            list.findViewById<View>(com.quavedex.bbui.R.id.load_more_load_fail_view)?.visibility == View.VISIBLE
        }
        // a search the server refuses shows its message
        put("server/release/v1/getMemberList/search=茅台", """{"${'$'}envelope": {"code": 500, "msg": "搜索维护中"}}""")
        // Typing the term starts a search; its refusing reply file was written just before.
        page.findViewById<android.widget.EditText>(R.id.etSearch).setText("茅台")
        waitFor("the refusal shown", page) {
            // The toast's custom view must show exactly the envelope's msg.
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.quavedex.baseui.R.id.tvTips)?.text?.toString() == "搜索维护中"
        }
    }

    /**
     * Flea-market list for post G7 with one comment, c1, and hasMore false, so no further page is
     * asked for.
     */
    private fun panel(): Activity {
        put("c2cGlue/v1/comment/getFleaMainReleaseList", """{"commentCount": 1, "lastCommentId": "-1", "pageInfo": {"hasMore": false},
            "commentList": [{"commentId": "c1", "postId": "G7", "content": "还能便宜点吗", "likeInfo": {"allLike": "2", "isLike": false},
            "timeInfo": {"createTime": "1714536000000"}, "userInfo": {"memberId": "10003", "nickname": "老张"}}]}""")
        // the route config sends openCommentPanel to the Flutter panel; the native panel answers its bbn link
        BBRoute.open("bbn://mobile.billionbottle.com" + BBNativePath.fleaMarketCommentPanel, hashMapOf("topicId" to "G7", "ownerId" to "88"))
        // The bbn link starts CommentPanelActivity from the Application with topicId G7 and
        // ownerId 88.
        return started(CommentPanelActivity::class.java).get()
    }

    // J-CMT-04: the flea-market comment panel lists the item's comments
    @Test
    fun commentPanelListsComments() {
        val page = panel()
        waitFor("comment listed", page) { shows(page, "还能便宜点吗") }
        // The list request's postId must be the topicId given to the route.
        assertEquals("G7", query("c2cGlue/v1/comment/getFleaMainReleaseList")["postId"])
    }

    // J-CMT-04: the sort marker moves under 最新 when that sort is chosen
    @Test
    fun commentPanelSortMarkerFollowsTheSort() {
        val page = panel()
        waitFor("comment listed", page) { shows(page, "还能便宜点吗") }
        val tab = page.findViewById<View>(R.id.tvNew)
        tab.performClick()
        // Compares the indicator's left edge with the tab's left edge, polling so that any
        // movement can finish.
        waitFor("marker under 最新", page) { page.findViewById<View>(R.id.indicator).left == tab.left }
    }

    // J-CMT-05: liking a flea-market comment sends the like for that comment
    @Test
    fun commentPanelLikes() {
        val page = panel()
        waitFor("comment listed", page) { shows(page, "还能便宜点吗") }
        // findViewById returns the first likeView, the button of the only comment.
        page.findViewById<View>(R.id.likeView).performClick()
        waitFor("like sent") { calls("comment/flea/v1/updateThumbsUp").isNotEmpty() }
        // The whole recorded request is the failure message; its body must mention comment c1.
        assertTrue(calls("comment/flea/v1/updateThumbsUp").last().toString(), calls("comment/flea/v1/updateThumbsUp").last()["body"].toString().contains("c1"))
    }

    // J-CMT-06: a flea-market comment written in the panel's input reaches the server and shows in the panel
    @Test
    fun commentPanelPostsAComment() {
        // Reply for a new comment c2 by member 77, which the panel must then show.
        put("c2cGlue/v1/comment/createFleaComment", """{"comment": {"commentId": "c2", "postId": "G7", "content": "包邮吗",
            "likeInfo": {"allLike": "0", "isLike": false}, "userInfo": {"memberId": "77", "nickname": "小酒"}}}""")
        val page = panel() as FragmentActivity
        waitFor("comment listed", page) { shows(page, "还能便宜点吗") }
        page.findViewById<View>(R.id.tvComment).performClick()
        // idle lets the input dialog's fragment transaction commit before it is looked up by its
        // createComment tag.
        idle()
        val input = page.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("createComment") as DialogFragment
        // The text goes into the dialog's MentionEditText, and tvConfirm sends it.
        input.requireDialog().findViewById<MentionEditText>(R.id.etComment).setText("包邮吗")
        input.requireDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("comment sent") { calls("c2cGlue/v1/comment/createFleaComment").isNotEmpty() }
        // body reads the latest createFleaComment call, which is this test's request.
        assertEquals("包邮吗", body("c2cGlue/v1/comment/createFleaComment")["content"])
        waitFor("comment shown", page) { shows(page, "包邮吗") }
    }
}
