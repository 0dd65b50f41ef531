/*
 * Runs an action only after calls stop for intervalTime ms. Each call cancels the pending job and
 * schedules a fresh one in the given scope.
 */
package com.quavedex.modulecommon.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceHelper(val intervalTime: Long = 300, val scope: CoroutineScope) {

    private var debounceJob: Job? = null

    fun debounce(destinationFunction: () -> Unit) {
        this.debounceJob?.cancel()
        this.debounceJob = scope.launch {
            delay(intervalTime)
            destinationFunction.invoke()
        }
    }
}
