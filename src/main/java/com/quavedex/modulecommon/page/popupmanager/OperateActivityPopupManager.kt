/*
 * Picks and shows at most one activity popup for a page route as one step of the level popup
 * chain. init and resetOperateActivities fetch the popup config into mAppPopupResp in the
 * background. show takes the route before any "+", and checkPbPath matches it to a pageInfo entry
 * and keeps a per-route queue copied from that entry. checkPopupList drops expired entries from
 * the queue and returns the first that CronUtil allows, and openOperateActivityPb shows it on the
 * current activity's UI thread. When nothing is shown, or the dialog is cancelled or dismissed,
 * dismiss is called with the route.
 */
package com.quavedex.modulecommon.page.popupmanager

import android.app.Application
import android.app.Dialog
import com.orhanobut.logger.Logger
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.modulecommon.entity.response.PageInfoPopupInfo
import com.quavedex.modulecommon.entity.response.V1GetAppPopupInfoReply
import com.quavedex.modulecommon.net.PopupResp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

object OperateActivityPopupManager :LevelPopupInterface{

    /**
     * Holds the last dialog created, which close() uses.
     */
    private var mDialog: Dialog ?= null

    /**
     * Keyed by route. Each value is a mutable copy of that route's popups that shrinks as entries
     * are shown or expire. It lasts until resetOperateActivities clears it.
     */
    private val mUrlOperateActivityTaskPb = mutableMapOf<String, ArrayList<PageInfoPopupInfo>>()

    /**
     * Stays null until a fetch succeeds. While it is null, checkPbPath returns an empty list, so
     * every show ends in dismiss.
     */
    internal var mAppPopupResp: V1GetAppPopupInfoReply ?= null

    private var mCurrentUrl = ""

    /**
     * Shows at most one popup per call and removes it from the path's queue, so the next visit
     * tries the next entry. If every entry is expired or refused by CronUtil, nothing is shown and
     * dismiss is called.
     */
    private fun checkOperateActivity(url:String) {
        val list = checkPbPath(url)
        if (list.isNotEmpty()) {
            val popupInfo = checkPopupList(list)
            if (popupInfo != null) {
                openOperateActivityPb(popupInfo)
                // The entry leaves the queue as soon as the dialog is posted, before it is
                // actually built on the UI thread, so the next visit tries the next entry.
                list.remove(popupInfo)
            } else {
                dismiss(url)
            }
        } else {
            dismiss(url)
        }
    }

    override fun show(url: String) {
        if (url.isNotEmpty()) {
            mCurrentUrl = url
            // For a route such as "A+B" only "A" is matched, but mCurrentUrl keeps "A+B" for the
            // later dismiss calls.
            if (url.contains("+")) {
                val split = mCurrentUrl.split("+")
                checkOperateActivity(split[0])
            } else {
                checkOperateActivity(mCurrentUrl)
            }
        } else {
            dismiss(url)
        }
    }

    /**
     * 检查是否已经过期了
     */
    private fun checkPopupList(popupInfos: ArrayList<PageInfoPopupInfo>): PageInfoPopupInfo? {
        val removePopupIds = mutableListOf<Int>()
        popupInfos.forEach {
            // unixTimestamp is in seconds and Date().time is in milliseconds. For example, a
            // timestamp of 1000 is compared as 1,000,000 ms. Entries with no timestamp never
            // expire.
            if (it.unixTimestamp != null && it.unixTimestamp!!.toLong() * 1000 < Date().time) {
                removePopupIds.add(it.popupId?.toInt() ?: 0)
            }
        }

        // Removal happens in a second pass because removing from the ArrayList inside forEach
        // would throw ConcurrentModificationException.
        removePopupIds.forEach { id->
            val element = popupInfos.firstOrNull { it.popupId?.toInt() == id }
            element?.apply {
                popupInfos.remove(this)
            }
        }

        if (popupInfos.isNotEmpty()) {
            for (data in popupInfos) {
                // The first entry in list order that CronUtil accepts wins. A missing id is passed
                // as 0 and a missing cron as "".
                if (CronUtil.canShow(data.popupId?.toInt() ?: 0, data.cron?:"")) {
                    return data
                }
            }
        }

        return null
    }

