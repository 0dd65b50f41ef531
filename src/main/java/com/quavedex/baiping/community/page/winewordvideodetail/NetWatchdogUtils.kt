/*
 * Sorts the active network into none, Wi-Fi, cellular or other, and on each connectivity broadcast
 * compares that class with the last one seen, calling the listener only for some transitions.
 * startWatch registers the receiver and rereads the starting class; stopWatch unregisters it, and
 * the registered flag makes a repeated call of either do nothing. Broadcasts still update the last
 * class when no listener is set.
 */
package com.quavedex.baiping.community.page.winewordvideodetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Watches the network between startWatch and stopWatch and tells the listener when it drops, comes
 * back, or switches between Wi-Fi and mobile data.
 */
class NetWatchdogUtils(private val context: Context) {

    interface NetChangeListener {
        fun onWifiTo4G()
        fun on4GToWifi()
        fun onNetUnConnected()
        fun onReNetConnected(isReconnect: Boolean)
    }

    private var listener: NetChangeListener? = null
    /**
     * Read again in startWatch, so a change made while stopped is not reported as a transition.
     */
    private var lastType = currentType()
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val type = currentType()
            val last = lastType
            lastType = type
            // The new class is stored before this check, so the next broadcast compares against
            // it.
            if (type == last) return
            // The first matching branch wins: losing the network, then any return from none,
            // always with true. Moves such as MOBILE to OTHER or OTHER to WIFI match nothing and
            // stay silent.
            when {
                type == NONE -> listener?.onNetUnConnected()
                last == NONE -> listener?.onReNetConnected(true)
                last == WIFI && type == MOBILE -> listener?.onWifiTo4G()
                last == MOBILE && type == WIFI -> listener?.on4GToWifi()
            }
        }
    }

    fun setNetChangeListener(listener: NetChangeListener?) {
        this.listener = listener
    }

    fun startWatch() {
        if (registered) return
        lastType = currentType()
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        registered = true
    }

    fun stopWatch() {
        if (!registered) return
        context.unregisterReceiver(receiver)
        registered = false
    }

    private fun currentType(): Int {
        // A missing service, or no active network with capabilities, counts as NONE. A network
        // with both transports counts as WIFI because Wi-Fi is tested first.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return NONE
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE
            else -> OTHER
        }
    }

    private companion object {
        const val NONE = 0
        const val WIFI = 1
        const val MOBILE = 2
        const val OTHER = 3
    }
}
