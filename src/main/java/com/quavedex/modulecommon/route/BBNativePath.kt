/*
 * Keeps route path strings for native pages, dialogs, services and mini-program pages in one
 * object, so callers refer to a name instead of typing the path. Most values follow the ARouter
 * form of a leading slash and at least two segments; the MINI_PROGRAM_APP_ID and
 * MINI_PROGRAM_ORIGINAL_ID entries carry a page path instead, sometimes with a query string.
 * Several names share one value: bottleSaveWine, bottleWine, bottleScore and bottleCoupon all hold
 * the same wineCellar home path, and mustCoupon differs from them only by its tab query. Every
 * entry is a const val, so its value is inlined into callers when they compile, and a changed path
 * only reaches modules that are rebuilt. The one function, getReportActionDialog, builds its route
 * inline rather than reading a constant.
 */
package com.quavedex.modulecommon.route

import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 常用Native 的 page route 路由
 */
object BBNativePath {

    //本地配置编辑
    const val localEditors = "/users/local-editors"

    //用户信息
    const val userInfo = "/users/userInfo"

    //我的关注
    const val usersFollows = "/users/follows"

    //我的粉丝
    const val usersFans = "/users/fans"

    //我的点赞
    const val usersLikes = "/users/likes"

    //我的点赞
    const val usersPraises = "/users/praises"


    //我的文章反馈
    const val appealDetail = "/community/appeal_detail"

    //我喝过的酒
    const val usersDrinkAlcohols = "/users/drink-alcohols"

    //我想喝的酒
    const val usersWantToDrinks = "/users/want-to-drinks"

    //我发布的文章
    const val usersPublished = "/users/published"

    //昵称编辑
    const val nickNameEditors = "/users/nick-name-editors"

    //性别编辑
    const val sexEditors = "/users/gender-editors"

    //简介编辑
    const val briefEditors = "/users/brief-editors"

    //复制密码
    const val copyPassWord = "/users/copy-password"

    /**
     * By default ARouter takes the first path segment as the route group, so this entry falls in
     * the message group with messageService and the flea-market chat routes. The message and
     * messageOrders routes start with messages and fall in a separate group. A target must be
     * registered under exactly this spelling, or the navigation is lost and goes to the degrade
     * service.
     */
    const val fleaMarketChatBlacklist = "/message/flea-market/chat-blacklist"

    //屏幕截屏
    const val screenShot = "/users/screen_shot"

    //区号联系
    const val areaCodeCheck = "/users/login/area-code-check"

    /**
     * 跳转到举报弹窗
     */
    fun getReportActionDialog(id: Int, type: Int): DialogFragment {
        // Builds a Postcard for /user/report, which is not one of the constants here, and puts id
        // and type into its extras under those exact keys, so the target dialog has to read them
        // back by the same names. Called without a context, navigation() resolves the route; for a
        // fragment target, ARouter creates the instance and sets those extras as its arguments.
        // The dialog is returned but not shown, so the caller must show it with a FragmentManager.
        // If the route resolves to nothing or to another type, the cast throws instead of yielding
        // null.
        return ARouter.getInstance()
            .build("/user/report")
            .withInt("id", id)
            .withInt("type", type)
            .navigation() as DialogFragment
    }


    //我收到的评论和点赞
    const val message = "/messages/home"

    //用户意见反馈列表
    const val usersColumn = "/users/column"


    //登录页
    const val login = "/users/login"

    //设置-账号与安全
    const val usersAccountSecurity = "/users/account-security"

    //绑定手机
    const val bindPhone = "/users/login/binding-phone"

    //地址管理
    const val usersAddress = "/users/address"

    //添加收货地址
    const val usersAddressCreator = "/users/address/creator"

    //地址选择器
    const val usersAreaPicker = "/users/area-picker"

    //客服
    const val usersCustomerService = "/users/customer-service"

    //我的活动
    const val operateActivity = "/users/operate-activity"

    //拍卖保证金订单收银台
    const val auctionDepositCashiers = "/auction/pay/deposit"

    //拍卖尾款订单收银台
    const val auctionCashiers = "/auction/pay/goods"

