package com.quavedex.bbroute

// Route pages for the user wallet and user account screens; all of them are
// assigned before first use.
class CommonRoutePath {
    /**
     * Reading any of these pages before it is assigned throws UninitializedPropertyAccessException
     * rather than returning null; check with ::userWallet.isInitialized where the assignment order
     * is uncertain.
     */
    lateinit var userWalletCashAccount: PageInfo

    lateinit var userWalletBalanceDetails: PageInfo

    lateinit var userWalletAddValue: PageInfo

    lateinit var userWalletPaymentSettingPassword: PageInfo

    lateinit var userWallet: PageInfo

    lateinit var usersAccountCancel: PageInfo

    lateinit var usersEditors: PageInfo

    lateinit var usersDrafts: PageInfo

    /**
     * 邀约审核留言板页面
     */
    lateinit var usersSellerCommentList: PageInfo

    lateinit var usersProfileItemEditor: PageInfo

    lateinit var usersBlacklist: PageInfo

    lateinit var usersAddressCreator: PageInfo

    lateinit var usersAddress: PageInfo

    lateinit var usersBankCards: PageInfo

    lateinit var usersSellersCenter: PageInfo

    lateinit var usersSellerProfileEditor: PageInfo

    lateinit var usersBriefEditors: PageInfo

    lateinit var usersSellersHomepage: PageInfo

    lateinit var usersHomepage: PageInfo

    lateinit var usersCenter: PageInfo

    /**
     * Being lateinit and non-null, these properties can never hold null; each stays reassignable
     * as a var, so a later assignment replaces the page for every reader.
     */
    lateinit var usersDeposit: PageInfo
    lateinit var usersCollections: PageInfo
    lateinit var usersAuthentication: PageInfo
    lateinit var usersCustomerService: PageInfo
    lateinit var usersFeedback: PageInfo


    lateinit var usersLikes: PageInfo

    lateinit var usersPraises: PageInfo

    lateinit var usersPublished: PageInfo

    lateinit var usersFollowers: PageInfo

    /**
     * 邀约卖家求购中的抽签列表
     */
    lateinit var usersSellerMyDraws: PageInfo

    lateinit var usersFollowing: PageInfo

    /**
     * 酒鉴专栏
     */
    lateinit var usersColumn: PageInfo

    lateinit var usersDrinkAlcohols: PageInfo

    lateinit var usersNickNameEditors: PageInfo

    lateinit var usersGenderEditors: PageInfo

    lateinit var usersAreaPicker: PageInfo
    lateinit var usersProfile: PageInfo
    lateinit var usersAvatarPendant: PageInfo
}
