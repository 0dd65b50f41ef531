package com.quavedex.baiping.user

import com.quavedex.modulecommon.ShadowTimeSdk
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.Button
import android.widget.CheckBox
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.baiping.user.page.accountsecurity.AccountSecurityActivity
import com.quavedex.baiping.user.page.login.bind.BindPhoneActivity
import com.quavedex.baiping.user.page.noticepermission.NoticePermissionActivity
import com.quavedex.baiping.user.page.picturewatermark.PictureWatermarkActivity
import com.quavedex.baiping.user.page.login.login.LoginActivity
import com.quavedex.baiping.user.widgets.CodeMissDialogFragment
import com.quavedex.baiping.user.page.login.password.SetPwActivity
import com.quavedex.baiping.wxapi.WXEntryActivity
import com.quavedex.baseui.segmentitem.SegmentItem
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.widgets.PrivacyDialog
import com.quavedex.modulecommon.utils.CommonSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The user module's jobs (J-USR-*, JOBS.md) through its routes, against the backend stand-in (users.json in a temp data folder).
 * Its own sandbox (the extra instrumented package name matches nothing): BpRetrofitClient, an object, trusts the stand-in's
 * certificate of this class only. More of the module's pages: UserPagesJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.user.jobstest"])
class UserJobsTest : UserJobsSupport() {

    @Before
    fun setUp() = setUpHost()

    @After
    fun tearDown() = tearDownHost()

