package com.quavedex.bbroute

// Page routes; each one must be assigned before it is read.
class CommonRoutePath {
    /**
     * Reading any of these before it is set throws UninitializedPropertyAccessException rather
     * than returning null. Only code inside this class can test for that with
     * ::name.isInitialized. None of them can be set to null. Each is a var, so a later assignment
     * replaces the earlier PageInfo for every reader.
     */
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
    lateinit var mysteryBoxCashiers: PageInfo
    lateinit var mysteryBoxDetails: PageInfo
    lateinit var mysteryBoxHelpDetails: PageInfo
    lateinit var mysteryBoxMine: PageInfo
    lateinit var personalInformationList: PageInfo
    lateinit var protocolList: PageInfo
    lateinit var protocolsCancel: PageInfo
    lateinit var protocolsPrivacy: PageInfo
    lateinit var protocolsUser: PageInfo
    lateinit var questionsDetails: PageInfo
    lateinit var questionsEditors: PageInfo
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
    lateinit var testApplication: PageInfo
    lateinit var testApplies: PageInfo
}
