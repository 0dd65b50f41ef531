/*
 * Lets the action through at most once per skipTime ms, despite the method name. A call is dropped
 * while the previous job is still running.
 */
package com.quavedex.modulecommon.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleHelper(val skipTime: Long = 300, val scope: CoroutineScope) {

    internal var throttleJob: Job? = null

    fun debounce(destinationFunction: () -> Unit) {

        if (this.throttleJob != null && !this.throttleJob!!.isCompleted) {
            return
        }

        this.throttleJob = scope.launch {
            destinationFunction.invoke()
            delay(skipTime)
            // Clearing the job after the delay reopens the gate for the next call.
            this@ThrottleHelper.throttleJob = null
        }
    }
}
