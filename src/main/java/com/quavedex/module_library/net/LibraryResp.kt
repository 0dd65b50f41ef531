package com.quavedex.module_library.net

import com.quavedex.module_library.entity.RecentSkimAlcoholData
import com.quavedex.module_library.entity.request.AddOrDeleteMemberFollowReq
import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.entity.response.WineToDrinkWrapper
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient
import com.quavedex.modulecommon.net.convert

import io.reactivex.Observable

/**
 * Repository singleton. It turns BaseResponse-wrapped API results into payload types or BaseResult
 * for callers.
 */
object LibraryResp : BaseResp(
) {

    /**
     * The service is created once, when this object is first accessed, and every call below shares
     * it.
     */
    private val libraryApi: LibraryApi = BpRetrofitClient.getService(
        LibraryApi::class.java
    )


    /**
     * Follow or unfollow
     * @param followed  Follow the user ID
     * @param memberId  Logon user ID
     * @param type      What type is operated
     * @return BaseResult<IntegralMsgEntity>
     */
    suspend fun addOrDeleteMemberFollowRelation(followed: String, memberId: String, type: Int): BaseResult<IntegralMsgEntity> {
        // Argument order is followed, memberId, type. It must match the AddOrDeleteMemberFollowReq
        // constructor, because two of the three are Strings and a swap still compiles.
        val addOrDeleteMemberFollowReq = AddOrDeleteMemberFollowReq(followed, memberId, type)
        // This is the only suspend call here; the others return Rx Observables.
        return safeApiCall { executeResponse(libraryApi.addOrDeleteMemberFollowRelation(addOrDeleteMemberFollowReq)) }
    }


    /**
     * Get wine list data
     *
     * @param currentPage   Current page
     * @param showCount     Show a quantity per page
     */
    fun getWineList(currentPage: Int, showCount: Int): Observable<PublishWineCommentWineListWrapper> {
        // convert maps Observable<BaseResponse<T>> to an Observable of the payload T.
        return libraryApi.getPublishWineCommentWineList(currentPage, showCount).convert()
    }

    /**
     * Get the list of newly flipped wines
     *
     * @param lastId
     * @param showCount
     */
    fun getRecentSkimAlcoholInfo(lastId: Int, showCount: Int): Observable<RecentSkimAlcoholData> {
        // No convert here, because this endpoint returns RecentSkimAlcoholData directly rather
        // than inside a BaseResponse.
        return libraryApi.getRecentSkimAlcoholInfo(lastId, showCount)
    }


    /**
     * Obtain the wine vision to drink
     * @param userId  ID
     * @param lastId
     * @param showCount
     */
    fun getWantDrinkList(userId: String, lastId: Int, showCount: Int): Observable<WineToDrinkWrapper> {
        return libraryApi.getWantDrinkList(userId, lastId, showCount).convert()
    }


    fun searchDepotByWord(keyWord: String, currentPage: Int, showCount: Int): Observable<PublishWineCommentWineListWrapper> {
        return libraryApi.searchDepotByWord(keyWord, currentPage, showCount).convert()
    }


}
