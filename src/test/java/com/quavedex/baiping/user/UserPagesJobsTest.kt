/*
 * Robolectric tests that open the user module's pages by ARouter path, or by explicit intent, and
 * check what each page shows and what it sends. Each test writes the JSON replies its endpoints
 * need with write, calls signIn when the page needs the session's member (10001 in the
 * assertions), opens the page, and uses waitFor to let asynchronous loads land. It then asserts on
 * views, on the recorded requests (calls, lastBody, lastQuery), or on the results, intents and
 * services the page produced, read through Robolectric shadows. Fragments are attached to a bare
 * FragmentActivity host, and the popup test reaches private static manager fields by reflection.
 */
package com.quavedex.baiping.user

import com.quavedex.modulecommon.ShadowTimeSdk
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.melririx.titlebar.TitleBar
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.page.copypwd.CopyPassWordActivity
import com.quavedex.baiping.user.page.my.MineFragment
import com.quavedex.baiping.user.page.setsystempermission.SetSystemPermissionActivity
import com.quavedex.baiping.user.page.specialcolumn.SpecialColumnFragment
import com.quavedex.baiping.user.page.updateversion.UpdateService
import com.quavedex.baiping.user.page.updateversion.UpdateVersionActivity
import com.quavedex.baiping.user.page.userprofile.UserProfileActivity
import com.quavedex.baseui.R as BaseUiR
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.popupmanager.CopyPasswordPopupManager
import com.quavedex.modulecommon.page.popupmanager.LevelPopupManager
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.module_library.page.share.wineStyle.ShareWineStyleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The user module's other pages (J-USR-15 to 39): profile, addresses, a user's lists, reports, popups, settings pages,
 * each opened by its route against the backend stand-in. Its own sandbox (extra instrumented package), as UserJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.user.pagestest"])
/**
 * The helpers used throughout (write, signIn, open, start, startNext, waitFor, calls, lastBody,
 * lastQuery, screen, texts, dialogTexts, toast, idle, app, data) come from UserJobsSupport, so
 * every test depends on setUpHost having run first.
 */
class UserPagesJobsTest : UserJobsSupport() {

    /**
     * Runs before each test, so each test starts from the host state that setUpHost prepares and
     * not from the previous test's state.
     */
    @Before
    fun setUp() = setUpHost()

    /**
     * Runs after each test, including failed ones, so the host state set up in setUp is torn down
     * every time.
     */
    @After
    fun tearDown() = tearDownHost()

