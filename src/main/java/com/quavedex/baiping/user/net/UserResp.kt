/*
 * Wraps every user-related remote call made through one UserService instance that BpRetrofitClient
 * creates. Each method builds request objects from its parameters and hands them to the matching
 * service method. Suspend methods run the service call through executeResponse inside safeApiCall
 * and return a BaseResult. The Observable methods pass the service stream through convert(). Three
 * methods skip these wrappers and give the caller the service's own result.
 */
package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.ProvinceCityEntity
import com.quavedex.baiping.user.entity.ReportTag
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.request.AddReportReq
import com.quavedex.baiping.user.entity.request.AddShareReq
import com.quavedex.baiping.user.entity.request.EditAddressReq
import com.quavedex.baiping.user.entity.request.GetMemberAddressListRequest
import com.quavedex.baiping.user.entity.request.FollowUserReq
import com.quavedex.baiping.user.entity.request.InsertAddressReq
import com.quavedex.baiping.user.entity.request.UpdateLikeStateReq
import com.quavedex.baiping.user.entity.request.UpdateWatermarkStateReq
import com.quavedex.baiping.user.entity.request.UserUpdateMemberInfoReq
import com.quavedex.baiping.user.entity.response.BePraisedWrapper
import com.quavedex.baiping.user.entity.response.DrunkListWrapper
import com.quavedex.baiping.user.entity.response.FansListWrapper
import com.quavedex.baiping.user.entity.response.LikeListWrapper
import com.quavedex.baiping.user.entity.response.PublishContentWrapper
import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper
import com.quavedex.baiping.user.entity.response.UserBasicWrapper
import com.quavedex.baiping.user.entity.response.WineToDrinkWrapper
import com.quavedex.baiping.user.page.mallcollect.MallCollectProducts
import com.quavedex.library_common.pb.api.activity_glue.pop.response.BActivityGlueWindowDataResponse
import com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetWaterMarkStateResponse
import com.quavedex.library_common.pb.constant.BInt64
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.RecommendListEntity
import com.quavedex.modulecommon.entity.request.Int32Request
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient
import com.quavedex.modulecommon.net.convert
import com.quavedex.modulecommon.utils.CommonSupport

import io.reactivex.Observable

/**
 * A Kotlin object, so there is one instance, and the helpers inherited from BaseResp are shared by
 * every call below.
 */
object UserResp : BaseResp() {

     /**
      * This is built once, when UserResp is first accessed, and every method reuses it. No method
      * here keeps any other state between calls.
      */
     private val userService:UserService
            = BpRetrofitClient.getService(UserService::class.java)
    /**
     * The third argument is fixed at 20, while getFansList and getLikeList get 10 in the same
     * place. Callers can only choose userId and lastId.
     */
    suspend fun getPraisedList(userId: String, lastId: Int): BaseResult<BePraisedWrapper> {
        return safeApiCall {
            executeResponse(userService.getPraisedList(userId,lastId,20))
        }

    }
    /**
     * This is a fixed third argument of 10. Changing it here changes every caller, because no
     * overload takes a size.
     */
    suspend fun getUserFans(userId: String, lastId: Int): BaseResult<FansListWrapper> {
        return safeApiCall {
            executeResponse(userService.getFansList(userId,lastId,10))
        }

    }
    suspend fun followUser(userId: String, type: Int): BaseResult<IntegralMsgEntity> {
       // The follower id is read from UserManager.getUserId() when the request is built. attentionUser
       // and addOrDeleteMemberFollowRelation read it from CommonSupport.getUserId() instead,
       // though all three call the same followUser endpoint.
       val followUserReq= FollowUserReq(userId,
                UserManager.getUserId(),
                type)
        return safeApiCall {
            executeResponse(userService.followUser(followUserReq))
        }

    }
    /**
     * This is the Observable counterpart of followUser. It has no safeApiCall or BaseResult, so
     * failures reach the subscriber through whatever convert() produces rather than as a
     * BaseResult.
     */
    fun  followUserMVP(userId: String, type: Int):
            Observable<IntegralMsgEntity>
    {
        // Same request shape as the suspend followUser, and also takes the follower id from
        // UserManager.getUserId().
        val followUserReq= FollowUserReq(userId,
                UserManager.getUserId(),
                type)
       return userService.followUserMVP(followUserReq).convert()
    }
    /**
     * Like getUserFans, this passes 10 as the third argument.
     */
    suspend fun getLikeList(userId: String, lastId: Int): BaseResult<LikeListWrapper> {
        return safeApiCall {
            executeResponse(userService.getLikeList(userId,lastId,10))
        }

    }
    /**
     * The version may be null and is forwarded unchanged. The second argument is always 1, the
     * same value the suspend checkUpdate below sends to checkUpdate2.
     */
    fun  checkUpdate(  version:String?):
            Observable<VersionWrapper>
    {


      return   userService.checkUpdate(  version,1).convert()
    }
    /**
     * A null userId is allowed here and passed to the service as it is.
     */
    fun  getUserBasicInfo(  userId:String?):
            Observable<UserBasicWrapper>
    {


      return   userService.getUserBasicInfo(userId).convert()
    }