    /**
     * 打开运营活动弹窗
     * @param [popupInfo]
     */
    private fun openOperateActivityPb(popupInfo: PageInfoPopupInfo) {
        // If there is no current activity, nothing is shown.
        val activity = AppManager.currentActivity()
        activity?.apply {
            activity.runOnUiThread {
                val picture = popupInfo.picture ?: ""
                val popupDescribe = popupInfo.popupDescribe ?: ""
                val targetUrls = popupInfo.targetUrls ?: ""
                val operateDialog = OperateActivityPopupDialog(activity, picture, popupInfo.popupId.toString(), popupDescribe, targetUrls)
                mDialog = operateDialog
                operateDialog.setCanceledOnTouchOutside(true)
                // Android's cancel also dismisses the dialog, so a cancel runs both listeners.
                operateDialog.setOnCancelListener {
                    dismiss(mCurrentUrl)
                }
                operateDialog.setOnDismissListener {
                    dismiss(mCurrentUrl)
                }

                // Skips showing when the activity is finishing, because a dialog cannot be
                // attached to it then.
                if (!activity.isFinishing && !operateDialog.isShowing) {
                    operateDialog.show()
                }
            }
        }
    }


    /**
     * 检查路由是否可以检查
     * @param [path] 路由
     */
    private fun checkPbPath(path: String): ArrayList<PageInfoPopupInfo> {
        var isCanCheck: List<PageInfoPopupInfo>? = null
        if (mAppPopupResp?.pageInfo != null) {
            isCanCheck = mAppPopupResp?.pageInfo?.find {
                // The two listed routes must match exactly. Any other entry matches when its path
                // occurs anywhere in the route, and a null path becomes "", which every route
                // contains. find returns the first match in pageInfo order.
                if (it.path == "bbn://mobile.billionbottle.com/community" || it.path == "bbn://mobile.billionbottle.com/malls") {
                    path == it.path
                } else {
                    path.contains(it.path ?: "")
                }
            }?.popupInfos
        } else {
            return arrayListOf()
        }

        if (isCanCheck != null) {
            // The queue is built only on a route's first lookup, so removals carry over between
            // visits until a reset.
            if (!mUrlOperateActivityTaskPb.containsKey(path)) {
                val stepArrayList = arrayListOf<PageInfoPopupInfo>()
                stepArrayList.addAll(isCanCheck)
                mUrlOperateActivityTaskPb[path] = stepArrayList
            }
            return mUrlOperateActivityTaskPb[path]!!
        }

        return arrayListOf()
    }

    override fun close() {
        // close does nothing when there is no dialog, when the dialog has no owner activity, or
        // when that activity is finishing.
        mDialog ?: return
        mDialog?.ownerActivity?:return
        if (mDialog?.ownerActivity?.isFinishing == true) return
        mDialog?.dismiss()
    }

    override fun onActiveShutdown(localClassName: String) {
        if (localClassName == "mine.operateactivity.OperateActivityActivity") {
            dismiss(mCurrentUrl)
        }
    }

    /**
     * 获取运营活动
     */
    private fun getOperateActivities() {
        // A non-200 reply, null data or an exception leaves the previous mAppPopupResp in place.
        GlobalScope.launch {
            try {
                val operateActivity = PopupResp.getOperateActivity()
                if (operateActivity.code == 200 && operateActivity.data != null) {
                    mAppPopupResp = operateActivity.data
                    Logger.d(mAppPopupResp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 重置运营活动
     */
    fun resetOperateActivities() {
        // Queues rebuild from the old config until the new fetch finishes, because the fetch is
        // asynchronous.
        LevelPopupManager.cleanTabShow()
        mUrlOperateActivityTaskPb.clear()
        getOperateActivities()
    }

    override fun init(application: Application) {
        getOperateActivities()
    }
    /**
     * canShow always returns false.
     */
    override fun canShow(): Boolean {
        return false
    }
}
