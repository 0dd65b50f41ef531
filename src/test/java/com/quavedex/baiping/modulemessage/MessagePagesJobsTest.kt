package com.quavedex.baiping.modulemessage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import cn.jpush.android.api.NotificationMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupOptions
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.quavedex.BaseApp
import com.quavedex.baiping.MainActivity
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.ConnectStatus
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.BBMessageDatabase
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb
import com.quavedex.baiping.modulemessage.notification.view.BBNotificationBanner
import com.quavedex.baiping.modulemessage.page.im.blacklist.IMBlackListActivity
import com.quavedex.baiping.modulemessage.page.im.chat.ChatActivity
import com.quavedex.baiping.modulemessage.page.im.conversationlist.ConversationListActivity
import com.quavedex.baiping.modulemessage.page.messagecenter.MessageHomeActivity
import com.quavedex.baiping.modulemessage.page.remindmessages.RemindMessagesActivity
import com.quavedex.baiping.push.MyMiMsgReceiver
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.net.service.MessageService
import com.quavedex.modulecommon.route.BBRouteHelper
import com.xiaomi.mipush.sdk.MiPushMessage
import kotlinx.coroutines.runBlocking
import messagesocket.MessageSocketStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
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
 * The J-MSG jobs of the message pages: the message centre's tabs (/messages/home), flea-market chat on
 * the IM SDK stand-in, the in-app banner and the push receivers. The same set-up as MessageJobsTest;
 * "com.quavedex.baiping.push" among the instrumented packages gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.push"])
class MessagePagesJobsTest {

    companion object {
        private lateinit var server: BackendStandIn
        private lateinit var data: Path
        private var wired = false

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            javax.net.ssl.SSLContext.getDefault().createSSLEngine()
            data = Files.createTempDirectory("message-pages-data")
            write("c2cGlue/v1/im/getImMemberInfo.json", """{"isLogin": true, "username": "u77", "password": "p77"}""")
            server = BackendStandIn.start(data)
            server.trustInThisJvm()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            if (::server.isInitialized) server.stop()
        }

