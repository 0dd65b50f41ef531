package app.activityresult

import android.content.Intent

/**
 * Hears the RESULT_OK data of a request started by [ResultFragment].
 */
fun interface ResultListener {

    fun onResult(data: Intent?)
}

/** The name [ResultFragment.resultListener] is declared with. */
typealias ResultCallback = ResultListener