    /**
     * All four arguments go to the service in the same order, and only the result goes through
     * convert(). getSpecialColumn below has the identical shape against a different endpoint.
     */
    fun  getPublishContent(  mMemberId:String,
                             mLastId:Int, showCount:Int,
                             type:String  ):
            Observable<PublishContentWrapper>
    {

        return    userService.getPublishContent(mMemberId,
                mLastId,
                showCount,
                type).convert()
    }

    fun  getSpecialColumn(  mMemberId:String,
                             mLastId:Int, showCount:Int,
                             type:String  ):
            Observable<SpecialColumnWrapper>
    {

        return    userService.getSpecialColumn(mMemberId,
                mLastId,
                showCount,
                type).convert()
    }


    /**
     * count is forwarded directly; nothing here checks it for zero or negative values.
     */
    fun  getRecommendList(  count:Int ):
            Observable<RecommendListEntity>
    {


      return   userService.getRecommendList(count).convert()
    }

    /**
     * Unlike the suspend list methods, this one and getDrunkList let the caller pick showCount.
     */
    fun  getWantDrinkList(  userId:String,
                            lastId:Int  , showCount:Int):
            Observable<WineToDrinkWrapper>
    {


      return   userService.getWantDrinkList(userId,lastId,showCount).convert()
    }
    fun  getDrunkList(  userId:String,
                        lastId:Int  , showCount:Int):
            Observable<DrunkListWrapper>
    {


      return   userService.getDrunkList(userId,lastId,showCount).convert()
    }


    /**
     * 查询会员绑定的第三方账号
     */
    suspend fun getUserBindInfo(): BaseResult<BGetMemberOtherInfoResponse> {
        return safeApiCall {
            executeResponse(userService.getUserBindInfo())
        }

    }


    /**
     * 设置开关
     */
    suspend fun updateWaterMarkStat( request: UpdateWatermarkStateReq): BaseResult<BGetWaterMarkStateResponse> {
        return safeApiCall {
            executeResponse(userService.updateWaterMarkStat(request))
        }

    }


    /**
     *查询设置开关状态
     */
    suspend fun getWaterMarkStat(): BaseResult<BGetWaterMarkStateResponse> {
        return safeApiCall {
            executeResponse(userService.getWaterMarkStat())
        }

    }
    /**
     * add share
     */
    suspend fun addShare(   id:Int, type:Int,
                            to:String,    contentType:Int):
            BaseResult<Any>
    {
        // The request is built by position from four arguments. Swapping id and contentType, both
        // Int, would still compile and send wrong data.
        val addShare= AddShareReq(id, type,
        to,contentType)


        return safeApiCall {
           executeResponse(userService.addShare(addShare))


        }
    }