        private fun write(path: String, json: String) {
            val file = data.resolve(path)
            Files.createDirectories(file.parent)
            Files.write(file, json.toByteArray())
        }
    }

    private lateinit var socket: MessageSocketStandIn
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private val opened = ArrayList<ActivityController<*>>()

    private fun until(millis: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.onSpinWait()
        }
        return true
    }

    @Before
    fun setUp() {
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        ARouter.openDebug()
        // ARouter keeps the context of its first init (pages opened without one start from it): start it on this test's
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        if (!wired) {
            com.quavedex.modulecommon.CommonModuleInit.onInitAhead(app)
            // privacy agreed: the common SDKs (analytics, WeChat, mini-programs)
            com.quavedex.modulecommon.CommonModuleInit.onInitAfterAgreePrivacy(app)
        }
        wired = true
        BBLocalUtils.putString("new_userInfo", """{"token": "t77", "memberId": "77", "phone": "13800000077"}""")
        socket = MessageSocketStandIn.start(0)
        write("shake.json", """{"${'$'}raw": {"code": 200, "data": {"tcp": "${socket.tcpAddress()}", "ws": ""}}}""")
        MessageModuleInit.onInitAhead(app)
        // privacy agreed: IM, the socket and the IM login of member 77
        MessageModuleInit.onInitAfterAgreePrivacy(app)
        assertTrue("connected", until { BBMessageClient.getConnectStatus() == ConnectStatus.Success && EMClient.getInstance().isLoggedInBefore })
    }

    @After
    fun tearDown() {
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        EMClient.getInstance().logout(true)
        BBMessageClient.tryDisconnect()
        if (::socket.isInitialized) socket.stop()
        BBMessageDatabase.close()
        BBLocalUtils.removeString("new_userInfo")
        BBLocalUtils.putBoolean("isFetchHistoryMessages_u77}", false)
    }

    /** The page the app's router started last, created as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(type: Class<T>): T {
        var intent: Intent? = null
        assertTrue("${type.simpleName} started", until { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()
    }

    /** The intent of the page the app's router started last. */
    private fun startedIntent(type: Class<*>): Intent {
        var intent: Intent? = null
        assertTrue("${type.simpleName} started", until { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        assertEquals(type.name, intent!!.component!!.className)
        return intent!!
    }

    private fun paramsOf(intent: Intent): Map<*, *> = com.google.gson.Gson().fromJson(intent.getStringExtra("params"), Map::class.java)

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * What [v] shows, laid out at the screen's size first: under the host bbui's BusinessTitleBar measures
     * to the whole height and leaves the page below it 0 px high (as MessageJobsTest notes).
     */
    private fun shown(v: View): List<String> {
        val w = 1080
        val h = 1920
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, w, h)
        return texts(v)
    }

    private fun remind(id: Long, type: Pb.BMessageType, nick: String, body: String, url: String = "") = Pb.BRemind.newBuilder()
        .setMessageId(id).setType(type).setCreateTime(1_700_000_000_000 + id)
        .setSender(Pb.BMessageMateUser.newBuilder().setUserid("5").setNick(nick))
        .setObject(Pb.BMessageMateObject.newBuilder().setObjectid("r$id").setBody(body).putParams("url", url))
        .setTargetObject(Pb.BMessageMateObject.newBuilder().setObjectid("t$id").setBody("我的酒评"))
        .build()

    /** A flea-market group of this member (77) with member 88, as the IM server keeps it. */
    private fun group(): String = EMClient.getInstance().groupManager().createGroup("g", """{"send_id": "77", "recv_id": "88",
        "send_nickname": "我", "recv_nickname": "老王"}""", arrayOf("u88"), "", EMGroupOptions()).groupId

    /** A group text from member 88 arriving from the IM server. */
    private fun arrive(groupId: String, text: String, time: Long = System.currentTimeMillis()) {
        val message = EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            addBody(EMTextMessageBody(text))
            from = "u88"
            to = groupId
            chatType = EMMessage.ChatType.GroupChat
            msgTime = time
            setAttribute("nickname", "老王")
            setAttribute("memberId", "88")
            setAttribute("commodityName", "山崎十二年")
        }
        EMClient.getInstance().chatManager().onMessagesArrived(listOf(message))
    }

    private fun tab(page: Activity, position: Int) {
        // a swipe to the tab's page (the tab bar's own switch scrolls smoothly, frame by frame)
        page.findViewById<ViewPager2>(R.id.vpMessage).setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(position, page.findViewById<TabLayout>(R.id.tabMessage).selectedTabPosition)
    }

    // J-MSG-05: the message centre's comment and like tabs list the reminds the socket brings; a row opens its url
    @Test
    fun receivedCommentsAndLikes() {
        BBRouteHelper.openMessage()
        val page = started(MessageHomeActivity::class.java)
        val pager = page.findViewById<ViewPager2>(R.id.vpMessage)
        tab(page, 1)
        socket.push(MessageSocketStandIn.REMIND, remind(71, Pb.BMessageType.BMessageType_Remind_Comment, "评论者甲", "好酒",
            "bbn://mobile.billionbottle.com/messages/remind?messageType=3").toByteArray())
        assertTrue("comment listed", until { shown(pager).contains("评论者甲") })
        tab(page, 2)
        socket.push(MessageSocketStandIn.REMIND, remind(72, Pb.BMessageType.BMessageType_Remind_Like, "点赞者乙", "赞").toByteArray())
        val liked = until { shown(pager).contains("点赞者乙") }
        assertTrue("like listed " + shown(pager), liked)
        assertFalse(shown(pager).contains("评论者甲"))
        tab(page, 1)
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvComment)
        shown(pager)
        list.getChildAt(0).performClick()
        started(RemindMessagesActivity::class.java)
    }

    // J-MSG-06: the followers tab asks the server for this member's fans and lists them
    @Test
    fun newFollowers() {
        write("server/dynamics/v1/getFanList.json", """{"lastId": -1, "fansList": [{"avatarUrl": "", "followId": "1",
            "eachFollow": 0, "id": 1, "isFollow": 0, "isFans": 1, "memberId": "66", "nickName": "新粉丝丙", "memberType": 0,
            "createTime": "2024-01-02 10:00:00"}]}""")
        BBRouteHelper.openMessage()
        val page = started(MessageHomeActivity::class.java)
        tab(page, 3)
        val pager = page.findViewById<ViewPager2>(R.id.vpMessage)
        assertTrue("fan listed", until { shown(pager).contains("新粉丝丙") })
        val query = server.received("server/dynamics/v1/getFanList").map { (it as Map<*, *>)["query"] as Map<*, *> }.last()
        assertEquals("77", query["memberId"])
        assertEquals("0", query["lastId"])
    }

    // J-MSG-05, J-MSG-06: with no reminds and no followers, the comment, like and followers tabs show their placeholders
    @Test
    fun emptyTabsShowTheirPlaceholders() {
        write("server/dynamics/v1/getFanList.json", """{"lastId": -1, "fansList": []}""")
        BBRouteHelper.openMessage()
        val page = started(MessageHomeActivity::class.java)
        val pager = page.findViewById<ViewPager2>(R.id.vpMessage)
        for ((position, placeholder) in listOf(1 to R.string.empty_page_message_comment, 2 to R.string.empty_page_message_like,
                3 to R.string.empty_page_message_follow)) {
            tab(page, position)
            val seen = until { shown(pager).contains(page.getString(placeholder)) }
            assertTrue("tab $position " + shown(pager), seen)
        }
    }

    // J-MSG-07: the notices tab shows the newest official, remind and chat messages, newest first
    @Test
    fun noticesSummary() {
        socket.push(MessageSocketStandIn.OFFICIAL, Pb.BMessage.newBuilder().setMessageId(81).setCreateTime(1_700_000_000_081)
            .setSender(Pb.BMessageMateUser.newBuilder().setNick("瓶管家").setUserType("assistant"))
            .setObject(Pb.BMessageMateObject.newBuilder().setObjectid("o81").setBody("订单已发货")).build().toByteArray())
        socket.push(MessageSocketStandIn.REMIND, remind(82, Pb.BMessageType.BMessageType_Remind_Lottery, "评论者丁", "您中签了").toByteArray())
        assertTrue(until { socket.received(MessageSocketStandIn.REMIND_ACK).isNotEmpty() && socket.received(MessageSocketStandIn.OFFICIAL_ACK).isNotEmpty() })
        arrive(group(), "还在吗", 1_700_000_000_083)
        val db = BBMessageDatabase.getInstance(app)
        assertTrue(until { java.util.concurrent.CompletableFuture.supplyAsync { db.remindMessageDao().getRemindMessagesByType(12, 0, 20) }.get().isNotEmpty() })
        BBRouteHelper.openMessage()
        val page = started(MessageHomeActivity::class.java)
        val pager = page.findViewById<ViewPager2>(R.id.vpMessage)
        val all = until { shown(pager).containsAll(listOf("老王", "评论者丁", "瓶管家")) }
        assertTrue("three sources " + shown(pager), all)
        val titles = shown(pager).filter { it in listOf("老王", "评论者丁", "瓶管家") }
        assertEquals(listOf("老王", "评论者丁", "瓶管家"), titles)
        assertTrue(shown(pager).contains("[山崎十二年]老王: 还在吗"))
    }

    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findText(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    // J-MSG-13: the chat list shows the IM conversations; a row opens that chat
    @Test
    fun chatList() {
        val groupId = group()
        arrive(groupId, "在吗")
        BBRouteHelper.openMessageFleaMarketChatList()
        val page = started(ConversationListActivity::class.java)
        val list = page.findViewById<View>(R.id.flContainer)
        assertTrue("conversation listed", until { shown(list).contains("在吗") })
        findText(list, "在吗")!!.let { (it.parent as View).performClick() }
        assertEquals(groupId, paramsOf(startedIntent(ChatActivity::class.java))["chatId"])
    }

    /** A flea-market chat of member 77 with 88 opened by its route; the server knows the deal and that 77 may talk. */
    private fun openChat(groupId: String): ChatActivity {
        write("upmsgo/member/v1/isFleaBannedMember.json", """{"content": false}""")
        write("c2cGlue/v1/im/getBusinessInfoByGroupId.json", """{"businessId": "", "businessType": "BUSINESS_TYPE_UNSPECIFIED"}""")
        BBRouteHelper.openMessageFleaMarketChat(groupId)
        val page = started(ChatActivity::class.java)
        assertTrue("partner named", until { shown(page.findViewById(R.id.titleBar)).contains("老王") })
        return page
    }

    // J-MSG-11: a flea-market chat opened by its route shows the partner's message; a sent text and a picked picture go out as member 77
    @Test
    fun fleaMarketChat() {
        val groupId = group()
        arrive(groupId, "山崎还在吗")
        val page = openChat(groupId)
        val chat = page.findViewById<View>(R.id.flContainer)
        assertTrue("message shown " + shown(chat), until { shown(chat).contains("山崎还在吗") })
        assertTrue(server.received("upmsgo/member/v1/isFleaBannedMember").isNotEmpty())
        val input = findInput(chat)!!
        input.editText.setText("在的")
        input.sendButton.performClick()
        assertTrue("sent shown", until { shown(chat).contains("在的") })
        val sent = EMClient.getInstance().chatManager().getConversation(groupId).lastMessage
        assertEquals("77", sent.getStringAttribute("memberId", ""))
        // a picture picked from the album goes as a picture message
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        chat.findViewById<View>(R.id.extend_item_picture).performClick()
        val pick = shadowOf(page).nextStartedActivityForResult.intent
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(java.io.File("stubs/backend/example-data/album/a-red.png"))))
        val picture = EMClient.getInstance().chatManager().getConversation(groupId).lastMessage
        assertEquals(EMMessage.Type.IMAGE, picture.type)
        assertEquals("77", picture.getStringAttribute("memberId", ""))
    }

    // J-MSG-11: a tap on the partner's avatar in a chat opens that member's flea-market page
    @Test
    fun chatAvatarOpensTheMembersPage() {
        val groupId = group()
        arrive(groupId, "山崎还在吗")
        val chat = openChat(groupId).findViewById<View>(R.id.flContainer)
        assertTrue(until { shown(chat).contains("山崎还在吗") })
        shadowOf(app).clearNextStartedActivities()  // the chat's microphone request
        chat.findViewById<View>(R.id.iv_userhead).performClick()
        val user = startedIntent(com.quavedex.baiping.module_flutter.BBFlutterBoostActivity::class.java)
        assertEquals(com.quavedex.modulecommon.route.BBRoutePath.mCommonPath.fleaMarketUser.path, user.getStringExtra("url"))
        assertEquals("88", (user.getSerializableExtra("url_param") as Map<*, *>)["memberId"])
    }

    // J-MSG-11: a long-press on a just-sent message shows the kit's menu; 撤回 recalls it from the chat
    @Test
    fun recallASentMessage() {
        val groupId = group()
        val chat = openChat(groupId).findViewById<View>(R.id.flContainer)
        val input = findInput(chat)!!
        input.editText.setText("发错了")
        input.sendButton.performClick()
        assertTrue(until { shown(chat).contains("发错了") })
        findText(chat, "发错了")!!.performLongClick()
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(menu).containsAll(listOf("复制", "删除", "撤回")))
        findText(menu, "撤回")!!.performClick()
        assertTrue("recalled", until { !shown(chat).contains("发错了") })
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(groupId).allMsgCount)
    }

    private fun findInput(v: View): com.hyphenate.easeui.modules.chat.EaseChatInputMenu? = when (v) {
        is com.hyphenate.easeui.modules.chat.EaseChatInputMenu -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findInput(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    // J-MSG-12: the chat's action sheet blocks the partner after the confirmation: the server gets the partner's id
    @Test
    fun blockChatPartner() {
        write("upmsgo/member/v1/getFleaMemberRelationConfig.json", """{"blackType": "B_MEMBER_BLACK_RELATION_TYPE_NO_RELATION"}""")
        val page = openChat(group())
        page.findViewById<View>(com.quavedex.bbui.R.id.iv_right1).performClick()
        assertTrue("relation asked", until { server.received("upmsgo/member/v1/getFleaMemberRelationConfig").isNotEmpty() })
        shadowOf(Looper.getMainLooper()).idle()
        val query = (server.received("upmsgo/member/v1/getFleaMemberRelationConfig").last() as Map<*, *>)["query"] as Map<*, *>
        assertEquals("88", query["content"])
        val sheet = (page.supportFragmentManager.findFragmentByTag("chatAction") as androidx.fragment.app.DialogFragment).requireView()
        assertTrue(shown(sheet).contains(page.getString(R.string.message_add_blacklist)))
        sheet.findViewById<View>(R.id.llBlack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "拉黑")!!.performClick()
        assertTrue("blocked", until { server.received("upmsgo/member/v1/batchAddFleaImBlack").isNotEmpty() })
        assertEquals(listOf("88"), ((server.received("upmsgo/member/v1/batchAddFleaImBlack").last() as Map<*, *>)["body"] as Map<*, *>)["member_ids"])
    }

    // J-MSG-14: the chat blacklist lists the blocked members; unblocking one asks the server and drops the row
    @Test
    fun chatBlacklist() {
        write("upmsgo/member/v1/getFleaImBlackList.json", """{"list": [{"memberId": "99", "nickName": "骗子戊", "avatarUrl": ""}],
            "pageInfo": {"pageNo": 1, "totalPage": 1}}""")
        BBRouteHelper.openFleaMarketChatBlacklist()
        val page = started(IMBlackListActivity::class.java)
        val list = page.findViewById<View>(R.id.rvBlackList)
        assertTrue("blocked member listed", until { shown(list).contains("骗子戊") })
        (list as ViewGroup).getChildAt(0).findViewById<View>(R.id.tvByeBlack).performClick()
        assertTrue("unblocked", until { server.received("upmsgo/member/v1/batchRemoveFleaImBlack").isNotEmpty() })
        assertEquals(listOf("99"), (server.received("upmsgo/member/v1/batchRemoveFleaImBlack").map { it as Map<*, *> }.last()["body"] as Map<*, *>)["member_ids"])
    }

    // J-MSG-15, J-SVC-11: after the privacy consent the member is logged in to IM with the backend's account; chats count as unread
    @Test
    fun imLoginAndUnread() {
        assertEquals("u77", EMClient.getInstance().currentUser)
        assertTrue(server.received("c2cGlue/v1/im/getImMemberInfo").isNotEmpty())
        arrive(group(), "收到请回复")
        val service = ARouter.getInstance().navigation(MessageService::class.java)
        assertTrue(service.isIMLogin())
        assertEquals(1, runBlocking { service.getIMUnReadCount() })
    }

    // J-MSG-16: a chat message arriving while a page is open shows the in-app banner with its sender and text; an
    // official message from the message centre shows its subject and body, and a tap opens its link
    @Test
    fun inAppBanner() {
        val groupId = group()
        val page = Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }.get()
        var last = 0L
        // the banners start 3 s after the module start
        assertTrue("banner shown", until(8000) {
            if (System.currentTimeMillis() - last > 300) { arrive(groupId, "出价多少"); last = System.currentTimeMillis() }
            findBanner(page.window.decorView) != null
        })
        val banner = findBanner(page.window.decorView)!!
        assertTrue(texts(banner).containsAll(listOf("老王", "出价多少")))
        tap(banner)
        assertEquals(groupId, paramsOf(startedIntent(ChatActivity::class.java))["chatId"])

        socket.push(MessageSocketStandIn.OFFICIAL, Pb.BMessage.newBuilder().setMessageId(31).setCreateTime(1_700_000_000_031)
            .setObject(Pb.BMessageMateObject.newBuilder().setObjectid("o31").setSubject("系统通知").setBody("今晚维护")
                .putParams("url", "bbn://mobile.billionbottle.com/messages/home")).build().toByteArray())
        assertTrue("system banner shown", until { findBanner(page.window.decorView)?.let { texts(it).containsAll(listOf("系统通知", "今晚维护")) } == true })
        tap(findBanner(page.window.decorView)!!)
        startedIntent(MessageHomeActivity::class.java)
    }

    private fun tap(v: View) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    private fun findBanner(v: View): BBNotificationBanner? = when (v) {
        is BBNotificationBanner -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findBanner(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    // J-MSG-17: a tapped JPush notification opens the page its extras name, from the home screen
    @Test
    fun pushNotificationOpensItsPage() {
        BBRouteHelper.openCommunity()
        started(MainActivity::class.java)
        val message = NotificationMessage().apply {
            notificationExtras = """{"extrasparam": {"url": "bbn://mobile.billionbottle.com/messages/home"}}"""
        }
        com.quavedex.baiping.push.PushMessageReceiver().onNotifyMessageOpened(app, message)
        started(MessageHomeActivity::class.java)
    }

    // J-MSG-17: a notification opened before the home screen is up (the consent start set up push): the home screen
    // comes up and opens the page the extras name
    @Test
    fun pushBeforeTheHomeScreen() {
        com.quavedex.modulecommon.CommonModuleInit.onInitAfterAgreePrivacy(app)
        val message = NotificationMessage().apply {
            notificationExtras = """{"extrasparam": {"url": "bbn://mobile.billionbottle.com/messages/home"}}"""
        }
        com.quavedex.baiping.push.PushMessageReceiver().onNotifyMessageOpened(app, message)
        started(MainActivity::class.java)
        started(MessageHomeActivity::class.java)
    }

    // J-MSG-10: a chat message arriving while the home screen is up shows on the bottom bar's message badge
    @Test
    fun newMessageOnTheBottomBadge() {
        BBRouteHelper.openCommunity()
        val home = started(MainActivity::class.java)
        val badge = home.findViewById<TextView>(com.quavedex.baiping.R.id.tvMessageRed)
        arrive(group(), "还在吗")
        assertTrue("badge shown", until { badge.visibility == View.VISIBLE && badge.text.toString() == "1" })
    }

    // J-MSG-18: a Xiaomi notification of a flea group opens the home screen, which opens that chat
    @Test
    fun xiaomiPushOpensTheChat() {
        MyMiMsgReceiver().onNotificationMessageClicked(app, MiPushMessage().apply { content = """{"g": "123456"}""" })
        started(MainActivity::class.java)
        assertEquals("123456", paramsOf(startedIntent(ChatActivity::class.java))["chatId"])
    }
}
