package com.quavedex.bbroute

// This file is an excerpt of a larger class. It holds a group of page route
// properties for trade, topics, tests and third-party pages.
// Members used here but declared elsewhere:
//   class PageInfo
class CommonRoutePath {

    //region page

    lateinit var tradeFusionCommodityDetails: PageInfo

    /**
     * Every route here is lateinit and non-null. Reading one before it has been assigned throws
     * UninitializedPropertyAccessException rather than returning null, so each must be set before
     * its first read.
     */
    lateinit var tradeFusionSku: PageInfo

    lateinit var tradeFusionLockerWines: PageInfo

    lateinit var tradeRevenueBills: PageInfo

    lateinit var tradeFusionLockerDetail: PageInfo

    lateinit var tradeFusionConsignationApply: PageInfo

    lateinit var tradeFusionConsignations: PageInfo

    lateinit var tradeFusionSalesDetail: PageInfo

    lateinit var tradeFusionGoodsSendback: PageInfo

    lateinit var tradeFusionLockersSendDetail: PageInfo

    lateinit var tradeFusionLockerBackWines: PageInfo

    lateinit var tradeFusionLockerBackWineDetail: PageInfo

    lateinit var tradeFusionProtocolsPlatform: PageInfo

    lateinit var tradeFusionProtocolsBuyer: PageInfo

    lateinit var tradeFusionProtocolsSellerActuals: PageInfo

    lateinit var tradeFusionProtocolsSellerConsignment: PageInfo

    lateinit var tradeFusionProtocolsMonetization: PageInfo

    lateinit var tradeFusionSellWantedInfo: PageInfo

    lateinit var tradeFusionSellOrders: PageInfo

    lateinit var tradeFusionSellOrdersDetail: PageInfo

    lateinit var tradeFusionSellClosedOrders: PageInfo

    lateinit var tradeFusionSalesManage: PageInfo

    lateinit var tradeBottleSeller: PageInfo

    /**
     * The topic and test routes below follow the same rule: no default value exists, and a missing
     * assignment only shows up when that page is first read.
     */
    lateinit var topicsDetails: PageInfo

    lateinit var topicsAwards: PageInfo

    lateinit var topics: PageInfo

    lateinit var testHall: PageInfo

    lateinit var testApplies: PageInfo

    lateinit var testRecruits: PageInfo

    lateinit var testHistory: PageInfo

    lateinit var testShares: PageInfo

    lateinit var testRules: PageInfo

    lateinit var threeSides: PageInfo

    lateinit var thirdPartyList: PageInfo

    //endregion page
}