    /**
     * This takes no parameters and returns the area-code response as the service gives it, wrapped
     * in BaseResult.
     */
    suspend fun getAreaCode(): BaseResult<BGetAreaCodeResponse> {
        return safeApiCall {
            executeResponse(userService.getAreaCode())
        }
    }

    /**
     * 关注或取消关注某个用户
     */
    suspend fun attentionUser(user_id: String, type: Int): BaseResult<IntegralMsgEntity> {
       val followUserReq= FollowUserReq(user_id,
                CommonSupport.getUserId(),
                type)
        return safeApiCall {
            executeResponse(userService.followUser(followUserReq))
        }

    }
    /**
     * 点赞 取消点赞
     */
    suspend fun updateLikeState(req: UpdateLikeStateReq): BaseResult<IntegralMsgEntity> {
        return safeApiCall {
            executeResponse(userService.updateLikeState(req))
        }

    }
    /**
     * 删除文章
     */
    suspend fun deleteArticle( id: Int): BaseResult<Any> {
        return safeApiCall {
            executeResponse(userService.deleteArticle(id))
        }

    }
    /**
     * The suspend overload of checkUpdate takes a non-null version. It returns BaseResponse, not
     * BaseResult.
     */
    suspend fun checkUpdate(  version:String):
            BaseResponse<VersionWrapper>
    {



        // No safeApiCall or executeResponse is applied, so anything checkUpdate2 throws reaches
        // the caller. The caller must also inspect the response itself.
        return userService.checkUpdate2(version,1)

    }


    /**
     *添加阅读时间
     */
    suspend fun addSkimTime(  articleId:Int, type:Int,
                              time:Long):  BaseResult<Any>
    {

        // articleId, type and time are forwarded unchanged. Any unit for time is fixed by the
        // caller, because nothing is converted here.
        return safeApiCall {
            executeResponse(userService.addSkimTime(articleId,      type,
                time))
        }


    }

    /**
     *添加统计记录
     */
    suspend fun addRunAppDataInfo(  openTime:Long,
                                    time:Long):BaseResult<Any>
    {

        // Both timestamps are passed through unchanged, in the order openTime, time.
        return safeApiCall {
            executeResponse(userService.addRunAppDataInfo(    openTime,
                time))


        }

    }
    /**
     *查询收藏的商品
     */
    suspend fun  getMyCollectProduct( memberId:String, lastId:Int):   BaseResult<MallCollectProducts>
    {
        // The third argument is fixed at 20, as in getPraisedList. memberId comes from the caller
        // rather than from a stored user id.
        return safeApiCall {
            executeResponse(userService.getMyCollectProduct(memberId,      lastId, 20))
        }

    }
    /**
     * 举报原因
     */
    suspend fun getReportTags(): BaseResult<ReportTag> {
        return safeApiCall {
            executeResponse(userService.getReportTags())
        }

    }
    /**
     * The reporter id is a parameter here, whereas the follow methods read the current user's id
     * themselves.
     */
    suspend fun addReport(  type:Int, reportedId:Int,
                            reporterId:String,
                            reasonTag:String,  reason:String):
            BaseResult<Any>
    {
            // Arguments are placed by position. reporterId, reasonTag and reason are all Strings,
            // so a wrong order would go unnoticed at compile time.
            val addReport  =  AddReportReq(type,
            reportedId,reporterId, reasonTag,  reason)

        return safeApiCall {
            executeResponse(userService.addReport(  addReport))


        }
    }
    /**
     * This builds the same FollowUserReq as attentionUser and calls the same endpoint. An edit to
     * one of them does not carry over to the other.
     */
    suspend fun addOrDeleteMemberFollowRelation(  followId:String,    type:Int):
            BaseResult<IntegralMsgEntity> {
        val mFollowUserReq = FollowUserReq(followId,
                CommonSupport.getUserId(),
                type)

        return safeApiCall {
            executeResponse(userService.followUser(mFollowUserReq))
        }
    }

