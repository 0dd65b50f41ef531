/*
 * Backs the question detail screen: it keeps the question id, the top-answer id, a paging cursor
 * and the loaded answers, and reports results to the view through LiveData. getQuestionDetail
 * resets the cursor and list, then loads the first page of 20 answers and the question itself.
 * loadMoreAnswer appends later pages until the cursor becomes -1. The like, follow and delete
 * actions call the server first and only then flip local flags and post the changed object.
 * setQuestionId should run before any request, since both ids start at 0.
 */
package com.quavedex.baiping.community.page.communityqa.question

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.Answers
import com.quavedex.baiping.community.entity.QuestionInfoItem
import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.baseutils.ext.getInt
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

import org.greenrobot.eventbus.EventBus

/**
 * 问题详情
 */
class QuestionDetailViewModel : BaseViewModel() {

    private var mQuestionId: Int = 0
    private var mTopId: Int = 0
    private var mQuestionDetail: QuestionInfoItem? = null
    /**
     * Paging cursor: 0 asks for the first page, the server's lastId is the next start, and -1 is
     * treated as no more answers.
     */
    private var mLastId: Int = 0
    /**
     * The same list instance is posted through answerListLiveData; loadMoreAnswer appends to it
     * without posting it again.
     */
    private var mAnswerList: MutableList<Answers> = ArrayList()
    /**
     * Resolved through ARouter once, when the ViewModel is created.
     */
    val mUserService: UserService = ARouter.getInstance().navigation(UserService::class.java)

    val answerListLiveData = MutableLiveData<List<Answers>>()
    val questionDetailLiveData = MutableLiveData<QuestionInfoItem>()
    /**
     * Posts true when there are no more pages and false when more may follow.
     */
    val loadMoreQuestionLiveData = MutableLiveData<Boolean>()
    val loadMoreQuestionFailedLiveData = MutableLiveData<Boolean>()
    val likeQuestionLiveData = MutableLiveData<QuestionInfoItem>()
    val followQuestionLiveData = MutableLiveData<QuestionInfoItem>()
    val deleteQuestionLiveData = MutableLiveData<Boolean>()
    val questionDetailFailedLiveData = MutableLiveData<Boolean>()
    val likeAnswerLiveData = MutableLiveData<Int>()

    /**
     * Makes the page-entry tracking fire once per ViewModel, even if getQuestionDetail runs again
     * on refresh.
     */
    private var isFirst = true

    fun setQuestionId(questionId: Int, topId: Int) {
        mQuestionId = questionId
        mTopId = topId
    }


    /**
     * 获取问题详情及回答列表
     */
    fun getQuestionDetail() {
        // Resets before the request because the request lambda reads mLastId, so a refresh always
        // asks for the first page.
        mLastId = 0
        mAnswerList.clear()
        launchUINoLoadingWithResult(
            request = {
                ContentResp.getQuestionInfo(mQuestionId, mLastId, 20, mTopId)
            },
            result = {
                if (it is CommonResult.Success) {
                    mLastId = it.data.lastId
                    mQuestionDetail = it.data.questionInfo
                    questionDetailLiveData.postValue(mQuestionDetail)

                    mAnswerList.addAll(it.data.questionInfo.answers)
                    // Marks only the answer whose id matches the top answer; for example, with
                    // topAnswer id 7, answer 7 gets isTop true and every other answer false. If
                    // there is no top answer, the flags are left as the server sent them.
                    if (mQuestionDetail!!.topAnswer != null) {
                        for (answers in mAnswerList) {
                            answers.isTop = mQuestionDetail!!.topAnswer!!.id == answers.id
                        }
                    }
                    answerListLiveData.postValue(mAnswerList)

                    sensorQuestionDetail(it.data.questionInfo)
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                    // Only code 976 also reports a failed load to the view; other business errors
                    // just show a toast.
                    if (it.code == 976) {
                        questionDetailFailedLiveData.postValue(true)
                    }
                } else if (it is CommonResult.NetWorkError) {
                    showNetWorkError(it.exception)
                }
            }
        )
    }

    /**
     * 加载更多回答
     */
    fun loadMoreAnswer() {
        // When the last page is already loaded, this reports the end at once and sends no request.
        if (mLastId == -1) {
            loadMoreQuestionLiveData.postValue(true)
            return
        }
        launchUINoLoadingWithResult(
            request = {
                ContentResp.getQuestionInfo(mQuestionId, mLastId, 20, mTopId)
            },
            result = {
                if (it is CommonResult.Success) {
                    mLastId = it.data.lastId
                    mAnswerList.addAll(it.data.questionInfo.answers)
                    // True when this page was the last one.
                    loadMoreQuestionLiveData.postValue(if (mLastId == -1) true else false)
                } else if (it is CommonResult.BusinessError) {
                    // Both business and network errors post the same failure flag, with no toast.
                    loadMoreQuestionFailedLiveData.postValue(true)
                } else if (it is CommonResult.NetWorkError) {
                    loadMoreQuestionFailedLiveData.postValue(true)
                }
            }
        )
    }

