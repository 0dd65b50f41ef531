package com.quavedex.baiping.modulemessage.net.im.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData fed by one source at a time: setSource drops the previous source, so observers see
 * only the latest call's results.
 */
class SingleSourceLiveData<T> : MutableLiveData<T>() {

    private var mSource: LiveData<T>? = null

    private val mObserver = Observer<T> { value = it }

    fun setSource(source: LiveData<T>) {
        mSource?.let { if (hasActiveObservers()) it.removeObserver(mObserver) }
        mSource = source
        if (hasActiveObservers()) source.observeForever(mObserver)
    }

    override fun onActive() {
        super.onActive()
        mSource?.observeForever(mObserver)
    }

    override fun onInactive() {
        super.onInactive()
        mSource?.removeObserver(mObserver)
    }
}