    private fun rows(rv: RecyclerView): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { i -> texts(rv.getChildAt(i)).joinToString("|") }
    }

    // J-START-03: the first-start privacy dialog: its three links, refusal leads to the confirm dialog with consent unset,
    // "check again" brings the dialog back, and only "agree" stores consent and runs the caller's start-up work
    @Test
    fun privacyConsentOnFirstStart() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var agreed = 0
        PrivacyDialog(host) { agreed++ }.show()
        idle()
        var dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.tvDescription).text.toString()
        assertTrue(text, text.contains("《用户协议》") && text.contains("《隐私协议》") && text.contains("《社区管理规范》"))
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.findViewById<View>(R.id.tvDisagree).performClick()
        idle()
        assertFalse(dialog.isShowing)
        dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById(R.id.tvExit))
        assertFalse(CommonSupport.isPrivacyOk())
        assertEquals(0, agreed)

        dialog.findViewById<View>(R.id.tvCheck).performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvAgree).performClick()
        idle()
        assertTrue(CommonSupport.isPrivacyOk())
        assertEquals(1, agreed)
        assertFalse(dialog.isShowing)
    }

    // J-USR-01 / J-USR-11: code login against the stand-in: the page closes with the issued token as its result,
    // the session keeps it, and the next call (the points-mall token) carries it
    @Test
    fun codeLoginStoresIssuedToken() {
        val login = openCodeLogin()
        submit(login, "13800000001", R.id.et_code, "246810")
        waitFor("the login to finish") { login.isFinishing }

        assertEquals("tok-10001", UserManager.getToken())
        assertEquals("10001", UserManager.getUserId())
        assertEquals("px-10001", UserManager.getPxToken())
        val result = shadowOf(login).resultIntent.getSerializableExtra("result") as Map<*, *>
        assertEquals("tok-10001", result["token"])
        assertEquals("品酒小白", result["nickname"])
        assertEquals("10001", (backend!!.received("gateway/pointsMall/user/getTokenByBP").last() as Map<*, *>)["memberId"])
    }

    // J-USR-01: a wrong SMS code is refused; the page stays open, says so and stores no session
    @Test
    fun wrongCodeIsRefused() {
        val login = openCodeLogin()
        val before = backend!!.received("upmsgo/member/v1/codeLogin").size
        submit(login, "13800000001", R.id.et_code, "111111")
        waitFor("the refusal") { toast() == "验证码错误" }
        assertEquals(before + 1, backend!!.received("upmsgo/member/v1/codeLogin").size)
        assertFalse(login.isFinishing)
        assertFalse(UserManager.isLogin())
    }

    // J-USR-03: password login (code form → "手机密码登录"): the right password signs in with the issued token,
    // a wrong one is refused on screen
    @Test
    fun passwordLogin() {
        val login = openCodeLogin()
        login.findViewById<View>(com.quavedex.bbui.R.id.tv_right).performClick()
        idle()
        submit(login, "13800000001", R.id.et_pw, "wrong-pass1")
        waitFor("the refusal") { toast() == "账号或密码错误" }
        assertFalse(UserManager.isLogin())

        submit(login, "13800000001", R.id.et_pw, "Passw0rd!")
        waitFor("the login to finish") { login.isFinishing }
        assertEquals("tok-10001", UserManager.getToken())
    }

    // J-USR-14 / J-USR-13: settings ask for updates; logged out they hide the account rows; signed in, the account
    // security, watermark and push rows open their pages (J-USR-10, 37, 35) and "logout" ends the session
    @Test
    fun settingsAndLogout() {
        val out = open<Activity>("/users/setting")
        waitFor("the update check") { backend!!.received("server/version/v1/checkUpdate").isNotEmpty() }
        assertEquals(View.GONE, out.findViewById<View>(R.id.siLogout).visibility)
        assertEquals(View.GONE, out.findViewById<View>(R.id.siAddress).visibility)

        signIn()
        val settings = open<Activity>("/users/setting")
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.siLogout).visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.siAddress).visibility)
        for ((row, page) in listOf(R.id.siAccountSecurity to AccountSecurityActivity::class.java,
                R.id.siPictureWatermark to PictureWatermarkActivity::class.java, R.id.siNoticePermission to NoticePermissionActivity::class.java)) {
            settings.findViewById<View>(row).performClick()
            waitFor("${page.simpleName} to start") { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(page.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        settings.findViewById<View>(R.id.siLogout).performClick()
        idle()
        assertFalse(UserManager.isLogin())
        assertTrue(settings.isFinishing)
    }

    // J-USR-18: the signed-in user's addresses come from the stand-in (the call carries the session) and show as rows
    @Test
    fun addressList() {
        write("upmsgo/member/v1/getMemberAddressList.json", """{"addressList": [{"addressId": 7, "name": "张三",
            "phone": "13800000001", "province": "上海", "city": "上海", "area": "徐汇区", "address": "漕溪北路1号", "defaultAddress": 1}]}""")
        signIn()
        val page = open<Activity>("/users/address", mapOf("forResult" to false))
        waitFor("the address list") { page.findViewById<RecyclerView>(R.id.rvAddress).adapter!!.itemCount > 0 }
        val row = rows(page.findViewById(R.id.rvAddress)).single()
        assertTrue(row, row.contains("张三") && row.contains("上海上海徐汇区漕溪北路1号") && row.contains("已设为默认地址"))
        assertEquals("10001", (backend!!.received("upmsgo/member/v1/getMemberAddressList").last() as Map<*, *>)["memberId"])
    }

    // J-USR-23: a user's fans page asks for that user's fans and lists them
    @Test
    fun fansList() {
        write("server/dynamics/v1/getFanList.json", """{"lastId": -1, "fansList": [{"avatarUrl": "", "avatarFrameUrl": "",
            "brief": "酱香爱好者", "fansCount": "3", "followId": "1", "eachFollow": 0, "id": 1, "isFollow": 0, "isFans": 1,
            "memberId": "20002", "nickName": "老酒鬼", "memberType": 1, "createTime": "2024-01-01 10:00:00"}, {"avatarUrl": "",
            "avatarFrameUrl": "", "brief": "", "fansCount": "1", "followId": "2", "eachFollow": 0, "id": 2, "isFollow": 0, "isFans": 1,
            "memberId": "20003", "nickName": "小酌", "memberType": 1, "createTime": "2024-01-01 10:00:00"}]}""")
        val page = open<Activity>("/users/fans", mapOf("memberId" to "20001"))
        val rv = page.findViewById<RecyclerView>(R.id.rvFans)
        waitFor("the fans list") { rv.adapter!!.itemCount > 0 }
        val row = rows(rv).first()
        assertTrue(row, row.contains("老酒鬼") && row.contains("粉丝 3"))
        assertEquals("20001", ((backend!!.received("server/dynamics/v1/getFanList").last() as Map<*, *>)["query"] as Map<*, *>)["memberId"])
        // follow back tapped on both fans before the first answer: each answer turns its own row
        write("server/dynamics/v1/addOrDeleteMemberFollowRelation.json", "{}")
        fun button(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.bpAttentionView)
        button(0).performClick()
        button(1).performClick()
        waitFor("each fan turned by its own answer") { listOf(button(0).text, button(1).text).map { it.toString() } == listOf("互相关注", "互相关注") }
    }

    // J-USR-22: whom a user follows: the count decides the tabs, the people tab lists that user's follows
    @Test
    fun followList() {
        write("server/brandCircle/getFollowNum.json", """{"num": 0}""")
        write("server/dynamics/v1/getMyFollowList.json", """{"lastId": -1, "followList": [{"avatarUrl": "", "avatarFrameUrl": "",
            "brief": "只喝清香", "fansCount": "12", "followId": "5", "id": 5, "isFollow": 1, "isFans": 0, "memberId": "30003",
            "nickName": "汾酒党", "memberType": 1}, {"avatarUrl": "", "avatarFrameUrl": "", "brief": "", "fansCount": "1",
            "followId": "6", "id": 6, "isFollow": 0, "isFans": 0, "memberId": "30004", "nickName": "杏花村", "memberType": 1}]}""")
        val page = open<Activity>("/users/follows", mapOf("memberId" to "20001"))
        waitFor("the follow list") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            backend!!.received("server/dynamics/v1/getMyFollowList").isNotEmpty() &&
                page.findViewById<RecyclerView?>(R.id.recyclerFollow)?.adapter?.itemCount ?: 0 > 0
        }
        assertEquals(View.GONE, page.findViewById<View>(R.id.tabs).visibility)
        val row = rows(page.findViewById(R.id.recyclerFollow)).first()
        assertTrue(row, row.contains("汾酒党") && row.contains("粉丝 12"))
        assertEquals("20001", ((backend!!.received("server/dynamics/v1/getMyFollowList").last() as Map<*, *>)["query"] as Map<*, *>)["memberId"])
        // follow tapped on both rows before the first answer: each answer turns its own row
        write("server/dynamics/v1/addOrDeleteMemberFollowRelation.json", "{}")
        val list = page.findViewById<RecyclerView>(R.id.recyclerFollow)
        fun button(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.bpAttentionView)
        button(0).performClick()
        button(1).performClick()
        waitFor("each row turned by its own answer") { listOf(button(0).text, button(1).text).map { it.toString() } == listOf("关注", "已关注") }
        assertEquals(2, calls("server/dynamics/v1/addOrDeleteMemberFollowRelation").size)
        // a refresh the server refuses: its message shows and the spinner stops
        write("server/dynamics/v1/getMyFollowList.json", """{"${'$'}envelope": {"code": 500, "msg": "关注列表维护中"}}""")
        val refresh = generateSequence(list.parent) { it.parent }.filterIsInstance<com.scwang.smart.refresh.layout.SmartRefreshLayout>().first()
        refresh.autoRefresh()
        waitFor("the refusal shown") { toast() == "关注列表维护中" }
        waitFor("the spinner stopped") { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }

    // J-USR-22 fault: on the followed brand circles tab, unfollow tapped on two circles before the first answer turns each row
    @Test
    fun followedCirclesEachAnswerTurnsItsRow() {
        write("server/brandCircle/getFollowNum.json", """{"num": 2}""")
        write("server/dynamics/v1/getMyFollowList.json", """{"lastId": -1, "followList": []}""")
        write("server/brandCircle/getBrandCircleFollowList.json", """{"lastId": -1, "followList": [{"id": 71, "brandName": "茅台",
            "brandEnName": "", "activeDegree": "10", "fansNum": 9, "followState": 1}, {"id": 72, "brandName": "汾酒", "brandEnName": "",
            "activeDegree": "8", "fansNum": 5, "followState": 1}]}""")
        write("server/brandCircle/followBrandCircle.json", "{}")
        val page = open<FragmentActivity>("/users/follows", mapOf("memberId" to "20001"))
        val circles = { page.supportFragmentManager.fragments.filterIsInstance<com.quavedex.baiping.user.page.follow.BigCircleFragment>().firstOrNull() }
        waitFor("the circles listed") { circles()?.view?.findViewById<RecyclerView>(R.id.recyclerBigCircle)?.adapter?.itemCount ?: 0 >= 2 }
        val list = circles()!!.requireView().findViewById<RecyclerView>(R.id.recyclerBigCircle)
        rows(list)
        fun button(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.bpAttentionView)
        button(0).performClick()
        button(1).performClick()
        waitFor("each circle turned by its own answer") {
            rows(list)
            listOf(button(0).text, button(1).text).map { it.toString() } == listOf("关注", "关注")
        }
    }

    // Rules the code login rests on (J-USR-01, J-USR-05): "+86" needs 11 digits before a code can be asked for; nothing is
    // sent until the agreement is ticked (the tip shows instead); the area code picked is the one sent (not +86 always)
    @Test
    fun codeLoginFormRules() {
        val login = openCodeLogin()
        login.findViewById<EditText>(R.id.et_phone).setText("1380000")
        assertEquals(View.INVISIBLE, login.findViewById<View>(R.id.tv_get_code).visibility)
        login.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tv_get_code).visibility)

        val sent = backend!!.received("upmsgo/member/v1/codeLogin").size
        login.findViewById<EditText>(R.id.et_code).setText("246810")
        login.findViewById<View>(R.id.btn_login).performClick()
        idle()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.ivAgreementTips).visibility)
        assertEquals(sent, backend!!.received("upmsgo/member/v1/codeLogin").size)

        val form = login.supportFragmentManager.findFragmentById(R.id.loginFragment)!!.childFragmentManager.primaryNavigationFragment!!
        form.onActivityResult(0, 1, Intent().putExtra("result_data_AREA", PhoneArea.PhoneAreaCode("+852", "中国香港", "", "")))
        assertEquals("+852", login.findViewById<TextView>(R.id.tv_area).text.toString())
        submit(login, "13800000001", R.id.et_code, "246810")
        waitFor("the login call") { backend!!.received("upmsgo/member/v1/codeLogin").size > sent }
        val body = (backend!!.received("upmsgo/member/v1/codeLogin").last() as Map<*, *>)["body"].toString()
        assertTrue(body, body.contains("+852"))
    }

    /** The code form of the login page (as codeLoginFormRules reaches it) after the area picker returned [code]. */
    private fun pickArea(login: Activity, code: String) {
        val form = (login as FragmentActivity).supportFragmentManager.findFragmentById(R.id.loginFragment)!!.childFragmentManager.primaryNavigationFragment!!
        form.onActivityResult(0, 1, Intent().putExtra("result_data_AREA", PhoneArea.PhoneAreaCode(code, "", "", "")))
    }

    /** Account cancellation up to its phone step (requirements met, notice ticked). */
    private fun openLogoffPhoneStep(): FragmentActivity {
        write("upmsgo/member/v1/queryCancelRequirements.json", """{"memberStatus": "B_MEMBER_STATUS_ALLOW", "isOrderFinish": true}""")
        val page = open<FragmentActivity>("/users/logoff")
        waitFor("the requirements") { page.findViewById<Button>(R.id.btn_next).text.toString() == "下一步" }
        page.findViewById<CheckBox>(R.id.cb).isChecked = true
        page.findViewById<View>(R.id.btn_next).performClick()
        idle()
        return page
    }

    // J-USR-02: WeChat login: with WeChat missing the form says so; WeChat's answer (through the app's WeChat entry) goes to
    // the server, and an account with no phone is kept aside, not signed in, and sent to bind a phone
    @Test
    fun weChatLoginWithoutPhoneGoesToBindPhone() {
        write("upmsgo/member/v1/wechatLogin.json", """{"token": "tok-wx", "member": {"memberId": "30001", "nickName": "微信酒友"}}""")
        // what CommonModuleInit.onInitAfterAgreePrivacy sets up once the user has agreed
        WeChatUtil.getInstance().init(app, CommonSupport.getWxId())
        BBRouteHelper.openLogin()
        waitFor("the login page to start") { shadowOf(app).peekNextStartedActivity() != null }
        val login = startNext<LoginActivity>()
        login.findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        login.findViewById<View>(R.id.ivLoginWeChat).performClick()
        idle()
        assertEquals("未安装微信", toast())

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        waitFor("the bind-phone page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(BindPhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(lastBody("upmsgo/member/v1/wechatLogin").contains("wx-code-1"))
        assertFalse(UserManager.isLogin())
        assertEquals("微信酒友", UserManager.getWxLoginInfo()!!.nickName)
    }

    // J-USR-04: one-tap login: with the carrier number ready (consent given, 1022), openLogin shows the carrier's page, not
    // the login form, and the token it hands back signs in through the server
    @Test
    fun oneTapLogin() {
        write("upmsgo/member/v1/shanYanLogin.json", """{"token": "tok-10001", "member": {"memberId": "10001", "nickName": "品酒小白",
            "phone": "13800000001"}}""")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        OneKeyLoginManager.getInstance().setAvailable(true)
        try {
            UserModuleInit.onInitAfterAgreePrivacy(app)
            assertEquals("1022", BBLocalUtils.getString("shanyanCode"))
            BBRouteHelper.openLogin()
            idle()
            assertEquals(null, shadowOf(app).peekNextStartedActivity()?.component)
            OneKeyLoginManager.getInstance().deliverLoginResult(1000, """{"token": "carrier-1"}""")
            waitFor("the one-tap login") { UserManager.isLogin() }
            assertEquals(1, calls("upmsgo/member/v1/shanYanLogin").size)
            assertEquals("tok-10001", UserManager.getToken())
        } finally {
            OneKeyLoginManager.getInstance().setAvailable(false)
        }
    }

    // J-USR-05: the code form's area picker lists the server's codes; the one picked comes back to the form
    @Test
    fun pickAreaCode() {
        write("upmsgo/member/v1/getAreaCode.json", """{"areaCode": [{"code": "+86", "name": "中国"}, {"code": "+852", "name": "香港"}]}""")
        val login = openCodeLogin()
        login.findViewById<View>(R.id.tv_area).performClick()
        idle()
        val asked = shadowOf(login).nextStartedActivityForResult
        val picker = start<Activity>(asked.intent)
        val list = picker.findViewById<RecyclerView>(R.id.loginRecyclerArea)
        waitFor("the area codes") { list.adapter!!.itemCount == 2 }
        val hk = rows(list).indexOfFirst { it.contains("+852") }
        list.getChildAt(hk).performClick()
        assertEquals(1, shadowOf(picker).resultCode)
        shadowOf(login).receiveResult(asked.intent, 1, shadowOf(picker).resultIntent)
        assertEquals("+852", login.findViewById<TextView>(R.id.tv_area).text.toString())
    }

    // J-USR-06: changing the bound phone: the number already bound is refused; a new one gets a code, the server refuses
    // a wrong code and takes the new number's code, the page closes with the new number kept
    @Test
    fun changeBoundPhone() {
        signIn()
        BBRouteHelper.openBindPhone(true)
        val page = startNext<Activity>()
        page.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        page.findViewById<EditText>(R.id.et_code).setText("1234")
        page.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        assertEquals("该手机已经被绑定，请更换手机号", toast())

        page.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        page.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor("the code") { calls("upmsgo/member/v1/getCode").isNotEmpty() }
        page.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the refusal") { toast() == "验证码错误" }
        assertFalse(page.isFinishing)
        page.findViewById<EditText>(R.id.et_code).setText("135790")
        page.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the change") { page.isFinishing }
        assertEquals("13800000002", UserManager.getNewUserInfo()!!.phone)
    }

    // J-USR-06: binding a phone to a signed-in account that has none (发布's check opens the page): a wrong code is refused;
    // the right one answers the session with that phone, the page closes and 发布's action then runs
    @Test
    fun bindPhoneToAccountWithoutOne() {
        signIn("13800000003", "112233")
        var published = 0
        UserManager.isCanWriteAction { published++ }
        val page = startNext<BindPhoneActivity>()
        page.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        page.findViewById<EditText>(R.id.et_code).setText("000000")
        page.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the refusal") { toast() == "验证码错误" }
        page.findViewById<EditText>(R.id.et_code).setText("135790")
        page.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the binding") { page.isFinishing }
        assertEquals("13800000002", UserManager.getNewUserInfo()!!.phone)
        UserManager.isCanWriteAction { published++ }
        assertEquals(1, published)
    }

    // J-USR-16: a picked avatar goes up to the picture bucket and is saved by its URL, which Flutter is sent; the profile
    // shows it at once, fetched back from that URL
    @Test
    fun changedAvatarShowsFromItsUploadedUrl() {
        val picture = File.createTempFile("avatar", ".png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        write("server/v1/userCenter/getUserCenter.json", """{"myInfo": {"nickName": "品酒老白"}}""")
        signIn()
        val page = open<Activity>("/users/editors")
        waitFor("the profile loaded") { UserManager.getNewUserInfo()?.nickName == "品酒老白" }
        page.findViewById<View>(R.id.siHeadPic).performClick()
        val picker = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("imageList", arrayListOf(picture.path)))
        waitFor("the avatar saved") { calls("upmsgo/member/v1/updateMemberInfo").isNotEmpty() }
        val url = ((calls("upmsgo/member/v1/updateMemberInfo").last()["body"] as Map<*, *>)["member"] as Map<*, *>)["avatar_url"]
        assertTrue("$url", "$url".startsWith("https://image-bucket.oss.example/"))
        val user = { FlutterBoost.instance().engine.dartExecutor.sentToDart("flutter.billionbottle.com/user").lastOrNull()?.arguments as? Map<*, *> }
        waitFor("Flutter told the avatar") { user()?.get("avatarUrl") == url }
        val avatar = page.findViewById<ImageView>(R.id.ivAvatar)
        waitFor("the uploaded avatar") {
            val centre = (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } ?: 0
            Color.red(centre) > 200 && Color.green(centre) < 60
        }
    }

    // J-USR-21 fault: the own profile, resumed with a pendant in the stored avatar JSON, shows the user's avatar in the
    // avatar view (the pendant has its own view)
    @Test
    fun ownProfileResumedKeepsTheAvatar() {
        for ((name, colour) in listOf("avatar" to Color.RED, "pendant" to Color.BLUE)) {
            val f = data.resolve("image-bucket.oss.example/$name.png")
            java.nio.file.Files.createDirectories(f.parent)
            f.toFile().outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val avatarUrl = "https://image-bucket.oss.example/avatar.png"
        write("server/dynamics/v1/getMyInfo.json", """{"myInfo": {"memberId": "10001", "avatarUrl": "$avatarUrl", "nickName": "品酒小白", "sex": 1}}""")
        signIn()
        val user = Gson().fromJson(BBLocalUtils.getString("new_userInfo"), NewUserInfo::class.java)
        user.avatarUrl = avatarUrl
        user.avatarUrlJson = """{"headHanger": "https://image-bucket.oss.example/pendant.png"}"""
        BBLocalUtils.putString("new_userInfo", Gson().toJson(user))
        val page = open<Activity>("/users/userInfo", mapOf("memberId" to "10001"))
        waitFor("the profile") { screen(page).contains("品酒小白") }
        val avatar = page.findViewById<ImageView>(R.id.bpAvatarView)
        avatar.setImageDrawable(null)
        controllers.last().pause().resume()
        // the placeholder first, then a picture: red is the avatar, blue the pendant
        val centre = { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } ?: 0 }
        waitFor("a picture after the resume") { Color.green(centre()) < 60 && (Color.red(centre()) > 200 || Color.blue(centre()) > 200) }
        assertTrue(Integer.toHexString(centre()), Color.red(centre()) > 200)
    }

    // J-USR-07: "forgot password" from the password form: a wrong code is refused, the number's code passes, a new password
    // without both letters and digits is refused, a good one is sent with the code, then the form signs in with it
    @Test
    fun forgotPassword() {
        val login = openCodeLogin()
        login.findViewById<View>(com.quavedex.bbui.R.id.tv_right).performClick()
        idle()
        login.findViewById<View>(R.id.tv_pw_miss).performClick()
        val page = startNext<FragmentActivity>()
        page.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        page.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor("the code") { calls("upmsgo/member/v1/getCode").isNotEmpty() }
        page.findViewById<EditText>(R.id.et_code).setText("246810")
        page.findViewById<View>(R.id.btn_next).performClick()
        waitFor("the refusal") { toast() == "验证码错误" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page.findViewById<EditText>(R.id.et_code).setText("135790")
        page.findViewById<View>(R.id.btn_next).performClick()
        waitFor("the reset step") { page.findViewById<View?>(R.id.et_pw_again) != null }

        for (pw in listOf("abcdefgh", "Newpass12")) {
            page.findViewById<EditText>(R.id.et_pw).setText(pw)
            page.findViewById<EditText>(R.id.et_pw_again).setText(pw)
            page.findViewById<View>(R.id.btn_confirm).performClick()
            idle()
            if (pw == "abcdefgh") assertEquals("密码格式错误", toast())
        }
        waitFor("the reset") { calls("upmsgo/member/v1/resetPasswordByCode").isNotEmpty() }
        waitFor("the login with it") { UserManager.isLogin() && UserManager.getUserId() == "10002" }
    }

    // J-USR-08: setting a password: one without both letters and digits is refused; a good one is sent, the page closes
    // and the password form signs in with it
    @Test
    fun setPassword() {
        signIn("13800000002", "135790")
        val page = open<Activity>("/users/set-pwd", mapOf("title" to "设置密码"))
        for (pw in listOf("abcdefgh", "abc12345")) {
            page.findViewById<EditText>(R.id.et_pw).setText(pw)
            page.findViewById<EditText>(R.id.et_pw_again).setText(pw)
            page.findViewById<View>(R.id.btn_confirm).performClick()
            idle()
            if (pw == "abcdefgh") assertEquals("密码格式错误", toast())
        }
        waitFor("the page to close") { page.isFinishing }
        assertEquals(1, calls("upmsgo/member/v1/setupPassword").size)

        UserManager.removeToken()
        val login = openCodeLogin()
        login.findViewById<View>(com.quavedex.bbui.R.id.tv_right).performClick()
        idle()
        submit(login, "13800000002", R.id.et_pw, "abc12345")
        waitFor("the login with it") { login.isFinishing && UserManager.isLogin() }
    }

    // J-USR-09: cancelling the account: requirements met, the bound phone's code checked, a reason confirmed; the server
    // gets the cancellation and the user is logged out
    @Test
    fun cancelAccount() {
        signIn()
        val page = openLogoffPhoneStep()
        assertEquals("138 0000 0001", page.findViewById<TextView>(R.id.tv_phone).text.toString())
        page.findViewById<EditText>(R.id.et_code).setText("246810")
        page.findViewById<View>(R.id.btn_next).performClick()
        waitFor("the reason step") { page.findViewById<View?>(R.id.rb1) != null }
        page.findViewById<View>(R.id.rb1).performClick()
        page.findViewById<View>(R.id.btn_next).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.quavedex.baseui.R.id.tvLeft).performClick()
        waitFor("the cancellation") { calls("upmsgo/member/v1/cancelAccount").isNotEmpty() }
        waitFor("the logout") { !UserManager.isLogin() }
    }

    // J-USR-09: the phone step's "code not received" sheet, open when the device rotates (the page is recreated), is back
    @Test
    fun codeMissSheetComesBackOnRotation() {
        signIn()
        val page = openLogoffPhoneStep()
        page.findViewById<View>(R.id.tv_code_miss).performClick()
        idle()
        val again = controllers.last().recreate().get() as FragmentActivity
        idle()
        val step = again.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertTrue(step.childFragmentManager.fragments.toString(), step.childFragmentManager.fragments.any { it is CodeMissDialogFragment })
    }

    // J-USR-10: account security shows the server's bindings; "change password" opens the password page; unbinding
    // WeChat asks first and goes to the server
    @Test
    fun accountSecurity() {
        write("upmsgo/member/v1/getMemberOtherInfo.json", """{"memberInfo": {"memberId": "10001", "phone": "13800000001",
            "isSetPassword": true, "isBindWechat": true, "memberExt": {"wxNickname": "微信酒友"}}}""")
        signIn()
        val page = open<Activity>("/users/account-security")
        waitFor("the bindings") { page.findViewById<SegmentItem>(R.id.siWX).rightText.text.toString() == "微信酒友" }
        assertEquals("13800000001", page.findViewById<SegmentItem>(R.id.siSetPhone).rightText.text.toString())
        assertEquals("修改密码", page.findViewById<SegmentItem>(R.id.siSetPassWord).rightText.text.toString())
        page.findViewById<View>(R.id.siSetPassWord).performClick()
        idle()
        assertEquals(SetPwActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.siWX).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.quavedex.baseui.R.id.tvLeft).performClick()
        waitFor("the unbinding") { calls("upmsgo/member/v1/unBindWechat").isNotEmpty() }
    }

    // J-USR-12: a protected action sends a signed-out user to log in and runs only for a signed-in user with a phone
    @Test
    fun protectedActionNeedsLogin() {
        var ran = 0
        UserManager.isCanWriteAction { ran++ }
        waitFor("the login page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(0, ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        signIn()
        UserManager.isCanWriteAction { ran++ }
        assertEquals(1, ran)
    }

    // Slips: the area code sent is the one the user has: cancellation sends the area signed in with, and the
    // bind-phone form sends the area it restores (not +86)
    @Test
    fun areaCodeSentIsTheUsersOwn() {
        val login = openCodeLogin()
        pickArea(login, "+852")
        submit(login, "13800000001", R.id.et_code, "246810")
        waitFor("the login to finish") { login.isFinishing && UserManager.isLogin() }
        shadowOf(app).clearNextStartedActivities()
        val logoff = openLogoffPhoneStep()
        logoff.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor("the logoff code") { calls("upmsgo/member/v1/getCode").isNotEmpty() }
        assertTrue(lastBody("upmsgo/member/v1/getCode"), lastBody("upmsgo/member/v1/getCode").contains("+852"))

        BBLocalUtils.putString("bind_last_area", "+853")
        BBRouteHelper.openBindPhone(true)
        val bind = startNext<Activity>()
        bind.findViewById<EditText>(R.id.et_phone).setText("66123456")
        bind.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor("the bind code") { calls("upmsgo/member/v1/getCode").size == 2 }
        assertTrue(lastBody("upmsgo/member/v1/getCode"), lastBody("upmsgo/member/v1/getCode").contains("+853"))
    }

    // Slip: binding a phone for a WeChat account whose profile lacks fields still sends the request, with its openId
    @Test
    fun bindPhoneWithSparseWeChatProfile() {
        write("upmsgo/member/v1/bindPhone.json", """{"token": "tok-30001", "member": {"memberId": "30001", "phone": "13900000002"}}""")
        UserManager.setWxLoginInfo(Gson().fromJson("""{"token": "", "openId": "o-1"}""", NewUserInfo::class.java))
        BBRouteHelper.openBindPhone()
        val page = startNext<Activity>()
        page.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        page.findViewById<EditText>(R.id.et_code).setText("1234")
        page.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the binding") { calls("upmsgo/member/v1/bindPhone").isNotEmpty() }
        assertTrue(lastBody("upmsgo/member/v1/bindPhone"), lastBody("upmsgo/member/v1/bindPhone").contains("o-1"))
    }
}
