/*
 * Keeps the main screen's session bookkeeping: it times foreground use, resumes a stored
 * team-activity countdown and shuts the app down after an hour in the background, and it also
 * refreshes the token, updates member info and checks member verification.
 * appBackgroundStateListener drives it, and its two callbacks start or stop the timers and write
 * timestamps under local-storage keys as userId_millis strings. runAppData later turns a start and
 * browse pair into one usage report. Results of the private report calls reach observers through
 * the MutableLiveData fields, while mDisposable and mKillCountDownTimer hold the two running
 * timers.
 */
package com.quavedex.baiping

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.quavedex.BaseApp
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.baiping.modulemall.entity.response.BGetMemberIdentityInspectStatusResponseMapper
import com.quavedex.baiping.modulemall.entity.response.MemberInspectStatusResonse
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.baiping.user.entity.LoginResultCall
import com.quavedex.baiping.user.entity.request.UserUpdateMemberInfoReq
import com.quavedex.baiping.user.entity.response.NewUserInfoMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.baseutils.manager.AppFrontBackManager
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.model.member.BMemberExt
import com.quavedex.library_common.pb.model.member.BMemberInfo
import com.quavedex.modulecommon.entity.response.BAnyMapper
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.MallService
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.CommonSupport

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    private val mallService = ARouter.getInstance().navigation(MallService::class.java)
    /**
     * These LiveData fields receive the results of addSkimTime, assistSelf and addRunAppDataInfo
     * through launchUINoLoading2, and isAuthResult is set by checkAuth.
     */
    val addSkimResult = MutableLiveData<CommonResult<Any>>()
    val assistSelfResult = MutableLiveData<CommonResult<Any>>()
    val addRunResult = MutableLiveData<CommonResult<Any>>()
    val isAuthResult = MutableLiveData<MemberInspectStatusResonse>()

    fun refreshToken() {
        pbLaunchUI(
            {
                LoginResp.refreshJwtToken()
            }, {
                // Only Success and BusinessError are handled, so any other result is ignored and
                // nothing is logged for it.
                if (it is CommonResult.Success) {
                    LoginResultCall.success(it.data)
                } else if (it is CommonResult.BusinessError){
                    Log.e("refreshToken",it.message)
                }
            }, NewUserInfoMapper(),false
        )
    }
    /**
     * 更新会員信息
     */
    fun updateMemberInfo(registrationId: String = "") {
        // With an empty registrationId the builder stays empty, so the request carries a
        // BMemberInfo with no memberExt.
        val bMemberInfo = BMemberInfo.newBuilder()
        if (registrationId.isNotEmpty()) {
            bMemberInfo.memberExt = BMemberExt.newBuilder().setRegistrationId(registrationId).build()
        }
        pbLaunchUI(
            {
                UserResp.updateMemberInfo(UserUpdateMemberInfoReq(bMemberInfo.build()))
            }, {
                if (it is CommonResult.Success) {
                    Log.d("updateRegistrationId", "更新极光id成功")
                } else if (it is CommonResult.BusinessError) {
                    Log.d("updateRegistrationId", "更新极光id失败")
                }
            }, BAnyMapper(), false
        )
    }

    /**
     * addSkimTime 新增浏览时间
     * docId   文章ID,
     * docType  文章类型，
     * time   本次浏览时间
     */
    private fun addSkimTime(docId: Int, docType: Int, time: Long) {
        launchUINoLoading2(
            {
                UserResp.addSkimTime(docId, docType, time)
            }, addSkimResult
        )
    }
    /**
     * assistSelf 完成助力自己
     * teamMemberId 队员id
     * teamActivityId 活动id
     */
    private fun assistSelf(teamMemberId: String, teamActivityId: String) {
        // mTaskId holds this activity id from before the request is launched, so it is already set
        // when assistSelfResult is posted.
        mTaskId = teamActivityId
        launchUINoLoading2(
            {
                ContentResp.assistSelf(teamMemberId, teamActivityId)
            }, assistSelfResult
        )
    }

    /**
     * addRunAppDataInfo  上报APP打开相关信息
     * startTime   打开APP时间戳
     * times   使用时长，单位毫秒
     */
    private fun addRunAppDataInfo(startTime: Long, times: Long) {
        launchUINoLoading2(
            {
                UserResp.addRunAppDataInfo(startTime, times)
            }, addRunResult
        )
    }

    /**
     * This is the team-activity countdown. startCountDownTime treats null as "not running" and
     * starts nothing while it is set.
     */
    private var mDisposable: Disposable? = null
    /**
     * This is the background kill countdown, set by killCountDown and cleared only by
     * cancelKillCountDown.
     */
    private var mKillCountDownTimer: Disposable? = null
    var mTaskId: String = ""

    /**
     * On going to the background, the team countdown stops first (its remaining seconds are
     * already saved on each tick), then the session end is recorded and the kill countdown starts.
     * Coming back reverses this and cancels the kill.
     */
    val appBackgroundStateListener: AppFrontBackManager.AppBackgroundStateListener =
        object : AppFrontBackManager.AppBackgroundStateListener {
            override fun onAppBack() {
                closeTimer()
                appRunBackTime()
                //倒计时杀APP
                killCountDown()
            }

            override fun onAppFront() {
                //启动倒计时
                startCountDownTime()
                appRunFrontTime()
                cancelKillCountDown()
            }
        }


    fun startCountDownTime() {
        if (mDisposable == null) {
            // The stored value is helpId_activityId_remainingSeconds_userId. For example,
            // "h1_a9_120_u5" starts a 120-second countdown for h1 and a9 only when the current
            // user is u5. A remaining value of "0" or any value that does not split into exactly
            // four parts starts nothing.
            val teamTime = BBLocalUtils.getString("TEAM_ACTIVITIES_TIME_NEW").orEmpty()
            val spString: List<String> = teamTime.split("_")
            if (spString.size == 4) {
                if (CommonSupport.getUserId() == spString[3] && spString[2] != "0") {
                    countDownTime(spString[2].toLong(), spString[0], spString[1])
                }
            }
        }
    }

    private fun countDownTime(time: Long, helpId: String, activityId: String) {
        // interval emits 0, 1, 2 and so on, and take(time + 1) keeps time + 1 ticks. For time =
        // 120 that is ticks 0 to 120, so the last write stores 0 remaining and completion comes
        // after about 120 seconds. Rewriting the remainder on each tick lets a later
        // startCountDownTime resume from where the countdown stopped.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .take(time + 1)
            .doOnNext {
                BBLocalUtils.putString(
                    "TEAM_ACTIVITIES_TIME_NEW",
                    helpId + "_" + activityId + "_" + (time - it) + "_" + CommonSupport.getUserId()
                )
            }
            .doOnComplete {
                // Clearing the key before assistSelf stops startCountDownTime from running the
                // same countdown again, and closeTimer then drops the disposable.
                BBLocalUtils.putString("TEAM_ACTIVITIES_TIME_NEW", "")
                assistSelf(helpId, activityId)
                closeTimer()
            }
            .subscribe()
    }


    /**
     * The field is set back to null only when the disposable was not yet disposed.
     */
    fun closeTimer() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
            mDisposable = null
        }
    }


    /**
     * 记录APP进入前台的时间
     */
    fun appRunFrontTime() {
        if (CommonSupport.getUserId().isNotEmpty()) {
            // The start value has the form userId_millis. It is written when no start is stored or
            // the stored one belongs to another user, so an earlier unreported session of the
            // same user is kept and reported instead.
            val startTime = BBLocalUtils.getString("APP_START_TIME")
            if (startTime.isNullOrBlank() || startTime.split("_")[0] != CommonSupport.getUserId()) {
                // 说明之前没有记录，需要新增
                BBLocalUtils.putString(
                    "APP_START_TIME",
                    CommonSupport.getUserId() + "_" + System.currentTimeMillis()
                )
            } else {
                // 说明之前有记录，尝试上报
                runAppData()
            }
        }
    }

    /**
     * Both keys must be non-empty, the start must belong to the current user and the browse time
     * must be later than the start. For example, start "u5_1000" and browse "u5_61000" report
     * addRunAppDataInfo(1000, 60000). The user id in the browse value is not compared.
     */
    fun runAppData() {
        val startTime = BBLocalUtils.getString("APP_START_TIME")
        val browseTime = BBLocalUtils.getString("APP_BROWSE_TIME")
        if (startTime.isNotEmpty() && browseTime.isNotEmpty()) {
            val startSplit = startTime!!.split("_")
            val browseSplit = browseTime!!.split("_")
            if (startSplit[0] == CommonSupport.getUserId() && browseSplit[1].toLong() > startSplit[1].toLong()) {
                addRunAppDataInfo(startSplit[1].toLong(), browseSplit[1].toLong() - startSplit[1].toLong())
                // Both keys are cleared after reporting, so each session is sent once and
                // appRunFrontTime will write a new start.
                BBLocalUtils.putString("APP_START_TIME", "")
                BBLocalUtils.putString("APP_BROWSE_TIME", "")
            }
        }
    }

    /**
     * Kill count down
     * 配置默认1小时 3601秒
     */
    fun killCountDown() {
        // Flowable.interval runs on RxJava's computation scheduler, and with no observeOn here
        // killApp runs there too. take(3601L) covers ticks 0 to 3600, so completion comes about
        // 3600 seconds after going to the background.
        mKillCountDownTimer = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(3601L)
            .doOnNext { }
            .doOnComplete {
                killApp()
            }
            .subscribe()

    }

    fun cancelKillCountDown() {
        if (mKillCountDownTimer != null) {
            mKillCountDownTimer!!.dispose()
            mKillCountDownTimer = null
        }
    }

    /**
     * The browse time is written and runAppData is called before shutdown, so usage up to this
     * moment is reported before push is stopped, messaging is logged out and all activities are
     * finished.
     */
    fun killApp() {
        val currentTimeMillis = System.currentTimeMillis()
        BBLocalUtils.putString(
            "APP_BROWSE_TIME",
            CommonSupport.getUserId() + "_" + currentTimeMillis
        )
        runAppData()
        cancelKillCountDown()
        JPushInterface.stopPush(App.INSTANCE)
        CommonSupport.messageLogout()
        BaseApp.INSTANCE.finishAll()
        BaseApp.INSTANCE.exitApplication(0)
    }

    /**
     * The session end is recorded only when the stored start belongs to the current user, because
     * runAppData would not report another user's start anyway.
     */
    fun appRunBackTime() {
        val startTime = BBLocalUtils.getString("APP_START_TIME")
        if (startTime.isNotEmpty()) {
            val startSplit = startTime!!.split("_")
            if (startSplit[0] == CommonSupport.getUserId()) {
                val currentTimeMillis = System.currentTimeMillis()
                BBLocalUtils.putString(
                    "APP_BROWSE_TIME",
                    CommonSupport.getUserId() + "_" + currentTimeMillis
                )
                runAppData()
            }
        }
    }


    /**
     * wineCommentDetail 上报APP浏览文章信息
     *
     */
    fun wineCommentDetail() {
        // The start value is read as userId_millis_docId and the browse value as user_millis. For
        // example, "u5_1000_42" and "u5_31000" give addSkimTime(42, 1, 30000). Unlike runAppData,
        // this method does not clear the keys.
        val startDetail = BBLocalUtils.getString("WINE_CRITIC_DETAIL_START_TIME")
        val browseDetail = BBLocalUtils.getString("WINE_CRITIC_DETAIL_BROWSE_TIME")
        if (startDetail.isNotEmpty() && browseDetail.isNotEmpty()) {
            val startSplit = startDetail!!.split("_")
            val browseSplit = browseDetail!!.split("_")
            if (CommonSupport.getUserId() == startSplit[0] && browseSplit[1].toLong() > startSplit[1].toLong()) {
                addSkimTime(startSplit[2].toInt(), 1, browseSplit[1].toLong() - startSplit[1].toLong())
            }
        }
    }

    /**
     * 查看会员认证
     */
    fun checkAuth() {
        // On Success the data is mapped, or gives null when data is null. On Error the message is
        // shown as a toast and null is posted, so observers receive null on failure.
        viewModelScope.launch {
            isAuthResult.value = MallResp.getMemberIdentityInspectStatus(CommonSupport.getUserId()).let {
                when (it) {
                    is BaseResult.Success -> {
                        it.data?.run {
                            BGetMemberIdentityInspectStatusResponseMapper().map(this)
                        }
                    }
                    is BaseResult.Error -> {
                        ToastUtils.showShort(it.exception.message)
                        null
                    }
                }
            }
        }
    }
}
