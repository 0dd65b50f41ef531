/*
 * Stores the resumed activity in PublishService through a weak reference. It attaches the upload
 * view on resume and detaches it on pause, so the view shows only on the foreground page.
 */
package com.quavedex.modulecommon.upload

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 上传进度view跟随当前页面：页面可见时挂上，离开时摘下
 */
class InitLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        PublishService.mCurrentActivityRef = WeakReference(activity)
        PublishService.addUploadView()
    }

    override fun onActivityPaused(activity: Activity) {
        PublishService.removeUploadView()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A new page resumes before the old one is destroyed, so the reference is cleared only
        // while it still points at this activity.
        if (PublishService.mCurrentActivityRef?.get() == activity) {
            PublishService.mCurrentActivityRef = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