    /**
     * Sits with auctionDepositCashiers and auctionCashiers under /auction/pay, so all three
     * cashier routes share the auction group and differ only in their last segment. A new auction
     * payment page needs a distinct last segment so it does not clash with these.
     */
    const val auctionBackCashiers = "/auction/pay/back"

    //设置密码
    const val usersSetPwd = "/users/set-pwd"

    //预览图片
    const val previewPictures = "/action/preview-picture"

    //预览多张图片
    const val multiplePreviewPictures = "/mall/multiple-preview-picture"

    //图片水印
    const val pictureWatermark = "/users/picture-watermark"

    //预览视频
    const val previewVideo = "/action/preview-video"

    //收银台
    const val cashiers = "/malls/cashiers"

    //收银台
    const val pxCashiers = "/payments/px-cashiers"

    /**
     * Grouped under h5 together with scanQrCode and h5Service. activityH5 starts with activity
     * instead, so it lands in a separate group even though it also concerns an H5 page.
     */
    const val h5Alcohol3DBrowser = "/h5/alcohol/3d-browser"

    //盲盒收银台
    const val mysteryBoxCashiers = "/mystery/cashiers"

    //充值收银台
    const val walletRechargeCashiers = "/wallet/recharge/pay"

    //我的积分
    const val integralSignIn = "/integral/sign-in"

    //虚拟币抵扣
    const val coupon = "/malls/cashiers/virtual-coin"

    //@好友
    const val atFriends = "/community/at-friends"

    //问答-提问详情
    const val questionDetail = "/community/qa/questions/details"

    //提问-提问编辑器
    const val questionsEditors = "/community/qa/questions/editors"

    //发布回答编辑页
    const val answersEditors = "/community/qa/answers/editors"

    //回答页
    const val waitAnswer = "/community/wait-answer"

    //文章-回答详情
    const val answerDetail = "/community/qa/answers/details"

    //社区-搜索
    const val communitySearch = "/community/search"

    //动态-详情-图片
    const val momentsPictureDetail = "/community/moments/detail/pictures"

    //动态-详情-视频
    const val momentsVideoDetail = "/community/moments/detail/videos"

    //动态-发布编辑器
    const val momentsEditors = "/community/moments/editors"

    //社交圈-品牌-详情
    const val brandsDetail = "/community/social-circles/brands/details"

    //推荐关注
    const val communityRecommendAttention = "/community/recommend-attention"

    //更多话题
    const val topics = "/community/topics/list"

    //话题详情
    const val topicDetail = "/community/topics/details"

    //问答页
    const val communityQa = "/community/qa"

    //咨询页
    const val communityConsultation = "/community/consultation"

    //消息详情
    const val messagesAnnounce = "/messages/announce"

    //我的订单
    const val messageOrders = "/messages/orders"

    //文章详情
    const val articleDetail = "/community/articles"

    //评论详情
    const val commentDetail = "/community/comment-detail"

    //视频详情
    const val videoDetail = "/community/videos"

    //活动H5
    const val activityH5 = "/activity/h5"

    //扫瓶h5页面
    const val scanQrCode = "/h5/scan_code"

    //确认写入标签内容
    const val nfcScanner = "/device/nfc/scanner"

    //选择媒体文件
    const val selectMedia = "/action/select-media"

    //仓库首页
    const val libraryHome = "/v1/library/home"

    //仓库-扫码
    const val libraryScan = "/library/scan"

    //仓库-选择我的仓库酒
    const val librarySelectAlcohol = "/library/selector/alcohol"

    //仓库-验货单 = 扫码结果
    const val libraryCommentsDetails = "/library/comments/details"

    //仓库 - 百科搜索
    const val libraryEncyclopediaSearch = "/library/encyclopedia/search"

    //仓库搜索
    const val librarySearch = "/library/search"

    //分享好酒
    const val shareWine = "/library/poster/alcohol"

    //管家
    const val bottleMineService = "/MINI_PROGRAM_ORIGINAL_ID/subpackages/serveice/pages/index/index"

    //设置
    const val setting = "/users/setting"

    //管家客服
    const val bottleService = "/MINI_PROGRAM_APP_ID/subpackages/serveice/pages/index/index"

    //个人信息
    const val usersEditors = "/users/editors"

    //收货地址
    const val bottleAddressManager = "/MINI_PROGRAM_APP_ID/subpackages/address/pages/choose-address/index"

