package com.quavedex.baiping.modulemessage

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.modulemessage.entity.CmdMessageEntity
import com.quavedex.baiping.modulemessage.entity.CmdType
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageObserver
import com.quavedex.baiping.modulemessage.messagecenter.newland.ConnectStatus
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.BBMessageDatabase
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.Pb2DbConvertor
import com.quavedex.baiping.modulemessage.messagecenter.newland.pb.Pb
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.net.service.MessageService
import com.quavedex.modulecommon.route.BBNativePath
import kotlinx.coroutines.runBlocking
import messagesocket.MessageSocketStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Files
import java.nio.file.Path

/**
 * The J-MSG jobs of the message centre: the module start, the socket (stand-in on a free port, found through the
 * backend stand-in's socket-address answer), Room, and the pages that list what arrived.
 * "messagesocket" among the instrumented packages gives this class a sandbox of its own, so the app's OkHttp client
 * (an object) is built here, after this class's backend is trusted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "messagesocket"])
class MessageJobsTest {

    companion object {
        private lateinit var server: BackendStandIn
        private lateinit var data: Path
        private var wired = false

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // the JDK's TLS tables are set up before a test's security provider is in place (the stand-in serves TLS)
            javax.net.ssl.SSLContext.getDefault().createSSLEngine()
            data = Files.createTempDirectory("message-data")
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
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (bounded). */
    private fun until(millis: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            // a frame's worth of time too, so that a list that got its rows lays them out
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            Thread.onSpinWait()
        }
        return true
    }

    /** Room refuses the main thread: DAO calls of the test run on another one. */
    private fun <T> off(block: () -> T): T = java.util.concurrent.CompletableFuture.supplyAsync(block).get()

    @Before
    fun setUp() {
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        ARouter.openDebug()
        ARouter.init(app)
        // what App.onCreate does before the module inits (route paths, dispatchers), once
        if (!wired) com.quavedex.modulecommon.CommonModuleInit.onInitAhead(app)
        // the Flutter side that a sign-out tells (its channels)
        if (!wired) com.quavedex.baiping.module_flutter.FlutterModuleInit().onInitAhead(app)
        wired = true
        // a signed-in member 77 (what UserManager keeps after login)
        BBLocalUtils.putString("new_userInfo", """{"token": "t77", "memberId": "77"}""")
        socket = MessageSocketStandIn.start(0)
        write("shake.json", """{"${'$'}raw": {"code": 200, "data": {"tcp": "${socket.tcpAddress()}", "ws": ""}}}""")
        // what App.initSDK does for this module
        MessageModuleInit.onInitAhead(app)
    }

    @After
    fun tearDown() {
        BBMessageClient.tryDisconnect()
        if (::socket.isInitialized) socket.stop()
        BBMessageDatabase.close()
        BBLocalUtils.removeString("new_userInfo")
        BBLocalUtils.putBoolean("isFetchHistoryMessages_u77}", false)
    }

    private fun connect() {
        MessageModuleInit.onInitAfterAgreePrivacy(app)
        assertTrue("connected", until { socket.clientCount() == 1 && BBMessageClient.getConnectStatus() == ConnectStatus.Success })
    }

    private fun official(id: Long, body: String, url: String = "") = Pb.BMessage.newBuilder().setMessageId(id)
        .setCreateTime(1_700_000_000_000 + id)
        .setObject(Pb.BMessageMateObject.newBuilder().setObjectid("o$id").setSubject("通知$id").setBody(body).putParams("url", url))
        .build()

    private fun remind(id: Long, type: Pb.BMessageType, objectId: String, body: String) = Pb.BRemind.newBuilder().setMessageId(id)
        .setType(type).setCreateTime(1_700_000_000_000 + id)
        .setSender(Pb.BMessageMateUser.newBuilder().setUserid("5").setNick("小明"))
        .setObject(Pb.BMessageMateObject.newBuilder().setObjectid(objectId).setSubject("评论了你").setBody(body))
        .build()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The texts of the rows the page's list shows. The list is laid out at the screen's size here: under the host,
     * bbui's BusinessTitleBar measures to the whole height and leaves the list 0 px high (reported to bbui).
     */
    private fun rows(root: View): List<String> {
        val list = root.findViewById<RecyclerView>(R.id.rvMessage)
        list.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, root.width, root.height)
        return texts(list)
    }

    /** Opens [path] as the app's router does (params as the JSON extra, from a page) and builds the page it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun open(path: String, params: String): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build(path).withString("params", params).navigation(host)
        idle()
        val intent: Intent? = shadowOf(host).nextStartedActivity
        assertNotNull(path, intent)
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }

    // J-MSG-01: after privacy consent the module asks the backend for the socket address (shake) and connects there
    @Test
    fun moduleStartConnectsToTheMessageCentre() {
        connect()
        assertEquals(1, server.received("shake").size)
    }

    // J-MSG-02: the heartbeat (10001, this member) goes out on write idle; a dropped connection is made again
    @Test
    fun heartbeatAndReconnect() {
        connect()
        val ping = Pb.PingPack.parseFrom(socket.awaitReceived(MessageSocketStandIn.HEARTBEAT, 8000)!!.body)
        assertEquals("77", ping.userId)
        socket.dropClients()
        assertTrue("connected again", until { socket.clientCount() == 1 })
    }

    // J-MSG-03: an official (10030) and a remind (10032) are acknowledged and stored in the member's Room database
    @Test
    fun officialAndRemindAreAckedAndStored() {
        connect()
        socket.push(MessageSocketStandIn.OFFICIAL, official(11, "系统维护").toByteArray())
        socket.push(MessageSocketStandIn.REMIND, remind(21, Pb.BMessageType.BMessageType_Remind_Comment, "c1", "好酒").toByteArray())
        assertEquals(11L, Pb.BMessageItorMeta.parseFrom(socket.awaitReceived(MessageSocketStandIn.OFFICIAL_ACK, 5000)!!.body).objectId)
        assertEquals(21L, Pb.BMessageItorMeta.parseFrom(socket.awaitReceived(MessageSocketStandIn.REMIND_ACK, 5000)!!.body).objectId)
        val db = BBMessageDatabase.getInstance(app)
        // the sign-in that is told to the module (LoginResultCall) as they are written leaves their database open
        ARouter.getInstance().navigation(MessageService::class.java).changeLoginState(true)
        assertTrue(db.isOpen)
        assertTrue(until { off { db.officialMessageDao().getOfficialMessagesByType("assistant", 0, 20) }.isNotEmpty() })
        assertEquals("系统维护", off { db.officialMessageDao().getOfficialMessagesByType("assistant", 0, 20) }.single()._object!!.body)
        assertTrue(until { off { db.remindMessageDao().getRemindMessagesByType(3, 0, 20) }.isNotEmpty() })
        assertEquals("小明", off { db.remindMessageDao().getRemindMessagesByType(3, 0, 20) }.single().sender!!.nick)
        assertEquals(0, socket.pendingCount())
    }

    // J-MSG-04: commands: the first heartbeat reply fetches the unread history (10052) once; a kick-off is answered (10005),
    // told to observers and signs the member out; a delete (10037) hides the comment's reminds and is acknowledged (10038)
    @Test
    fun commandsAreActedOn() {
        val cmds = ArrayList<CmdType>()
        val observer = object : BBMessageObserver {
            override fun onCmdMessageReceived(message: CmdMessageEntity) { cmds.add(message.type) }
        }
        BBMessageClient.addMessageObserver(observer)
        connect()
        assertNotNull(socket.awaitReceived(MessageSocketStandIn.FETCH_HISTORY, 8000))
        socket.push(MessageSocketStandIn.REMIND, remind(31, Pb.BMessageType.BMessageType_Remind_Comment, "c9", "x").toByteArray())
        assertNotNull(socket.awaitReceived(MessageSocketStandIn.REMIND_ACK, 5000))
        val dao = BBMessageDatabase.getInstance(app).remindMessageDao()
        assertTrue(until { off { dao.getRemindMessagesByType(3, 0, 20) }.isNotEmpty() })

        socket.kickOff()
        assertNotNull(socket.awaitReceived(10005, 5000))
        assertTrue("signed out", until { !com.quavedex.modulecommon.utils.CommonSupport.isLogin() })
        // signed in again, for the delete below
        BBLocalUtils.putString("new_userInfo", """{"token": "t77", "memberId": "77"}""")
        socket.push(MessageSocketStandIn.DELETE, Pb.MessagePack.newBuilder().setMessage("31").build().toByteArray())
        assertEquals(31L, Pb.BMessageItorMeta.parseFrom(socket.awaitReceived(MessageSocketStandIn.DELETE_ACK, 5000)!!.body).objectId)
        assertTrue(until { cmds == listOf(CmdType.KICKOFF, CmdType.DELETE) })
        socket.push(MessageSocketStandIn.DELETE, Pb.MessagePack.newBuilder().setMessage("c9").build().toByteArray())
        assertTrue("deleted reminds leave the list", until { off { dao.getRemindMessagesByType(3, 0, 20) }.isEmpty() })
        assertEquals(1, socket.received(MessageSocketStandIn.FETCH_HISTORY).size)
        BBMessageClient.removeMessageObserver(observer)
    }

    // J-MSG-08: the announcements page (/messages/announce) lists one sender's official messages from Room
    @Test
    fun officialMessagesPageListsTheSendersMessages() {
        val dao = BBMessageDatabase.getInstance(app).officialMessageDao()
        off { dao.insert(Pb2DbConvertor.covertOfficialMessage(official(41, "您的订单已发货"))) }
        val page = open(BBNativePath.messagesAnnounce, """{"userType": "assistant", "fromName": "瓶管家"}""")
        val root = page.window.decorView
        assertTrue(until { rows(root).contains("您的订单已发货") })
        assertTrue(texts(root).contains("瓶管家"))
    }

    // J-MSG-09: the remind page (/messages/remind) lists the reminds of its type
    @Test
    fun remindMessagesPageListsItsType() {
        val dao = BBMessageDatabase.getInstance(app).remindMessageDao()
        off { dao.insert(Pb2DbConvertor.convertRemindMessage(remind(51, Pb.BMessageType.BMessageType_Remind_Lottery, "l1", "您中签了"))) }
        off { dao.insert(Pb2DbConvertor.convertRemindMessage(remind(52, Pb.BMessageType.BMessageType_Remind_Comment, "c2", "别的类型"))) }
        val page = open("/messages/remind", """{"messageType": 12, "fromName": "抽签提醒"}""")
        val root = page.window.decorView
        assertTrue(until { rows(root).contains("您中签了") })
        assertTrue(texts(root).contains("抽签提醒"))
        assertFalse(rows(root).contains("别的类型"))
    }

    // J-MSG-10: the message service counts the member's unread official and remind messages (zero when logged out)
    @Test
    fun unreadCountsForTheRedDot() {
        connect()
        socket.push(MessageSocketStandIn.OFFICIAL, official(61, "a").toByteArray())
        socket.push(MessageSocketStandIn.REMIND, remind(62, Pb.BMessageType.BMessageType_Remind_Like, "p1", "b").toByteArray())
        assertNotNull(socket.awaitReceived(MessageSocketStandIn.REMIND_ACK, 5000))
        val service = ARouter.getInstance().navigation(MessageService::class.java)
        assertTrue(service is MessageServiceImpl)
        assertTrue(until { runBlocking { service.fetchSystemMessageUnReadCount() }.let { it.officialUnReadCount == 1 && it.remindUnReadCount == 1 } })
        BBLocalUtils.removeString("new_userInfo")
        assertEquals(0, runBlocking { service.fetchSystemMessageUnReadCount() }.remindUnReadCount)
    }

    // Faults J-MSG-03/04 rest on: the database in use is the signed-in member's, so one that outlived a sign-out (built
    // again by a worker before the member was cleared) is not read as the next member's
    @Test
    fun nextMemberDoesNotSeeThePreviousMembersMessages() {
        val dao = BBMessageDatabase.getInstance(app).remindMessageDao()
        off { dao.insert(Pb2DbConvertor.convertRemindMessage(remind(71, Pb.BMessageType.BMessageType_Remind_Like, "p7", "给77的"))) }
        BBLocalUtils.putString("new_userInfo", """{"token": "t88", "memberId": "88"}""")
        val service = ARouter.getInstance().navigation(MessageService::class.java)
        assertEquals(0, runBlocking { service.fetchSystemMessageUnReadCount() }.remindUnReadCount)
    }

    // Faults the pages rest on: a remind link without its messageType opens the page (type 0) instead of crashing
    @Test
    fun remindPageWithoutTypeOpens() {
        val page = open("/messages/remind", """{"fromName": "提醒"}""")
        assertFalse(page.isFinishing)
        assertTrue(texts(page.window.decorView).contains("提醒"))
    }
}
