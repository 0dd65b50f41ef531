package com.quavedex.baiping.media

import android.app.Activity

import java.lang.ref.WeakReference

/**
 * Activity is optional; without one getActivity() always returns null.
 */
class MediaSelector(activity: Activity? = null) {
    /**
     * use weak reference hold activity, avoid the leakage of data
     */
    private var activityRef: WeakReference<Activity>? = null

    init {
        activity?.let {
            activityRef = WeakReference(it)
        }
    }

    /**
     * Null once the activity is garbage-collected, or when none was given.
     */
    fun getActivity(): Activity? = activityRef?.get()
    companion object {
        /**
         * obtain a media selector for the activity.
         *
         * 使用WeakReference对其activity持有，避免数据泄露
         */
        fun create(activity: Activity): MediaSelector {
            return MediaSelector(activity)
        }
    }

    /**
     * select pictures only
     *
     * @return [MediaSelectorModel]
     */
    fun selectPicture(): MediaSelectorModel {
        // The mode is stored in shared MediaSelectorConfig, so the last select* call wins for
        // every selector instance.
        MediaSelectorConfig.currentChooseMode = Constants.CHOOSE_PICTURE
        return MediaSelectorModel(this)
    }

    /**
     * select videos only
     *
     * @return [MediaSelectorModel]
     */
    fun selectVideo(): MediaSelectorModel {
        MediaSelectorConfig.currentChooseMode = Constants.CHOOSE_VIDEO
        return MediaSelectorModel(this)
    }

    /**
     * select videos and pictures
     *
     * @return [MediaSelectorModel]
     */
    fun selectAll(): MediaSelectorModel {
        MediaSelectorConfig.currentChooseMode = Constants.CHOOSE_ALL
        return MediaSelectorModel(this)
    }
}