    /** The rows of a page's list once the stand-in's answer is in. */
    private fun rows(page: Activity, rvId: Int): List<String> {
        // The safe calls let the wait begin before the list view or its adapter exists: a missing
        // view, a missing adapter or zero items all count as "not yet", so the wait ends only once
        // the adapter has at least one item.
        waitFor("the list") { page.findViewById<RecyclerView?>(rvId)?.adapter?.itemCount ?: 0 > 0 }
        val rv = page.findViewById<RecyclerView>(rvId)
        screen(page)
        // Only the attached children are read, so a row must be laid out to appear; each row's
        // texts are joined with "|", and callers match on substrings of that joined string.
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }
    }

    /**
     * The idle after the click lets work the click posts run before the caller asserts, so checks
     * on started activities or toasts see its effects.
     */
    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle()
    }

    // J-USR-15: the "mine" page embeds the Flutter user home and stands for the mine tab's route
    @Test
    fun mineTabHostsFlutterUserHome() {
        // setup() takes the host through its lifecycle so that android.R.id.content can take a
        // fragment, and commitNow attaches the fragment synchronously before idle runs the rest.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idle()
        // This checks only that the mine fragment put some child fragment in flContainer, not
        // which type it is.
        assertTrue(mine.childFragmentManager.findFragmentById(R.id.flContainer) != null)
        assertEquals(BBRouteHelper.getMinePath(), mine.getFragmentRoute())
    }

    // J-USR-16: the profile shows the user centre's profile; a gender picked on the gender page is saved to the server
    @Test
    fun profileShowsUserCentreAndSavesGender() {
        // The reply gives gender as the string B_GENDER_MALE, and the test expects the profile to
        // show it as the label checked below.
        write("server/v1/userCenter/getUserCenter.json", """{"myInfo": {"nickName": "酒友阿明", "brief": "爱喝黄酒", "gender": "B_GENDER_MALE"}}""")
        signIn()
        val page = open<UserProfileActivity>("/users/editors")
        waitFor("the user centre") { page.findViewById<TextView>(R.id.etNickName).text.toString() == "酒友阿明" }
        assertEquals("爱喝黄酒", page.findViewById<TextView>(R.id.tvBrief).text.toString())
        assertEquals("男", page.findViewById<TextView>(R.id.tvSex).text.toString())

        // Clicking siSex starts the gender page for a result, and receiveResult then hands back
        // result code 7000 with sex 2, the same reply the gender editor produces in
        // nicknameAndGenderEditors.
        click(page, R.id.siSex)
        val picker = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(picker.intent, 7000, Intent().putExtra("sex", 2))
        waitFor("the gender saved") { calls("upmsgo/member/v1/updateMemberInfo").isNotEmpty() }
        // The body is passed as the message so a failure shows what was sent, and the sex value 2
        // must reach the server as a FEMALE value.
        assertTrue(lastBody("upmsgo/member/v1/updateMemberInfo"), lastBody("upmsgo/member/v1/updateMemberInfo").contains("FEMALE"))
        // The saved gender must also land in UserManager's stored user info, not only in the
        // request.
        assertEquals(2, UserManager.getNewUserInfo()!!.gender)
    }

    // J-USR-17: the nickname page saves the new name to the server and keeps it; the gender page returns the choice (7000)
    @Test
    fun nicknameAndGenderEditors() {
        signIn()
        val nick = open<Activity>("/users/nick-name-editors")
        val field = nick.findViewById<EditText>(R.id.etNickName)
        // The field starts with the nickname the signed-in session carries, so signIn must come
        // first.
        assertEquals("品酒小白", field.text.toString())
        field.setText("老白干")
        // The title bar's right text acts as the save action on this page, and the same pattern
        // recurs on the address, gender and watermark pages.
        nick.findViewById<TitleBar>(R.id.titleBar).rightTv.performClick()
        waitFor("the name saved") { dialogTexts().contains("保存成功") }
        assertTrue(lastBody("upmsgo/member/v1/updateMemberInfo").contains("老白干"))
        // After a successful save the new name is also kept locally, where UserManager reads it
        // back.
        assertEquals("老白干", UserManager.getUserName())

        val sex = open<Activity>("/users/gender-editors")
        click(sex, R.id.tvWoman)
        sex.findViewById<TitleBar>(R.id.titleBar).rightTv.performClick()
        // The tvWoman choice comes back as result code 7000 with sex 2, and getIntExtra defaults
        // to 0, so a missing extra fails the check instead of passing.
        assertEquals(7000, shadowOf(sex).resultCode)
        assertEquals(2, shadowOf(sex).resultIntent.getIntExtra("sex", 0))
    }

    // J-USR-19: editing an address shows it filled in and sends the edit with the session's member
    @Test
    fun editAddress() {
        signIn()
        // Every route parameter is passed as a string, including addressId and defaultAddress, and
        // the page fills its fields from them.
        val page = open<Activity>("/users/address/creator", mapOf("addressId" to "7", "addressName" to "张三",
            "addressPhone" to "13800000001", "consigneeAddress" to "漕溪北路1号", "province" to "上海", "city" to "上海",
            "area" to "徐汇区", "defaultAddress" to "1"))
        assertEquals("我的收货地址", page.findViewById<TitleBar>(R.id.titleBar).centerTv.text.toString())
        // The area label joins province, city and area with single spaces, giving "上海 上海 徐汇区" for
        // these parameters.
        assertEquals("上海 上海 徐汇区", page.findViewById<TextView>(R.id.tvChoiceArea).text.toString())
        page.findViewById<EditText>(R.id.etName).setText("李四")
        page.findViewById<TitleBar>(R.id.titleBar).rightTv.performClick()
        waitFor("the edit") { calls("upmsgo/member/v1/editAddress").isNotEmpty() }
        val body = lastBody("upmsgo/member/v1/editAddress")
        // The request must carry the edited name and 10001, which comes from the session because
        // no member id was passed to the page.
        assertTrue(body, body.contains("李四") && body.contains("10001"))
    }

    // J-USR-20: the area picker walks province → city → area from the server and returns them
    @Test
    fun areaPickerReturnsProvinceCityArea() {
        // Each reply file is keyed by its parentId, and the chain runs 0 → 31 → 3101 → 310104:
        // picking a row makes its areaId the parentId of the next request.
        write("order/area/getProvince/parentId=0.json", """[{"areaId": 31, "areaName": "上海市"}]""")
        write("order/area/getProvince/parentId=31.json", """[{"areaId": 3101, "areaName": "市辖区"}]""")
        write("order/area/getProvince/parentId=3101.json", """[{"areaId": 310104, "areaName": "徐汇区"}]""")
        val page = open<Activity>("/users/area-picker")
        for (name in listOf("上海市", "市辖区", "徐汇区")) {
            // The lambda reads the latest dialog only when it is called after waitFor, so each
            // pass gets the dialog that shows the level just awaited.
            val dialog = { ShadowDialog.getLatestDialog() }
            waitFor(name) { dialogTexts().contains(name) }
            val rv = dialog().findViewById<RecyclerView>(R.id.rvAddress)
            // The first adapter position is clicked at each level, which is the only row each
            // reply offers.
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
        }
        // The page finishes itself once the third level is picked, and waitFor holds until it
        // does.
        waitFor("the result") { page.isFinishing }
        val result = shadowOf(page).resultIntent.getSerializableExtra("result") as Map<*, *>
        assertEquals(listOf("上海市", "市辖区", "徐汇区"), listOf(result["province"], result["city"], result["area"]))
        // areaCode is the last level's areaId as a string, so 310104 becomes "310104".
        assertEquals("310104", result["areaCode"])
    }

    // J-USR-16: a gender this build does not know still shows the profile
    @Test
    fun profileWithAnUnknownGenderShows() {
        // Gender comes as the number 9 instead of an enum string, and the test passes as long as
        // the nickname still appears.
        write("server/v1/userCenter/getUserCenter.json", """{"myInfo": {"nickName": "酒友阿明", "gender": 9}}""")
        signIn()
        val page = open<UserProfileActivity>("/users/editors")
        waitFor("the user centre") { page.findViewById<TextView>(R.id.etNickName).text.toString() == "酒友阿明" }
    }

    // J-USR-21: a user's home page asks for that user and shows the profile
    @Test
    fun userHomePage() {
        write("server/dynamics/v1/getMyInfo.json", """{"myInfo": {"memberId": "20001", "avatarUrl": "", "brief": "只喝酱香",
            "sex": 1, "followCount": "3", "likeCount": "5", "myFollowCount": "2", "nickName": "老酒鬼", "thumbsCount": "9",
            "wantDrinkNum": "4", "drinkNum": "6", "title": "", "isFollow": 0, "isFans": 0, "memberType": 1, "showWriter": 0}}""")
        // The member whose home page this is comes only from the memberId parameter, since no
        // signIn happens here.
        val page = open<Activity>("/users/userInfo", mapOf("memberId" to "20001"))
        waitFor("the profile") { screen(page).contains("老酒鬼") }
        assertEquals("20001", lastQuery("server/dynamics/v1/getMyInfo")["memberId"])
        // The counts appear with their labels, so wantDrinkNum 4 shows as "想喝 4" and drinkNum 6 as
        // "喝过 6".
        assertTrue(screen(page).containsAll(listOf("只喝酱香", "想喝 4", "喝过 6")))
        // a pull to refresh shows the profile again and keeps its five tabs
        write("server/dynamics/v1/getMyInfo.json", """{"myInfo": {"memberId": "20001", "avatarUrl": "", "brief": "只喝酱香",
            "sex": 1, "followCount": "3", "likeCount": "5", "myFollowCount": "2", "nickName": "老酒仙", "thumbsCount": "9",
            "wantDrinkNum": "4", "drinkNum": "6", "title": "", "isFollow": 0, "isFans": 0, "memberType": 1, "showWriter": 0}}""")
        // Only the nickname differs in the new reply, so seeing "老酒仙" proves the refresh made a
        // second request and redrew the profile.
        page.findViewById<com.quavedex.bbui.refresh.BBRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        waitFor("the refreshed profile") { screen(page).contains("老酒仙") }
        assertEquals(5, page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpFootPrint).adapter!!.itemCount)
    }

    // J-USR-23: a member's columns (the /users/column list) show the columns the server has for that member
    @Test
    fun memberColumns() {
        write("server/dynamics/v1/getWriterInfoByType.json", """{"lastId": -1, "dataList": [{"typeId": 401, "memberId": "20001",
            "title": "黄酒的十种喝法", "imgUrl": "", "type": "article", "createTime": "2024-01-01 10:00:00", "openTimes": "12",
            "likeTimes": "3", "collectTimes": "1"}]}""")
        // Navigating the column route returns the fragment instance itself, and setMemberId is
        // called before it is attached so its first load asks for member 20001.
        val columns = ARouter.getInstance().build(BBNativePath.usersColumn).navigation() as SpecialColumnFragment
        columns.setMemberId("20001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, columns).commitNow()
        // The rows are read from the host activity, because the fragment's list lives inside the
        // host's view tree.
        val row = rows(host, R.id.rvFootPrint).first()
        // The row must show the type "article" as its label "文章" next to the title.
        assertTrue(row, row.contains("黄酒的十种喝法") && row.contains("文章"))
        assertEquals("20001", lastQuery("server/dynamics/v1/getWriterInfoByType")["memberId"])
    }

    // J-USR-24: the signed-in user's liked posts
    @Test
    fun likedPosts() {
        write("server/dynamics/v1/getMyLikeList.json", """{"lastId": -1, "likeList": [{"memberId": "20002", "nickName": "老酒鬼",
            "avatarUrl": "", "likeId": 1, "typeCn": "文章", "articleId": 101, "type": "article", "createTime": "2024-01-01 10:00:00",
            "imgUrl": "", "content": "", "title": "黄酒怎么温", "status": 1, "memberType": 1, "commentTimes": "3", "likeTimes": "8",
            "activityFlag": 0, "exInfo": "", "h5Url": ""}]}""")
        signIn()
        val page = open<Activity>("/users/likes")
        val row = rows(page, R.id.rvLike).first()
        // likeTimes 8 shows as "8 喜欢".
        assertTrue(row, row.contains("黄酒怎么温") && row.contains("8 喜欢"))
        // The likes page was opened without a memberId, so the request carries the session's
        // 10001.
        assertEquals("10001", lastQuery("server/dynamics/v1/getMyLikeList")["memberId"])
        // the last page came; a refresh whose reply has more pages brings paging back
        write("server/dynamics/v1/getMyLikeList.json", String(java.nio.file.Files.readAllBytes(data.resolve("server/dynamics/v1/getMyLikeList.json"))).replace("\"lastId\": -1", "\"lastId\": 7"))
        val refresh = page.findViewById<com.quavedex.bbui.refresh.BBRefreshLayout>(R.id.smartRefreshLayout)
        refresh.autoRefresh()
        // Both conditions must hold: a second request was made, and the bb_load_more_end footer is
        // gone from the screen.
        waitFor("the refreshed list") { calls("server/dynamics/v1/getMyLikeList").size == 2 && !screen(page).contains(page.getString(R.string.bb_load_more_end)) }
        // The load-more flag is read by reflection from the SmartRefreshLayout field, and
        // getBoolean works on refresh only because BBRefreshLayout is an instance of that class.
        val loadMore = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }
        assertTrue("load-more back on", loadMore.getBoolean(refresh))
    }

    // J-USR-25: likes the signed-in user received
    @Test
    fun likesReceived() {
        write("server/dynamics/v1/getPraisedList.json", """{"lastId": -1, "basicsVOList": [{"avatarUrl": "", "content": "好酒",
            "imgPic": "", "label": "wineComment", "labelId": 5, "memberId": "20002", "memberType": 1, "nickName": "老酒鬼",
            "praisedTime": "2024-01-01 10:00:00", "pubMemberId": "10001", "title": "", "exInfo": ""}]}""")
        signIn()
        val row = rows(open("/users/praises"), R.id.rvBePraised).first()
        // The label wineComment shows as "喜欢了你的酒评" next to the liker's name.
        assertTrue(row, row.contains("老酒鬼") && row.contains("喜欢了你的酒评"))
        assertEquals("10001", lastQuery("server/dynamics/v1/getPraisedList")["memberId"])
    }

    // J-USR-26: the signed-in user's published posts, tab by tab
    @Test
    fun publishedPosts() {
        write("server/dynamics/v1/getReleaseList.json", """{"lastId": -1, "allDynamicsList": [{"id": 1, "memberId": "10001",
            "label": "answer", "labelId": 9, "createTime": "2024-01-01 10:00:00", "content": "温到四十度", "flag": "answer",
            "isComment": 0, "subject": {"id": 3, "type": "question", "status": 1, "imgUrl": "", "title": "黄酒怎么喝",
            "commentTimes": "2", "likeTimes": "7", "wantDrinkTimes": "0", "drinkTimes": "0", "activityFlag": 0, "exInfo": "", "h5Url": ""}}]}""")
        signIn()
        // Earlier requests are counted first, so the check below looks only at the calls this page
        // made; each call record holds its query under "query".
        val before = calls("server/dynamics/v1/getReleaseList").size
        val row = rows(open("/users/published"), R.id.rvPublishContent).first()
        // For an answer row the subject's commentTimes 2 shows as "2 回答".
        assertTrue(row, row.contains("温到四十度") && row.contains("2 回答"))
        assertTrue(calls("server/dynamics/v1/getReleaseList").drop(before).all { (it["query"] as Map<*, *>)["memberId"] == "10001" })
    }

    // J-USR-27: the wines a user drank; J-LIB-08 from it: a row's 更多 → 分享 opens that row's wine poster
    @Test
    fun winesDrunk() {
        write("server/dynamics/v1/getDrunkList.json", """{"lastId": -1, "drunkList": [{"alcoholId": 2001, "brand": "古越龙山",
            "country": "中国", "memberId": "20001", "picUrl": "", "status": 1, "wineName": "花雕十年", "isComment": 0, "articleId": 0},
            {"alcoholId": 2002, "brand": "拉菲", "country": "法国", "memberId": "20001", "picUrl": "", "status": 2,
            "wineName": "拉菲传奇", "isComment": 0, "articleId": 0}]}""")
        val page = open<Activity>("/users/drink-alcohols", mapOf("memberId" to "20001"))
        // Index 1 picks the second reply entry, so at least two rows must be laid out before this
        // read.
        val row = rows(page, R.id.rvDrinkingWine)[1]
        assertTrue(row, row.contains("拉菲传奇"))
        assertEquals("20001", lastQuery("server/dynamics/v1/getDrunkList")["memberId"])
        // The ivMore of the second row opens that row's action menu, and tvAction is then found
        // through the page, so the menu's views are reachable from the activity.
        page.findViewById<RecyclerView>(R.id.rvDrinkingWine).getChildAt(1).findViewById<View>(R.id.ivMore).performClick()
        click(page, R.id.tvAction)
        val poster = shadowOf(app).nextStartedActivity
        assertEquals(ShareWineStyleActivity::class.java.name, poster.component!!.className)
        // alcoholId "2002" belongs to the second row only, which proves the poster was built for
        // the row clicked and not the first one.
        assertTrue(poster.getStringExtra("params")!!, poster.getStringExtra("params")!!.contains("\"alcoholId\":\"2002\""))
    }

    // J-USR-28: the wines a user wants to drink
    @Test
    fun winesToDrink() {
        write("server/dynamics/v1/getWantDrinkList.json", """{"lastId": -1, "wantDrinkList": [{"alcoholId": 2002, "brand": "汾酒",
            "country": "中国", "memberId": "20001", "picUrl": "", "status": 1, "wineName": "青花汾", "otherInfo": []}]}""")
        val row = rows(open("/users/want-to-drinks", mapOf("memberId" to "20001")), R.id.rvWineToDrink).first()
        assertTrue(row, row.contains("青花汾"))
        assertEquals("20001", lastQuery("server/dynamics/v1/getWantDrinkList")["memberId"])
    }

    // J-USR-29: a user's collected products
    @Test
    fun collectedProducts() {
        write("server/mall/v2/getMyCollectProduct.json", """{"lastId": -1, "dataList": [{"alcoholId": "2001", "isAlcohol": 1,
            "isEffect": 1, "labelList": [], "newPrice": 12900, "oldPrice": 15900, "productId": "P1001", "productMainImage": "",
            "productName": "麦卡伦12年", "productSkuType": 1, "productType": 1, "score": "9.1", "talkNums": 3}]}""")
        val row = rows(open("/users/malls-collection", mapOf("memberId" to "20001")), R.id.rvCollect).first()
        assertTrue(row, row.contains("麦卡伦12年"))
        assertEquals("20001", lastQuery("server/mall/v2/getMyCollectProduct")["memberId"])
    }

    // J-USR-30: the report dialog (BBNativePath.getReportActionDialog) lists the server's reasons and sends the report
    @Test
    fun reportAPost() {
        write("server/report/v1/getTags.json", """{"reasonTags": [{"id": "1", "title": "广告"}, {"id": "2", "title": "辱骂"}]}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The first argument, 101, is the id that must show up in the report request below.
        val dialog = BBNativePath.getReportActionDialog(101, 1)
        dialog.show(host.supportFragmentManager, "report")
        idle()
        // requireView works here only because show was followed by idle, which created the
        // dialog's view.
        val view = dialog.requireView()
        waitFor("the reasons") { texts(view).containsAll(listOf("广告", "辱骂")) }
        val tags = view.findViewById<com.google.android.flexbox.FlexboxLayout>(R.id.flLayout)
        // Child 1 of the tag layout is the second reason.
        tags.getChildAt(1).performClick()
        view.findViewById<EditText>(R.id.reportEditReason).setText("骂人")
        view.findViewById<View>(R.id.reportTvSubmit).performClick()
        waitFor("the report") { calls("server/report/v1/addReport").isNotEmpty() }
        val body = lastBody("server/report/v1/addReport")
        assertTrue(body, body.contains("骂人") && body.contains("101"))
        // The thanks toast comes after the request returns, so it needs its own wait.
        waitFor("the thanks") { toast() == "举报成功,百瓶君正在火速处理" }
    }

    /** The copy-password popup as CopyPasswordPopupManager opens it, for the password [data]. */
    private fun openCopyPassword(data: String): CopyPassWordActivity {
        write("activityGlue/pop/v1/getPopWindowData.json", """{"info": {"fordUrl": "https://h5.shop.example/act/1", "nickName": "酒友阿明",
            "title": "邀你一起拼", "subTitle": "", "btnTitle": "去看看", "extend": "e1", "avatar": "", "mainImgUrl": ""}}""")
        // Navigating with the application context starts the popup activity, and startNext picks
        // up that started activity and builds it.
        ARouter.getInstance().build("/users/copy-password").withString("data", data).navigation(app)
        return startNext()
    }

    // J-USR-31: a shared password opens its popup from the server and "go" opens the link marked as from a password
    @Test
    fun copyPasswordPopup() {
        val page = openCopyPassword("pw-123")
        waitFor("the popup") { screen(page).contains("去看看") }
        assertTrue(screen(page).containsAll(listOf("酒友阿明", "邀你一起拼")))
        // The password reaches the popup request as the query parameter content.
        assertEquals("pw-123", lastQuery("activityGlue/pop/v1/getPopWindowData")["content"])
        click(page, R.id.tv_go)
        // The intent URI is URL-decoded so the query's separators can be compared as plain text.
        val next = java.net.URLDecoder.decode(shadowOf(app).nextStartedActivity.toUri(0), "UTF-8")
        // The link opened is fordUrl plus the reply's extend value and source=password.
        assertTrue(next, next.contains("h5.shop.example/act/1?extend=e1&source=password"))
        assertTrue(page.isFinishing)
    }

    // J-USR-32: the update page offers the version found and "update now" starts the download service with its file
    @Test
    fun updateAppDownloads() {
        // The version entity is built directly and passed as a Serializable extra, so this test
        // needs no reply file; its third argument is the download URL checked below.
        val version = VersionWrapper.VersionEntity(1, "9.9.9", "修复问题", "https://api.shop.example/app.apk", 0, 1, "", false, "about")
        ARouter.getInstance().build("/users/app-update").withSerializable("versionEntity", version).navigation(app)
        val page = startNext<UpdateVersionActivity>()
        // The update dialog is already showing once the activity starts, and its texts are passed
        // as the message on failure.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("已为您检测到新版本"))
        // tvRight comes from the base UI resources, because the dialog uses a base UI layout
        // rather than this module's.
        ShadowDialog.getLatestDialog().findViewById<View>(BaseUiR.id.tvRight).performClick()
        idle()
        val service = shadowOf(app).nextStartedService
        assertEquals(UpdateService::class.java.name, service.component!!.className)
        // The download service gets the entity's URL under the extra uploadUrl.
        assertEquals("https://api.shop.example/app.apk", service.getStringExtra("uploadUrl"))
        assertTrue(page.isFinishing)
    }

    // J-USR-33: about shows the version, asks the server for updates, marks one and opens the update page
    @Test
    fun aboutChecksForUpdate() {
        // code 1 with a version object is the reply that makes the about page mark an update.
        write("server/version/v1/checkUpdate.json", """{"code": 1, "version": {"id": 1, "versionCode": "9.9.9",
            "updateExplain": "修复问题", "uploadUrl": "https://api.shop.example/app.apk", "enforce": 0, "remind": 1}}""")
        val page = open<Activity>("/users/about-baiping")
        assertTrue(page.findViewById<TextView>(R.id.tvVersionName).text.startsWith("版本号："))
        waitFor("the update mark") { page.findViewById<View>(R.id.ivUpdateNotice).visibility == View.VISIBLE }
        click(page, R.id.siUpdateVersion)
        val next = shadowOf(app).nextStartedActivity
        // The current toast is the failure message, so an unexpected toast in place of navigation
        // shows up in the report.
        assertEquals(toast(), UpdateVersionActivity::class.java.name, next?.component?.className)
        write("server/version/v1/checkUpdate.json", """{"code": 0}""")
    }

    // J-USR-34: shaking opens the bug dialog; "problem" asks for screen capture and, once allowed, starts the recorder
    @Test
    fun shakeToReportCapturesScreen() {
        val page = open<Activity>("/users/screen_shot")
        // Opening the page shows its dialog right away, and tvProblem is clicked on it with no
        // wait.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvProblem).performClick()
        idle()
        val consent = shadowOf(page).nextStartedActivityForResult
        // Robolectric gives back the capture consent as RESULT_OK with an empty intent, and the
        // page then starts the recorder.
        shadowOf(page).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        // The recorder service is matched by its class name string.
        assertEquals("com.quavedex.baiping.user.page.bugtags.ScreenRecorder", shadowOf(app).nextStartedService.component!!.className)
        assertTrue(page.isFinishing)
    }

    // J-USR-35: the personalised-push switch is kept per member and read back by the user service
    @Test
    fun pushPreferences() {
        signIn()
        val page = open<Activity>("/users/push-setting")
        // The switch starts checked for this member.
        assertTrue(page.findViewById<SwitchCompat>(R.id.switchSpecialPermission).isChecked)
        // Clicking the container flips the switch, and the tip text and UserService's reading must
        // both follow the change.
        click(page, R.id.clOpenSettingSpecial)
        assertEquals("开启个性化推送", page.findViewById<TextView>(R.id.tvTipsSpecial).text.toString())
        assertEquals(false, ARouter.getInstance().navigation(UserService::class.java).isOpenSpecialNotification())
        // The key's suffix is the signed-in member id, so this writes 0 under this member's
        // preference after the checks.
        com.quavedex.bbutils.BBLocalUtils.putInt("special_notification_10001", 0)
    }

    // J-USR-36: a permission row opens the system's settings page for this app
    @Test
    fun systemPermissionSettings() {
        // This page is started by explicit intent through start, not through a route.
        val page = start<Activity>(Intent(app, SetSystemPermissionActivity::class.java))
        click(page, R.id.user_camera_permission)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        // The settings intent's data is a package: URI naming this app's package.
        assertEquals("package:" + app.packageName, next.dataString)
    }

    // J-USR-37: the watermark page shows the server's state and saves the one picked
    @Test
    fun pictureWatermark() {
        // A CLOSE state must leave ivShow hidden, which the wait below checks.
        write("upmsgo/member/v1/getWaterMarkState.json", """{"member": {"waterState": "B_WATER_STATE_CLOSE"}}""")
        signIn()
        val page = open<Activity>("/users/picture-watermark")
        waitFor("the state") { page.findViewById<View>(R.id.ivShow).visibility == View.GONE }
        // Picking tvShow and saving sends an OPEN state.
        click(page, R.id.tvShow)
        page.findViewById<TitleBar>(R.id.titleBar).rightTv.performClick()
        waitFor("the save") { dialogTexts().contains("设置成功") }
        assertTrue(lastBody("upmsgo/member/v1/updateWaterMarkState").contains("OPEN"))
    }

    // J-USR-38: a wine suggestion is refused empty and sent with its text
    @Test
    fun suggestAWine() {
        val page = open<Activity>("/users/invitation-baiping")
        // An empty field is refused with a toast and no request, and the second click below is
        // sent.
        click(page, R.id.invitationTvFinish)
        assertEquals("你还未输入任何内容哟～", toast())
        page.findViewById<EditText>(R.id.etContent).setText("请收录花雕十年")
        click(page, R.id.invitationTvFinish)
        waitFor("the thanks") { dialogTexts().contains("邀请成功") }
        assertTrue(lastBody("server/feedback/v1/addAlcoholFeedback").contains("请收录花雕十年"))
    }

    // J-USR-39: the customer-service page hosts the chat for the staff and group in its params
    @Test
    fun customerServiceChat() {
        // staffId and groupId are passed as strings, and the chat source must hold them as the
        // longs 123 and 456.
        val page = open<FragmentActivity>("/users/customer-service", mapOf("staffId" to "123", "groupId" to "456"))
        val chat = page.supportFragmentManager.findFragmentById(R.id.flContainer) as ServiceMessageFragment
        val source = chat.source as ConsultSource
        assertEquals(123L, source.staffId)
        assertEquals(456L, source.groupId)
    }

    // Slips: the likes, praised and published pages ask for the member they are given, not the signed-in one
    @Test
    fun listPagesAskForTheMemberGiven() {
        // signIn makes 10001 the session member, so the request carrying 20001 proves the page
        // used its parameter.
        signIn()
        val asked = mapOf("/users/likes" to "server/dynamics/v1/getMyLikeList", "/users/praises" to "server/dynamics/v1/getPraisedList",
            "/users/published" to "server/dynamics/v1/getReleaseList")
        for ((route, api) in asked) {
            // Counting first lets the wait tell a new request from ones made by earlier pages in
            // the loop.
            val before = calls(api).size
            open<Activity>(route, mapOf("memberId" to "20001"))
            waitFor(api) { calls(api).size > before }
            // The route is the failure message, so a failure names the page that sent the wrong
            // member.
            assertEquals(route, "20001", lastQuery(api)["memberId"])
        }
    }

    // Slip: the copy-password page's closing is recognised by its class name, so the popup queue moves on
    @Test
    fun copyPasswordClosingAdvancesPopupQueue() {
        val page = openCopyPassword("pw-1")
        val url = "bbn://test/home"
        // Both manager fields are static, hence get(null) and set(null), and setting them by
        // reflection puts the queue in a known state before the close.
        @Suppress("UNCHECKED_CAST")
        val priority = LevelPopupManager::class.java.getDeclaredField("mActivityPriority").apply { isAccessible = true }
            .get(null) as HashMap<String, Int>
        // With the priority set to 3 for the current url, a recognised close raises it by one.
        priority[url] = 3
        CopyPasswordPopupManager::class.java.getDeclaredField("mCurrentUrl").apply { isAccessible = true }.set(null, url)
        // localClassName is what the close handler compares against the copy-password page's class
        // name.
        CopyPasswordPopupManager.onActiveShutdown(page.localClassName)
        // remove both returns the value, which must be 4 after the close, and takes the entry out
        // of the shared static map.
        assertEquals(4, priority.remove(url))
    }
}