    fun likeAction() {
        // Type 1 with the question id; likeAnswerAction sends type 2 with an answer id.
        launchUINoLoadingWithResult(
            request = {
                ContentResp.addQuoraLike(mQuestionId, 1)
            },
            result = {
                if (it is CommonResult.Success) {
                    // If the detail has not loaded yet, the request still goes out, but nothing
                    // changes locally.
                    mQuestionDetail?.let { questionInfoItem ->
                        var likeCount = questionInfoItem.questionLike.getInt()
                        // Toggles from the current state: isLike 1 with a count of "12" becomes 0
                        // and "11"; otherwise the count goes up by one.
                        if (questionInfoItem.isLike == 1) {
                            likeCount--
                            questionInfoItem.isLike = 0
                        } else {
                            likeCount++
                            questionInfoItem.isLike = 1
                        }
                        questionInfoItem.questionLike = likeCount.toString()
                        likeQuestionLiveData.postValue(questionInfoItem)
                    }
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                }
            }
        )
    }

    fun followAction() {
        // Does nothing until the detail has loaded; the request runs only if
        // CommonSupport.isCanWriteAction invokes the callback.
        mQuestionDetail?.let { questionDetail ->
            CommonSupport.isCanWriteAction({
                // The target state is computed before the request and applied to the question
                // author's userId.
                val isCare = if (questionDetail.isCare == 0) 1 else 0
                launchUINoLoadingWithResult(
                    request = {
                        mUserService.attentionUser(questionDetail.userId, isCare)
                    },
                    result = {
                        if (it is CommonResult.Success) {
                            // Broadcasts the change so other subscribers can refresh their follow
                            // state.
                            EventBus.getDefault().post(AttentionUserEvent())

                            if (questionDetail.isCare == 0) {
                                questionDetail.isCare = 1
                            } else {
                                questionDetail.isCare = 0
                            }
                            // Runs after the flag flip, so the tracked label shows the new state
                            // (isCare 1 gives the follow label).
                            sensorFollowAction(questionDetail)
                            // Shows the integralMsg text from the response as a toast.
                            toastError(it.data.integralMsg)
                            followQuestionLiveData.postValue(questionDetail)
                        } else if (it is CommonResult.BusinessError) {
                            toastError(it.message)
                        }
                    }
                )
            })
        }
    }

    /**
     * pos is handed back through likeAnswerLiveData so the view can refresh that item.
     */
    fun likeAnswerAction(answer: Answers, pos: Int) {
        CommonSupport.isCanWriteAction({
            launchUINoLoadingWithResult(
                request = {
                    ContentResp.addQuoraLike(answer.id, 2)
                },
                result = {
                    if (it is CommonResult.Success) {
                        // Here isLike is a string, unlike the question's Int flag; liking takes a
                        // likeNum of "5" to "6".
                        if (answer.isLike == "0") { // 未点赞
                            answer.isLike = "1"
                            answer.likeNum = (answer.likeNum.getInt() + 1).toString()
                        } else {
                            answer.likeNum = (answer.likeNum.getInt() - 1).toString()
                            answer.isLike = "0"
                        }
                        likeAnswerLiveData.postValue(pos)
                    } else if (it is CommonResult.BusinessError) {
                        toastError(it.message)
                    }
                }
            )
        })
    }

    /**
     * 删除问题
     */
    fun deleteQuestion() {
        launchUINoLoadingWithResult(
            request = {
                ContentResp.deleteQuestion(mQuestionId)
            },
            result = {
                if (it is CommonResult.Success) {
                    // Only notifies the view; the cached question and answers stay as they are.
                    deleteQuestionLiveData.postValue(true)
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                }
            }
        )
    }

    /**
     * Sends the page-entry event with the question id, the name and the source URL from
     * BBRouteHelper.
     */
    private fun sensorQuestionDetail(detail: QuestionInfoItem) {
        // 首次进入内容页埋点
        if (isFirst) {
            CommunityTrackerHelper.communityIntoContentPage(
                detail.questionId, detail.questionName, "4",
                BBRouteHelper.getSourceUrl()
            )
            isFirst = false
        }
    }

    /**
     * Tracks a follow click with a page label and an action label chosen by isCare == 1.
     */
    fun sensorFollowAction(detail: QuestionInfoItem) {
        CommunityTrackerHelper.followClick(
            "问题详情",
            if (detail.isCare == 1) "关注" else "取消关注"
        )
    }
}