    //会员权益
    const val bottleUnderstand = "/MINI_PROGRAM_APP_ID/subpackages/member/pages/combo-center/index"

    //省钱卡
    const val bottleEquityDetails =
        "/MINI_PROGRAM_APP_ID/subpackages/member/pages/my-combo/index"

    //身份验证
    const val bottleIdCard = "/MINI_PROGRAM_APP_ID/subpackages/member/pages/idCode/index"

    //储酒-分享赠送
    const val bottleSaveWine = "/MINI_PROGRAM_APP_ID/subpackages/wineCellar/pages/home/index"

    //酒窖
    const val bottleWine = "/MINI_PROGRAM_APP_ID/subpackages/wineCellar/pages/home/index"

    //积分
    const val bottleScore = "/MINI_PROGRAM_APP_ID/subpackages/wineCellar/pages/home/index"

    //卡券包
    const val bottleCoupon = "/MINI_PROGRAM_APP_ID/subpackages/wineCellar/pages/home/index"

    //幸运卡券
    const val mustCoupon = "/MINI_PROGRAM_APP_ID/subpackages/wineCellar/pages/home/index?tab=luckyCoupon"

    //我的商城订单
    const val bottleMallOrder = "/MINI_PROGRAM_APP_ID/subpackages/order/pages/order-list/index"

    //小程序-商品详情
    const val bottleGoodsDetails =
        "/MINI_PROGRAM_APP_ID/subpackages/mall/pages/mall-details/index?id=87037040275149209681"

    //订单-完成支付
    const val bottleOrderPay = "/MINI_PROGRAM_APP_ID/subpackages/order/pages/order-pay/index"

    //商城搜索
    const val bottleMainMallSearch = "/MINI_PROGRAM_APP_ID/subpackages/mall/pages/search-page/index"

    //我的购物车
    const val bottleShoppingCar = "/MINI_PROGRAM_APP_ID/pages/storeList/cart/index"

    //门店选择
    const val bottleStoreList = "/MINI_PROGRAM_APP_ID/pages/storeList/index/index"

    //商城服务
    const val mallService = "/mall/service"

    //商城-品牌列表 + 热门品牌
    const val mallBrandList = "/mall/brand-list"

    //商城-列表页
    const val mallList = "/mall/search/result-list"

    //商城-商城分类
    const val mallClassify = "/mall/mall-classify"

    //浏览偏好
    const val privacySettings = "/users/privacySettings"

    //H5 - JSBridge
    const val h5Service = "/h5/service"

    //商城-三方跳转
    const val testAppJump = "/taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=185441148"

    //商城-关注商城
    const val mallCollect = "/users/malls-collection"

    //商城-专区
    const val mallsMain = "/malls/main"

    //Flutter service
    const val flutterService = "/flutter/service"

    //我的服务
    const val appService = "/app/service"

    //用户服务
    const val userService = "/user/service"

    //服务(消息模块)
    const val messageService = "/message/service"

    //仓库
    const val libraryService = "/library/service"

    //商城搜索
    const val mallSearch = "/malls/search"

    //内容服务
    const val contentService = "/content/service"


    //去Flutter页面
    const val native2FlutterBridge = "/flutter/native2flutterBridge"

    //Flutter调用Native
    const val flutter2NativeBridge = "/flutter/flutter2NativeBridge"


    //首页路由
    const val home = "/home/home"

    //用户退出
    const val logoff = "/users/logoff"

    //APP 更新
    const val appUpdate = "/users/app-update"

    //上传BugTags
    const val uploadBugTags = "/users/upload-bugtags"

    //消息通知
    const val pushSetting = "/users/push-setting"

    //关于我们
    const val aboutBaiPing = "/users/about-baiping"

    //邀请好友
    const val invitationBaiPing = "/users/invitation-baiping"

    //测试路由
    const val testRouter = "/test/testPage"

    //自由市场消息
    const val messageFleaMarketChat =  "/message/flea-market/chat"
    //自由市场留言列表
    const val messageFleaMarketChatList =  "/message/flea-market/chat-list"

    //自由市场评价弹窗
    const val fleaMarketCommentPanel =  "/trade/flea-market/comment-panel"
}
