/*
 * Backs a group chat screen. It reads the group's server-side description as JSON, asks whether
 * the current member is banned, and loads the order and item card for the business linked to the
 * chat. The card request runs in two steps: getBusinessTypeByGroupId looks up the business type,
 * and getBusinessTypeByGroupIdSuccess then picks the flea or draw request. Each request turns the
 * server's status strings into the B-prefixed enums before posting. setGroupId must run first,
 * because both getGroupInfo and the flea request read mGroupId. Results reach observers only
 * through the LiveData fields, and a failed request posts nothing.
 */
package com.quavedex.baiping.modulemessage.page.im.chat

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup
import com.quavedex.baiping.modulemessage.entity.GroupExtraJsonEntity
import com.quavedex.baiping.modulemessage.entity.IMBusinessOrderInfoEntity
import com.quavedex.baiping.modulemessage.entity.IMBusinessTopicInfoEntity
import com.quavedex.baiping.modulemessage.entity.IMOrderInfoEntity
import com.quavedex.baiping.modulemessage.entity.IMTopicInfoEntity
import com.quavedex.baiping.modulemessage.entity.livedata.GetImBusinessTopicInfoLiveDataEntity
import com.quavedex.baiping.modulemessage.entity.response.BusinessState
import com.quavedex.baiping.modulemessage.entity.response.BusinessType
import com.quavedex.baiping.modulemessage.entity.response.FleaOrderStatus
import com.quavedex.baiping.modulemessage.entity.response.GetImBusinessTopicInfoResponse
import com.quavedex.baiping.modulemessage.entity.response.GetImTopicInfoV2Response
import com.quavedex.baiping.modulemessage.entity.response.topic.FleaPostType
import com.quavedex.baiping.modulemessage.entity.response.topic.FleaTopicState
import com.quavedex.baiping.modulemessage.im.IMRepository
import com.quavedex.baiping.modulemessage.net.MessageResp
import com.quavedex.library_common.pb.constant.BBusinessState
import com.quavedex.library_common.pb.constant.BFleaOrderStatus
import com.quavedex.library_common.pb.constant.BFleaPostType
import com.quavedex.library_common.pb.constant.BFleaTopicState
import com.quavedex.modulecommon.entity.response.BBoolMapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class ChatViewModel : BaseViewModel() {

    /**
     * Set only by setGroupId. Because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGroupId: String

    /**
     * Posted by getGroupInfo once the group description parses into GroupExtraJsonEntity.
     */
    val groupInfoLiveData = MutableLiveData<GroupExtraJsonEntity>()

    /**
     * Holds the Boolean from isFleaBannedMember. It is posted only when that request succeeds.
     */
    val memberBanLiveData = MutableLiveData<Boolean>()

    /**
     * Filled only by the draw-business path. It carries the business type alongside the response
     * so observers can tell which kind of card to show.
     */
    val getImBusinessInfoLiveData = MutableLiveData<GetImBusinessTopicInfoLiveDataEntity>()
    /**
     * Filled only by the flea path through getFleaTopicInfo.
     */
    val getImTopicInfoLiveData = MutableLiveData<GetImTopicInfoV2Response>()

    /**
     * Call this before getGroupInfo, and before a getBusinessTypeByGroupId call that may resolve
     * to the flea type.
     */
    fun setGroupId(chatId: String) {
        mGroupId = chatId
    }

    /**
     * Fetches the group from the IM server and parses its description field, not its name, as JSON
     * into GroupExtraJsonEntity.
     */
    fun getGroupInfo() {
        IMRepository.getGroupInfoFromServer(mGroupId, object : EMValueCallBack<EMGroup> {
            override fun onSuccess(value: EMGroup?) {
                // A null group skips everything, so groupInfoLiveData keeps its earlier value.
                value?.run {
                    val extra = description
                    try {
                        // Malformed JSON throws here and is caught below. In that case the stack
                        // trace is printed and no value is posted.
                        val groupInfo: GroupExtraJsonEntity = Gson().fromJson(
                            extra,
                            GroupExtraJsonEntity::class.java
                        )
                        // postValue can be called from any thread, so the thread the callback runs
                        // on does not matter.
                        groupInfoLiveData.postValue(groupInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Errors are ignored, so observers get no signal that the lookup failed.
            override fun onError(error: Int, errorMsg: String?) {
            }
        })
    }

    /**
     * The BBoolMapper passed below turns the response into the Boolean that is posted as
     * commonResult.data.
     */
    fun isFleaBannedMember() {
        pbLaunchUI(
            request = {
                MessageResp.isFleaBannedMember()
            },
            result = { commonResult ->
                if (commonResult is CommonResult.Success) {
                    // Only the Success branch posts, so on a business or network error the
                    // LiveData keeps its last value.
                    memberBanLiveData.postValue(commonResult.data)
                } else if (commonResult is CommonResult.BusinessError) {

                } else if (commonResult is CommonResult.NetWorkError) {

                }
            },
            mapper = BBoolMapper()
        )
    }

    /**
     * chatId is used only for this lookup. On the flea branch, the follow-up request uses mGroupId
     * instead, so both should name the same group.
     */
    fun getBusinessTypeByGroupId(chatId: String) {
        launchUIWithResult(
            request = {
                MessageResp.getBusinessInfoByGroupId(chatId)
            },
            result = { commonResult ->
                if (commonResult is CommonResult.Success) {
                    // A missing businessId becomes "" and a missing type becomes
                    // BUSINESS_TYPE_UNSPECIFIED. Unspecified falls into the else branch of
                    // getBusinessTypeByGroupIdSuccess, so no card request is sent.
                    getBusinessTypeByGroupIdSuccess(
                        commonResult.data.businessId ?: "",
                        commonResult.data.businessType ?: BusinessType.BUSINESS_TYPE_UNSPECIFIED
                    )
                } else if (commonResult is CommonResult.BusinessError) {

                } else if (commonResult is CommonResult.NetWorkError) {

                }
            }
        )
    }

    /**
     * Routes to exactly one follow-up request per type. FLEA ignores businessId and queries by
     * mGroupId, DRAW passes businessId and type on, and any other type does nothing.
     */
    private fun getBusinessTypeByGroupIdSuccess(businessId: String, type: BusinessType) {
        when (type) {
            BusinessType.BUSINESS_TYPE_FLEA -> {
                getFleaTopicInfo()
            }

            BusinessType.BUSINESS_TYPE_DRAW -> {
                getBusinessTopicInfo(businessId, type)
            }

            else -> {

            }
        }
    }

    /**
     * Builds the flea card from the group-keyed topic response. It fills every missing field with
     * a default so the entities are always built.
     */
    private fun getFleaTopicInfo() {
        launchUINoLoadingWithResult(
            request = {
                MessageResp.getIMTopicInfo(mGroupId)
            },
            result = { commonResult ->
                if (commonResult is CommonResult.Success) {
                    // With no imOrderInfo, the order id becomes "" and the status string "" falls
                    // through convertOrderStatus to B_FLEA_ORDER_STATUS_INVALID.
                    val orderInfo =
                        IMOrderInfoEntity(
                            commonResult.data.imOrderInfo?.orderId ?: "",
                            convertOrderStatus(commonResult.data.imOrderInfo?.orderState ?: "")
                        )
                    // Each field falls back on its own. For example, a topic with no skuPrice gets
                    // price 0L and no bottleVolume gets 0, while an absent productImage becomes an
                    // empty list.
                    val imTopicInfo = IMTopicInfoEntity(
                        commonResult.data.imTopicInfo?.topicId ?: "",
                        commonResult.data.imTopicInfo?.productImage ?: arrayListOf(),
                        commonResult.data.imTopicInfo?.skuPrice?.toLong() ?: 0L,
                        commonResult.data.imTopicInfo?.productName ?: "",
                        convertTopicState(commonResult.data.imTopicInfo?.topicState ?: ""),
                        convertPostType(commonResult.data.imTopicInfo?.postType ?: ""),
                        commonResult.data.imTopicInfo?.bottleVolume?.toInt() ?: 0
                    )
                    // isSeller and isOrder default to false when the server omits them.
                    val response = GetImTopicInfoV2Response(
                        order = orderInfo,
                        topic = imTopicInfo,
                        isSeller = commonResult.data.isSeller ?: false,
                        isOrder = commonResult.data.isOrder ?: false
                    )
                    // Posts a new response object on each success, so observers see every refresh.
                    getImTopicInfoLiveData.postValue(response)
                } else if (commonResult is CommonResult.BusinessError) {

                } else if (commonResult is CommonResult.NetWorkError) {

                }
            }
        )
    }

    /**
     * The draw counterpart of getFleaTopicInfo. It reads imBusinessInfo instead of imTopicInfo and
     * uses the response-package converters.
     */
    private fun getBusinessTopicInfo(businessId: String, type: BusinessType) {
        launchUINoLoadingWithResult(
            request = {
                MessageResp.getImBusinessTopicInfo(businessId, type)
            },
            result = { commonResult ->
                if (commonResult is CommonResult.Success) {
                    // The order status is converted by convertBusinessOrderStatus, which checks
                    // the response-package FleaOrderStatus. That differs from the topic-package
                    // one used on the flea path.
                    val orderInfo =
                        IMBusinessOrderInfoEntity(
                            commonResult.data.imOrderInfo?.orderId ?: "",
                            convertBusinessOrderStatus(
                                commonResult.data.imOrderInfo?.orderState ?: ""
                            )
                        )
                    // The same defaults apply as on the flea path: "" for ids and names, an empty
                    // list for images, and 0 for price and volume.
                    val imTopicInfo = IMBusinessTopicInfoEntity(
                        commonResult.data.imBusinessInfo?.businessId ?: "",
                        commonResult.data.imBusinessInfo?.productImage
                            ?: arrayListOf(),
                        commonResult.data.imBusinessInfo?.skuPrice?.toLong() ?: 0L,
                        commonResult.data.imBusinessInfo?.productName ?: "",
                        convertBusinessState(
                            commonResult.data.imBusinessInfo?.businessState ?: ""
                        ),
                        convertBusinessPostType(
                            commonResult.data.imBusinessInfo?.postType ?: ""
                        ),
                        commonResult.data.imBusinessInfo?.bottleVolume?.toInt() ?: 0
                    )
                    // Missing isSeller or isOrder flags become false.
                    val response = GetImBusinessTopicInfoResponse(
                        order = orderInfo,
                        topic = imTopicInfo,
                        isSeller = commonResult.data.isSeller ?: false,
                        isOrder = commonResult.data.isOrder ?: false
                    )
                    // The business type is wrapped with the response because this LiveData is
                    // shared by any non-flea business routed here.
                    getImBusinessInfoLiveData.postValue(
                        GetImBusinessTopicInfoLiveDataEntity(
                            response,
                            type
                        )
                    )
                } else if (commonResult is CommonResult.BusinessError) {

                } else if (commonResult is CommonResult.NetWorkError) {

                }
            }
        )
    }

    /**
     * Compares the raw string with each response-package FleaOrderStatus constant's toString() and
     * returns the matching B enum. Any unmatched value, including the "" used for a missing order,
     * returns B_FLEA_ORDER_STATUS_INVALID.
     */
    private fun convertBusinessOrderStatus(status: String): BFleaOrderStatus {
        return when (status) {
            FleaOrderStatus.FLEA_ORDER_STATUS_APPRAISE.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_APPRAISE // 评价
            FleaOrderStatus.FLEA_ORDER_STATUS_AUDIT.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_AUDIT // 审核中
            FleaOrderStatus.FLEA_ORDER_STATUS_CANCEL.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_CANCEL // 取消
            FleaOrderStatus.FLEA_ORDER_STATUS_CLOSED.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_CLOSED // 关闭
            FleaOrderStatus.FLEA_ORDER_STATUS_DELIVERED.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_DELIVERED // 已发货
            FleaOrderStatus.FLEA_ORDER_STATUS_DONE.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_DONE // 完成
            FleaOrderStatus.FLEA_ORDER_STATUS_INVALID.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID // 无效状态
            FleaOrderStatus.FLEA_ORDER_STATUS_PAY_FAIL.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAY_FAIL // 交易失败
            FleaOrderStatus.FLEA_ORDER_STATUS_PAY_SUCCESS.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAY_SUCCESS // 交易成功
            FleaOrderStatus.FLEA_ORDER_STATUS_PAYED.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAYED // 已付款
            FleaOrderStatus.FLEA_ORDER_STATUS_PAYING.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAYING // 付款中
            FleaOrderStatus.FLEA_ORDER_STATUS_REFUNDING.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_REFUNDING // 退款中
            FleaOrderStatus.FLEA_ORDER_STATUS_UNPAID.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_UNPAID // 未付款
            else -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID // 无效状态
        }
    }

    /**
     * Same mapping as convertBusinessOrderStatus, but it matches against the FleaOrderStatus in
     * the topic package. Only getFleaTopicInfo uses it.
     */
    private fun convertOrderStatus(status: String): BFleaOrderStatus {
        return when (status) {
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_APPRAISE.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_APPRAISE // 评价
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_AUDIT.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_AUDIT // 审核中
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_CANCEL.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_CANCEL // 取消
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_CLOSED.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_CLOSED // 关闭
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_DELIVERED.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_DELIVERED // 已发货
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_DONE.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_DONE // 完成
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_INVALID.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID // 无效状态
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_PAY_FAIL.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAY_FAIL // 交易失败
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_PAY_SUCCESS.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAY_SUCCESS // 交易成功
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_PAYED.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAYED // 已付款
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_PAYING.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_PAYING // 付款中
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_REFUNDING.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_REFUNDING // 退款中
            com.quavedex.baiping.modulemessage.entity.response.topic.FleaOrderStatus.FLEA_ORDER_STATUS_UNPAID.toString() -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_UNPAID // 未付款
            else -> BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID // 无效状态
        }
    }

    /**
     * UNSPECIFIED and any unknown string, such as the "" default, both end up as
     * B_FLEA_TOPIC_STATE_INVALID.
     */
    private fun convertTopicState(status: String): BFleaTopicState {
        return when (status) {
            FleaTopicState.FLEA_TOPIC_STATE_BE_ON_LINE.toString() -> BFleaTopicState.B_FLEA_TOPIC_STATE_BE_ON_LINE // 等待上线
            FleaTopicState.FLEA_TOPIC_STATE_OFF_LINE.toString() -> BFleaTopicState.B_FLEA_TOPIC_STATE_OFF_LINE // 下线
            FleaTopicState.FLEA_TOPIC_STATE_ON_LINE.toString() -> BFleaTopicState.B_FLEA_TOPIC_STATE_ON_LINE // 上线
            FleaTopicState.FLEA_TOPIC_STATE_SOLD.toString() -> BFleaTopicState.B_FLEA_TOPIC_STATE_SOLD // 已经售出
            FleaTopicState.FLEA_TOPIC_STATE_UNSPECIFIED.toString() -> BFleaTopicState.B_FLEA_TOPIC_STATE_INVALID
            else -> BFleaTopicState.B_FLEA_TOPIC_STATE_INVALID
        }
    }

    /**
     * Matches against the imported topic-package FleaPostType. Only the flea path uses it, and
     * both UNSPECIFIED and unmatched strings give B_FLEA_POST_TYPE_INVALID.
     */
    private fun convertPostType(status: String): BFleaPostType {
        return when (status) {
            FleaPostType.FLEA_POST_TYPE_COLLECT.toString() -> BFleaPostType.B_FLEA_POST_TYPE_COLLECT // 收录
            FleaPostType.FLEA_POST_TYPE_INCLUDED.toString() -> BFleaPostType.B_FLEA_POST_TYPE_INCLUDED // 已收录
            FleaPostType.FLEA_POST_TYPE_NOT.toString() -> BFleaPostType.B_FLEA_POST_TYPE_NOT // 未收录
            FleaPostType.FLEA_POST_TYPE_UNSPECIFIED.toString() -> BFleaPostType.B_FLEA_POST_TYPE_INVALID
            else -> BFleaPostType.B_FLEA_POST_TYPE_INVALID
        }
    }

    /**
     * Matches against the response-package FleaPostType for the draw path. Like the flea version,
     * UNSPECIFIED and any unmatched string, including "", map to B_FLEA_POST_TYPE_INVALID.
     */
    private fun convertBusinessPostType(status: String): BFleaPostType {
        return when (status) {
            com.quavedex.baiping.modulemessage.entity.response.FleaPostType.FLEA_POST_TYPE_COLLECT.toString() -> BFleaPostType.B_FLEA_POST_TYPE_COLLECT // 收录
            com.quavedex.baiping.modulemessage.entity.response.FleaPostType.FLEA_POST_TYPE_INCLUDED.toString() -> BFleaPostType.B_FLEA_POST_TYPE_INCLUDED // 已收录
            com.quavedex.baiping.modulemessage.entity.response.FleaPostType.FLEA_POST_TYPE_NOT.toString() -> BFleaPostType.B_FLEA_POST_TYPE_NOT // 未收录
            com.quavedex.baiping.modulemessage.entity.response.FleaPostType.FLEA_POST_TYPE_UNSPECIFIED.toString() -> BFleaPostType.B_FLEA_POST_TYPE_INVALID
            else -> BFleaPostType.B_FLEA_POST_TYPE_INVALID
        }
    }

    /**
     * Maps the draw business state by comparing with each BusinessState constant's toString(). A
     * missing state arrives as "", matches nothing, and returns B_BUSINESS_STATE_INVALID.
     */
    private fun convertBusinessState(status: String): BBusinessState {
        return when (status) {
            BusinessState.BUSINESS_STATE_BE_CHECK.toString() -> BBusinessState.B_BUSINESS_STATE_BE_CHECK
            BusinessState.BUSINESS_STATE_BE_ON_LINE.toString() -> BBusinessState.B_BUSINESS_STATE_BE_ON_LINE
            BusinessState.BUSINESS_STATE_ENDED.toString() -> BBusinessState.B_BUSINESS_STATE_ENDED
            BusinessState.BUSINESS_STATE_EXPIRED.toString() -> BBusinessState.B_BUSINESS_STATE_EXPIRED
            BusinessState.BUSINESS_STATE_INVALID.toString() -> BBusinessState.B_BUSINESS_STATE_INVALID
            BusinessState.BUSINESS_STATE_LOTTERY.toString() -> BBusinessState.B_BUSINESS_STATE_LOTTERY
            BusinessState.BUSINESS_STATE_OFF_LINE.toString() -> BBusinessState.B_BUSINESS_STATE_OFF_LINE
            BusinessState.BUSINESS_STATE_ON_LINE.toString() -> BBusinessState.B_BUSINESS_STATE_ON_LINE
            BusinessState.BUSINESS_STATE_RUNNING.toString() -> BBusinessState.B_BUSINESS_STATE_RUNNING
            BusinessState.BUSINESS_STATE_SOLD.toString() -> BBusinessState.B_BUSINESS_STATE_SOLD
            else -> BBusinessState.B_BUSINESS_STATE_INVALID
        }
    }
}
