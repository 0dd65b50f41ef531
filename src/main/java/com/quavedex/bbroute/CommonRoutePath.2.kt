package com.quavedex.bbroute

/**
 * No property is assigned here, so every route must be set before it is read; reading an
 * unassigned one throws UninitializedPropertyAccessException.
 */
class CommonRoutePath {
    /**
     * These properties are non-null and cannot hold null for a missing route; test one with
     * ::auctionGoodsDetail.isInitialized before reading it when it may be unset.
     */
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
}
