package com.quavedex.bbroute

// Route table: each page entry holds its route path and whether it needs login.
class CommonRoutePath {
    /**
     * No constructor or default sets these, so reading version or any page entry before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var version: String
    lateinit var usersSetting: PageInfo
    lateinit var usersSetPwd: PageInfo
    lateinit var usersSetPhone: PageInfo
    lateinit var usersSettingPushNotification: PageInfo
    lateinit var usersSettingSystemPermission: PageInfo
    lateinit var usersSettingAccountSecurity: PageInfo
    lateinit var usersSettingWatermark: PageInfo
    lateinit var usersWalletSetting: PageInfo
    lateinit var walletRechargePay: PageInfo
    lateinit var usersWantToDrinks: PageInfo
    lateinit var pxCashiers: PageInfo
    lateinit var bottleStoreList: PageInfo
    lateinit var bottleWine: PageInfo
    lateinit var bottleService: PageInfo
    lateinit var bottleShoppingCar: PageInfo
    lateinit var bottleCoupon: PageInfo
    lateinit var mustCoupon: PageInfo
    lateinit var bottleSaveWine: PageInfo
    lateinit var bottleScore: PageInfo
    lateinit var bottleMallOrder: PageInfo
    lateinit var bottleOrderPay: PageInfo
    lateinit var bottleGoodsDetails: PageInfo
    lateinit var bottleMainMallSearch: PageInfo
    lateinit var bottleMineService: PageInfo
    lateinit var bottleUnderstand: PageInfo
    lateinit var bottleEquityDetails: PageInfo
    lateinit var winesCupboards: PageInfo
    lateinit var bottleAddressManager: PageInfo
    lateinit var bottleIdCard: PageInfo
    lateinit var mallsMain: PageInfo
    lateinit var videos: PageInfo
    lateinit var testRouter: PageInfo
    lateinit var testAppJump: PageInfo
    lateinit var wechatMiniprogram: PageInfo
    lateinit var waitAnswer: PageInfo

    /**
     * As a data class, two entries with the same path and isAuthed compare equal and hash alike,
     * so different pages sharing one route are indistinguishable.
     */
    data class PageInfo(val path: String, val isAuthed: Boolean)
}
