/*
 * Bridges a native timer library to Kotlin callbacks. registerTask gets a task key from native
 * code and stores the callback under it, and onUpdate looks the callback up by that key.
 * callbackMap is the only shared state, and it is a plain HashMap with no locking.
 */
package com.quavedex.time

object TimeSdk{

    fun interface SimpleCallback {
        fun onUpdate(taskId: String, current: Int, total: Int)
    }

    /**
     * Keyed by the string returned from native registration, which need not equal the caller's
     * taskId.
     */
    private val callbackMap = HashMap<String, SimpleCallback>()

    // Forwards a progress tick to the task's callback and drops the callback once the task has finished.
    fun onUpdate(taskId: String, current: Int, total: Int) {
        callbackMap[taskId]?.onUpdate(taskId, current, total)
        // For example, current 5 of total 5 drops the entry, so any later tick for that key finds
        // no callback and does nothing.
        if (current == total) {
            callbackMap.remove(taskId);
        }
    }

    init {

        // Runs on first access to TimeSdk, before any external function can be called.
        System.loadLibrary("timer")

    }

    fun registerTask(taskId: String, taskSpace: Int, taskTotalFrequency: Int, callback: SimpleCallback): String {
        val nativeRegisterTaskById = nativeRegisterTaskById(taskId, taskSpace, taskTotalFrequency)
        callbackMap[nativeRegisterTaskById] = callback
        return nativeRegisterTaskById
    }

    fun pauseTask(taskKey: String) {
        nativePauseTaskById(taskKey)
    }

    fun resumeTask(taskKey: String) {
        nativeResumeTaskById(taskKey)
    }

    fun removeTask(taskKey: String) {
        callbackMap.remove(taskKey)
        nativeRemoveTaskById(taskKey)
    }

    fun removeAllTask() {
        callbackMap.clear()
        nativeRemoveAllTask()
    }
    private external fun nativeRegisterTaskById(taskId: String, taskSpace: Int, taskTotalFrequency: Int): String
    private external fun nativeRemoveTaskById(taskId: String)
    private external fun nativeResumeTaskById(taskId: String)
    private external fun nativePauseTaskById(taskId: String)
    private external fun nativeRemoveAllTask()

}
