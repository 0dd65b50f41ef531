/*
 * Tracks network quality by timing socket connects and heartbeat round trips, and classifies it as
 * STRONG, WEAK or NO_INTERNET. Callers bracket each attempt: socketConnect, then socketConnected
 * or socketConnectFailed; uploadHeartBeat, then getHeartBeat or heartBeatFailed. A nonzero start
 * time marks an attempt in flight and blocks a second start. Each start posts a shared timeout
 * runnable on the main-thread Handler, which forces WEAK after 5 s unless an end call removes it
 * first. Slow results and non-socket failures add to a weak count that switches the state to WEAK
 * at three, and registered callbacks hear of each change except the first move away from DEFAULT.
 */
package com.quavedex.modulecommon.entity

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import java.net.SocketException

/**
 * 网络状况检测
 */
object NetWorkDetector {

    enum class NetWorkState {
        DEFAULT, STRONG, WEAK, NO_INTERNET
    }

    /**
     * All four thresholds are 300 ms, so a result of exactly 300 ms neither sets STRONG nor adds a
     * weak count.
     */
    private const val CONNECT_STRONG_TIMEOUT = 300
    private const val CONNECT_WEAK_TIMEOUT = 300
    private const val HEART_STRONG_TIMEOUT = 300
    private const val HEART_WEAK_TIMEOUT = 300
    private const val MAX_TIMEOUT_COUNT = 3

    private var mCurrentNetWorkState: NetWorkState = NetWorkState.DEFAULT
    private val mDetectorCallbacks = mutableListOf<NetWorkDetectorCallback>()
    private var mConnectStartTime: Long = 0
    private var mConnectEndTime: Long = 0
    private var mHeartStartTime: Long = 0
    private var mHeartEndTime: Long = 0
    /**
     * Reset only when the state actually changes to STRONG. While the state is already STRONG,
     * three slow results still add up and switch it to WEAK.
     */
    private var mCurrentWeakCount: Long = 0
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Connect and heartbeat timing share this runnable, so an end call for either one also removes
     * the other's pending timeout.
     */
    private val mTimeoutDetectorTask = Runnable {
        updateNetWorkState(NetWorkState.WEAK)
    }

    fun getCurrentState(): NetWorkState {
        return mCurrentNetWorkState
    }

    /**
     * connect start
     */
    fun socketConnect() {
        // A zero start time means idle; returning here keeps the first start time and avoids
        // posting a second timeout.
        if (mConnectStartTime != 0L) {
            return
        }

        mConnectStartTime = SystemClock.elapsedRealtime()
        mHandler.postDelayed(mTimeoutDetectorTask, 5000)
    }

    /**
     * socket connect success。update tcp connect time
     */
    fun socketConnected() {
        if (mConnectStartTime == 0L) {
            return
        }

        mHandler.removeCallbacks(mTimeoutDetectorTask)

        mConnectEndTime = SystemClock.elapsedRealtime()
        val connectTime = mConnectEndTime - mConnectStartTime
        if (connectTime < CONNECT_STRONG_TIMEOUT) {
            updateNetWorkState(NetWorkState.STRONG)
        } else if (connectTime > CONNECT_WEAK_TIMEOUT) {
            addWeakCount()
        }

        // Clearing the start time lets the next socketConnect begin a new measurement.
        mConnectStartTime = 0L

    }

    /**
     * socket connect failed
     */
    fun socketConnectFailed(throwable: Throwable) {
        if (mConnectStartTime == 0L) {
            return
        }
        mConnectStartTime = 0L

        mHandler.removeCallbacks(mTimeoutDetectorTask)
        // A SocketException means no connectivity at once, while any other error only adds to the
        // weak count.
        if (throwable is SocketException) {
            updateNetWorkState(NetWorkState.NO_INTERNET)
        } else {
            addWeakCount()
        }
    }

    /**
     * upload heart beat
     */
    fun uploadHeartBeat() {
        if (mHeartStartTime != 0L) {
            return
        }

        mHeartStartTime = SystemClock.elapsedRealtime()
        mHandler.postDelayed(mTimeoutDetectorTask, 5000)
    }

    fun getHeartBeat() {
        if (mHeartStartTime == 0L) {
            return
        }

        // 心跳执行耗时统计
        mHandler.removeCallbacks(mTimeoutDetectorTask)
        mHeartEndTime = SystemClock.elapsedRealtime()

        val heartBeat = mHeartEndTime - mHeartStartTime

        mHeartStartTime = 0L

        // E.g. a 120 ms round trip sets STRONG, while a 450 ms one adds a weak count.
        if (heartBeat < HEART_STRONG_TIMEOUT) {
            updateNetWorkState(NetWorkState.STRONG)
        } else if (heartBeat > HEART_WEAK_TIMEOUT) {
            addWeakCount()
        }
    }

    fun heartBeatFailed(throwable: Throwable) {
        if (mHeartStartTime == 0L) {
            return
        }
        mHeartStartTime = 0L

        mHandler.removeCallbacks(mTimeoutDetectorTask)
        if (throwable is SocketException) {
            updateNetWorkState(NetWorkState.NO_INTERNET)
        } else {
            addWeakCount()
        }
    }

    fun registerCallback(callback: NetWorkDetectorCallback) {
        mDetectorCallbacks.add(callback)
    }

    fun unRegisterCallback(callback: NetWorkDetectorCallback) {
        mDetectorCallbacks.remove(callback)
    }

    /**
     * E.g. starting from 0, the third slow or failed result reaches MAX_TIMEOUT_COUNT and sets
     * WEAK. Later results keep counting but change nothing while the state stays WEAK.
     */
    private fun addWeakCount() {
        mCurrentWeakCount++
        if (mCurrentWeakCount >= MAX_TIMEOUT_COUNT) {
            updateNetWorkState(NetWorkState.WEAK)
        }
    }

    private fun updateNetWorkState(newState: NetWorkState) {

        // Repeated states are dropped, so callbacks fire only on a real transition.
        if (mCurrentNetWorkState == newState) {
            return
        }

        if (newState == NetWorkState.STRONG) {
            mCurrentWeakCount = 0
        }

        val oldState = mCurrentNetWorkState
        mCurrentNetWorkState = newState

        // The first move out of DEFAULT updates the state silently; listeners hear only of
        // transitions between measured states.
        if (oldState != NetWorkState.DEFAULT) {
            for (callback in mDetectorCallbacks) {
                callback.netWorkStateChanged(oldState, mCurrentNetWorkState)
            }
        }
    }

    interface NetWorkDetectorCallback {
        fun netWorkStateChanged(oldState: NetWorkState, newState: NetWorkState)
    }
}