    /**
     * The copied text is sent as the only argument, unaltered.
     */
    suspend fun getCopyPwdActivity( copyPwd:String):
            BaseResult<BActivityGlueWindowDataResponse>
    {
        return safeApiCall {
            executeResponse(userService.getCopyPwdActivity(copyPwd))
        }

    }

    /**
     * Like the suspend checkUpdate, this returns the raw BaseResponse with no safeApiCall, so
     * exceptions propagate to the caller.
     */
    suspend fun getHotFixVersion(): BaseResponse<String> {
        return userService.getHotFixVersion()
    }


    suspend fun  insertAddress(
                              name:String,
                              address:String, phone:String,
                              memberId:String, defaultAddress:Int,
                              orderId:String,

                              province:String,
                              city:String, area:String, street:String)  :   BaseResult<BInt64>  {

        // All address fields are positional Strings apart from defaultAddress. The argument order
        // must match InsertAddressReq exactly, or fields silently land in the wrong slots.
        val insertAddress=InsertAddressReq(name,
                address,phone,memberId,defaultAddress,orderId,

                province,
                city,area,street
        )

        return safeApiCall {
            executeResponse(userService.insertAddress(insertAddress))
        }

    }
    suspend fun  editAddress( id:Int,
                              name:String,
                              address:String, phone:String,
                              memberId:String, defaultAddress:Int,

                              province:String,
                              city:String, area:String, street:String)  :   BaseResult<Any>  {

        // EditAddressReq starts with the address id and has no orderId. Otherwise it follows the
        // same positional order as InsertAddressReq.
        val mInsertAddress=EditAddressReq(id,  name,
                address,phone,memberId,defaultAddress,

                province,
                city,area,street
        )

        return safeApiCall {
            executeResponse(userService.editAddress(mInsertAddress))
        }

    }
    suspend fun  deleteAddress( addressId:Int)  :   BaseResult<Any>  {



        return safeApiCall {
            // The bare id is wrapped in Int32Request, because the service takes a request object
            // rather than an Int.
            executeResponse(userService.deleteAddress(Int32Request(addressId)))
        }

    }


    /**
     * The out projection lets callers read ProvinceCityListEntity items from the list, but they
     * cannot put the result where an exact MutableList type is required.
     */
    suspend fun  getProvince( parentId:Int)  :  BaseResult<out MutableList<ProvinceCityEntity.ProvinceCityListEntity>>  {



        return safeApiCall {
            executeResponse(userService.getProvince(parentId))
        }

    }
    /**
     * Unlike the other Observable methods, this returns the service stream without convert(), so
     * subscribers receive ProvinceCityEntity exactly as the service emits it.
     */
    fun getProvinceMVP( parentId:Int): Observable<ProvinceCityEntity>
    {
        return    userService.getProvinceMVP(parentId)
    }
    suspend fun  getAddressByMemberId( memberId:String) : BaseResult<BGetMemberAddressResponse> {



        return safeApiCall {
            // memberId is wrapped in GetMemberAddressListRequest before sending.
            executeResponse(userService.getAddressByMemberId(GetMemberAddressListRequest(memberId)))
        }

    }
    suspend fun  updateMemberInfo(req: UserUpdateMemberInfoReq) : BaseResult<Any> {



        return safeApiCall {
            // Unlike the other request objects, which are passed to the service as they are, this
            // one is turned into a request body first with toRequestBody().
            executeResponse(userService.updateMemberInfo(req.toRequestBody()))
        }

    }
    suspend fun  getUserCenterInfo() : BaseResult<BGetUserCenterAdvertResponse> {



        return safeApiCall {
            // Both arguments are fixed strings, so callers cannot ask for another client type or
            // tab through this method.
            executeResponse(userService.getUserCenter("B_CLIENT_TYPE_APP", "B_SHOW_TAB_MEMBER_CENTER"))
        }

    }

}
