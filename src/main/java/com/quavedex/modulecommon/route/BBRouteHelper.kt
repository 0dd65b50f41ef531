/*
 * Opens app screens through BBRoute: most open methods put their arguments into a HashMap under
 * the keys the target page reads and pass a BBRoutePath route path, plus an optional activity and
 * request code when the caller wants a result back. openLogin is the exception: it asks
 * UserService for one-key login and, in that callback, navigates with ARouter. For that it uses
 * getNativePath to turn the route URL into a native path and createParams to build the params map.
 * createParams merges the URL's query parameters and attaches a BBContext map from getBBContext
 * recording the current URL as sourcePage. The shared canOpen flag throttles login, and getGroup
 * lists route paths from a JSON asset by group key.
 */
package com.quavedex.modulecommon.route

import android.app.Activity
import android.app.Application
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.entity.MediaManager
import com.quavedex.modulecommon.net.service.UserService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BBRouteHelper {

    /**
     * Shared throttle for openLogin: it is set false when a login starts and set back to true 1500
     * ms later, and any openLogin call in that window does nothing and reports nothing.
     */
    private var canOpen = true

    /**
     * Same value that getBBContext stores under sourcePage.
     */
    fun currentUrl(): String {
        return BBRoute.getCurrentUrl()
    }

    fun getSourceUrl(): String {
        return BBRoute.getSourceUrl()
    }

    /**
     * Unlike the other open methods, this one catches any exception BBRoute.open throws, prints it
     * and returns normally, so a bad URL does not reach the caller.
     */
    fun openCommon(url: String, params: HashMap<String, Any?>? = null, activity: Activity? = null, requestCode: Int = 0) {
        try {
            BBRoute.open(url, params, activity, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openHome(params: HashMap<String, Any?>? = null, tab: Int? = null, type: String = "") {
        var url = "bbn://mobile.app.example/home/home"
        if (tab != null) {
            url = "$url?tab=$tab"
            if (type.isNotBlank()) {
                url = "$url&type=$type"
            }
        }
        BBRoute.open(url, params)
    }

    fun openCommunity(params: HashMap<String, Any?>? = null) {
        // The only tab opener that forwards a params map; it selects tab 0, while the other three
        // pass tabs 1 to 3 with no params.
        openHome(params, 0)
    }

    fun openMall() {
        openHome(tab = 1)
    }

    fun openLibrary() {
        openHome(tab = 2)
    }

    fun openMine() {
        openHome(tab = 3)
    }

    /**
     * topId defaults to "0", and showEditDialog is passed as a Boolean rather than a "1"/"0"
     * string.
     */
    fun openCommentDetail(contentId: String, topId: String = "0", showEditDialog: Boolean = false) {
        val params = HashMap<String, Any?>()
        params["contentId"] = contentId
        params["topId"] = topId
        params["showEditDialog"] = showEditDialog
        BBRoute.open(BBRoutePath.mCommonPath.commentDetails.path, params)
    }

    fun openArticleDetail(contentId: String, topId: String = "0", position: String = "0", articleType: String = "") {
        val params = HashMap<String, Any?>()
        params["contentId"] = contentId
        params["topId"] = topId
        params["position"] = position
        params["articleType"] = articleType
        BBRoute.open(BBRoutePath.mCommonPath.articleDetails.path, params)
    }

    fun openCommunityConsultation() {
        BBRoute.open(BBRoutePath.mCommonPath.communityConsultation.path)
    }

    fun openVideoDetail(contentId: String, topId: String = "0") {
        val params = HashMap<String, Any?>()
        params["contentId"] = contentId
        params["topId"] = topId
        BBRoute.open(BBRoutePath.mCommonPath.videos.path, params)
    }

    fun openCommunityRecommendAttention() {
        BBRoute.open(BBRoutePath.mCommonPath.communityRecommendAttention.path)
    }

    /**
     * The search key goes in under the different name searchKeyWord, and only when it is not
     * empty, so the page sees no key at all for an empty search.
     */
    fun openLibraryAlcoholDetails(alcoholId: String, topId: String = "0", searchKey: String = "") {
        val params = HashMap<String, Any?>()
        params["alcoholId"] = alcoholId
        params["topId"] = topId
        if (searchKey.isNotEmpty()) {
            params["searchKeyWord"] = searchKey
        }
        BBRoute.open(BBRoutePath.mCommonPath.libraryAlcoholDetails.path, params)
    }

    fun openShareWine(alcoholId: String) {
        val params = hashMapOf<String, Any?>("alcoholId" to alcoholId)
        BBRoute.open(BBRoutePath.mPrivatePath.shareWine.path, params)
    }

    /**
     * kind and isFromBrandDetail are fixed "1" strings, while detailId stays an Int.
     */
    fun openLibraryAlcoholProfilesDetails(detailId: Int, title: String) {
        val params = HashMap<String, Any?>()
        params["detailId"] = detailId
        params["kind"] = "1"
        params["isFromBrandDetail"] = "1"
        params["title"] = title
        BBRoute.open(BBRoutePath.mCommonPath.libraryProfilesDetails.path, params)
    }

    fun openLibraryCommentDetail(contentId: String, topId: String = "0", position: String = "0", from: String="") {
        val params = HashMap<String, Any?>()
        params["contentId"] = contentId
        params["topId"] = topId
        params["position"] = position
        params["from"] = from
        BBRoute.open(BBRoutePath.mCommonPath.libraryCommentsDetails.path, params)
    }

    /**
     * from is always present, even when empty, but commentId is added only when non-null.
     */
    fun openLibraryCommentsEditor(from: String = "", commentId: String? = null) {
        val params = HashMap<String, Any?>()
        params["from"] = from
        commentId?.let { params["commentId"] = it }
        BBRoute.open(BBRoutePath.mCommonPath.libraryCommentsEditor.path, params)
    }

    fun openShareWineComment(libraryCommentId: String) {
        val params = hashMapOf<String, Any?>("id" to libraryCommentId)
        BBRoute.open(BBRoutePath.mPrivatePath.shareWineComment.path, params)
    }

    fun openLibraryAlcoholCreator(searchText: String) {
        val params = HashMap<String, Any?>()
        params["searchText"] = searchText
        BBRoute.open(BBRoutePath.mCommonPath.libraryAlcoholCreator.path, params)
    }

    fun openLibraryEncyclopediaDetails(detailId: String, bgColorIndex: String) {
        val params = HashMap<String, Any?>()
        params["detailId"] = detailId
        params["bgColorIndex"] = bgColorIndex
        BBRoute.open(BBRoutePath.mCommonPath.libraryEncyclopediaDetails.path, params)
    }

    fun openLibrarySearchFeedback() {
        BBRoute.open(BBRoutePath.mCommonPath.librarySearchFeedback.path)
    }

    /**
     * No params map is passed, only the activity and request code, so the scan result can come
     * back to that activity.
     */
    fun openScanQrCode(activity: Activity? = null, requestCode: Int = 0) {
        BBRoute.open(BBRoutePath.mPrivatePath.scanQrCode.path, null, activity, requestCode)
    }

    /**
     * Every argument is optional and each null one is left out of the map, so a call with no
     * arguments opens the editor with an empty, non-null params map.
     */
    fun openMomentsEditors(
        topicId: String? = null,
        topicName: String? = null,
        circleId: String? = null,
        leadingWords: String? = null,
        wineWordEntity: String? = null
    ) {
        val params = HashMap<String, Any?>()
        topicId?.let { params["topicId"] = it }
        topicName?.let { params["topicName"] = it }
        circleId?.let { params["circleId"] = it }
        leadingWords?.let { params["leadingWords"] = it }
        wineWordEntity?.let { params["wineWordEntity"] = it }
        BBRoute.open(BBRoutePath.mCommonPath.momentsEditors.path, params)
    }

    /**
     * Every key except dynamicDetail is always present, with string defaults ("0" for topId and
     * position, "" for the rest); dynamicDetail is added only when non-null.
     */
    fun openMomentsPictures(
        contentId: String,
        topId: String = "0",
        position: String = "0",
        recommendType: String = "",
        action:String="",
        dynamicDetail:String?=null,
        thumbnail:String=""
    ) {
        val params = HashMap<String, Any?>()
        params["contentId"] = contentId
        params["topId"] = topId
        params["position"] = position
        params["recommendType"] = recommendType
        params["action"]=action
        dynamicDetail?.let { params["dynamicDetail"] = it }
        params["thumbnail"] = thumbnail
        BBRoute.open(BBRoutePath.mCommonPath.momentsPictures.path, params)
    }

    fun openMomentsVideos(contentId: String, wineVideoId: String = "", position: String = "0", recommendType: String = "") {
        val params = HashMap<String, Any?>()
        params["contentId"] = contentId
        params["wineVideoId"] = wineVideoId
        params["position"] = position
        params["recommendType"] = recommendType
        BBRoute.open(BBRoutePath.mCommonPath.momentsVideos.path, params)
    }

    fun openShareWineWord(wineWordId: Int) {
        val params = hashMapOf<String, Any?>("id" to wineWordId)
        BBRoute.open(BBRoutePath.mPrivatePath.shareWineWord.path, params)
    }

    fun openCommunityQa() {
        BBRoute.open(BBRoutePath.mCommonPath.communityQa.path)
    }

    /**
     * The contentId argument is sent under the key answerId, unlike the other detail openers.
     */
    fun openAnswerDetail(contentId: String, topId: String = "0") {
        val params = HashMap<String, Any?>()
        params["answerId"] = contentId
        params["topId"] = topId
        BBRoute.open(BBRoutePath.mCommonPath.answersDetails.path, params)
    }

    fun openAnswerEditors(questionId: String, activity: Activity? = null, requestCode: Int = 0) {
        val params = HashMap<String, Any?>()
        params["questionId"] = questionId
        BBRoute.open(BBRoutePath.mCommonPath.answersEditors.path, params, activity, requestCode)
    }

    fun openQuestionDetail(contentId: String, topId: String = "0") {
        val params = HashMap<String, Any?>()
        params["contentId"] = contentId
        params["topId"] = topId
        BBRoute.open(BBRoutePath.mCommonPath.questionsDetails.path, params)
    }

    fun openQuestionEditors() {
        BBRoute.open(BBRoutePath.mCommonPath.questionsEditors.path)
    }

    fun openWaitAnswer() {
        BBRoute.open(BBRoutePath.mCommonPath.waitAnswer.path)
    }

    fun openBrandsDetails(circleId: String) {
        val params = HashMap<String, Any?>()
        params["circleId"] = circleId
        BBRoute.open(BBRoutePath.mCommonPath.brandsDetails.path, params)
    }

    fun openBrandFans(circleId: String, brandId: String) {
        val params = HashMap<String, Any?>()
        params["circleId"] = circleId
        params["brandId"] = brandId
        BBRoute.open(BBRoutePath.mCommonPath.brandsFans.path, params)
    }

    fun openBrandWeekly() {
        BBRoute.open(BBRoutePath.mCommonPath.brandsWeekly.path)
    }

    fun openTestHall() {
        BBRoute.open(BBRoutePath.mCommonPath.testHall.path)
    }

    /**
     * isPublish is added only when non-null, and the activity and request code let the topic
     * picker return a result.
     */
    fun openTopics(isPublish: Boolean? = null, activity: Activity? = null, requestCode: Int = 0) {
        val params = HashMap<String, Any?>()
        isPublish?.let { params["isPublish"] = it }
        BBRoute.open(BBRoutePath.mCommonPath.topics.path, params, activity, requestCode)
    }

    fun openTopicsDetails(topicId: String) {
        val params = HashMap<String, Any?>()
        params["topicId"] = topicId
        BBRoute.open(BBRoutePath.mCommonPath.topicsDetails.path, params)
    }

    /**
     * Does nothing while canOpen is false. Otherwise it clears the flag and starts a coroutine on
     * the main dispatcher in GlobalScope, which asks UserService to start one-key login and
     * navigates to the login page from its callback.
     */
    fun openLogin(activity: Activity? = null, requestCode: Int = 0) {
        if (canOpen) {
            canOpen = false
            GlobalScope.launch(Dispatchers.Main) {
                // UserService is looked up by class through ARouter's service navigation rather
                // than being held as a field.
                val userService = ARouter.getInstance().navigation(UserService::class.java)
                // Whatever value the login callback receives is forwarded to the login page as
                // isOtherPhone; the second argument is passed as null.
                userService.startOnekeyLogin({
                    val params = HashMap<String, Any>()
                    params["isOtherPhone"] = it

                    // This map has no "params" key, so createParams adds the login path's query
                    // parameters and a top-level BBContext.
                    val createParams = createParams(BBRoutePath.mCommonPath.login.path, params)
                    // The postcard targets the native path only (scheme, host and query removed),
                    // while the full route path travels separately as bbUrl and the merged map as
                    // the params object.
                    val build = ARouter.getInstance()
                        .build(getNativePath(BBRoutePath.mCommonPath.login.path))
                        .withString("bbUrl", BBRoutePath.mCommonPath.login.path)
                        .withObject("params", createParams)

                    // With an activity the page opens for a result under requestCode; without one
                    // the navigation returns nothing to the caller.
                    if (activity != null) {
                        build.navigation(activity, requestCode)
                    } else {
                        build.navigation()
                    }
                }, null)
                // guards against opening the login page twice in quick succession
                delay(1500)
                // The flag is reset 1500 ms after startOnekeyLogin returns, whether or not its
                // callback has run by then.
                canOpen = true
            }
        }
    }

    fun getNativePath(url: String): String {
        return Uri.parse(url).path.toString()
    }

    fun openAreaCodeCheck(activity: Activity? = null, requestCode: Int = 0) {
        BBRoute.open(BBRoutePath.mCommonPath.areaCodeCheck.path, null, activity, requestCode)
    }

    fun openBindPhone(isChange: Boolean = false) {
        val params = HashMap<String, Any?>()
        params["isChange"] = isChange
        BBRoute.open(BBRoutePath.mCommonPath.bindingPhone.path, params)
    }

    fun openUsersHomepage(memberId: String) {
        val params = HashMap<String, Any?>()
        params["memberId"] = memberId
        BBRoute.open(BBRoutePath.mCommonPath.usersHomepage.path, params)
    }

    fun openUsersEditors() {
        BBRoute.open(BBRoutePath.mCommonPath.usersEditors.path)
    }

    fun openNickNameEditors() {
        BBRoute.open(BBRoutePath.mCommonPath.usersNickNameEditors.path)
    }

    fun openBriefEditors() {
        BBRoute.open(BBRoutePath.mCommonPath.usersBriefEditors.path)
    }

    fun openSexEditors(activity: Activity? = null, requestCode: Int = 0) {
        BBRoute.open(BBRoutePath.mCommonPath.usersGenderEditors.path, null, activity, requestCode)
    }

    fun openLocalEditors(activity: Activity? = null, requestCode: Int = 0) {
        BBRoute.open(BBRoutePath.mPrivatePath.localEditors.path, null, activity, requestCode)
    }

    fun openAboutBaiPing() {
        BBRoute.open(BBRoutePath.mCommonPath.aboutBaiPing.path)
    }

    /**
     * forResult is added only when non-null, and an activity is passed without a request code.
     */
    fun openUsersAddress(forResult: Boolean? = null, activity: Activity? = null) {
        val params = HashMap<String, Any?>()
        forResult?.let { params["forResult"] = it }
        BBRoute.open(BBRoutePath.mCommonPath.usersAddress.path, params, activity)
    }

    /**
     * All nine keys are always sent. addressId defaults to "0" and the rest default to empty
     * strings.
     */
    fun openUsersAddressCreator(
        addressId: String = "0",
        addressName: String = "",
        addressPhone: String = "",
        consigneeAddress: String = "",
        defaultAddress: String = "",
        province: String = "",
        city: String = "",
        area: String = "",
        from: String = ""
    ) {
        val params = HashMap<String, Any?>()
        params["from"] = from
        params["addressId"] = addressId
        params["addressName"] = addressName
        params["addressPhone"] = addressPhone
        params["consigneeAddress"] = consigneeAddress
        params["defaultAddress"] = defaultAddress
        params["province"] = province
        params["city"] = city
        params["area"] = area
        BBRoute.open(BBRoutePath.mCommonPath.usersAddressCreator.path, params)
    }

    fun openUsersSetPwd(title: String) {
        val params = hashMapOf<String, Any?>("title" to title)
        BBRoute.open(BBRoutePath.mCommonPath.usersSetPwd.path, params)
    }

    fun openUsersFeedback() {
        BBRoute.open(BBRoutePath.mCommonPath.usersFeedback.path)
    }

    /**
     * The Boolean is sent as the string "1" or "0", the same convention used for isNoticeOpen and
     * isSell below.
     */
    fun openUsersAuthentication(isCertified: Boolean) {
        val params = hashMapOf<String, Any?>("isCertified" to if (isCertified) "1" else "0")
        BBRoute.open(BBRoutePath.mCommonPath.usersAuthentication.path, params)
    }

    fun openBonus() {
        BBRoute.open(BBRoutePath.mCommonPath.bonus.path)
    }

    fun openUsersColumn() {
        BBRoute.open(BBRoutePath.mCommonPath.usersColumn.path)
    }

    fun openUsersDrinkAlcohols(memberId: String) {
        val params = hashMapOf<String, Any?>("memberId" to memberId)
        BBRoute.open(BBRoutePath.mCommonPath.usersDrinkAlcohols.path, params)
    }

    fun openUsersWantToDrinks(memberId: String) {
        val params = hashMapOf<String, Any?>("memberId" to memberId)
        BBRoute.open(BBRoutePath.mCommonPath.usersWantToDrinks.path, params)
    }

    /**
     * The fragment name goes into the URL as a query string instead of a params map: "likes" opens
     * usersPublished.path + "?fragment=likes". Without a name, the bare path opens.
     */
    fun openUsersPublished(fragmentName: String? = null) {
        val f = if (fragmentName.isNotEmpty()) {
            "?fragment=$fragmentName"
        } else ""
        BBRoute.open(BBRoutePath.mCommonPath.usersPublished.path + f)
    }

    fun openUsersLikes(memberId: String) {
        val params = hashMapOf<String, Any?>("memberId" to memberId)
        BBRoute.open(BBRoutePath.mCommonPath.usersLikes.path, params)
    }

    fun openUsersPraises(memberId: String) {
        val params = hashMapOf<String, Any?>("memberId" to memberId)
        BBRoute.open(BBRoutePath.mCommonPath.usersPraises.path, params)
    }

    fun openMessage() {
        BBRoute.open(BBRoutePath.mCommonPath.messages.path)
    }

    /**
     * Returns the raw route path without opening anything, so callers can compare or build URLs
     * from it.
     */
    fun getMessagePath(): String {
        return BBRoutePath.mCommonPath.messages.path
    }

    fun openMessagesAnnounce(type: String) {
        val params = hashMapOf<String, Any?>("type" to type)
        BBRoute.open(BBRoutePath.mCommonPath.messagesAnnounce.path, params)
    }

    fun openMessagesOrders() {
        BBRoute.open(BBRoutePath.mCommonPath.messagesOrders.path)
    }

    fun openOrders() {
        BBRoute.open(BBRoutePath.mCommonPath.mallsOrders.path)
    }

    fun openGoodsDetail(goodsId: String) {
        val params = HashMap<String, Any?>()
        params["goodsId"] = goodsId
        BBRoute.open(BBRoutePath.mCommonPath.mallsGoodsDetails.path, params)
    }

    fun openMallSearch(keyWord: String? = null) {
        val params = HashMap<String, Any?>()
        keyWord?.let { params["keyWord"] = it }
        BBRoute.open(BBRoutePath.mCommonPath.mallSearch.path, params)
    }

    /**
     * The map is HashMap<String, Any> with non-null values. walletDeduct is always 0, so the whole
     * amount is requested as needPayAmount.
     */
    fun openWalletRechargeCashiers(activity: Activity?, amount: Int) {
        val params = HashMap<String, Any>()
        params["needPayAmount"] = amount
        params["walletDeduct"] = 0
        BBRoute.open(BBRoutePath.mCommonPath.walletRechargePay.path, params, activity)
    }

    /**
     * searchKey and isBrandRequest are always sent, while brandId and categoryId are added only
     * when neither null nor empty.
     */
    fun openMallList(keyWord:String="", brandId:String?=null,categoryId:String?=null,isBrandRequest:Boolean=false) {
        val params = HashMap<String, Any?>()
        params["searchKey"] = keyWord
        if (!brandId.isNullOrEmpty()) {
            params["brandId"] = brandId
        }
        if (!categoryId.isNullOrEmpty()) {
            params["categoryId"] = categoryId
        }
        params["isBrandRequest"] = isBrandRequest
        BBRoute.open(BBRoutePath.mCommonPath.mallSearchResultList.path, params)
    }


    fun openShopCart() {
        BBRoute.open(BBRoutePath.mCommonPath.mallsShoppingCart.path)
    }

    fun openMallClassify() {
        BBRoute.open(BBRoutePath.mCommonPath.mallClassify.path)
    }

    fun openMallBrandList(classifyId: Int) {
        val params = hashMapOf<String, Any?>("classifyId" to classifyId)
        BBRoute.open(BBRoutePath.mCommonPath.mallBrandList.path, params)
    }

    /**
     * state stays an Int, and the notice flag is sent as "1"/"0" under isNoticeOpen.
     */
    fun openPaymentResults(orderId: String, state: Int, from: String, isOpen: Boolean) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["state"] = state
        params["from"] = from
        params["isNoticeOpen"] = if (isOpen) "1" else "0"
        BBRoute.open(BBRoutePath.mCommonPath.mallsPaymentResults.path, params)
    }

    /**
     * Opens the same payment results page as openPaymentResults, with the same keys plus a fixed
     * payChannel of "1".
     */
    fun openFleaPaymentResults(orderId: String, state: Int, from: String, isOpen: Boolean) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["state"] = state
        params["from"] = from
        params["payChannel"] = "1"
        params["isNoticeOpen"] = if (isOpen) "1" else "0"
        BBRoute.open(BBRoutePath.mCommonPath.mallsPaymentResults.path, params)
    }

    fun openSignIn() {
        BBRoute.open(BBRoutePath.mCommonPath.bonusSignIn.path)
    }

    fun openPublishTips(){
        BBRoute.open(BBRoutePath.mCommonPath.momentsRaiders.path)
    }

    fun openSubjectAward(topicId:String,topicName:String){
        val params = hashMapOf<String, Any?>("topicId" to topicId, "topicName" to topicName)
        BBRoute.open(BBRoutePath.mCommonPath.topicsAwards.path, params)
    }

    fun openLogoffProtocol(){
        BBRoute.open(BBRoutePath.mCommonPath.protocolsCancel.path)
    }

    fun openUserProtocol(){
        BBRoute.open(BBRoutePath.mCommonPath.protocolsUser.path)
    }

    fun openPrivacyProtocol(){
        BBRoute.open(BBRoutePath.mCommonPath.protocolsPrivacy.path)
    }

    fun openCommunityRules(){
        BBRoute.open(BBRoutePath.mCommonPath.communityRules.path)
    }

    fun openUploadBugTags(imagePath: String? = null){
        val params = HashMap<String, Any?>()
        imagePath?.let { params["imagePath"] = it }
        BBRoute.open(BBRoutePath.mPrivatePath.uploadBugTags.path, params)
    }

    fun openScreenShot(){
        BBRoute.open(BBRoutePath.mPrivatePath.screenShot.path)
    }

    /**
     * The given URL is passed to the H5 page under the key path.
     */
    fun openCopyPwd(url:String){
        val params = hashMapOf<String, Any?>("path" to url)
        BBRoute.open(BBRoutePath.mPrivatePath.activityH5.path, params)
    }

    /**
     * Always opens the cupboard with sharing enabled through the string "1".
     */
    fun openWineCupboard() {
        val params = hashMapOf<String, Any?>("enableShare" to "1")
        BBRoute.open(BBRoutePath.mCommonPath.winesCupboards.path, params)
    }

    fun openDrinkReports() {
        BBRoute.open(BBRoutePath.mCommonPath.drinkReports.path)
    }

    fun openCoupon() {
        BBRoute.open(BBRoutePath.mCommonPath.mallsCoupons.path)
    }

    fun openTastes() {
        BBRoute.open(BBRoutePath.mCommonPath.mallsTastes.path)
    }

    fun openFleaMarket(){
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketHome.path)
    }

    /**
     * Both flea market personal pages are opened with enableFullscreen set to "1".
     */
    fun openFleaMine(){
        val params = HashMap<String, Any?>()
        params["enableFullscreen"] = "1"
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketMine.path,params)
    }

    fun openFleaMarketUser(userId:String){
        val params = HashMap<String, Any?>()
        params["memberId"] = userId
        params["enableFullscreen"] = "1"
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketUser.path,params)
    }

    /**
     * 选择图片、视频
     * */
    fun openSelectMedia(
        from: String? = null,
        count: Int? = null,
        compressed: Boolean? = null,
        mediaTypes: List<String>? = null,
        sourceTypes: List<String>? = null,
        enableEdit: Boolean = false,
        isPureMode: Boolean = false,
        activity: Activity? = null,
        requestCode: Int = 0
    ) {
        // Optional settings are added only when non-null, so the picker falls back to its own
        // defaults for them. isPureMode and enableEdit are always sent as Booleans, and the lists
        // go in as list objects.
        val params = HashMap<String, Any?>()
        from?.let { params["from"] = it }
        count?.let { params["count"] = it }
        compressed?.let { params["compressed"] = it }
        mediaTypes?.let { params["mediaTypes"] = it }
        sourceTypes?.let { params["sourceTypes"] = it }

        params["isPureMode"] = isPureMode
        params["enableEdit"] = enableEdit

        BBRoute.open(BBRoutePath.mPrivatePath.selectMedia.path, params, activity, requestCode)
    }

    /**
     * 预览多张关联图片
     * */
    fun openMultiplePreviewPictures(
        data: MediaManager.MultipleImagePreview,
        activity: Activity? = null,
        requestCode: Int = 0, from: String = "native"
    ) {
        // The preview data object goes into the map as is, together with from, which defaults to
        // "native".
        val params = HashMap<String, Any?>()
        params["data"] = data
        params["from"] = from
        BBRoute.open(BBRoutePath.mPrivatePath.multiplePreviewPictures.path, params, activity, requestCode)
    }

    /**
     * 预览多张图片
     * */
    fun openPreviewPictures(
        urls: List<String>,
        position: String,
        activity: Activity? = null,
        requestCode: Int = 0,
        from: String = "native",
        showDelete: Boolean? = null,
        showDownload: Boolean? = null
    ) {
        // The URL list is sent under urlPath, and position is a string index. showDelete and
        // showDownload are added only when non-null.
        val params = HashMap<String, Any?>()
        params["urlPath"] = urls
        params["position"] = position
        params["from"] = from

        showDelete?.let { params["showDelete"] = it }
        showDownload?.let { params["showDownload"] = it }

        BBRoute.open(BBRoutePath.mPrivatePath.previewPictures.path, params, activity, requestCode)
    }

    fun openPreviewVideo(
        videoPath: String,
        coverPath: String,
        activity: Activity? = null,
        requestCode: Int = 0
    ) {
        val params = HashMap<String, Any?>()
        params["videoPath"] = videoPath
        params["coverPath"] = coverPath
        BBRoute.open(BBRoutePath.mPrivatePath.previewVideo.path, params, activity, requestCode)
    }

    /**
     * The unmatched URL is handed to the not-found page under the key url.
     */
    fun openRouteNotFind(realUrl: String) {
        val params = hashMapOf<String, Any?>("url" to realUrl)
        BBRoute.open(BBRoutePath.mCommonPath.routerNotFound.path, params)
    }

    /**
     * topicId and ownerId are always sent, while commentId is added only when the isNotEmpty check
     * passes; the non-null assertion relies on that check.
     */
    fun openCommentPanel(topicId: String, ownerId: String, commentId: String? = null){
        val params = HashMap<String, Any?>()
        params["topicId"] = topicId
        params["ownerId"] = ownerId
        if (commentId.isNotEmpty()) {
            params["commentId"] = commentId!!
        }
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketCommentPanel.path, params)
    }

    /**
     * The topicId argument is sent as goodsId, and commentId is added only when not empty.
     */
    fun openFleaMarketTopicDetail(topicId: String, commentId: String) {
        val params = HashMap<String, Any?>()
        params["goodsId"] = topicId
        if (commentId.isNotEmpty()) {
            params["commentId"] = commentId
        }
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketGoodsDetails.path, params)
    }

    fun openMessageFleaMarketChatList(){
        BBRoute.open(BBRoutePath.mCommonPath.messageFleaMarketChatList.path)
    }

    fun openFleaMarketSellersOrders() {
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketSellersOrders.path)
    }

    fun openFleaMarketBuyersOrders() {
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketBuyersOrders.path)
    }

    /**
     * The seller flag is sent as the string "1" or "0" under isSell.
     */
    fun openOrderDetail(orderId: String, isSeller: Boolean) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        params["isSell"] = if (isSeller) "1" else "0"
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketOrdersDetails.path, params)
    }

    fun openMessageFleaMarketChat(chatId: String) {
        val params = HashMap<String, Any?>()
        params["chatId"] = chatId
        BBRoute.open(BBRoutePath.mCommonPath.messageFleaMarketChat.path, params)
    }

    fun openFleaMarketChatBlacklist(){
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketChatBlacklist.path)
    }

    fun openDrawDetail(id: String) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        BBRoute.open(BBRoutePath.mCommonPath.fleaMarketDrawDetail.path, params)
    }

    fun openCashierAuction(orderId: String) {
        val params = HashMap<String, Any?>()
        params["orderId"] = orderId
        BBRoute.open(BBRoutePath.mCommonPath.auctionGoodsPay.path, params)
    }

    fun openNfcScanner(){
        BBRoute.open(BBRoutePath.mCommonPath.deviceNfcScanner.path)
    }

    fun openUsersCustomerService(){
        BBRoute.open(BBRoutePath.mCommonPath.usersCustomerService.path)
    }

    /**
     * This getter and the four below only return route paths, for code that matches or builds URLs
     * rather than opening pages.
     */
    fun getMallsMain(): String {
        return BBRoutePath.mCommonPath.mallsMain.path
    }

    fun getCommunityPath(): String {
        return BBRoutePath.mCommonPath.communityHome.path
    }

    fun getLibraryPath(): String {
        return BBRoutePath.mCommonPath.library.path
    }

    fun getMallPath(): String {
        return BBRoutePath.mCommonPath.mallsHome.path
    }

    fun getMinePath(): String {
        return BBRoutePath.mCommonPath.usersCenter.path
    }

    /**
     * Returns a params map holding the URL's query parameters and a BBContext entry. When params
     * is given, that same map is changed and returned rather than copied.
     */
    fun createParams(url: String, params: HashMap<String, Any>? = null): HashMap<String, Any> {
        if (params == null) {
            val map = HashMap<String, Any>()
            val uri = Uri.parse(url)
            for (queryParameterName in uri.queryParameterNames) {
                val queryParameter = uri.getQueryParameter(queryParameterName) ?: ""
                map[queryParameterName] = queryParameter
            }
            map["BBContext"] = getBBContext()
            return map
        } else {
            // Query values are written into the caller's map and replace any entry with the same
            // key. For a repeated name, getQueryParameter gives only the first value.
            val uri = Uri.parse(url)
            for (queryParameterName in uri.queryParameterNames) {
                val queryParameter = uri.getQueryParameter(queryParameterName) ?: ""
                params[queryParameterName] = queryParameter
            }

            // Without a nested "params" map, BBContext is added at the top level unless the caller
            // already supplied one.
            if (!params.containsKey("params")) {
                if (!params.containsKey("BBContext")) {
                    // "BBContext" 未传
                    params["BBContext"] = getBBContext()
                }
            } else {
                // With a nested "params" entry and no top-level BBContext, BBContext is added
                // inside the nested map unless it is already there. The cast throws if that entry
                // is null or is not a java.util.HashMap.
                if (!params.containsKey("BBContext")) {
                    // "BBContext" 未传
                    @Suppress("UNCHECKED_CAST") val nestedParams = params["params"] as java.util.HashMap<String, Any>
                    if (!nestedParams.containsKey("BBContext")) {
                        nestedParams["BBContext"] = getBBContext()
                    }
                }
            }
            return params
        }
    }

    /**
     * Builds a new map on every call, so sourcePage is the current URL at the moment createParams
     * runs, not when the calling method started.
     */
    fun getBBContext(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("sourcePage", BBRoute.getCurrentUrl())
        }
    }


    /**
     * Opens the named asset and parses its top-level JSON object. For each value that is itself an
     * object and has a key equal to group, that object's "path" string is collected. For example,
     * {"a":{"path":"/x","g1":1},"b":{"path":"/y"}} with group "g1" gives ["/x"].
     */
    fun getGroup(application: Application, name: String, group: String): List<String> {
        val context = application.applicationContext

        val strings = mutableListOf<String>()
        try {
            context.assets.open(name).use { stream ->
                JsonReader(stream.reader()).use {
                    // The MapTypeToken type makes Gson parse the JSON as a map, with nested
                    // objects as maps, so the value checks below work.
                    val dataMap = Gson().fromJson<Map<String, *>>(it, MapTypeToken().type)
                    dataMap.entries.forEach { entry ->
                        val value = entry.value
                        if (value is Map<*, *>) {
                            @Suppress("UNCHECKED_CAST")
                            val subEntry = value as Map<String, *>
                            // Map keys are unique, so this loop adds at most one path per
                            // sub-object; the loop could be replaced by a single containsKey
                            // check.
                            subEntry.entries.forEach {
                                if (it.key == group) {
                                    // A null or non-string path throws here. Like a missing asset
                                    // or bad JSON, it is caught below, and the paths collected so
                                    // far are returned.
                                    strings.add(subEntry["path"] as String)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strings
    }

    fun openSellerAuthPage() {
        BBRoute.open(BBRoutePath.mCommonPath.tradeBottleSeller.path)
    }

    fun openLogoff() {
        BBRoute.open(BBRoutePath.mPrivatePath.logoff.path)
    }

    /**
     * The keyword is sent under the key test, and only when non-null.
     */
    fun openTestPage(keyWord: String? = null) {
        val params = HashMap<String, Any?>()
        keyWord?.let { params["test"] = it }
        BBRoute.open(BBRoutePath.mCommonPath.testRouter.path, params)
    }

    /**
     * The four required strings are sent as given, so the cashier page receives both result paths.
     */
    fun openPXCashiers(orderId: String, type: String, successPath: String, failPath: String) {
        val params = HashMap<String, Any>()
        params["orderId"] = orderId
        params["type"] = type
        params["successPath"] = successPath
        params["failPath"] = failPath
        BBRoute.open(BBRoutePath.mCommonPath.pxCashiers.path, params)
    }
}
