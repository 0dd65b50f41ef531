package com.quavedex.bbroute

/**
 * Holds the late-initialized page-info properties for the library and mall routes.
 */
class CommonRoutePath {

    /**
     * Every property here is lateinit with a non-null PageInfo type. None can hold null, and
     * reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var login: PageInfo

    lateinit var libraryProfilesDetails: PageInfo
    lateinit var libraryRecommendations: PageInfo
    lateinit var libraryRanksRecommenders: PageInfo
    lateinit var libraryRanksRecommendersDetails: PageInfo

    lateinit var librarySearchFeedback: PageInfo

    lateinit var librarySelectAlcohol: PageInfo

    lateinit var libraryScan: PageInfo
    lateinit var librarySearch: PageInfo
    lateinit var libraryEncyclopediaSearch: PageInfo

    lateinit var mallsNotices: PageInfo
    lateinit var mallsGoodsDetails: PageInfo
    lateinit var mallsCoupons: PageInfo
    lateinit var mallsOrders: PageInfo
    lateinit var mallsOrdersDetails: PageInfo
    lateinit var mallsOrdersConfirmation: PageInfo
    lateinit var mallsOrdersAfterSales: PageInfo
    lateinit var mallsOrdersRefundApplicationCreator: PageInfo
    lateinit var mallsOrdersRefundLogistics: PageInfo
    lateinit var mallsOrdersRefundResults: PageInfo
    lateinit var mallsOrdersInvoicesCreator: PageInfo
    lateinit var mallsOrdersInvoicesResults: PageInfo
    lateinit var mallsOrdersLogisticsList: PageInfo
    lateinit var mallsInvoices: PageInfo
    lateinit var mallsInvoicesList: PageInfo
    lateinit var mallsInvoicesPreview: PageInfo
    lateinit var mallsInvoicesEditor: PageInfo
    lateinit var mallsInvoicesOrders: PageInfo
    lateinit var mallsLogistics: PageInfo
    lateinit var mallsHome: PageInfo
    lateinit var mallsAddOnItems: PageInfo
    lateinit var mallsCategories: PageInfo

    /**
     * These have no fallback value either, so a missed assignment only fails when the property is
     * first read, not when the class is created.
     */
    lateinit var mallBrandList: PageInfo
    lateinit var mallSearch: PageInfo
    lateinit var mallSearchResultList: PageInfo
    lateinit var mallClassify: PageInfo
}
