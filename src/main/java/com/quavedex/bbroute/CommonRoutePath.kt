/*
 * Holds a routing table in which every property except version maps a page key to a PageInfo,
 * which pairs a path string with a boolean isAuthed flag. The version property is a plain String.
 * The class has no constructor parameters and no methods, so it starts empty, and outside code
 * must assign each lateinit property before anything reads it. Reading an unassigned property
 * throws UninitializedPropertyAccessException. Code that needs a page reads the matching property
 * and takes the path and flag from its PageInfo. All properties are public vars, so any holder of
 * an instance can replace an entry at any time, and nothing here synchronizes those writes.
 */
package com.quavedex.bbroute

/**
 * Every property is a lateinit var of a non-null type, so a new instance holds no values at all.
 * Kotlin allows the isInitialized check on these properties only from code inside this class, its
 * outer scopes or the same file, and this class defines no such check. Outside callers therefore
 * cannot test an entry: they must either know it was assigned or catch
 * UninitializedPropertyAccessException.
 */
class CommonRoutePath {
    /**
     * Properties are listed in ASCII order of their names, with uppercase before lowercase. For
     * example, testAppJump comes before testApplication, and tradeFusionLockerWines comes before
     * tradeFusionLockersSendDetail. The position of a new entry follows from its name alone.
     */
    lateinit var aboutBaiPing: PageInfo
    lateinit var actionViolateOrders: PageInfo
    lateinit var answersDetails: PageInfo
    lateinit var answersEditors: PageInfo
    lateinit var appealDetails: PageInfo
    lateinit var areaCodeCheck: PageInfo
    lateinit var articleDetails: PageInfo
    lateinit var auctionAggregationInfo: PageInfo
    lateinit var auctionBackPay: PageInfo
    /**
     * Each property holds its own PageInfo reference, and nothing here stops two properties from
     * being given equal paths. Because PageInfo is a data class, two entries built as PageInfo(p,
     * true) with the same p compare equal and have the same hash. Putting them into a Set, or
     * using them as Map keys, merges them into one.
     */
    lateinit var auctionBidList: PageInfo
    lateinit var auctionChipTracking: PageInfo
    lateinit var auctionDepositPay: PageInfo
    lateinit var auctionEditAppointment: PageInfo
    lateinit var auctionGoodsCreator: PageInfo
    lateinit var auctionGoodsCreatorResults: PageInfo
    lateinit var auctionGoodsDetail: PageInfo
    lateinit var auctionGoodsManage: PageInfo
    lateinit var auctionGoodsPay: PageInfo
    lateinit var auctionHelper: PageInfo
    lateinit var auctionItemDetails: PageInfo
    lateinit var auctionOrderDetail: PageInfo
    lateinit var auctionOrderList: PageInfo
    lateinit var auctionRule: PageInfo
    lateinit var auctionSellerVerifySuccess: PageInfo
    lateinit var auctionSendDetail: PageInfo
    lateinit var auctionSpecialSessionDetail: PageInfo
    lateinit var auctionSpecialSessionList: PageInfo
    lateinit var bindingPhone: PageInfo
    lateinit var bonus: PageInfo
    lateinit var bonusSignIn: PageInfo
    lateinit var bottleAddressManager: PageInfo
    lateinit var bottleCoupon: PageInfo
    lateinit var bottleEquityDetails: PageInfo
    lateinit var bottleGoodsDetails: PageInfo
    lateinit var bottleIdCard: PageInfo
    lateinit var bottleMainMallSearch: PageInfo
    lateinit var bottleMallOrder: PageInfo
    lateinit var bottleMineService: PageInfo
    lateinit var bottleOrderPay: PageInfo
    lateinit var bottleSaveWine: PageInfo
    lateinit var bottleScore: PageInfo
    lateinit var bottleService: PageInfo
    lateinit var bottleShoppingCar: PageInfo
    lateinit var bottleStoreList: PageInfo
    lateinit var bottleUnderstand: PageInfo
    lateinit var bottleWine: PageInfo
    lateinit var brands: PageInfo
    lateinit var brandsBonus: PageInfo
    lateinit var brandsBonusDetails: PageInfo
    lateinit var brandsCreators: PageInfo
    lateinit var brandsCreatorsSelectBrands: PageInfo
    lateinit var brandsDetails: PageInfo
    lateinit var brandsFans: PageInfo
    lateinit var brandsShares: PageInfo
    lateinit var brandsWeekly: PageInfo
    lateinit var cashiers: PageInfo
    lateinit var cashiersVirtualCoin: PageInfo
    lateinit var commentDetails: PageInfo
    lateinit var commonCashiers: PageInfo
    lateinit var communityConsultation: PageInfo
    lateinit var communityHome: PageInfo
    lateinit var communityQa: PageInfo
    lateinit var communityRecommendAttention: PageInfo
    lateinit var communityRules: PageInfo
    lateinit var communitySearch: PageInfo
    lateinit var communityTopices: PageInfo
    lateinit var deviceNfc: PageInfo
    lateinit var deviceNfcScanner: PageInfo
    lateinit var drinkReports: PageInfo
    lateinit var examineAddAlipay: PageInfo
    lateinit var examineSignProcess: PageInfo // 平台抽签流程
    lateinit var examineWxSignAgreement: PageInfo // 微信群集赞会员招募协议
    lateinit var examineWxSignProcess: PageInfo // 微信群集赞
    /**
     * The trailing comments on this run of properties are labels only. The value each property
     * holds comes entirely from whatever assigns it, so a label and the stored path can disagree
     * without anything here noticing.
     */
    lateinit var fleaMarketApplyGroupPurchase: PageInfo // 闲置市场申请拼团
    lateinit var fleaMarketBindingBankCard: PageInfo // 闲置市场绑定结算银行卡
    lateinit var fleaMarketBuyersOrders: PageInfo // 买家订单
    lateinit var fleaMarketChatBlacklist: PageInfo // 闲置市场聊天黑名单
    lateinit var fleaMarketCollections: PageInfo // 闲置市场收藏
    lateinit var fleaMarketCommentPanel: PageInfo // 闲置市场评论面板
    lateinit var fleaMarketCommentsCreator: PageInfo // 闲置市场创建评论页面
    lateinit var fleaMarketDrawDetail: PageInfo // 闲置市场抽签详情
    lateinit var fleaMarketDrawList: PageInfo // 闲置市场抽签列表
    lateinit var fleaMarketDrawPrizeEditor: PageInfo // 抽签奖品编辑器
    lateinit var fleaMarketDrawRules: PageInfo // 闲置市场抽签规则页面
    lateinit var fleaMarketDrawUserCodeOfConduct: PageInfo // 闲置市场抽签用户行为规范
    lateinit var fleaMarketExpress: PageInfo // 闲置市场物流追踪
    lateinit var fleaMarketFollowsAndFans: PageInfo // 闲置市场关注和粉丝
    lateinit var fleaMarketGoodsDetails: PageInfo // 闲置市场商品详细信息
    lateinit var fleaMarketGroupPurchaseEditor: PageInfo // 闲置市场拼团编辑器页面
    lateinit var fleaMarketHome: PageInfo // 闲置市场首页
    lateinit var fleaMarketInterventionRules: PageInfo // 闲置市场违规处理规则页
    lateinit var fleaMarketItemEditor: PageInfo // 组合买/组合玩的物品编辑器
    lateinit var fleaMarketMerchandiseEditor: PageInfo // 组合卖商品编辑器
    lateinit var fleaMarketMine: PageInfo // 闲置市场我的
    lateinit var fleaMarketMyDraw: PageInfo // 闲置市场我的抽签
    lateinit var fleaMarketMyPublish: PageInfo // 我的发布
    lateinit var fleaMarketOrdersConfirmation: PageInfo // 闲置市场订单确认
    lateinit var fleaMarketOrdersConsignment: PageInfo // 闲置市场订单界面
    lateinit var fleaMarketOrdersDetails: PageInfo // 闲置市场订单详细信息
    lateinit var fleaMarketOrdersReceipt: PageInfo // 买家确认收货
    lateinit var fleaMarketProfileEditor: PageInfo //- 个人资料编辑页
    lateinit var fleaMarketRefund: PageInfo //- 退款界面
    lateinit var fleaMarketSearch: PageInfo //- 闲置搜索
    lateinit var fleaMarketSellersOrders: PageInfo //- 卖家订单列表
    lateinit var fleaMarketShareGoodsDetail: PageInfo // - 分享-商品详情
    lateinit var fleaMarketShareHome: PageInfo // - 分享-首页
    lateinit var fleaMarketSignMethods: PageInfo //-  签约方式
    lateinit var fleaMarketSignUpProtocol: PageInfo //- 签约协议
    lateinit var fleaMarketTradingRules: PageInfo //- 交易规则
    lateinit var fleaMarketUser: PageInfo //- 用户信息
    lateinit var fleaMarketUserCodeOfConduct: PageInfo //- 用户行为规范
    lateinit var fleaMarketUserPenaltyRegulations: PageInfo //- 用户惩罚规则
    lateinit var fleaMarketWithdraw: PageInfo // - 提现界面
    lateinit var fleaMarketWithdrawRecords: PageInfo // - 提现记录页
    lateinit var gameBrew: PageInfo //- 酿酒界面
    lateinit var lianAliCashiers: PageInfo //- 收银台
    lateinit var library: PageInfo //- 知识库首页
    lateinit var libraryAlcohol3DAnimation: PageInfo //- 酒3D动画界面
    lateinit var libraryAlcohol3DBrowser: PageInfo //- 酒3D模型浏览界面
    lateinit var libraryAlcoholAssociationsAuctions: PageInfo //- 关联拍卖
    lateinit var libraryAlcoholAssociationsFleaMarkets: PageInfo //- 关联闲置
    lateinit var libraryAlcoholClassification: PageInfo //- 酒分类
    lateinit var libraryAlcoholCreator: PageInfo //- 酒创建者
    lateinit var libraryAlcoholDetails: PageInfo //- 酒详情界面
    lateinit var libraryAlcoholList: PageInfo //- 酒信息列表
    lateinit var libraryBrandsList: PageInfo //- 品牌列表页
    lateinit var libraryCommentsDetails: PageInfo //- 评论详情页
    lateinit var libraryCommentsEditor: PageInfo //- 评论编辑页
    lateinit var libraryCompetitions: PageInfo //- 赛事列表
    lateinit var libraryEncyclopedia: PageInfo //- 百科
    lateinit var libraryEncyclopediaDetails: PageInfo //- 百科详情
    lateinit var libraryEncyclopediaSearch: PageInfo //- 百科搜索
    lateinit var libraryProfilesDetails: PageInfo
    lateinit var libraryRanksRecommenders: PageInfo
    lateinit var libraryRanksRecommendersDetails: PageInfo
    lateinit var libraryRecommendations: PageInfo
    lateinit var libraryScan: PageInfo
    lateinit var librarySearch: PageInfo
    lateinit var librarySearchFeedback: PageInfo
    lateinit var librarySelectAlcohol: PageInfo
    /**
     * Whether an entry carries isAuthed true or false is decided by whatever assigns it. Each
     * declaration fixes only the type, so entries in the same name group, such as the login and
     * users entries, can carry different flags.
     */
    lateinit var login: PageInfo
    lateinit var mallBrandList: PageInfo
    lateinit var mallClassify: PageInfo
    lateinit var mallSearch: PageInfo
    lateinit var mallSearchResultList: PageInfo
    lateinit var mallsAddOnItems: PageInfo
    lateinit var mallsCategories: PageInfo
    lateinit var mallsCoupons: PageInfo
    lateinit var mallsGoodsDetails: PageInfo
    lateinit var mallsHome: PageInfo
    lateinit var mallsInvoices: PageInfo
    lateinit var mallsInvoicesEditor: PageInfo
    lateinit var mallsInvoicesList: PageInfo
    lateinit var mallsInvoicesOrders: PageInfo
    lateinit var mallsInvoicesPreview: PageInfo
    lateinit var mallsLogistics: PageInfo
    lateinit var mallsMain: PageInfo
    lateinit var mallsNotices: PageInfo
    lateinit var mallsOrders: PageInfo
    lateinit var mallsOrdersAfterSales: PageInfo
    lateinit var mallsOrdersConfirmation: PageInfo
    lateinit var mallsOrdersDetails: PageInfo
    lateinit var mallsOrdersInvoicesCreator: PageInfo
    lateinit var mallsOrdersInvoicesResults: PageInfo
    lateinit var mallsOrdersLogisticsList: PageInfo
    lateinit var mallsOrdersRefundApplicationCreator: PageInfo
    lateinit var mallsOrdersRefundLogistics: PageInfo
    lateinit var mallsOrdersRefundResults: PageInfo
    lateinit var mallsPaymentResults: PageInfo
    lateinit var mallsPromises: PageInfo
    lateinit var mallsShoppingCart: PageInfo
    lateinit var mallsTastes: PageInfo
    lateinit var messageFleaMarketChat: PageInfo
    lateinit var messageFleaMarketChatList: PageInfo
    lateinit var messages: PageInfo
    lateinit var messagesAnnounce: PageInfo
    lateinit var messagesOrders: PageInfo
    lateinit var momentsEditors: PageInfo
    lateinit var momentsPictures: PageInfo
    lateinit var momentsRaiders: PageInfo
    lateinit var momentsVideos: PageInfo
    lateinit var mustCoupon: PageInfo
    lateinit var mysteryBoxCashiers: PageInfo
    lateinit var mysteryBoxDetails: PageInfo
    lateinit var mysteryBoxHelpDetails: PageInfo
    lateinit var mysteryBoxMine: PageInfo
    lateinit var personalInformationList: PageInfo
    lateinit var protocolList: PageInfo
    lateinit var protocolsCancel: PageInfo
    lateinit var protocolsPrivacy: PageInfo
    lateinit var protocolsUser: PageInfo
    lateinit var pxCashiers: PageInfo
    lateinit var questionsDetails: PageInfo
    lateinit var questionsEditors: PageInfo
    /**
     * This entry is an ordinary lateinit PageInfo like the rest. The class gives it no default and
     * no special lookup, so any code that falls back to it still needs it assigned first.
     */
    lateinit var routerNotFound: PageInfo
    lateinit var sellerSetting: PageInfo
    lateinit var sharesAlcohols: PageInfo
    lateinit var sharesAnswers: PageInfo
    lateinit var sharesArticles: PageInfo
    lateinit var sharesAuctions: PageInfo
    lateinit var sharesBrands: PageInfo
    lateinit var sharesMoments: PageInfo
    lateinit var sharesQuestions: PageInfo
    lateinit var sharesTastingNotes: PageInfo
    lateinit var sharesTopics: PageInfo
    lateinit var sharesVideos: PageInfo
    lateinit var storeProduct: PageInfo
    lateinit var testAppJump: PageInfo
    lateinit var testApplication: PageInfo
    lateinit var testApplies: PageInfo
    lateinit var testHall: PageInfo
    lateinit var testHistory: PageInfo
    lateinit var testRecruits: PageInfo
    lateinit var testRouter: PageInfo
    lateinit var testRules: PageInfo
    lateinit var testShares: PageInfo
    lateinit var thirdPartyList: PageInfo
    lateinit var threeSides: PageInfo
    lateinit var topics: PageInfo
    lateinit var topicsAwards: PageInfo
    lateinit var topicsDetails: PageInfo
    lateinit var tradeBottleSeller: PageInfo
    lateinit var tradeFusionCommodityDetails: PageInfo
    lateinit var tradeFusionConsignationApply: PageInfo
    lateinit var tradeFusionConsignations: PageInfo
    lateinit var tradeFusionGoodsSendback: PageInfo
    lateinit var tradeFusionLockerBackWineDetail: PageInfo
    lateinit var tradeFusionLockerBackWines: PageInfo
    lateinit var tradeFusionLockerDetail: PageInfo
    lateinit var tradeFusionLockerWines: PageInfo
    lateinit var tradeFusionLockersSendDetail: PageInfo
    lateinit var tradeFusionProtocolsBuyer: PageInfo
    lateinit var tradeFusionProtocolsMonetization: PageInfo
    lateinit var tradeFusionProtocolsPlatform: PageInfo
    lateinit var tradeFusionProtocolsSellerActuals: PageInfo
    lateinit var tradeFusionProtocolsSellerConsignment: PageInfo
    lateinit var tradeFusionSalesDetail: PageInfo
    lateinit var tradeFusionSalesManage: PageInfo
    lateinit var tradeFusionSellClosedOrders: PageInfo
    lateinit var tradeFusionSellOrders: PageInfo
    lateinit var tradeFusionSellOrdersDetail: PageInfo
    lateinit var tradeFusionSellWantedInfo: PageInfo
    lateinit var tradeFusionSku: PageInfo
    lateinit var tradeRevenueBills: PageInfo
    /**
     * Because each property is a public var, assigning a new PageInfo to one entry affects every
     * later reader of this same instance. A reference to the old PageInfo held elsewhere keeps its
     * earlier path and flag.
     */
    lateinit var userWallet: PageInfo
    lateinit var userWalletAddValue: PageInfo
    lateinit var userWalletBalanceDetails: PageInfo
    lateinit var userWalletCashAccount: PageInfo
    lateinit var userWalletPaymentSettingPassword: PageInfo
    lateinit var usersAccountCancel: PageInfo
    lateinit var usersAddress: PageInfo
    lateinit var usersAddressCreator: PageInfo
    lateinit var usersAreaPicker: PageInfo
    lateinit var usersAuthentication: PageInfo
    lateinit var usersAvatarPendant: PageInfo
    lateinit var usersBankCards: PageInfo
    lateinit var usersBlacklist: PageInfo
    lateinit var usersBriefEditors: PageInfo
    lateinit var usersCenter: PageInfo
    lateinit var usersCollections: PageInfo
    /**
     * 酒鉴专栏
     */
    lateinit var usersColumn: PageInfo
    lateinit var usersCustomerService: PageInfo
    lateinit var usersDeposit: PageInfo
    lateinit var usersDrafts: PageInfo
    lateinit var usersDrinkAlcohols: PageInfo
    lateinit var usersEditors: PageInfo
    lateinit var usersFeedback: PageInfo
    lateinit var usersFollowers: PageInfo
    lateinit var usersFollowing: PageInfo
    lateinit var usersGenderEditors: PageInfo
    lateinit var usersHomepage: PageInfo
    lateinit var usersLikes: PageInfo
    lateinit var usersNickNameEditors: PageInfo
    lateinit var usersPraises: PageInfo
    lateinit var usersProfile: PageInfo
    lateinit var usersProfileItemEditor: PageInfo
    lateinit var usersPublished: PageInfo
    /**
     * 邀约审核留言板页面
     */
    lateinit var usersSellerCommentList: PageInfo
    /**
     * 邀约卖家求购中的抽签列表
     */
    lateinit var usersSellerMyDraws: PageInfo
    lateinit var usersSellerProfileEditor: PageInfo
    lateinit var usersSellersCenter: PageInfo
    lateinit var usersSellersHomepage: PageInfo
    lateinit var usersSetPhone: PageInfo
    lateinit var usersSetPwd: PageInfo
    lateinit var usersSetting: PageInfo
    lateinit var usersSettingAccountSecurity: PageInfo
    lateinit var usersSettingPushNotification: PageInfo
    lateinit var usersSettingSystemPermission: PageInfo
    lateinit var usersSettingWatermark: PageInfo
    lateinit var usersWalletSetting: PageInfo
    lateinit var usersWantToDrinks: PageInfo
    /**
     * This is the only property not of type PageInfo. lateinit is allowed here because String is a
     * non-null reference type. Like the other properties it has no default, so reading it before
     * assignment throws instead of returning null.
     */
    lateinit var version: String
    lateinit var videos: PageInfo
    lateinit var waitAnswer: PageInfo
    lateinit var walletRechargePay: PageInfo
    lateinit var wechatMiniprogram: PageInfo
    /**
     * A missing assignment for this or any other entry surfaces only at the first read, not when
     * the instance is filled, because lateinit defers the check to the moment of access.
     */
    lateinit var winesCupboards: PageInfo

    /**
     * This is a nested class, not an inner one, so it is built as CommonRoutePath.PageInfo(path,
     * isAuthed) without an outer instance. Both properties are vals, so an entry never changes
     * after construction; changing a route means assigning a new object. For example,
     * info.copy(isAuthed = false) keeps the path and changes only the flag. The data modifier
     * generates equals, hashCode and toString from the two values, producing a string such as
     * PageInfo(path=/a, isAuthed=true). This class attaches no behavior to isAuthed; any check
     * based on it happens where the flag is read.
     */
    data class PageInfo(val path: String, val isAuthed: Boolean)
}
