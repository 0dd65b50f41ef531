package com.quavedex.baiping.modulemall

import android.app.Activity
import backend.BackendStandIn
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.modulemall.page.brandlist.BrandListActivity
import com.quavedex.baiping.modulemall.page.cashier.CashierActivity
import com.quavedex.baiping.modulemall.page.cashier.auction.CashierAuctionActivity
import com.quavedex.baiping.modulemall.page.cashier.auction.CashierAuctionBackActivity
import com.quavedex.baiping.modulemall.page.cashier.auction.CashierBondActivity
import com.quavedex.baiping.modulemall.page.cashier.blindbox.CashierBlindBoxActivity
import com.quavedex.baiping.modulemall.page.cashier.px.CashierPXActivity
import com.quavedex.baiping.modulemall.page.cashier.wallet.CashierRechargeActivity
import com.quavedex.baiping.modulemall.page.lianlianpay.LianLianAliPayActivity
import com.quavedex.baiping.modulemall.page.mallclassify.MallClassifyActivity
import com.quavedex.baiping.modulemall.page.mallhome.MallFragment
import com.quavedex.baiping.modulemall.page.mallhomeproductlist.MallListActivity
import com.quavedex.baiping.modulemall.page.mallsearch.MallSearchActivity
import com.quavedex.baiping.modulemall.page.tastecoupon.TasteCouponPayActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.route.RouterFragmentPath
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
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/**
 * The mall's jobs (J-MALL-*), opened through the app's routes, against the backend stand-in.
 * One stand-in serves the whole class (BpRetrofitClient trusts the certificate it sees first);
 * each test writes the data files it needs. The extra instrumented package gives this class its
 * own sandbox, so its BpRetrofitClient is built after this stand-in's certificate is trusted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.modulemall.entity.tracker"])
class MallJobsTest {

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

    /** Pages left open would get their late replies in the next test. */
    @After
    fun closePages() {
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
    }

    @Before
    fun setUp() {
        if (server == null) {
            data = Files.createTempDirectory("mall-data")
            // the list screens ask their first page with lastId 1
            put("config", """{"firstPage": {"lastId": [0, "0", "", 1, "1"], "currentPage": [0, "0", 1, "1"], "pageNum": [0, "0", 1, "1"]}}""")
            server = BackendStandIn.start(data).also { it.trustInThisJvm() }
        }
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        // ARouter keeps the context of its first init: start it again on this test's application
        ARouter.openDebug()
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) CommonModuleInit.onInitAhead(app)
    }

    /** A cashier link as the bbn dispatcher routes it (the cashiers sit behind the login gate, so this skips BBRoute's interceptors). */
    private fun routeNative(link: String, params: HashMap<String, Any>) {
        ARouter.getInstance().build(BBRouteHelper.getNativePath(link)).withString("bbUrl", link).withObject("params", params).navigation()
    }

    private fun put(path: String, json: String) {
        val file = data.resolve("$path.json")
        Files.createDirectories(file.parent)
        Files.write(file, json.toByteArray())
    }

    private fun calls(path: String): List<Map<*, *>> = server!!.received(path).map { it as Map<*, *> }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) idle()
        assertTrue(what, condition())
    }

    /** The activity the app's router started last, created as the system would. */
    private fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        idle()
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun screen(a: Activity) = texts(a.window.decorView)

    private fun hostFragment(f: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle()
        return host
    }

    // J-MALL-01: the mall tab asks the server for its areas and product groups
    @Test
    fun mallHomeLoadsItsAreas() {
        val fragment = ARouter.getInstance().build(RouterFragmentPath.Mall.PAGER_MALL).navigation() as Fragment
        assertTrue(fragment is MallFragment)
        hostFragment(fragment)
        waitFor("index area asked") { calls("shop/v1/index/getMallIndexArea").isNotEmpty() }
        waitFor("product groups asked") { calls("shop/v1/index/getMallProductGroup").isNotEmpty() }
        assertEquals("B_SHOW_TAB_MALL", calls("shop/v1/index/getMallIndexArea").last()["query"].let { (it as Map<*, *>)["tab"] })
    }

    // J-MALL-04: the search page shows the server's hot words and the type-ahead products for the keyword
    @Test
    fun mallSearchShowsHotWordsAndSuggestions() {
        put("server/hotSearch/v1/getHotSearch", """["山崎", "精酿"]""")
        put("search/mall/v1/think/product", """[{"id": 5, "productName": "麦卡伦12年"}]""")
        BBRouteHelper.openMallSearch("麦卡伦")
        val page = started(MallSearchActivity::class.java).get()
        waitFor("hot words shown") { screen(page).contains("精酿") }
        waitFor("suggestion shown") { screen(page).any { it.contains("麦卡伦12年") } }
        assertEquals("麦卡伦", (calls("search/mall/v1/think/product").last()["query"] as Map<*, *>)["keyword"])
    }

    // J-MALL-05: a search result list asks for the products by name and lists them
    @Test
    fun mallListShowsProducts() {
        put("shop/mall/v2/getProductList", """{"lastId": -1, "hasWineTalk": 0, "recommendList": [], "dataList": [{"id": 7, "productName": "格兰菲迪18年", "newPrice": 59900}]}""")
        BBRouteHelper.openMallList("格兰菲迪")
        val page = started(MallListActivity::class.java).get()
        waitFor("list asked") { calls("shop/mall/v2/getProductList").isNotEmpty() }
        assertEquals("格兰菲迪", (calls("shop/mall/v2/getProductList").last()["query"] as Map<*, *>)["productName"])
        val list = page.findViewById<RecyclerView>(R.id.rvMallListProductList)
        waitFor("product listed") { (list.adapter as com.quavedex.baiping.modulemall.page.malllistproductlist.MallListProductListAdapter).data.any { it.productName == "格兰菲迪18年" } }
    }

    // J-MALL-06: the category page loads the brands of its first category (whisky, id 3)
    @Test
    fun mallClassifyLoadsBrands() {
        put("search/v1/get/mallBrandFilter", """[{"brandId": 11, "brandName": "山崎"}]""")
        BBRouteHelper.openMallClassify()
        started(MallClassifyActivity::class.java)
        waitFor("brands asked") { calls("search/v1/get/mallBrandFilter").isNotEmpty() }
        assertEquals("3", (calls("search/v1/get/mallBrandFilter").last()["query"] as Map<*, *>)["alcoholCategoryId"])
    }

    // J-MALL-07: the A-Z brand list asks for the brands of the category the route names
    @Test
    fun brandListLoadsTheCategory() {
        BBRouteHelper.openMallBrandList(10)
        started(BrandListActivity::class.java)
        waitFor("brands asked") { calls("search/v1/get/mallBrandFilter").any { (it["query"] as Map<*, *>)["alcoholCategoryId"] == "10" } }
    }

    // J-MALL-08: the cashier shows the order's price, pays by Alipay; the SDK answers cancelled and the page is payable again
    @Test
    fun cashierPaysAndHandlesTheCancel() {
        put("shop/mall/v3/getCheckOut", """{"orderId": "O8", "priceInfo": {"orderAmountTotal": 1990},
            "timeInfo": {"currentTime": 1000, "payEndTime": 900000}, "productNames": "山崎12年", "orderState": 0}""")
        put("pay/pay/applyPay", "\"alipay_sdk=order\"")
        routeNative(BBRoutePath.mCommonPath.cashiers.path, hashMapOf("orderId" to "O8", "from" to "order", "payChannel" to "0", "forResult" to false))
        val controller = started(CashierActivity::class.java)
        val page = controller.get()
        waitFor("price shown") { screen(page).contains("19.90") }
        page.findViewById<View>(R.id.clAliPay).performClick()
        page.findViewById<View>(R.id.tvPay).performClick()
        waitFor("payment asked") { calls("pay/pay/applyPay").isNotEmpty() }
        val body = calls("pay/pay/applyPay").last()["body"] as Map<*, *>
        assertEquals("O8", body["orderId"])
        // back from the Alipay app: the cancel is told and the pay button is ready again
        waitFor("cancel shown") {
            controller.pause().resume(); idle()
            ShadowToast.getTextOfLatestToast() == "支付取消"
        }
        assertEquals("支付", page.findViewById<TextView>(R.id.tvPay).text.toString())
    }

    // J-MALL-08: an order detail with a field this build does not know still shows its price and pays
    @Test
    fun cashierTakesAnOrderWithAnUnknownField() {
        put("shop/mall/v3/getCheckOut", """{"orderId": "O8", "priceInfo": {"orderAmountTotal": 1990},
            "timeInfo": {"currentTime": 1000, "payEndTime": 900000}, "productNames": "山崎12年", "orderState": 0, "giftTip": "赠品"}""")
        put("pay/pay/applyPay", "\"alipay_sdk=order\"")
        routeNative(BBRoutePath.mCommonPath.cashiers.path, hashMapOf("orderId" to "O8", "from" to "order", "payChannel" to "0", "forResult" to false))
        val page = started(CashierActivity::class.java).get()
        waitFor("price shown") { screen(page).contains("19.90") }
        page.findViewById<View>(R.id.clAliPay).performClick()
        page.findViewById<View>(R.id.tvPay).performClick()
        waitFor("payment asked") { calls("pay/pay/applyPay").isNotEmpty() }
    }

    // J-MALL-09: a flea-market order opens the flea cashier, which asks for that order and shows its price
    @Test
    fun fleaCashierLoadsTheOrder() {
        put("fleaOrder/order/v1/getOrderDetail", """{"frameInfo": {"orderId": "F9", "priceInfo": {"orderAmountTotal": 88000},
            "timeInfo": {"currentTime": 1000, "payEndTime": 900000}, "sellMemberInfo": {"memberId": "20002"}}}""")
        routeNative(BBRoutePath.mCommonPath.cashiers.path, hashMapOf("orderId" to "F9", "payChannel" to "1", "forResult" to false))
        val page = started(CashierActivity::class.java).get()
        waitFor("flea order asked") { calls("fleaOrder/order/v1/getOrderDetail").isNotEmpty() }
        assertEquals("F9", (calls("fleaOrder/order/v1/getOrderDetail").last()["query"] as Map<*, *>)["content"])
        // the reply is handled within the test (the data answers this order: data null would fail the page's cast)
        waitFor("price shown") { screen(page).contains("880") }
    }

    // J-MALL-10: the auction final-payment cashier asks for the auction order
    @Test
    fun auctionCashierLoadsTheOrder() {
        put("c2cGlue/auction/v1/getAuctionOrderDetail", "{}")
        routeNative(BBRoutePath.mCommonPath.auctionGoodsPay.path, hashMapOf("orderId" to "A10"))
        started(CashierAuctionActivity::class.java)
        waitFor("auction order asked") { calls("c2cGlue/auction/v1/getAuctionOrderDetail").isNotEmpty() }
    }

    // J-MALL-11: the send-back cashier asks for the item's service charge
    @Test
    fun auctionBackCashierLoadsTheCharge() {
        put("c2cGlue/auction/v1/getAuctionItemDiscount", """{"serviceChargeAmount": 500, "walletDiscountAmount": 0}""")
        routeNative(BBRoutePath.mCommonPath.auctionBackPay.path, hashMapOf("goodsId" to "G11"))
        val page = started(CashierAuctionBackActivity::class.java).get()
        waitFor("charge asked") { calls("c2cGlue/auction/v1/getAuctionItemDiscount").isNotEmpty() }
        waitFor("charge shown") { screen(page).contains("￥5.00") }
    }

    // J-MALL-12: the deposit cashier's pay button only says "支付"
    @Test
    fun bondCashierPayToasts() {
        routeNative(BBRoutePath.mCommonPath.auctionDepositPay.path, hashMapOf("orderId" to "B12"))
        val page = started(CashierBondActivity::class.java).get()
        page.findViewById<View>(R.id.tvPay).performClick()
        assertEquals("支付", ShadowToast.getTextOfLatestToast())
    }

    // J-MALL-13: the mystery-box cashier asks the server for Alipay pay info for the box and count
    @Test
    fun blindBoxCashierAsksForPayInfo() {
        routeNative(BBRoutePath.mCommonPath.mysteryBoxCashiers.path, hashMapOf("activityId" to "M13", "buyNumber" to "2",
            "price" to "100", "priceTotal" to "200", "title" to "盲盒", "picture" to "", "endTime" to "9999999999999", "currentTime" to "1000"))
        val page = started(CashierBlindBoxActivity::class.java).get()
        page.findViewById<View>(R.id.tvPay).performClick()
        waitFor("pay info asked") { calls("memberGlue/v1/pay/getPaymentInfo").isNotEmpty() }
        val query = calls("memberGlue/v1/pay/getPaymentInfo").last()["query"] as Map<*, *>
        assertEquals("M13", query["activityId"])
        assertEquals("2", query["goodsNum"])
    }

    // J-MALL-14: the wallet top-up shows the amount the route carries and creates the pay record
    @Test
    fun walletRechargeShowsTheAmount() {
        put("memberGlue/v1/wallet/createRechargePayRecord", "{}")
        routeNative(BBRoutePath.mCommonPath.walletRechargePay.path, hashMapOf("needPayAmount" to 1000, "walletDeduct" to 0))
        val page = started(CashierRechargeActivity::class.java).get()
        assertTrue(screen(page).toString(), screen(page).contains("￥10"))
        page.findViewById<View>(R.id.tvPay).performClick()
        waitFor("pay record created") { calls("memberGlue/v1/wallet/createRechargePayRecord").isNotEmpty() }
    }

    // J-MALL-15: the taste-coin cashier shows the order's check-out; the server refuses to pay an order it doesn't hold,
    // so no success shows, and pays the one it holds
    @Test
    fun tasteCoinCashierPaysOnlyAHeldOrder() {
        put("shop/mall/v3/getCheckOut/content=T15", """{"orderId": "T15", "tasteCoin": 200, "timeInfo": {"currentTime": 1765000000000,
            "payEndTime": 1765000900000}, "orderState": 0}""")
        routeNative(BBRoutePath.mCommonPath.cashiersVirtualCoin.path, hashMapOf("orderId" to "T15", "from" to "order", "position" to false))
        val page = started(TasteCouponPayActivity::class.java).get()
        waitFor("check-out shown") { screen(page).contains("200") }
        fun paidDialogs() = ShadowDialog.getShownDialogs().count { texts(it.window!!.decorView).contains("支付成功") }
        page.findViewById<View>(R.id.tvPay).performClick()
        waitFor("payment refused") { calls("pay/tasting/v1/pay").size == 1 && server!!.inFlight() == 0 }
        put("pay/tasting/v1/pay/orderId=T15", "{}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        page.findViewById<View>(R.id.tvPay).performClick()
        waitFor("paid") { paidDialogs() > 0 }
        assertEquals(1, paidDialogs())
    }

    // J-MALL-16: the LianLian link opens the native web cashier, which hands back RESULT_OK when it closes
    @Test
    fun lianLianCashierIsNative() {
        assertEquals("bbn://mobile.billionbottle.com/lian/ali-cashiers", BBRoutePath.mCommonPath.lianAliCashiers.path)
        BBRoute.open(BBRoutePath.mCommonPath.lianAliCashiers.path, hashMapOf("payInfo" to "https://cus.partner.example/pay?x=1"))
        val page = started(LianLianAliPayActivity::class.java).get()
        assertEquals("https://cus.partner.example/pay?x=1", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        page.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    // J-MALL-17: the points-mall cashier asks the px host for the unpaid order and shows its money
    @Test
    fun pxCashierShowsTheUnpaidOrder() {
        put("gateway/pointsMall/order/queryUnpaidOrder", """{"money": 12.5}""")
        routeNative(BBRoutePath.mCommonPath.pxCashiers.path, hashMapOf("orderId" to "P17", "type" to "1", "successPath" to "/ok", "failPath" to "/fail"))
        val page = started(CashierPXActivity::class.java).get()
        waitFor("order asked") { calls("gateway/pointsMall/order/queryUnpaidOrder").isNotEmpty() }
        waitFor("money shown") { screen(page).contains("12.50") }
    }
}
